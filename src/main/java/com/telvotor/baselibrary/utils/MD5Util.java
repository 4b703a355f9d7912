/*
 * Hashes a string with MD5 and renders the 16 digest bytes as lowercase hex. encrypt returns all
 * 32 characters; encrypt16 returns characters 8 to 23. If MD5 is unavailable, each method falls
 * back to the input text instead of a hash.
 */
package com.telvotor.baselibrary.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**加密
     * @param str
     * @return
     */
    public static String encrypt(String str) {

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // String.getBytes uses the platform default charset, so non-ASCII input hashes
            // according to that charset.
            digest.update(str.getBytes());//update处理
            byte[] encryption = digest.digest();//调用该方法完成计算
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < encryption.length; i++) {
                int temp = 0;
                temp = encryption[i];
                // Java bytes are signed, so this maps them to 0 to 255. For example, a byte of -16
                // becomes 240, which prints as "f0".
                if (temp < 0) {
                    temp += 256;
                }

                // Values under 16 print as a single hex digit, so a zero is prepended to keep two
                // characters per byte. For example, 10 becomes "0a", and 16 bytes give 32
                // characters.
                if (temp < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(temp));
            }
           return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Fallback returns the input text unchanged.
        return str;
    }

    /**加密
     * @param str
     * @return
     */
    public static String encrypt16(String str) {

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());//update处理
            byte[] encryption = digest.digest();//调用该方法完成计算
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < encryption.length; i++) {
                int temp = 0;
                temp = encryption[i];
                if (temp < 0) {
                    temp += 256;
                }

                if (temp < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(temp));
            }
            // Characters 8 to 23 of the 32-character hex string are digest bytes 4 to 11.
            return stringBuffer.toString().substring(8,24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Fallback cuts the input itself, which throws StringIndexOutOfBoundsException when it is
        // shorter than 24 characters.
        return str.substring(8,24);
    }
}
