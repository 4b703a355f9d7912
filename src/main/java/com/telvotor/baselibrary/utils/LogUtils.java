package com.telvotor.baselibrary.utils;

import android.util.Log;

import com.telvotor.baselibrary.BuildConfig;

/**
 * App log under one tag; silent when the library's deBug switch is off.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        if (BuildConfig.deBug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (BuildConfig.deBug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BuildConfig.deBug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
