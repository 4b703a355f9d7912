/*
 * Keeps one BluetoothServiceHolder from the pedometer SDK, connects to devices by MAC, and relays
 * the SDK's data events to registered BleICallback listeners. The constructor gets the holder and,
 * if BLE 4 is supported, registers serviceStatusCallback. When that callback reports status 39,
 * the BluetoothLeService is fetched and given iCallback, which forwards each event to every
 * listener in bleICallbacks. Until then listeners receive nothing and getBluetoothLeService
 * returns null. unBindService releases the service and unbinds the holder.
 */
package com.telvotor.baselibrary.bleblueth;

import android.content.Context;

import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.BluetoothServiceHolder;

import java.util.ArrayList;
import java.util.List;

import info.CustomTestStatusInfo;
import info.HeartRateHeadsetInfo;
import info.SportsModesInfo;

import listener.ICallback;
import listener.ServiceStatusCallback;

/**
 * 蓝牙搜索连接设备的类，使用单例模式
 */
public class BluetoothBleTool {
    private static final String TAG = "BluetoothBleTool";
    /**
     * Created on the first getInstance call, using that call's Context.
     */
    private static BluetoothBleTool instance;
    private BluetoothServiceHolder mBLEServiceOperate;
    /**
     * Stays null until the status callback reports 39.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * Listeners in registration order; addBleICallback keeps out nulls and entries that are
     * already present.
     */
    private List<BleICallback> bleICallbacks = new ArrayList<>();

    private BluetoothBleTool(Context context) {
        initBle(context);
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static BluetoothBleTool getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothBleTool(context);
        }
        return instance;
    }

    private void initBle(Context context) {
        mBLEServiceOperate = BluetoothServiceHolder.getInstance(context);
        // When BLE 4 is unsupported no status callback is registered, so mBluetoothLeService stays
        // null and no events reach the listeners.
        if (isSupportBle4()) {
            mBLEServiceOperate.setServiceStatusCallback(serviceStatusCallback);
        }
    }

    /**
     * Adds a listener once. A null listener, or one already present by equals, is ignored. With an
     * empty list the loop does not run, and the callback is added.
     */
    public void addBleICallback(BleICallback callback) {
        boolean isContained = false;
        for (int i = 0; i < bleICallbacks.size(); i++) {
            if (bleICallbacks.contains(callback)) {
                isContained = true;
            }
        }
        if (!isContained && callback != null) {
            bleICallbacks.add(callback);
        }
    }

    /**
     * Removes by equals; removing a listener that was never added has no effect.
     */
    public void removeBleICallback(BleICallback callback) {
        if (callback != null) {
            bleICallbacks.remove(callback);
        }
    }

    /**
     * Ignored when no holder exists, and the SDK's boolean result is dropped; connectBle returns
     * it instead.
     */
    public void connect(String mac) {
        if (mBLEServiceOperate != null) {
            mBLEServiceOperate.connect(mac);
        }
    }

    /**
     * Returns the SDK's connect result to the caller.
     */
    public boolean connectBle(String bleAddress) {
        return mBLEServiceOperate.connect(bleAddress);
    }

    /**
     * Reports false when no holder exists instead of asking the SDK.
     */
    public boolean isBleEnabled() {
        return mBLEServiceOperate != null ? mBLEServiceOperate.isBleEnabled() : false;
    }

    public boolean isSupportBle4() {
        return mBLEServiceOperate != null ? mBLEServiceOperate.isSupportBle4() : false;
    }

    /**
     * Null until status 39 has been received.
     */
    public BluetoothLeService getBluetoothLeService() {
        return mBluetoothLeService;
    }

    public BluetoothServiceHolder getBLEServiceOperate() {
        return mBLEServiceOperate;
    }

    /**
     * Steps run in this order: listeners are cleared only when the flag is true, then the BLE
     * service is released if it was ever obtained, then the holder disconnects and unbinds.
     * Passing false keeps the registered listeners for a later session.
     */
    public void unBindService(boolean isUnBindCallBack) {
        if (bleICallbacks != null && isUnBindCallBack) {
            bleICallbacks.clear();
        }
        if (mBluetoothLeService != null) {
            BluetoothLeService.releaseService();
        }
        if (mBLEServiceOperate != null) {
            mBLEServiceOperate.disconnect();
            mBLEServiceOperate.unBindService();
        }
    }

    /**
     * 服务状态回调，状态码为 39 时取得蓝牙服务并注册数据回调
     */
    public ServiceStatusCallback serviceStatusCallback = new ServiceStatusCallback() {
        @Override
        public void OnServiceStatuslt(int resultCode) {
            // Every status 39 fetches the service again and registers iCallback again; any other
            // status is ignored.
            if (resultCode == 39) {
                mBluetoothLeService = mBLEServiceOperate.getBleService();
                mBluetoothLeService.setICallback(iCallback);
            }

        }
    };

    /**
     * The single SDK listener. Each method passes its arguments unchanged to every entry of
     * bleICallbacks in list order, and with no listeners the event is dropped.
     */
    public ICallback iCallback = new ICallback() {
        @Override
        public void OnDataResult(boolean result, int status, byte[] rawData) {
            // The loop reads the live list by index, so a listener that adds or removes entries
            // during dispatch changes which later entries are called.
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).OnDataResult(result, status, rawData);
            }
        }

        @Override
        public void OnResult(boolean result, int status) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).OnResult(result, status);
            }

        }

        @Override
        public void OnResultCustomTestStatus(boolean result, int status, CustomTestStatusInfo mCustomTestStatusInfo) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).OnResultCustomTestStatus(result, status, mCustomTestStatusInfo);
            }
        }

        @Override
        public void OnResultHeartRateHeadset(boolean result, int status, int switchStatus, int heartRateheadset, HeartRateHeadsetInfo mHeartRateHeadsetInfo) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).OnResultHeartRateHeadset(result, status, switchStatus, heartRateheadset, mHeartRateHeadsetInfo);
            }
        }

        @Override
        public void OnResultSportsModes(boolean result, int status, int switchStatus, int sportsModes, SportsModesInfo mSportsModesInfo) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).OnResultSportsModes(result, status, switchStatus, sportsModes, mSportsModesInfo);

            }
        }

        @Override
        public void onCharacteristicWriteCallback(int i) {
            // The counter is named i1 because i is the value being passed on.
            for (int i1 = 0; i1 < bleICallbacks.size(); i1++) {
                bleICallbacks.get(i1).onCharacteristicWriteCallback(i);

            }

        }

        @Override
        public void onControlDialCallback(boolean isSuccess, int type, int dialStyle) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).onControlDialCallback(isSuccess, type, dialStyle);
            }

        }

        @Override
        public void onIbeaconWriteCallback(boolean isSuccess, int status, int iBeaconProgess, String mac) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).onIbeaconWriteCallback(isSuccess, status, iBeaconProgess, mac);
            }
        }

        @Override
        public void onQueryDialModeCallback(boolean isSuccess, int type, int dialNum, int leftRightHand) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).onQueryDialModeCallback(isSuccess, type, dialNum, leftRightHand);
            }
        }

        @Override
        public void onSportsTimeCallback(boolean isSuccess, String timeStr, int sportsTime, int gpsStatus) {
            for (int i = 0; i < bleICallbacks.size(); i++) {
                bleICallbacks.get(i).onSportsTimeCallback(isSuccess, timeStr, sportsTime, gpsStatus);
            }
        }
    };
}
