/*
 * Follows one simulated watch through BluetoothBleTool. It is found by a scan, connected by
 * address and then disconnected, while an app callback records each result as "is:status". The
 * same callback is added twice, yet each event is recorded once, and BleConnectionChecker's state
 * follows the connection. The main looper is idled after every step, so posted results are
 * delivered before the asserts.
 */
package com.telvotor.baselibrary.bleblueth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telvotor.app.AppRun;
import com.telvotor.baselibrary.bleblueth.data.BleDevice;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ble.BleConnectionChecker;
import simwatch.SimulatedWatch;

@RunWith(RobolectricTestRunner.class)
public class BluetoothBleToolTest {

    @After
    public void tearDown() {
        AppRun.end();
    }

    @Test
    public void watchIsFoundConnectedAndReportedToTheAppsCallbackOnce() throws Exception {
        // as a new process: no connect of an earlier test in progress, the SDK's service bound
        Application app = AppRun.fresh();
        SimulatedWatch.setDevice("G28 Pro", "AA:BB:CC:DD:EE:01");
        BluetoothBleTool tool = BluetoothBleTool.getInstance(app);
        List<String> results = new ArrayList<>();
        BleICallback callback = new BleICallback() {
            @Override
            public void OnResult(boolean is, int resultStatus) {
                results.add(is + ":" + resultStatus);
            }
        };
        tool.addBleICallback(callback);
        // Second add of the same callback; the single entries recorded below show that it was not
        // called twice.
        tool.addBleICallback(callback);
        shadowOf(Looper.getMainLooper()).idle();

        List<BleDevice> found = new ArrayList<>();
        tool.getBLEServiceOperate().registerScanListener((device, rssi, scanRecord) -> found.add(new BleDevice(device, rssi)));
        tool.getBLEServiceOperate().startScan();
        shadowOf(Looper.getMainLooper()).idle();
        // The scan reports the device under the name given to the simulated watch.
        assertEquals("G28 Pro", found.get(0).getName());

        tool.connect(found.get(0).getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        // Connecting gives one result, true with status 20, and the checker then reports a
        // connection.
        assertEquals(Arrays.asList("true:20"), results);
        assertTrue(BleConnectionChecker.getInstance(app).isConnected());

        tool.getBLEServiceOperate().disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        // Disconnecting adds true with status 19, and the checker no longer reports a connection.
        assertEquals(Arrays.asList("true:20", "true:19"), results);
        assertFalse(BleConnectionChecker.getInstance(app).isConnected());
        // Removed so the tool stops calling this test's callback.
        tool.removeBleICallback(callback);
    }
}
