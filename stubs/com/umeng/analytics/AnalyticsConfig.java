/*
 * Stand-in for Umeng's com.umeng.analytics.AnalyticsConfig (Umeng analytics SDK, not in the
 * build, see UMConfigure). Only getChannel, which RequestInfoModel calls: the app's channel is
 * the manifest meta-data UMENG_CHANNEL.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                return channel != null ? channel.toString() : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
