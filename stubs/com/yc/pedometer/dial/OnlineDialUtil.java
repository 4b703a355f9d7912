/*
 * Stand-in for the watch vendor SDK's record of which dial transfer is running (a dial file or a
 * custom dial), which the app's dial screens check before acting on dial status callbacks.
 */
package com.yc.pedometer.dial;

import android.util.Log;

public class OnlineDialUtil {
    public enum DialStatus {
        RegularDial, CustomDial
    }

    private static OnlineDialUtil instance;
    private DialStatus dialStatus = DialStatus.RegularDial;

    private OnlineDialUtil() {
    }

    public static synchronized OnlineDialUtil getInstance() {
        if (instance == null) {
            instance = new OnlineDialUtil();
        }
        return instance;
    }

    public void setDialStatus(DialStatus status) {
        dialStatus = status;
    }

    public DialStatus getDialStatus() {
        return dialStatus;
    }

    public static void LogI(String message) {
        Log.i("OnlineDialUtil", message);
    }
}
