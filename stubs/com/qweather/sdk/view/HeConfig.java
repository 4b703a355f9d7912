/*
 * Stand-in for the QWeather Android SDK's com.qweather.sdk.view.HeConfig (a downloaded JAR, on no
 * registry). Only the members BaseApplication calls: the credentials are kept, and QWeather's
 * queries fail until init has been given them.
 */
package com.qweather.sdk.view;

public class HeConfig {

    static String publicId;
    static String key;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    /** The stand-in has no service hosts, so there is nothing to switch. */
    public static void switchToDevService() {
    }

    static boolean isInitialized() {
        return publicId != null && key != null;
    }
}
