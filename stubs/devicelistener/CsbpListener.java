/*
 * Stand-in for the watch vendor SDK's cuffless blood-pressure (CSBP) callback as the blood-pressure
 * screen registers it (BluetoothLeService.setCsbpListener): code 1..13, e.g. 12 hypertension
 * information set, 13 calibration cleared.
 */
package devicelistener;

import java.util.List;

import devicedata.CsbpData;

public interface CsbpListener {
    void onCSBPBleListener(int code, List<CsbpData> data);
}
