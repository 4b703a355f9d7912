/*
 * Drives the app's main screen under Robolectric to check the device tab against a SimulatedWatch
 * and against the account's settings at the server. Each test starts from a fresh, logged-in app
 * with one simulated watch named G28 Pro at AppRun.MAC. The bound tests first store a binding in
 * SpHelper and post settings whose et field joins that name and address with "=". deviceTab opens
 * the tab, deviceList follows the add-device row to the scan screen and keeps its controller in
 * list, and bindFirst taps the first row found. Assertions then read the shown texts, the next
 * started activity, SpHelper, the server through serverSettings() and the settings the simulated
 * watch received.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.activity.HeartRateActivity;
import com.telvotor.app.registerandlogin.LoginActivity;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.bean.DevResult;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import simwatch.SimulatedWatch;

/** The device tab, bound or not; searching for a watch, binding it, and the connection help. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    /**
     * Controller of the device list that deviceList followed; it stays null in tests that never
     * open the list, so tearDown destroys only a screen that was really built.
     */
    private ActivityController<? extends Activity> list;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        // The watch is described before any screen exists, so a scan started later finds it;
        // onlyTheMakersWatchesAreListed replaces it with another name at the same address.
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
    }

    @After
    public void tearDown() {
        if (list != null) {
            list.destroy(); // as the system does once it is closed: it takes its watch callback off the SDK
        }
        AppRun.end();
    }

    /** The main screen (its services running) with the device tab tapped, after waitMs of the app's time. */
    private static Activity deviceTab(long waitMs) throws Exception {
        // get() gives the main activity from the controller. The idle of waitMs before settling
        // lets background work such as the watch connection run: bound tests pass 3000 so the
        // battery and connection state are shown, and unbound tests pass 0.
        Activity main = AppRun.startWithServices().get();
        AppRun.idle(waitMs);
        AppRun.settle();
        // The tab is tapped only after settling, so the page is built with what the services have
        // reported so far.
        AppRun.tap(main.findViewById(R.id.tab_device_page));
        AppRun.settle();
        return main;
    }

    /**
     * Makes the app see a watch as already bound. The three SpHelper values are the local binding,
     * and the same name=address string is written into the caller's settings before posting, so
     * the local and server records agree; the passed DevData is changed in place.
     */
    private static void bound(DevData settings) throws Exception {
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        SpHelper.saveDeviceName("G28 Pro");
        settings.setEt("G28 Pro=" + AppRun.MAC);
        serverSettings(settings);
    }

    /** Stores settings as the account's watch settings at the server. */
    public static void serverSettings(DevData settings) throws Exception {
        // Posts synchronously: blockingFirst waits for the first response, and close releases its
        // body because only the change at the server matters.
        HttpClient.Builder.getHttpRetrofit().updateUserDevInfo(RequestInfoModel.getInstance().getDevParameter(settings)).blockingFirst().close();
    }

    /** The account's watch settings at the server. */
    public static DevData serverSettings() throws Exception {
        // Reads the settings back with a blocking query, parses the body with Gson as a DevResult
        // and returns its data; switches come back as the strings "1" and "0".
        String json = HttpClient.Builder.getHttpRetrofit().queryUserDevInfo(RequestInfoModel.getInstance()
                .setUpdateUserParameter(null)).blockingFirst().string();
        return new Gson().fromJson(json, DevResult.class).getData();
    }

    private static DevData defaults() {
        // init fills a new DevData with its default values, and each test then changes only the
        // fields it checks.
        DevData settings = new DevData();
        settings.init();
        return settings;
    }

    @Test
    public void theBoundTabShowsTheWatchItsBatteryAndItsSettingsAndOpensThem() throws Exception {
        // The battery is set before the tab opens, so the 3000 ms wait in deviceTab lets the tab
        // read it and show it as 65%.
        SimulatedWatch.setBattery(65);
        DevData settings = defaults();
        settings.setCallRemind("1");
        settings.setSmsRemind("0");
        bound(settings);
        Activity main = deviceTab(3000);

        List<String> shown = AppRun.texts(main.getWindow().getDecorView());
        // shown.toString() is the failure message, so a missing text is reported together with
        // everything that was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("G28 Pro", "已连接", "65%")));
        // callRemind "1" shows the call row's on label, and smsRemind "0" shows the SMS row's off
        // label.
        assertTrue(AppRun.texts(main.findViewById(R.id.rel_income_warn)).contains("开启"));
        assertTrue(AppRun.texts(main.findViewById(R.id.rel_sms_warn)).contains("关闭"));
        AppRun.tap(main.findViewById(R.id.rel_heart_set));
        // Only the intent fired by the heart-rate row is checked; the activity itself is never
        // built here.
        assertEquals(HeartRateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device list opened from the unbound tab's add-device row, once its scan has found what it finds. */
    private Activity deviceList(Activity main) throws Exception {
        AppRun.tap(main.findViewById(R.id.rel_select_device_item));
        // idle(0) runs the tap's pending work so the list's start intent exists for follow; the
        // extra 100 ms gives the simulated scan time to report the watch.
        AppRun.idle(0);
        list = AppRun.follow(main);
        AppRun.idle(100);
        return list.get();
    }

    /** Taps the first watch listed and lets the binding finish. */
    private static void bindFirst(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        // The first two texts are the first row's name and address, so this fails early if the
        // scan found another watch or none.
        assertEquals(List.of("G28 Pro", AppRun.MAC), AppRun.texts(rows).subList(0, 2));
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.rel_item_layout));
        AppRun.settle();
        AppRun.idle(20);
    }

    @Test
    public void aFoundWatchIsBoundItsDefaultSettingsPostedAndPushedToIt() throws Exception {
        Activity main = deviceTab(0);
        Activity list = deviceList(main);
        bindFirst(list);

        // The list finishes itself once the binding succeeds.
        assertTrue(list.isFinishing());
        assertTrue(SpHelper.getBindDevice());
        assertEquals(AppRun.MAC, SpHelper.getDeviceAddr());
        assertEquals("G28 Pro", SpHelper.getDeviceName());
        DevData posted = serverSettings();
        assertEquals("G28 Pro=" + AppRun.MAC, posted.getEt());
        // No settings were posted before this bind, so the server now holds the defaults the app
        // posted, with the heart-rate check on.
        assertEquals("1", posted.getHeartRateChk());
        // Pushing settings to the watch comes later than the post to the server: after 5000 ms,
        // until waits for the sedentary setting and then the oxygen setting must hold the same
        // pair that turning the oxygen switch on sends.
        AppRun.idle(5000);
        assertTrue(AppRun.until(() -> SimulatedWatch.getSetting("sedentary") != null));
        assertEquals(List.of(true, 30), SimulatedWatch.getSetting("oxygenAutoTest"));
    }

    @Test
    public void settingsTheServerAlreadyHoldsAreKeptAndOnlyTheWatchIsRecorded() throws Exception {
        // These settings are at the server before the bind, and the bind must keep them: only et
        // is rewritten, and the app's current device data takes blood oxygen off from the server.
        DevData settings = defaults();
        settings.setCallRemind("1");
        settings.setBloodOxygenChk("0");
        serverSettings(settings);
        Activity main = deviceTab(0);
        bindFirst(deviceList(main));

        DevData kept = serverSettings();
        assertEquals("G28 Pro=" + AppRun.MAC, kept.getEt());
        assertEquals("1", kept.getCallRemind());
        assertEquals("0", MyConfig.getCurDevData().getBloodOxygenChk());
    }

    @Test
    public void onlyTheMakersWatchesAreListed() throws Exception {
        SimulatedWatch.setDevice("Band X", AppRun.MAC);
        Activity list = deviceList(deviceTab(0));
        AppRun.idle(10000);
        // Even after 10 s of scanning, a watch under another name is never listed and the list
        // shows its no-device text.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());
        assertTrue(AppRun.texts(list.getWindow().getDecorView()).contains("未找到设备"));
    }

    @Test
    public void withLocationOffTheUserIsSentToItsSettingsAndLoggedOutToTheLogin() throws Exception {
        Activity main = deviceTab(0);
        // With GPS off, tapping the add-device row shows a dialog instead of the list; the 1000 ms
        // idle lets it appear, and txtSure confirms it, which opens the system location settings.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppRun.tap(main.findViewById(R.id.rel_select_device_item));
        AppRun.idle(1000);
        AppRun.tap(main.getWindow().getDecorView().findViewById(R.id.txtSure));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Clearing the stored user info makes the same row send the user to login, with location
        // still off.
        SpHelper.saveUserInfor("");
        AppRun.tap(main.findViewById(R.id.rel_select_device_item));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpListsWhatToTryAndReconnectsTheWatch() throws Exception {
        bound(defaults());
        // Out of range, so after 3000 ms the bound tab shows its not-connected status.
        SimulatedWatch.setInRange(false);
        Activity main = deviceTab(3000);
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("未连接"));
        AppRun.tap(main.findViewById(R.id.rel_blueth_state));
        Activity help = AppRun.follow(main).get();
        AppRun.idle(0);
        // getChildCount counts the rows laid out, so 5 is the number of help entries shown.
        assertEquals(5, ((RecyclerView) help.findViewById(R.id.recyclerview_list)).getChildCount());

        // Back in range before the reset button is tapped: the help screen closes, the watch
        // connects and MyConfig.isBleConnecting is cleared again.
        SimulatedWatch.setInRange(true);
        AppRun.tap(help.findViewById(R.id.btn_reset_search));
        AppRun.idle(0);
        assertTrue(help.isFinishing());
        assertTrue(SimulatedWatch.isConnected());
        assertFalse(MyConfig.isBleConnecting);
    }

    @Test
    public void aDisconnectOrConnectStatusWithNoWatchPickedLeavesTheListOpen() throws Exception {
        Activity list = deviceList(deviceTab(0));
        // The two result codes, which the test name calls a disconnect and a connect status,
        // arrive while no watch has been picked in the list, and neither may close it.
        SimulatedWatch.sendResult(19);
        AppRun.idle(1000);
        SimulatedWatch.sendResult(20);
        AppRun.idle(1000);
        assertFalse(list.isFinishing());
    }
}
