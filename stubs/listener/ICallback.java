/*
 * Stand-in for the watch vendor SDK's main result callback (registered with
 * BluetoothLeService.setICallback), declared as BluetoothBleTool and BleICallback implement it.
 * The status codes it carries are listed in simwatch.WatchEngine.
 */
package listener;

import info.CustomTestStatusInfo;
import info.HeartRateHeadsetInfo;
import info.SportsModesInfo;

public interface ICallback {
    void OnDataResult(boolean result, int status, byte[] data);

    void OnResult(boolean result, int status);

    void OnResultCustomTestStatus(boolean result, int status, CustomTestStatusInfo info);

    void OnResultHeartRateHeadset(boolean result, int status, int switchStatus, int value, HeartRateHeadsetInfo info);

    void OnResultSportsModes(boolean result, int status, int switchStatus, int value, SportsModesInfo info);

    void onCharacteristicWriteCallback(int status);

    void onControlDialCallback(boolean success, int type, int dialStyle);

    void onIbeaconWriteCallback(boolean success, int status, int progress, String mac);

    void onQueryDialModeCallback(boolean success, int type, int dialNum, int leftRightHand);

    void onSportsTimeCallback(boolean success, String time, int sportsTime, int gpsStatus);
}
