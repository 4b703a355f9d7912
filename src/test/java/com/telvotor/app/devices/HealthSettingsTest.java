/*
 * Checks the heart-rate and blood-oxygen screens of a bound watch. setUp prepares server settings
 * with both automatic checks off; mainTab posts them, sets the watch's range and opens a tab of
 * the main screen, and open follows a row to its screen, keeping one controller in screen. Changes
 * are checked on the simulated watch, at the server and in SpHelper strings written when a screen
 * pauses. Older watches are simulated by turning feature flags off, which moves values into the
 * watch's parameter list. Screens started from the sport tab or for a result are built with
 * Robolectric.buildActivity from the intent the app fired, and results are handed back by hand.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.activity.HeartRateActivity;
import com.telvotor.app.devices.activity.SelectTimeActivity;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** Heart-rate auto measurement and warning; blood-oxygen automatic measurement. */
@RunWith(RobolectricTestRunner.class)
public class HealthSettingsTest {
    private ActivityController<? extends Activity> screen;
    /** The account's watch settings at the server: heart rate and blood oxygen off. */
    private final DevData settings = new DevData();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
        settings.setHeartRateChk("0");
        settings.setBloodOxygenChk("0");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().destroy();
        }
        AppRun.end();
    }

    /** The main screen with its services running and the tab tapped, the watch connected when connected is true. */
    private Activity mainTab(int tab, boolean connected) throws Exception {
        // Posted before the main screen is built, so the opened screens start from these values.
        DeviceTabTest.serverSettings(settings);
        SimulatedWatch.setInRange(connected);
        Activity main = AppRun.mainTab(tab);
        return main;
    }

    /** The screen the row of main opens. */
    private Activity open(Activity main, int row) throws Exception {
        if (screen != null) {
            // The previous screen is paused and destroyed first, so only one health screen is
            // alive next to the main screen.
            screen.pause().destroy();
        }
        AppRun.tap(main.findViewById(row));
        screen = AppRun.follow(main);
        AppRun.idle(0);
        return screen.get();
    }

    private Activity fromDeviceTab(int row, boolean connected) throws Exception {
        return open(mainTab(R.id.tab_device_page, connected), row);
    }

    @Test
    public void heartRateSwitchesReachTheWatchAndTheServer() throws Exception {
        Activity heart = fromDeviceTab(R.id.rel_heart_set, true);
        // The warning row stays hidden while automatic measurement is off.
        assertFalse(heart.findViewById(R.id.rel_heart_warn).isShown());
        AppRun.tap(heart.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        // The switch sends 24-hour heart rate on plus a sync24HourRate command, stores "1" at the
        // server and reveals the warning row.
        assertEquals(List.of(true), SimulatedWatch.getSetting("heartRate24h"));
        assertTrue(SimulatedWatch.getCommands().toString(), SimulatedWatch.getCommands().stream().anyMatch(c -> c.startsWith("sync24HourRate")));
        assertEquals("1", DeviceTabTest.serverSettings().getHeartRateChk());
        assertTrue(heart.findViewById(R.id.rel_heart_warn).isShown());

        AppRun.tap(heart.findViewById(R.id.rel_heart_warn));
        AppRun.idle(0);
        // Turning the warning on sends 1 under both the flag and the value keys of the watch's
        // parameters.
        assertEquals(List.of(1), SimulatedWatch.getSetting("params.flag.230"));
        assertEquals(List.of(1), SimulatedWatch.getSetting("params.value.60"));
        screen.pause();
        // Fields: automatic check, warning, then the start and end times.
        assertEquals("1,1,09:00,22:00", SpHelper.getHeartRate());
    }

    @Test
    public void aSportPagesHeartRateButtonOpensTheSettingsAsLastSaved() throws Exception {
        // On at the server and saved locally before the main screen starts, so the screen opened
        // from the sport tab must show both switches checked.
        settings.setHeartRateChk("1");
        SpHelper.saveHeartRate("1,1,09:00,22:00");
        Activity main = mainTab(R.id.tab_sport_page, true);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION also matches views labelled only through their
        // content description, such as an icon button.
        main.getWindow().getDecorView().findViewsWithText(found, "心率", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRun.tap(found.get(0));
        // The sport page starts the screen through the application, so the intent is taken from
        // the application's shadow, not the activity's.
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(HeartRateActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent so any extras reach the screen.
        screen = Robolectric.buildActivity(HeartRateActivity.class, started).setup();
        AppRun.idle(0);
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cb_auto_check)).isChecked());
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cb_heart_warn)).isChecked());
        // Opening only shows the saved state; nothing is sent to the watch.
        assertNull(SimulatedWatch.getSetting("heartRate24h"));
    }

    @Test
    public void anOlderWatchGetsTheWarningInItsParameterSetAndNoAutoSwitch() throws Exception {
        SimulatedWatch.setSupported("isSupported", 16384, false);
        SimulatedWatch.setSupported("isSupported", 1, false);
        settings.setHeartRateChk("1");
        // without the 24-hour feature the warning saved before is dropped: it starts off
        SpHelper.saveHeartRate("1,1,09:00,22:00");
        // Flags 16384 and 1 are both off, so the automatic switch is disabled and both taps go
        // into the parameter list instead of heartRate24h.
        Activity heart = fromDeviceTab(R.id.rel_heart_set, true);
        assertFalse(heart.findViewById(R.id.cb_auto_check).isEnabled());
        AppRun.tap(heart.findViewById(R.id.rel_auto_check));
        AppRun.tap(heart.findViewById(R.id.rel_heart_warn));
        AppRun.idle(0);
        assertNull(SimulatedWatch.getSetting("heartRate24h"));
        List<Object> params = SimulatedWatch.getSetting("params");
        // The warning taps set entries 5 and 10 to true, next to the values 200 and 60 at entries
        // 6 and 11.
        assertEquals(List.of(true, 200, true, 60), List.of(params.get(5), params.get(6), params.get(10), params.get(11)));
    }

    @Test
    public void anUnconnectedWatchIsReportedAndNothingIsSentOrSaved() throws Exception {
        Activity main = mainTab(R.id.tab_device_page, false);
        // Both screens open from the same main screen; the toast is reset between them so the
        // second check cannot pass on the first toast.
        AppRun.tap(open(main, R.id.rel_heart_set).findViewById(R.id.rel_auto_check));
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppRun.tap(open(main, R.id.rel_blood_oxygen).findViewById(R.id.rel_auto_check));
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        assertTrue(SimulatedWatch.getSettings().isEmpty());
        // The server still holds "0" for both checks.
        assertEquals(List.of("0", "0"), List.of(DeviceTabTest.serverSettings().getHeartRateChk(), DeviceTabTest.serverSettings().getBloodOxygenChk()));
    }

    /** Drags the open picker's wheel up by rows and confirms. */
    private static void pick(Activity activity, int rows) {
        View wheel = activity.getWindow().getDecorView().findViewById(R.id.wheel_view);
        // One row is a fifth of the wheel's height, and the finger starts 4.5 rows from its top
        // and moves up by row/4 px per step, 20 ms per px, so the drag is slow; a 500 px wheel and
        // rows = 2 give a row of 100, steps of 25 px from 450 up to 250 over 4000 ms.
        int row = wheel.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        // slowly, so that the wheel only settles on the nearest row
        for (int y = 0; y <= rows * row; y += row / 4) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 20L, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 50, row * 9 / 2 - y, 0));
        }
        // The release comes 500 ms after the last move at the final position, so there is no
        // fling, and the 1000 ms idle lets the wheel settle before confirm.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + rows * row * 20L + 500, MotionEvent.ACTION_UP, 50, row * 9 / 2 - rows * row, 0));
        AppRun.idle(1000);
        AppRun.tap(activity.getWindow().getDecorView().findViewById(R.id.btn_confirm));
        AppRun.idle(500);
    }

    @Test
    public void bloodOxygenSwitchIntervalAndPeriodReachTheWatchAndTheServer() throws Exception {
        Activity oxygen = fromDeviceTab(R.id.rel_blood_oxygen, true);
        // The interval row stays hidden while automatic measurement is off.
        assertFalse(oxygen.findViewById(R.id.rel_per_week).isShown());
        AppRun.tap(oxygen.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        assertEquals(List.of(true, 30), SimulatedWatch.getSetting("oxygenAutoTest"));
        assertEquals("1", DeviceTabTest.serverSettings().getBloodOxygenChk());

        AppRun.tap(oxygen.findViewById(R.id.rel_per_week));
        AppRun.idle(500);
        pick(oxygen, 2);
        AppRun.settle();
        // Dragging two rows sends 120 to the watch and stores 2小时 at the server.
        assertEquals(List.of(true, 120), SimulatedWatch.getSetting("oxygenAutoTest"));
        assertEquals("2小时", DeviceTabTest.serverSettings().getBloodOxygenChkCycle());

        // backing out of the period screen sends nothing
        AppRun.tap(oxygen.findViewById(R.id.rel_times));
        // The times row starts SelectTimeActivity for a result; it is built from that intent, and
        // its result is passed back with receiveResult as the system would.
        Intent asked = shadowOf(oxygen).getNextStartedActivityForResult().intent;
        Activity times = Robolectric.buildActivity(SelectTimeActivity.class, asked).setup().get();
        AppRun.tap(times.findViewById(R.id.ll_back));
        shadowOf(oxygen).receiveResult(asked, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        assertNull(SimulatedWatch.getSetting("oxygenPeriod"));

        AppRun.tap(oxygen.findViewById(R.id.rel_times));
        asked = shadowOf(oxygen).getNextStartedActivityForResult().intent;
        times = Robolectric.buildActivity(SelectTimeActivity.class, asked).setup().get();
        // The start time row stays hidden until the period switch is on; ll_btn_help finishes the
        // screen with the result that is then handed back.
        assertFalse(times.findViewById(R.id.rel_start_time).isShown());
        AppRun.tap(times.findViewById(R.id.rel_open_period));
        AppRun.tap(times.findViewById(R.id.ll_btn_help));
        assertTrue(times.isFinishing());
        shadowOf(oxygen).receiveResult(asked, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        AppRun.settle();
        // 540 and 1320 are minutes since midnight: 9 × 60 gives 09:00 and 22 × 60 gives 22:00,
        // matching the times stored at the server.
        assertEquals(List.of(true, 540, 1320), SimulatedWatch.getSetting("oxygenPeriod"));
        DevData saved = DeviceTabTest.serverSettings();
        assertEquals(List.of("1", "09:00", "22:00"), List.of(saved.getBloodOxygenTimeChk(), saved.getBloodOxygenChkSt(), saved.getBloodOxygenChkEt()));
        screen.pause();
        // Fields: automatic check, period switch, start, end and the interval chosen above.
        assertEquals("1,1,09:00,22:00,2小时", SpHelper.getOxygenInfo());
    }
}
