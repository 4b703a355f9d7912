/*
 * Exercises the alarm-clock screen reached from the device tab, against the simulated watch:
 * adding, switching and editing alarms, the limit of three, and the case with no watch connected.
 * Each test seeds the stored alarms through SpHelper and opens the screen with alarms. The screen
 * only requests EditClockActivity for a result, so edit runs that editor by hand and passes its
 * result back. The checks then compare three views of the same alarms: the list rows, the settings
 * the watch received, and the string SpHelper stores.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.activity.EditClockActivity;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** Alarm clocks (list, add, edit, on/off). */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {
    /**
     * Holds the screen alarms() opened so tearDown can close it. Stays null in a test that never
     * opens it.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().destroy();
        }
        AppRun.end();
    }

    /** The alarm screen opened from its row of the device tab, the watch connected when connected is true. */
    private Activity alarms(boolean connected) throws Exception {
        // Set before the main screen starts, so the connection state is settled when the alarm
        // screen opens.
        SimulatedWatch.setInRange(connected);
        Activity main = AppRun.mainTab(R.id.tab_device_page);
        AppRun.tap(main.findViewById(R.id.rel_alarm_clock));
        screen = AppRun.follow(main);
        AppRun.idle(0);
        return screen.get();
    }

    /** Runs the editor the alarm screen started, lets edit work on it, taps 完成 and hands the result back. */
    private static void edit(Activity alarms, Consumer<Activity> edit) {
        Intent asked = shadowOf(alarms).getNextStartedActivityForResult().intent;
        assertEquals(EditClockActivity.class.getName(), asked.getComponent().getClassName());
        // Built from the exact intent the alarm screen asked with, so whatever extras it carries
        // reach the editor.
        Activity editor = Robolectric.buildActivity(EditClockActivity.class, asked).setup().get();
        AppRun.idle(500);
        edit.accept(editor);
        AppRun.tap(editor.findViewById(R.id.ll_btn_help));
        assertTrue(editor.isFinishing());
        // Robolectric does not deliver results between activities by itself. The editor's result
        // code and data are handed back to the alarm screen here.
        shadowOf(alarms).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppRun.idle(0);
    }

    /** Drags the wheel wheelId of activity's window up by rows, slowly so that it settles on the nearest row. */
    private static void drag(Activity activity, int wheelId, int rows) {
        View wheel = activity.getWindow().getDecorView().findViewById(wheelId);
        // One row's height, taking the wheel as five rows tall.
        int row = wheel.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        // The finger starts 4.5 rows down and climbs row/4 pixels per event, at 20 ms per pixel.
        // For example, a 500 px wheel gives row 100; with rows 2 that is nine events moving y from
        // 450 to 250 over 4000 ms.
        for (int y = 0; y <= rows * row; y += row / 4) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 20L, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 50, row * 9 / 2 - y, 0));
        }
        // The finger stays still for 500 ms after the last move before lifting, so the release
        // does not end a quick swipe.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + rows * row * 20L + 500, MotionEvent.ACTION_UP, 50, row * 9 / 2 - rows * row, 0));
        AppRun.idle(1000);
    }

    private static View row(Activity alarms, int i) {
        return ((ViewGroup) alarms.findViewById(R.id.list_recycler_view)).getChildAt(i);
    }

    @Test
    public void addSwitchAndEditReachTheWatchAndAreStored() throws Exception {
        // Stored alarms read as on, number, time, days, vibrations. Days is a bit set with Sunday
        // as 1 and Monday as 2, so 62 = 2+4+8+16+32 is Monday to Friday, as the row text checks.
        SpHelper.saveAlarmClock("1,1,07:00,62,10");
        Activity alarms = alarms(true);
        assertEquals(List.of("07:00", "周一,周二,周三,周四,周五"), AppRun.texts(row(alarms, 0)));

        // add: 08:02 on Sunday, 7 vibrations
        AppRun.tap(alarms.findViewById(R.id.ll_add_clock_layout));
        edit(alarms, editor -> {
            assertEquals("添加闹钟", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
            drag(editor, R.id.wheel_view_right, 2);
            AppRun.tap(((ViewGroup) editor.findViewById(R.id.weeks_recyclerview)).getChildAt(0));
            AppRun.tap(editor.findViewById(R.id.rel_watch_vibrate));
            AppRun.idle(500);
            drag(editor, R.id.wheel_view, 2);
            AppRun.tap(editor.getWindow().getDecorView().findViewById(R.id.btn_confirm));
            AppRun.idle(500);
        });
        // The watch gets days, hour, minute, on and vibrations in that order. The new alarm takes
        // number 2, after the stored one.
        assertEquals(List.of(1, 8, 2, true, 7), SimulatedWatch.getSetting("alarm.2"));
        assertEquals(List.of("08:02", "周日"), AppRun.texts(row(alarms, 1)));
        assertEquals("1,1,07:00,62,10;1,2,08:02,1,7", SpHelper.getAlarmClock());

        // switch the first off
        AppRun.tap(row(alarms, 0).findViewById(R.id.cb_check));
        // Switching off changes only the on flag: the stored string's first field drops to 0, and
        // the watch gets false with the other fields unchanged.
        assertEquals(List.of(62, 7, 0, false, 10), SimulatedWatch.getSetting("alarm.1"));
        assertEquals("0,1,07:00,62,10;1,2,08:02,1,7", SpHelper.getAlarmClock());

        // edit the second: Monday too
        AppRun.tap(row(alarms, 1));
        edit(alarms, editor -> {
            assertEquals("编辑闹钟", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
            AppRun.tap(((ViewGroup) editor.findViewById(R.id.weeks_recyclerview)).getChildAt(1));
        });
        // Tapping the second day adds Monday's bit, so days goes from 1 to 1 + 2 = 3.
        assertEquals(List.of(3, 8, 2, true, 7), SimulatedWatch.getSetting("alarm.2"));
        assertEquals("0,1,07:00,62,10;1,2,08:02,3,7", SpHelper.getAlarmClock());
        assertEquals(List.of("08:02", "周日,周一"), AppRun.texts(row(alarms, 1)));
    }

    @Test
    public void aFourthAlarmIsRefusedAndOneWithNoDayLeftIsSwitchedOff() throws Exception {
        // Three alarms are stored. The first is on Sunday only (days 1), so tapping that one day
        // in its editor leaves it with no day.
        SpHelper.saveAlarmClock("1,1,07:00,1,10;0,2,08:30,127,10;0,3,10:00,65,10");
        Activity alarms = alarms(true);
        AppRun.tap(alarms.findViewById(R.id.ll_add_clock_layout));
        // The add is refused at three, before any editor is asked for.
        assertEquals("最多只能添加三个闹钟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(alarms).getNextStartedActivity());

        AppRun.tap(row(alarms, 0));
        edit(alarms, editor -> AppRun.tap(((ViewGroup) editor.findViewById(R.id.weeks_recyclerview)).getChildAt(0)));
        // An alarm left with days 0 is sent and stored as switched off, and its row's check box
        // clears.
        assertEquals(List.of(0, 7, 0, false, 10), SimulatedWatch.getSetting("alarm.1"));
        assertFalse(((CheckBox) row(alarms, 0).findViewById(R.id.cb_check)).isChecked());
        assertEquals("0,1,07:00,0,10;0,2,08:30,127,10;0,3,10:00,65,10", SpHelper.getAlarmClock());
    }

    @Test
    public void withoutAConnectedWatchNoAlarmIsAddedAndTheDefaultsShow() throws Exception {
        Activity alarms = alarms(false);
        // Nothing was stored in this test, so these three times come from the screen itself.
        assertEquals(List.of("08:30", "08:30", "10:00"), List.of(AppRun.texts(row(alarms, 0)).get(0),
                AppRun.texts(row(alarms, 1)).get(0), AppRun.texts(row(alarms, 2)).get(0)));
        AppRun.tap(alarms.findViewById(R.id.ll_add_clock_layout));
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(alarms).getNextStartedActivity());
    }
}
