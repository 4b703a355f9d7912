/*
 * Stand-in for the watch vendor SDK's scan callback (BluetoothServiceHolder.registerScanListener):
 * one call per advertisement found.
 */
package scan;

import android.bluetooth.BluetoothDevice;

public interface SyncTaskToken {
    void LeScanCallback(BluetoothDevice device, int rssi, byte[] scanRecord);
}
