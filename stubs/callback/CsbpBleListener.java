/*
 * Stand-in for the watch vendor SDK's cuffless blood-pressure (CSBP) callback as the calibration
 * screen registers it (BluetoothLeService.setCsbpBleListener): 1 start accepted, 5 pm coefficient
 * returned, 6 failed, 7 coefficient taken, 8 coefficient refused, 11 stopped by the app.
 */
package callback;

import java.util.List;

import model.PmCoefficient;

public interface CsbpBleListener {
    void onCSBPBleListener(int code, List<PmCoefficient> data);
}
