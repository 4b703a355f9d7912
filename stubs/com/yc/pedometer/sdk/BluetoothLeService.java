/*
 * Stand-in for the watch vendor SDK's BLE service, as far as the app uses it: the place to
 * register the result callback and the listeners of dial transfer, wrist calibration, manual
 * SpO2 test and cuffless blood pressure. One SpO2 listener at a time: addOxygenTestListener
 * ≡ setTestListener. releaseService drops what was registered.
 */
package com.yc.pedometer.sdk;

import callback.CsbpBleListener;
import devicelistener.CsbpListener;
import listener.ICallback;
import listener.OnlineDialListener;
import listener.OxygenTestListener;
import listener.TurnWristCalibrationListener;
import simwatch.WatchEngine;

public class BluetoothLeService {

    BluetoothLeService() {
    }

    public void setICallback(ICallback callback) {
        WatchEngine.setICallback(callback);
    }

    public void setOnlineDialListener(OnlineDialListener listener) {
        WatchEngine.setOnlineDialListener(listener);
    }

    public void setTurnWristCalibrationListener(TurnWristCalibrationListener listener) {
        WatchEngine.setTurnWristCalibrationListener(listener);
    }

    public void setTestListener(OxygenTestListener listener) {
        WatchEngine.setOxygenTestListener(listener);
    }

    public void addOxygenTestListener(OxygenTestListener listener) {
        setTestListener(listener);
    }

    public void setCsbpBleListener(CsbpBleListener listener) {
        WatchEngine.setCsbpBleListener(listener);
    }

    public void setCsbpListener(CsbpListener listener) {
        WatchEngine.setCsbpListener(listener);
    }

    public static void releaseService() {
        WatchEngine.releaseService();
    }
}
