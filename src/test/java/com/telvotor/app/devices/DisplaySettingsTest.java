/*
 * Checks the raise-to-wake, do-not-disturb and more-settings screens that rows of a bound watch's
 * device tab open. Before the main screen starts, each test posts settings (defaults from init
 * plus the et binding string) through DeviceTabTest.serverSettings and puts the watch in or out of
 * range. open taps a row on the main screen and follows it to the started screen, keeping one
 * controller in screen, which is paused and destroyed before the next screen opens and again in
 * tearDown. Each change is checked on the simulated watch and at the server, and some screens also
 * on the comma-joined string SpHelper holds once the screen has paused.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.wheelview.widget.WheelView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** Raise to wake, do-not-disturb, more settings, each opened from its row of the device tab. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {
    /**
     * Only the latest opened screen; open replaces it, so at most one settings screen is alive
     * next to the main screen.
     */
    private ActivityController<? extends Activity> screen;
    /** The account's watch settings at the server: the defaults of a new binding. */
    private final DevData settings = new DevData();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().destroy();
        }
        AppRun.end();
    }

    private Activity mainDeviceTab(boolean connected) throws Exception {
        // Posting comes before the main screen is built, so the tab and the screens it opens start
        // from these settings.
        DeviceTabTest.serverSettings(settings);
        SimulatedWatch.setInRange(connected);
        Activity main = AppRun.mainTab(R.id.tab_device_page);
        return main;
    }

    private Activity open(Activity main, int row) throws Exception {
        if (screen != null) {
            // Paused and then destroyed, as on leaving a screen; the tests read SpHelper only
            // after screen.pause(), which is when the screens store their state.
            screen.pause().destroy();
        }
        AppRun.tap(main.findViewById(row));
        screen = AppRun.follow(main);
        AppRun.idle(0);
        return screen.get();
    }

    /** Turns the open popup's wheel (id) to row and confirms. */
    private static void pick(Activity activity, int wheel, int row) {
        View root = activity.getWindow().getDecorView();
        ((WheelView<?>) root.findViewById(wheel)).setSelection(row);
        // setSelection picks a row by its index from 0; the 500 ms idle lets the wheel's selection
        // handling run before the confirm button is tapped.
        AppRun.idle(500);
        AppRun.tap(root.findViewById(R.id.btn_confirm));
        AppRun.settle();
    }

    @Test
    public void raiseToWakeSwitchReachesTheWatchAndTheServer() throws Exception {
        Activity bright = open(mainDeviceTab(true), R.id.rel_raise_hand);
        AppRun.tap(bright.findViewById(R.id.rel_raise_hand));
        AppRun.settle();
        // Raise-to-wake is on by default, so the first tap sends 0 under screenSetting.5 and
        // stores liftBright "0"; the second tap restores 1.
        assertEquals(List.of(0), SimulatedWatch.getSetting("screenSetting.5"));
        assertEquals("0", DeviceTabTest.serverSettings().getLiftBright());
        AppRun.tap(bright.findViewById(R.id.rel_raise_hand));
        AppRun.settle();
        assertEquals(List.of(1), SimulatedWatch.getSetting("screenSetting.5"));
        assertEquals("1", DeviceTabTest.serverSettings().getLiftBright());
    }

    @Test
    public void doNotDisturbSendsItsOptionsWithTheMainSwitch() throws Exception {
        Activity dnd = open(mainDeviceTab(true), R.id.rel_not_disturb);
        // Do-not-disturb is off by default, so its time rows are hidden.
        assertFalse(dnd.findViewById(R.id.rel_start_time).isShown());
        // an option changed alone is saved, and reaches the watch with the next main switch
        AppRun.tap(dnd.findViewById(R.id.rel_close_watch_warn));
        AppRun.settle();
        assertEquals("1", DeviceTabTest.serverSettings().getDndModelCloseVib());
        // null means nothing has been sent under this key yet.
        assertNull(SimulatedWatch.getSetting("doNotDisturb"));

        AppRun.tap(dnd.findViewById(R.id.rel_not_disturb));
        AppRun.settle();
        // The second flag is now true from the option tapped above; the last four values are the
        // start 9:00 and end 22:00, the same times saved below.
        assertEquals(List.of(false, true, true, 9, 0, 22, 0), SimulatedWatch.getSetting("doNotDisturb"));
        assertEquals("1", DeviceTabTest.serverSettings().getDndModel());
        assertTrue(dnd.findViewById(R.id.rel_start_time).isShown());

        AppRun.tap(dnd.findViewById(R.id.rel_end_time));
        AppRun.idle(500);
        // Row 7 of the hour wheel gives 07:00, so that wheel counts hours from 0.
        pick(dnd, R.id.wheel_view_left, 7);
        assertEquals("07:00", DeviceTabTest.serverSettings().getDndModelEt());
        screen.pause();
        // Fields in order: main switch, the option tapped above, a third flag still 0, then the
        // start and end times.
        assertEquals("1,1,0,09:00,07:00", SpHelper.getDoNotDisturb());
    }

    @Test
    public void aNewDoNotDisturbWindowIsSentToTheWatchWhileItIsOn() throws Exception {
        // With do-not-disturb already on at the server, each new time goes to the watch at once:
        // hour row 8 gives a start of 8:00, and row 6 then gives an end of 6:00; the second flag
        // stays false because the option is untouched here.
        settings.setDndModel("1");
        Activity dnd = open(mainDeviceTab(true), R.id.rel_not_disturb);
        AppRun.tap(dnd.findViewById(R.id.rel_start_time));
        AppRun.idle(500);
        pick(dnd, R.id.wheel_view_left, 8);
        assertEquals(List.of(false, false, true, 8, 0, 22, 0), SimulatedWatch.getSetting("doNotDisturb"));
        AppRun.tap(dnd.findViewById(R.id.rel_end_time));
        AppRun.idle(500);
        pick(dnd, R.id.wheel_view_left, 6);
        assertEquals(List.of(false, false, true, 8, 0, 6, 0), SimulatedWatch.getSetting("doNotDisturb"));
    }

    @Test
    public void moreSettingsFindTheWatchAndSendScreenTimeClockAndLanguage() throws Exception {
        Activity more = open(mainDeviceTab(true), R.id.rel_more_setting);
        // Opening the screen already asks the watch for its language.
        assertTrue(SimulatedWatch.getCommands().contains("queryLanguage()"));
        AppRun.tap(more.findViewById(R.id.rel_search_device));
        assertEquals(List.of(10), SimulatedWatch.getSetting("findDevice"));

        AppRun.tap(more.findViewById(R.id.rel_bright_time));
        AppRun.idle(500);
        // Row 14 sends 15 and is stored as 15秒; in the older-watch test row 4 gives 5.
        pick(more, R.id.wheel_view, 14);
        assertEquals(List.of(15), SimulatedWatch.getSetting("screenOffTime"));

        AppRun.tap(more.findViewById(R.id.rel_hour24));
        AppRun.settle();
        // The 24-hour row sends 1 and 2 and is stored as moreShowTimeFmt "0".
        assertEquals(List.of(1, 2), SimulatedWatch.getSetting("unitAndHourFormat"));

        AppRun.tap(more.findViewById(R.id.rel_language_set));
        AppRun.idle(500);
        pick(more, R.id.wheel_view, 3);
        // Language row 3 is sent to the watch as 2 and stored as English, so the value sent is not
        // the row index.
        assertEquals(List.of(2), SimulatedWatch.getSetting("language"));
        DevData saved = DeviceTabTest.serverSettings();
        assertEquals(List.of("15秒", "0", "English"), List.of(saved.getMoreLightTime(), saved.getMoreShowTimeFmt(), saved.getMoreLanguage()));
        screen.pause();
        assertEquals("0,15秒,English", SpHelper.getMoreSetInfo());
    }

    @Test
    public void anOlderWatchGetsWakeAndScreenTimeInItsParameterSet() throws Exception {
        // Feature 1 reported as missing makes the app fall back to the watch's parameter list:
        // raise-to-wake goes to its entry 4 and screen time to its entry 2.
        SimulatedWatch.setSupported("isSupported", 1, false);
        Activity main = mainDeviceTab(true);
        AppRun.tap(open(main, R.id.rel_raise_hand).findViewById(R.id.rel_raise_hand));
        AppRun.settle();
        assertNull(SimulatedWatch.getSetting("screenSetting.5"));
        assertEquals(false, SimulatedWatch.getSetting("params").get(4));

        Activity more = open(main, R.id.rel_more_setting);
        AppRun.tap(more.findViewById(R.id.rel_bright_time));
        AppRun.idle(500);
        pick(more, R.id.wheel_view, 4);
        assertNull(SimulatedWatch.getSetting("screenOffTime"));
        // Entry 2 holds 5 from wheel row 4, and entry 4 keeps the false set by the raise-to-wake
        // tap above.
        assertEquals(List.of(5, false), List.of(SimulatedWatch.getSetting("params").get(2), SimulatedWatch.getSetting("params").get(4)));
    }

    @Test
    public void anUnconnectedWatchIsReportedAndNothingIsSent() throws Exception {
        Activity main = mainDeviceTab(false);
        // Each pair is the row to open from the main screen, then the control to tap on the screen
        // it opens.
        int[][] taps = {{R.id.rel_raise_hand, R.id.rel_raise_hand}, {R.id.rel_not_disturb, R.id.rel_not_disturb},
                {R.id.rel_more_setting, R.id.rel_search_device}, {R.id.rel_more_setting, R.id.rel_hour24}};
        for (int[] tap : taps) {
            // Cleared for each tap, so each check sees only the toast of that tap.
            ShadowToast.reset();
            AppRun.tap(open(main, tap[0]).findViewById(tap[1]));
            assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        }
        AppRun.settle();
        // Nothing reached the watch, and the server keeps its defaults for liftBright, dndModel
        // and moreShowTimeFmt.
        assertTrue(SimulatedWatch.getSettings().isEmpty());
        DevData saved = DeviceTabTest.serverSettings();
        assertEquals(List.of("1", "0", "1"), List.of(saved.getLiftBright(), saved.getDndModel(), saved.getMoreShowTimeFmt()));
    }
}
