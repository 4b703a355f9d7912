/*
 * Robolectric tests of the device tab's unbind and clear-data rows, each answered through a
 * confirm dialog. setUp binds the simulated watch and publishes settings with the call and
 * sedentary reminders on, so the tests can see them reset or kept. Unbinding is checked for
 * disconnecting, emptying the local binding keys and the server's Et. Clearing is checked for a
 * clearData() command, reset reminders and a later push of the alarm and other defaults to the
 * watch. Other tests hold the io scheduler so both confirms land before any server answer, and
 * cover an unconnected watch.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import simwatch.SimulatedWatch;

/** Unbinding the watch; clearing its data and pushing every setting again. */
@RunWith(RobolectricTestRunner.class)
public class UnbindAndClearTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        // the account's watch settings: call reminder and sedentary reminder on
        DevData settings = new DevData();
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
        settings.setCallRemind("1");
        settings.setSiteLongRemind("1");
        DeviceTabTest.serverSettings(settings);
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The device tab of the main screen, the watch connected when connected is true. */
    private static Activity deviceTab(boolean connected) throws Exception {
        // deviceTab(true) relies on the range left by setUp; the first test checks the watch is
        // connected.
        if (!connected) {
            SimulatedWatch.setInRange(false);
        }
        Activity main = AppRun.mainTab(R.id.tab_device_page);
        return main;
    }

    /** Taps the row and answers its confirm dialog with the button. */
    private static void confirm(Activity main, int row, int button) {
        AppRun.tap(main.findViewById(row));
        // Fails the test if the tap opened no showing dialog, before any button is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        AppRun.settle();
    }

    @Test
    public void unbindingReleasesTheWatchForgetsItAndShowsTheTabUnbound() throws Exception {
        // Seeds a local list so the test can check that unbinding empties it.
        SpHelper.setArray("sport_manger_had_append", List.of("健走"));
        Activity main = deviceTab(true);
        assertTrue(SimulatedWatch.isConnected());
        confirm(main, R.id.rel_unbind_device, R.id.btn_confirm);

        // After the unbind: disconnected, binding flag false, address and name "", the list empty
        // and Et "" at the server.
        assertFalse(SimulatedWatch.isConnected());
        assertFalse(SpHelper.getBindDevice());
        assertEquals("", SpHelper.getDeviceAddr());
        assertEquals("", SpHelper.getDeviceName());
        assertTrue(SpHelper.getArray("sport_manger_had_append").isEmpty());
        assertEquals("", DeviceTabTest.serverSettings().getEt());
        // The tab switches to the select-device row; the unbind row is gone from the view tree, so
        // findViewById returns null.
        assertTrue(main.findViewById(R.id.rel_select_device_item).isShown());
        assertNull(main.findViewById(R.id.rel_unbind_device));
    }

    @Test
    public void clearingWipesTheWatchRestoresTheDefaultsAndPushesThemAfterAPause() throws Exception {
        // Seeds a local alarm; after the clear its values reach the watch as 62, 7, 30, true, 5.
        SpHelper.saveAlarmClock("1,1,07:30,62,5");
        Activity main = deviceTab(true);
        confirm(main, R.id.rel_clear_data, R.id.btn_confirm);

        assertTrue(SimulatedWatch.getCommands().contains("clearData()"));
        DevData server = DeviceTabTest.serverSettings();
        // Clearing resets both reminders to "0" at the server but keeps Et, so the watch stays
        // bound.
        assertEquals("0", server.getCallRemind());
        assertEquals("0", server.getSiteLongRemind());
        assertEquals("G28 Pro=" + AppRun.MAC, server.getEt());
        assertEquals(main.getString(R.string.clear_finish), ShadowToast.getTextOfLatestToast());
        // Nothing is pushed right after the clear; the push follows the 6000 ms wait, and until
        // waits for the alarm to arrive.
        assertNull(SimulatedWatch.getSetting("sedentary"));
        AppRun.idle(6000);
        assertTrue(AppRun.until(() -> SimulatedWatch.getSetting("alarm.1") != null));
        assertEquals(List.of(62, 7, 30, true, 5), SimulatedWatch.getSetting("alarm.1"));
        assertEquals(0, SimulatedWatch.getSetting("sedentary").get(0));
        // Do-not-disturb goes out with three false flags and 9:00–22:00, unit and hour format as
        // 1, 1.
        assertEquals(List.of(false, false, false, 9, 0, 22, 0), SimulatedWatch.getSetting("doNotDisturb"));
        assertEquals(List.of(1, 1), SimulatedWatch.getSetting("unitAndHourFormat"));
        assertTrue(SimulatedWatch.isConnected());
        assertTrue(SpHelper.getBindDevice());
    }

    @Test
    public void unbindingBeforeTheClearIsAnsweredLeavesTheTabUnbound() throws Exception {
        Activity main = deviceTab(true);
        // the server's answers wait until both confirms are in; an error they raise on the
        // main thread would end the app
        TestScheduler held = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        // Every io scheduler is replaced by held, so server calls queue until triggerActions; the
        // error handler collects errors instead of letting them be rethrown.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            confirm(main, R.id.rel_clear_data, R.id.btn_confirm);
            confirm(main, R.id.rel_unbind_device, R.id.btn_confirm);
            // Clearing the io handler before releasing lets work scheduled from the answers run on
            // a normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            held.triggerActions();
            AppRun.settle();
        } finally {
            // Restores the default plugins even when a confirm fails, so later tests are
            // unaffected.
            RxJavaPlugins.reset();
        }
        // No error reached the handler, and the unbind wins: the tab shows unbound.
        assertEquals(List.of(), crashes);
        assertTrue(main.findViewById(R.id.rel_select_device_item).isShown());
        assertFalse(SpHelper.getBindDevice());
    }

    @Test
    public void clearingAnUnconnectedWatchAsksNothingAndCancellingKeepsTheBinding() throws Exception {
        Activity main = deviceTab(false);
        AppRun.tap(main.findViewById(R.id.rel_clear_data));
        // With no connection the clear row only toasts and opens no dialog.
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Cancelling the unbind dialog leaves the binding, address, server settings and unbind row
        // as they were.
        confirm(main, R.id.rel_unbind_device, R.id.btn_cancel);
        assertTrue(SpHelper.getBindDevice());
        assertEquals(AppRun.MAC, SpHelper.getDeviceAddr());
        assertEquals("1", DeviceTabTest.serverSettings().getCallRemind());
        assertTrue(main.findViewById(R.id.rel_unbind_device).isShown());
    }
}
