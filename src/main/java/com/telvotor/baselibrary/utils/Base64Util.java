package com.telvotor.baselibrary.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Base64 checks.
 */
public class Base64Util {
    private static final Pattern BASE64 = Pattern.compile(
            "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");

    /**
     * Whether str is standard Base64 text (line breaks and spaces between the groups allowed, as
     * Base64.DEFAULT writes them).
     */
    public static boolean isBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return BASE64.matcher(str.replaceAll("\\s", "")).matches();
    }
}
