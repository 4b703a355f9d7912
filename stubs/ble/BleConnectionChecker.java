/*
 * Stand-in for the watch vendor SDK's connection state and the watch information it keeps (read
 * on connect and when the app asks the watch again: readBleVersion, syncDeviceState,
 * queryLanguage). isBleConnected is the same check as isConnected.
 */
package ble;

import android.content.Context;

import simwatch.WatchEngine;

public class BleConnectionChecker {
    private static BleConnectionChecker instance;

    private BleConnectionChecker() {
    }

    public static synchronized BleConnectionChecker getInstance(Context context) {
        WatchEngine.attach(context);
        if (instance == null) {
            instance = new BleConnectionChecker();
        }
        return instance;
    }

    public boolean isConnected() {
        return WatchEngine.isConnected();
    }

    public boolean isBleConnected() {
        return isConnected();
    }

    /** "0" until a version was read */
    public String getBleVersion() {
        return WatchEngine.cachedVersion();
    }

    public boolean hasVersionDetail() {
        return getVersionDetail() != null;
    }

    public String getVersionDetail() {
        return WatchEngine.versionDetail();
    }

    public boolean isRtlPlatform() {
        return WatchEngine.isRtlPlatform();
    }

    public int getBattery() {
        return WatchEngine.cachedBattery();
    }

    /** -1 until the language was read or set */
    public int getLanguageType() {
        return WatchEngine.cachedLanguage();
    }

    public void saveMyDialList(String json) {
        WatchEngine.saveMyDialList(json);
    }

    /** The list saveMyDialList stored last; null before any */
    public String getMyDialList() {
        return WatchEngine.myDialList();
    }
}
