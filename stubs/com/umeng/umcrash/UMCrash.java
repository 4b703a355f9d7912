/*
 * Stand-in for Umeng's com.umeng.umcrash.UMCrash (Umeng U-APM crash SDK, not found here). Only
 * the member StartActivity calls. No crash reporting is rebuilt, so the version it is told has
 * nowhere to go.
 */
package com.umeng.umcrash;

public class UMCrash {

    public static void setAppVersion(String version, String channel, String build) {
    }
}
