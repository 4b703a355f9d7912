/*
 * Stand-in for the watch vendor SDK's firmware update. The update server is simulated
 * (SimulatedWatch.setServerFirmware): accessServerersionStatus asks it (2 while an earlier
 * question is unanswered, else 1) and the answer comes through the ServerCallbackListener
 * (202 with the firmware's notes, else 404); getBLEVersionStatus gives 1 when the server's
 * firmware differs from the given version, 3 when that version is the latest. startUpdateBLE
 * reports to the Handler: 100 started (obj true), 103 progress (arg1 %) in steps of 10,
 * 102 result (obj Boolean), or 101 when there is nothing to download; after it the watch runs
 * the new firmware.
 */
package com.yc.pedometer.update;

import android.content.Context;
import android.os.Handler;

import blecommand.ServerCallbackListener;
import simwatch.WatchEngine;

public class Updates {
    private static Updates instance;

    private Updates() {
    }

    public static synchronized Updates getInstance(Context context) {
        WatchEngine.attach(context);
        if (instance == null) {
            instance = new Updates();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
        WatchEngine.setUpdateHandler(handler);
    }

    /** The SDK listens for the watch's update broadcasts; the simulated watch reports directly. */
    public void registerBroadcastReceiver() {
    }

    public void unRegisterBroadcastReceiver() {
    }

    public void setOnServerCallbackListener(ServerCallbackListener listener) {
        WatchEngine.setServerCallbackListener(listener);
    }

    public int accessServerersionStatus(String localVersion) {
        return WatchEngine.askUpdateServer(localVersion);
    }

    public int getBLEVersionStatus(String localVersion) {
        return WatchEngine.versionStatus(localVersion);
    }

    public void startUpdateBLE() {
        WatchEngine.startUpdate();
    }

    public void clearUpdateSetting() {
        WatchEngine.clearUpdate();
    }
}
