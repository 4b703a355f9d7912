/*
 * Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (Umeng common SDK; served, but its classes
 * fail verification under Robolectric, so it is not in the build). Only the members StartActivity
 * calls. No analytics service is rebuilt: init records what it was given so a run can see the
 * SDK was started.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
        if (logEnabled) {
            Log.d(TAG, "init appkey=" + appKey + " channel=" + UMConfigure.channel + " deviceType=" + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Back to an SDK that was never started (for runs and tests that start the app anew). */
    public static void reset() {
        logEnabled = false;
        initialized = false;
        appKey = null;
        channel = null;
    }

    /** Whether init has run. */
    public static boolean isInitialized() {
        return initialized;
    }
}
