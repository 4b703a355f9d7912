/*
 * Default ICallback that logs most events and leaves a few empty. Listeners subclass it, override
 * only the events they need, and register through BluetoothBleTool.addBleICallback. Because every
 * method already has a body, a subclass need not implement events it does not use.
 */
package com.telvotor.baselibrary.bleblueth.impl;

import com.telvotor.baselibrary.utils.LogUtils;

import info.CustomTestStatusInfo;
import info.HeartRateHeadsetInfo;
import info.SportsModesInfo;

import listener.ICallback;

public class BleICallback implements ICallback {

    @Override
    public void OnDataResult(boolean result, int status, byte[] rawData) {
        // Logs only result and status; rawData is not printed.
        LogUtils.d("OnDataResult result == " + result + ",status = " + status);
    }

    /**
     * Empty, so this generic result event produces no log unless a subclass overrides it.
     */
    @Override
    public void OnResult(boolean is, int resultStatus) {
    }

    @Override
    public void OnResultCustomTestStatus(boolean result, int status, CustomTestStatusInfo mCustomTestStatusInfo) {
        LogUtils.d("OnResultCustomTestStatus result == " + result+",status = " + status+",CustomTestStatusInfo = " + mCustomTestStatusInfo);
    }

    @Override
    public void OnResultHeartRateHeadset(boolean result, int status, int switchStatus, int sportsModes, HeartRateHeadsetInfo mHeartRateHeadsetInfo) {
        // The fourth parameter receives the heartRateheadset value that BluetoothBleTool forwards,
        // and it is logged under the label values.
        LogUtils.d("OnResultHeartRateHeadset result == " + result+",status = " + status+",sportStatus = " + switchStatus+",values = " + sportsModes);
    }

    @Override
    public void OnResultSportsModes(boolean result, int status, int switchStatus, int sportsModes, SportsModesInfo mSportsModesInfo) {
        LogUtils.d("----------OnResultSportsModes result == " + result+",status = " + status+",switchStatus=" + switchStatus+",sportsModes=" + sportsModes + "SportsModesInfo=" + mSportsModesInfo);

    }

    @Override
    public void onControlDialCallback(boolean isSuccess, int type, int dialStyle) {
        // Logs fixed text only; the arguments are not printed.
        LogUtils.d("onControlDialCallback ---控制表盘切换和左右手切换回调===");
    }

    @Override
    public void onIbeaconWriteCallback(boolean isSuccess, int status, int iBeaconProgess, String mac) {
    }

    @Override
    public void onQueryDialModeCallback(boolean isSuccess, int type, int dialNum, int leftRightHand) {
        // Logs fixed text only; the type, dial number and hand arguments are not printed.
        LogUtils.d("onQueryDialModeCallback ---查询表盘方式回调===");
    }

    @Override
    public void onSportsTimeCallback(boolean isSuccess, String timeStr, int sportsTime, int gpsStatus) {
        // gpsStatus is logged under the label timeType, and timeStr under calendar.
        LogUtils.d("onSportsTimeCallback result == " + isSuccess+",calendar = " + timeStr+",sportsTime=" + sportsTime+",timeType=" + gpsStatus);

    }

    @Override
    public void onCharacteristicWriteCallback(int i) {

    }
}
