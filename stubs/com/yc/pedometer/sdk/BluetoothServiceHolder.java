/*
 * Stand-in for the watch vendor SDK's holder of its BLE service (scan, connect, disconnect).
 * Creating it binds the service; ServiceStatusCallback.OnServiceStatuslt(39) follows once the
 * service runs, and getBleService() returns it from then on. A scan finds the simulated watch
 * (SimulatedWatch.setDevice); a connect to its MAC is answered ICallback.OnResult(true, 20), a
 * failed one (false, 19), a disconnect (true, 19). Bluetooth state and LE support are the
 * phone's (BluetoothAdapter, PackageManager.FEATURE_BLUETOOTH_LE). getService ≡ getBleService,
 * isBluetoothEnabled ≡ isBleEnabled, isBluetoothSupported ≡ isSupportBle4.
 */
package com.yc.pedometer.sdk;

import android.content.Context;

import listener.ServiceStatusCallback;
import scan.SyncTaskToken;
import simwatch.WatchEngine;

public class BluetoothServiceHolder {
    private static BluetoothServiceHolder instance;
    private final BluetoothLeService service = new BluetoothLeService();

    private BluetoothServiceHolder(Context context) {
        WatchEngine.bindService(context);
    }

    public static synchronized BluetoothServiceHolder getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothServiceHolder(context);
        }
        return instance;
    }

    public void setServiceStatusCallback(ServiceStatusCallback callback) {
        WatchEngine.setServiceStatusCallback(callback);
    }

    /** null until the service runs, and after unBindService */
    public BluetoothLeService getBleService() {
        return WatchEngine.isServiceUp() ? service : null;
    }

    public BluetoothLeService getService() {
        return getBleService();
    }

    public boolean isBleEnabled() {
        return WatchEngine.isBluetoothEnabled();
    }

    public boolean isBluetoothEnabled() {
        return isBleEnabled();
    }

    public boolean isSupportBle4() {
        return WatchEngine.isBleSupported();
    }

    public boolean isBluetoothSupported() {
        return isSupportBle4();
    }

    /** false when Bluetooth is off or there is no address; the outcome comes as 20 or 19 */
    public boolean connect(String address) {
        return WatchEngine.connect(address);
    }

    public void disconnect() {
        WatchEngine.disconnect();
    }

    public void unBindService() {
        WatchEngine.unbindService();
    }

    public void registerScanListener(SyncTaskToken listener) {
        WatchEngine.registerScanListener(listener);
    }

    public void startScan() {
        WatchEngine.startScan();
    }

    public void stopScan() {
        WatchEngine.stopScan();
    }
}
