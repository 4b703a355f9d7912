/*
 * Holds process-wide static settings shared across the app: the current DevData, a BLE connecting
 * flag, a sleep value, a device-ID lookup and a click debounce.
 */
package com.telvotor.baselibrary.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.telvotor.baselibrary.bean.DevData;

public class MyConfig {
    public static  int sleep=100;
    private static DevData curDevData;
    public static boolean isBleConnecting;

    public static DevData getCurDevData() {
        // Created and initialised lazily on first read. After setCurDevData(null), the next read
        // builds a fresh one.
        if (curDevData==null){
            curDevData=new DevData();
            curDevData.init();
        }
        return curDevData;
    }

    public static void setCurDevData(DevData curDevData) {
        MyConfig.curDevData = curDevData;
    }
    public static String getImei(Context context) {
        // Stays empty when there is no TelephonyManager or the call throws. A null from
        // getDeviceId is returned as null.
        String IMEI = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                //需要读取phone 状态权限
                IMEI = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IMEI;
    }
    private static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime moves only when a click is accepted. For example, with an accepted click
        // at 0, a tap at 500 ms returns true and a tap at 900 ms returns false and becomes the new
        // reference. The first call always passes because the stored time starts at 0.
        if (timeD < 800) {   // 800ms内的重复点击视为快速点击
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
