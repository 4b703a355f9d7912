/*
 * Robolectric tests of the sedentary-reminder screen reached from the device tab. Each test
 * publishes the account's settings through DeviceTabTest.serverSettings, sets the simulated watch
 * in or out of range and opens the screen. It then checks what the watch received, what the server
 * kept and what the screen shows. sedentary publishes the settings and opens the main tab, reopen
 * taps the row and follows the new screen, and pick drives a wheel picker. The controller and main
 * fields are shared by these helpers and tearDown.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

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

/** Sedentary reminder. */
@RunWith(RobolectricTestRunner.class)
public class SedentaryTest {
    /**
     * Controller of the sedentary screen opened last; reopen and tearDown pause and destroy it, so
     * only one such screen stays alive.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Main activity on the device tab, kept so reopen can tap the sedentary row again.
     */
    private Activity main;
    /** The account's watch settings at the server: reminder off, 09:00–22:00, every 2 hours. */
    private final DevData settings = new DevData();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        // init fills the defaults described on the field; Et then joins the model name and
        // AppRun.MAC with "=".
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
    }

    @After
    public void tearDown() {
        // Covers tests that end before any sedentary screen was opened.
        if (controller != null) {
            controller.pause().destroy();
        }
        AppRun.end();
    }

    /** The sedentary screen opened from its row of the device tab, the watch connected when connected is true. */
    private Activity sedentary(boolean connected) throws Exception {
        // The settings are published before the tab opens, so the screen loads them.
        DeviceTabTest.serverSettings(settings);
        SimulatedWatch.setInRange(connected);
        main = AppRun.mainTab(R.id.tab_device_page);
        return reopen();
    }

    private Activity reopen() throws Exception {
        if (controller != null) {
            controller.pause().destroy();
        }
        // Tapping the row starts the screen; follow returns the controller of the activity it
        // started.
        AppRun.tap(main.findViewById(R.id.rel_jiuzuo_warn));
        controller = AppRun.follow(main);
        AppRun.idle(0);
        return controller.get();
    }

    /** Opens the picker of row, turns the wheel to position and confirms. */
    private static void pick(Activity activity, int row, int wheel, int position) {
        AppRun.tap(activity.findViewById(row));
        AppRun.idle(500);
        ((WheelView<?>) activity.getWindow().getDecorView().findViewById(wheel)).setSelection(position);
        AppRun.idle(500);
        AppRun.tap(activity.getWindow().getDecorView().findViewById(R.id.btn_confirm));
        AppRun.idle(500);
        AppRun.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void switchLunchBreakTimesAndIntervalReachTheWatchAndTheServer() throws Exception {
        Activity screen = sedentary(true);
        // With the reminder off, the time rows are hidden.
        assertFalse(screen.findViewById(R.id.rel_start_time).isShown());
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        // The list reads on-flag, interval in minutes, start hour and minute, end hour and minute,
        // then the lunch-break flag; 120 is the two-hour default.
        assertEquals(List.of(1, 120, 9, 0, 22, 0, false), SimulatedWatch.getSetting("sedentary"));
        assertEquals("1", DeviceTabTest.serverSettings().getSiteLongRemind());
        assertTrue(screen.findViewById(R.id.rel_step_time).isShown());

        AppRun.tap(screen.findViewById(R.id.rel_not_disturb));
        AppRun.settle();
        assertEquals(List.of(1, 120, 9, 0, 22, 0, true), SimulatedWatch.getSetting("sedentary"));
        // Worked example: start wheel position 8 gives 08:00, end right wheel position 30 gives
        // 22:30, interval position 3 gives 20 minutes, so the watch gets 1, 20, 8, 0, 22, 30,
        // true.
        pick(screen, R.id.rel_start_time, R.id.wheel_view_left, 8);
        pick(screen, R.id.rel_end_time, R.id.wheel_view_right, 30);
        pick(screen, R.id.rel_step_time, R.id.wheel_view, 3);
        assertEquals(List.of(1, 20, 8, 0, 22, 30, true), SimulatedWatch.getSetting("sedentary"));
        DevData saved = DeviceTabTest.serverSettings();
        assertEquals(List.of("1", "08:00", "22:30", "20分钟"), List.of(saved.getSiteLongRemindNoonBreak(),
                saved.getSiteLongRemindSt(), saved.getSiteLongRemindEt(), saved.getSiteLongRemindInterval()));
        // Pausing first lets the screen store its local copy: both flags, then start, end and
        // interval text.
        controller.pause();
        assertEquals("1,1,08:00,22:30,20分钟", SpHelper.getJiuzuoWarn());

        // back on the screen the settings show as saved, and nothing is sent again
        int sent = SimulatedWatch.getCommands().size();
        screen = reopen();
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_sedentary_warn)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_not_disturb)).isChecked());
        assertEquals(List.of("08:00", "22:30", "20分钟"), List.of(text(screen, R.id.tv_start_time),
                text(screen, R.id.tv_end_time), text(screen, R.id.tv_step_time)));
        // Reopening shows the saved values without sending anything more to the watch.
        assertEquals(sent, SimulatedWatch.getCommands().size());
    }

    @Test
    public void aReminderOnAtTheServerOpensOnAndTurnsOffOnTheWatch() throws Exception {
        settings.setSiteLongRemind("1");
        Activity screen = sedentary(true);
        // Reminder "1" at the server opens the screen checked, with its time rows visible.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_sedentary_warn)).isChecked());
        assertTrue(screen.findViewById(R.id.rel_start_time).isShown());
        // Opening the screen alone sends no sedentary setting.
        assertNull(SimulatedWatch.getSetting("sedentary"));
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        // Only the first value turns to 0; interval and times keep their defaults.
        assertEquals(List.of(0, 120, 9, 0, 22, 0, false), SimulatedWatch.getSetting("sedentary"));
        assertEquals("0", DeviceTabTest.serverSettings().getSiteLongRemind());
        assertFalse(screen.findViewById(R.id.rel_start_time).isShown());
    }

    @Test
    public void anUnconnectedWatchIsReportedAndNothingIsSentOrSaved() throws Exception {
        Activity screen = sedentary(false);
        // Without a connection the checkbox is disabled, and a tap on its row only shows the
        // not-connected toast.
        assertFalse(screen.findViewById(R.id.cb_sedentary_warn).isEnabled());
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        assertNull(SimulatedWatch.getSetting("sedentary"));
        // The server keeps the "0" set by init.
        assertEquals("0", DeviceTabTest.serverSettings().getSiteLongRemind());
    }
}
