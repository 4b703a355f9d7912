/*
 * Checks that the main screen reconnects a bound watch over a simulated Bluetooth stack. Each test
 * starts a fresh, logged-in app with a simulated watch at the stored address, then drives the main
 * screen and the Bluetooth state and checks the connection. Setup stores the binding and address
 * locally and gives the server device settings naming the same model and address, so the two
 * sources agree.
 */
package com.telvotor.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.DeviceTabTest;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import simwatch.SimulatedWatch;

/** A logged-in user's bound watch is reconnected by the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoConnectTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
        AppRun.logIn();
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
        // The bind flag and address are stored before the main screen starts; the last test shows
        // that clearing the address alone is enough to stop any connection.
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        DevData settings = new DevData();
        settings.init();
        // setEt pairs the model name with the address in the form name=address.
        settings.setEt("G28 Pro=" + AppRun.MAC);
        DeviceTabTest.serverSettings(settings);
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private void bluetooth(int state) {
        // Both steps are needed: the shadow's enabled flag is what isEnabled reports, and the
        // broadcast is what registered receivers see. Only STATE_ON enables the adapter, so any
        // other state, such as STATE_OFF, disables it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(state == BluetoothAdapter.STATE_ON);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
    }

    @Test
    public void theBoundWatchIsConnectedThreeSecondsAfterStartWithTheServersSettings() throws Exception {
        AppRun.startToMain();
        // Right after start the watch is not yet connected; it only connects once 3000 ms have
        // been idled, so the connect is deferred rather than immediate.
        assertFalse(SimulatedWatch.isConnected());
        AppRun.idle(3000);
        assertTrue(SimulatedWatch.isConnected());
        // The current device name may be filled in after the connect, so it is waited for with
        // until rather than asserted once.
        assertTrue(AppRun.until(() -> "G28 Pro".equals(MyConfig.getCurDevData().getDevName())));
    }

    @Test
    public void bluetoothOffShowsTheWatchDisconnectedAndOnConnectsItAgain() throws Exception {
        Activity activity = AppRun.startToMain().get();
        AppRun.idle(3000);
        activity.findViewById(R.id.tab_device_page).performClick();
        AppRun.idle(0);
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("已连接"));
        // The watch goes out of range before Bluetooth turns off, so no reconnect can succeed and
        // the tab has to show the unconnected text.
        SimulatedWatch.setInRange(false);
        bluetooth(BluetoothAdapter.STATE_OFF);
        AppRun.idle(1500);
        assertFalse(MyConfig.isBleConnecting);
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("未连接"));

        SimulatedWatch.setInRange(true);
        bluetooth(BluetoothAdapter.STATE_ON);
        AppRun.idle(3000);
        assertTrue(SimulatedWatch.isConnected());
    }

    @Test
    public void bluetoothOffAtStartIsSwitchedOn() throws Exception {
        // The adapter is disabled before start-up; the test expects start-up to enable it again.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AppRun.startToMain();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void withoutAStoredAddressNothingIsConnected() throws Exception {
        // The bind flag stays true and only the address is emptied; 5000 ms is longer than the
        // 3000 ms connect delay above, yet neither a connection nor the connecting flag may
        // appear.
        SpHelper.saveDeviceAddr("");
        AppRun.startToMain();
        AppRun.idle(5000);
        assertFalse(SimulatedWatch.isConnected());
        assertFalse(MyConfig.isBleConnecting);
    }
}
