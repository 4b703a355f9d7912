/*
 * Reads the app's own version name, version code and debuggable flag from the system. Both version
 * getters go through getPackageInfo, which returns null when the lookup fails, and each of them
 * then returns "" rather than throwing.
 */
package com.telvotor.baselibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's version as the manifest gives it.
 */
public class VersionUtils {

    /**
     * 获取版本名 ("x.y.z"); "" when the package can't be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * 获取版本号, as text; "" when the package can't be read.
     */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return "";
        }
        // From API 28 the long version code also holds the major part in its upper 32 bits; older
        // systems only have the int versionCode.
        long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        return String.valueOf(code);
    }

    /**
     * 判断当前应用是否是debug状态 (android:debuggable)
     */
    public static boolean isApkInDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // FLAG_DEBUGGABLE is one bit of the flags mask, so only that bit is tested.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Looks up this app's own package with no extra flags; a NameNotFoundException is printed and
     * turned into null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
