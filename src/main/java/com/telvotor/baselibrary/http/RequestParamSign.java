/*
 * Signs a request's parameters. The map is flattened into one string with keys sorted ignoring
 * case, hashed with SHA-256, and the hex digest is salted with a fixed string and hashed again.
 * createMD5Sign drives this chain, and createLinkString and getSHA256StrJava are public for
 * separate use.
 */
package com.telvotor.baselibrary.http;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RequestParamSign {
    private final static String TAG = "RequestParamSign";
    /**
     * This salt is appended to the first digest's hex, not to the raw parameters, so changing it
     * changes every signature.
     */
    public static final String encodeString = "YOUR_SIGN_SALT";

    /** SHA-256 签名：对拼接串取摘要，加盐后再取摘要 */
    public static String createMD5Sign(Map<String, String> params){
        // Worked example: for {b=2, A=1} the link string is A1b2. Its 64-character lowercase hex
        // digest plus the salt is hashed again, giving a 64-character result.
        String paramString = createLinkString(params);
        String SHAParamString = getSHA256StrJava(paramString);
        String lastString = SHAParamString + encodeString;
        // The two statements above run before this check, so an empty map still costs one digest
        // before returning "". A map whose keys and values are all empty strings also flattens to
        // "" and gets an empty signature.
        if (TextUtils.equals(paramString,"")) return "";
        return getSHA256StrJava(lastString);
    }
    /** 字节转小写十六进制*/
    private static String byte2Hex(byte[] bytes){
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i=0;i<bytes.length;i++){
            // Masking with 0xFF maps a signed byte to 0..255, so byte -1 becomes ff rather than
            // ffffffff. A value below 16, such as 10 giving a, gets the leading 0, which keeps
            // every byte at two characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length()==1){
                //1得到一位的进行补0操作
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }
    /** SHA-256 摘要*/
    public static String getSHA256StrJava(String str){
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            // Encoding as UTF-8 fixes the byte form, so non-ASCII values hash the same on every
            // device.
            messageDigest.update(str.getBytes("UTF-8"));
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Java platforms are required to provide both SHA-256 and UTF-8, so the catches are not
        // expected to fire. If one did, the empty string would be returned.
        return encodeStr;
    }

    /** * 把数组所有元素排序，并按照“key1value1key2value2...”的模式拼接成字符串 */
    public static String createLinkString(Map<String, String> params) {
        // 按照key做排序（不区分大小写）
        List<String> keys = new ArrayList<String>(params.keySet());
        String[] ks = new String[keys.size()];
        for (int i = 0; i < ks.length; i++) {
            ks[i] = keys.get(i);
        }
        // Arrays.sort on objects is stable, so keys that differ only in case, such as a and A,
        // keep the map's iteration order, which a HashMap does not fix.
        Arrays.sort(ks, String.CASE_INSENSITIVE_ORDER);

        StringBuilder prestr = new StringBuilder();
        for (int i = 0; i < ks.length; i++) {
            String key = ks[i];
            String value = params.get(key);

            // Nothing separates a key from its value or one pair from the next. A null value is
            // appended as the text null.
            prestr.append(key).append(value);

        }
        return prestr.toString();
    }
}
