package com.telvotor.baselibrary.bleblueth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.telvotor.baselibrary.bleblueth.data.BleDevice;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ble.BleConnectionChecker;
import simwatch.SimulatedWatch;

@RunWith(RobolectricTestRunner.class)
public class BluetoothBleToolTest {

    @Test
    public void watchIsFoundConnectedAndReportedToTheAppsCallbackOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        SimulatedWatch.reset();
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
        tool.addBleICallback(callback);
        shadowOf(Looper.getMainLooper()).idle();

        List<BleDevice> found = new ArrayList<>();
        tool.getBLEServiceOperate().registerScanListener((device, rssi, scanRecord) -> found.add(new BleDevice(device, rssi)));
        tool.getBLEServiceOperate().startScan();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("G28 Pro", found.get(0).getName());

        tool.connect(found.get(0).getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("true:20"), results);
        assertTrue(BleConnectionChecker.getInstance(app).isConnected());

        tool.getBLEServiceOperate().disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("true:20", "true:19"), results);
        assertFalse(BleConnectionChecker.getInstance(app).isConnected());
        tool.removeBleICallback(callback);
    }
}
