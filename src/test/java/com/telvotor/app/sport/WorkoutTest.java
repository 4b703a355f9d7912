/*
 * Drives the sport tab of a logged-in user whose watch is connected and synced through whole
 * workouts. GO, or the start button on the target page, opens the workout page. The test then
 * moves the countdown and timer with a TestScheduler and checks the page's texts and the commands
 * the simulated watch received. sportTab installs that clock only after the tab is connected.
 * tearDown stops the shared TimerUtils timer and resets RxJavaPlugins, so neither the timer nor
 * the clock carries into the next test. holdEnd is a real press held for over two seconds, and the
 * dialog it opens shows whether the workout was kept or was too short.
 */
package com.telvotor.app.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.HeartRateDetailsTest;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.ServerResultCallback;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** A workout started with GO on a sport page, and its targets and a custom goal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WorkoutTest {
    /** the countdown and the workout timer count on RxJava's clock, run here by the test */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        // TimerUtils is reached through getInstance, so a workout left running would otherwise
        // keep its timer into the next test.
        TimerUtils.getInstance().stop();
        // Removes the computation-scheduler handler that sportTab installed, so later tests get
        // RxJava's own schedulers again.
        RxJavaPlugins.reset();
        AppRun.end();
    }

    /** The sport tab (健走 first) of the logged-in user whose bound watch has connected and been synced. */
    private Activity sportTab() throws Exception {
        Activity main = HeartRateDetailsTest.connectedTab(R.id.tab_sport_page);
        // Installed after connectedTab returns, so the connection and sync ran on the normal
        // computation scheduler. From here on, Schedulers.computation() gives the test clock, and
        // only seconds() moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        return main;
    }

    /** The first view in activity's window described by the string of id. */
    private static View described(Activity activity, int id) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions rather than visible text. get(0) throws if no view carries
        // the description.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(id), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The screen a tap on view opens. */
    private static Activity open(Activity from, View view) throws ClassNotFoundException {
        AppRun.tap(view);
        AppRun.settle();
        return AppRun.follow(from).get();
    }

    /**
     * Advances the clock one second at a time and idles the main looper after each step, so the
     * work of each tick is handled before the next tick fires.
     */
    private void seconds(int n) {
        for (int i = 0; i < n; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            AppRun.idle(10);
        }
    }

    private static List<String> shown(Activity activity) {
        // Tests index into this list: in the workout page's list, position 4 is the elapsed time
        // and position 0 is the sport's name.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** Holds the end button for over 2 s (the page times the hold by the clock) and returns the dialog's message. */
    private static String holdEnd(Activity go) throws InterruptedException {
        View end = go.findViewById(R.id.sport_go_end_button);
        // Both events share the down time t; the up event's time of t+3100 also lies past the
        // two-second hold.
        long t = SystemClock.uptimeMillis();
        end.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling before and after the real 2100 ms sleep lets the page's posted work run at the
        // start of the press and again once the hold time has passed.
        AppRun.idle(600);
        Thread.sleep(2100);
        AppRun.idle(2500);
        end.dispatchTouchEvent(MotionEvent.obtain(t, t + 3100, MotionEvent.ACTION_UP, 10, 10, 0));
        // The latest dialog is the one the hold opened; if no dialog appeared, this line throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    private static List<String> sportCommands() {
        // && binds tighter than ||, so every command starting with startSport (startSportMode
        // included) is kept. A sendSportCommand entry is dropped only when its first value is 44;
        // the first test shows such a command after four seconds, carrying the elapsed time.
        return SimulatedWatch.getCommands().stream().filter(c -> c.startsWith("startSport") || c.startsWith("sendSportCommand(")
                && !c.startsWith("sendSportCommand(44")).collect(Collectors.toList());
    }

    @Test
    public void goRunsAWorkoutMirroredOnTheWatchWhichKeepsItsRecordForTheServer() throws Exception {
        Activity main = sportTab();
        SimulatedWatch.setLiveSport(1200, 50, 900, 96, 2.5f);
        Activity go = open(main, described(main, R.string.sport_go));
        // Before the clock moves, only the countdown digit is on the page.
        assertEquals(List.of("3"), shown(go));
        seconds(4);
        // the watch's steps give the distance and calories, its heart rate is shown as it is
        assertEquals(List.of("健走", "GPS", "0.85", "公里", "00:00:04", "运动时长", "96", "心率(次/分)", "40.6", "热量(千卡)"), shown(go));
        // The watch is sent 850.0, shown on the page as 0.85 km, and 40 where the page shows 40.6
        // kcal. That is the whole part only, since 40.6 rounded would be 41.
        assertTrue(SimulatedWatch.getCommands().contains("sendSportCommand(44, 4, 850.0, 40, 0.0)"));

        seconds(70);
        AppRun.tap(described(go, R.string.sport_go_pause));
        seconds(5);
        // 4 + 70 = 74 s, shown as 00:01:14 at the pause; the five clock seconds after the pause
        // leave it unchanged.
        assertEquals("00:01:14", shown(go).get(4));
        assertTrue(shown(go).contains("长按结束"));
        AppRun.tap(described(go, R.string.sport_go_continue));
        seconds(5);
        AppRun.tap(described(go, R.string.sport_go_pause));
        // Over a minute has run, so the end dialog confirms completion instead of the too-short
        // message checked in the next test.
        assertEquals("完成本次运动!", holdEnd(go));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppRun.idle(600);
        assertTrue(go.isFinishing());
        // the timer restarts on a thread of its own after continue: the second pause comes some seconds later
        List<String> commands = sportCommands();
        // The pause command carries 75 while the page showed 74 s. Its second value runs one ahead
        // of the shown time, as in the double-tap test (10 shown, 11 sent). The continue command
        // repeats the same values.
        assertEquals(List.of("startSport()", "startSportMode(true, 9, 10)", "sendSportCommand(22, 75, 850.0, 40, 0.0)",
                "sendSportCommand(33, 75, 850.0, 40, 0.0)"), commands.subList(0, 4));
        // The last command repeats the second pause's values with a first value of 0.
        assertEquals(commands.get(4).replace("(22,", "(0,"), commands.get(5));
        // Resuming at 75 with five clock seconds before the second pause would give 80. The
        // pattern accepts 76 to 81 because the restarted timer's own thread does not move exactly
        // with the test clock.
        assertTrue(commands.get(4).matches("sendSportCommand\\(22, (7[6-9]|8[0-1]), 850.0, 40, 0.0\\)"));

        // the next sync (the watch out of reach with Bluetooth off, then back) uploads the watch's
        // record; the page's query finds it
        SimulatedWatch.setInRange(false);
        // Each Bluetooth change is paired with its ACTION_STATE_CHANGED broadcast carrying the
        // matching state, off first and then on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        AppRun.idle(1500);
        SimulatedWatch.setInRange(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Long idle so reconnecting, syncing and uploading can finish before the query runs.
        AppRun.idle(20000);
        AppRun.settle();
        // A one-slot array lets the anonymous callback hand its result out. onFailed stores the
        // error too, so the wait ends either way and the assertion message shows what came back.
        String[] index = new String[1];
        DataRepository.getInstance().queryHistoryDataList("9", new ServerResultCallback() {
            @Override
            public void onSucceed(String data) {
                index[0] = data;
            }

            @Override
            public void onFailed(String error) {
                index[0] = error;
            }
        });
        AppRun.until(() -> index[0] != null);
        // The server's record holds the watch's values: 850 m as "0.85" and 40 calories.
        assertTrue(index[0], index[0].contains("\"distance\":\"0.85\"") && index[0].contains("\"calories\":40"));
    }

    @Test
    public void goWantsAConnectedWatchAndAsksBeforeRestartingASportTheWatchRuns() throws Exception {
        Activity main = sportTab();
        // The watch now reports a sport in progress, so GO asks first and starts nothing until
        // confirmed.
        SimulatedWatch.setSportState(1, 1);
        AppRun.tap(described(main, R.string.sport_go));
        AppRun.settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("设备已在运动中，是否要重新开始？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());
        ask.findViewById(R.id.btn_confirm).performClick();
        Activity go = AppRun.follow(main).get();
        // Once confirmed, the watch gets the same two start commands as a GO without the prompt.
        assertEquals(List.of("startSport()", "startSportMode(true, 9, 10)"), sportCommands());

        // ended within a minute: told it is too short
        seconds(10);
        AppRun.tap(described(go, R.string.sport_go_pause));
        assertEquals("运动时间太短，不保存数据", holdEnd(go));

        // With the watch out of reach, GO shows a toast instead of opening a workout.
        SimulatedWatch.setInRange(false);
        AppRun.idle(0);
        AppRun.tap(described(main, R.string.sport_go));
        AppRun.settle();
        assertEquals("请连接手表后，开始运动！", ShadowToast.getTextOfLatestToast());
        // The refused GO sent no second startSport().
        assertEquals(1, Collections.frequency(SimulatedWatch.getCommands(), "startSport()"));
    }

    /**
     * Native graphics mode lets AppRun.pixel read colours as actually drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCustomDistanceGoalIsStoredShownAndGoStartsTheWorkoutFromTheTargetPage() throws Exception {
        Activity main = sportTab();
        Activity target = open(main, described(main, R.string.sport_target_button));
        List<String> page = shown(target);
        // The texts after the first are the goal tabs and the default distance goal of 3.00 km.
        assertEquals(List.of("目标", "路程", "时长", "热量", "3.00", "公里"), page.subList(1, 7));
        assertEquals("开始健走", page.get(page.size() - 1));

        View button = target.findViewById(R.id.button3);
        // its white, under its red text
        assertEquals(0xFFFFFFFF, AppRun.pixel(button, button.getWidth() / 2, 3));
        // A whole part of 5 and a decimal part of 5 become the goal 5.50 km.
        Activity custom = open(target, button);
        ((TextView) custom.findViewById(R.id.edt_journey_1)).setText("5");
        ((TextView) custom.findViewById(R.id.edt_journey_2)).setText("5");
        custom.findViewById(R.id.tv_sure).performClick();
        assertEquals(211, shadowOf(custom).getResultCode());
        // Robolectric does not pass one activity's result to another, so the custom page's result
        // code and intent are handed to the target page here.
        shadowOf(target).receiveResult(shadowOf(target).getNextStartedActivityForResult().intent,
                shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        // The goal is stored with two decimals and shown on the target page the same way.
        assertEquals("5.50", SpHelper.getJOURNEY());
        assertEquals("5.50", ((TextView) target.findViewById(R.id.tv_target_number)).getText().toString());

        Activity go = open(target, target.findViewById(R.id.sport_target_start));
        AppRun.idle(300);
        // Starting from the target page opens the workout and finishes the target page.
        assertTrue(target.isFinishing());
        seconds(4);
        assertEquals("健走", shown(go).get(0));
        assertEquals(List.of("startSport()", "startSportMode(true, 9, 10)"), sportCommands());
    }

    @Test
    public void aCustomDurationLeftEmptyOrWithMinutesOver59IsRefused() throws Exception {
        Activity main = sportTab();
        Activity target = open(main, described(main, R.string.sport_target_button));
        ArrayList<View> found = new ArrayList<>();
        // The duration tab is chosen by tapping the parent of its label.
        target.getWindow().getDecorView().findViewsWithText(found, "时长", View.FIND_VIEWS_WITH_TEXT);
        AppRun.tap((View) found.get(0).getParent());
        found.clear();
        // More than one view carries the custom-goal text; the second one is opened here.
        target.getWindow().getDecorView().findViewsWithText(found, target.getString(R.string.sport_custom_goal), View.FIND_VIEWS_WITH_TEXT);
        Activity custom = open(target, found.get(1));
        // Confirming with every field empty is refused with a toast.
        custom.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入目标时长", ShadowToast.getTextOfLatestToast());
        ((TextView) custom.findViewById(R.id.edt_sometimes_2)).setText("7");
        ((TextView) custom.findViewById(R.id.edt_sometimes_3)).setText("5");
        custom.findViewById(R.id.tv_sure).performClick();
        assertEquals("分钟和秒不能超过59", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the custom page open.
        assertFalse(custom.isFinishing());
    }

    @Test
    public void aDoubleTapOnPauseSendsOnePauseAndTheTimeHolds() throws Exception {
        Activity main = sportTab();
        Activity go = open(main, described(main, R.string.sport_go));
        seconds(10);
        View pause = described(go, R.string.sport_go_pause);
        // The first tap pauses; the second lands on the same view before it is swapped.
        AppRun.tap(pause);
        // the second tap lands before the page has swapped the button for continue
        assertTrue(pause.isShown());
        AppRun.tap(pause);
        seconds(5);
        // The time stayed at 10 s although five more clock seconds passed.
        assertEquals("00:00:10", shown(go).get(4));
        AppRun.tap(described(go, R.string.sport_go_continue));
        // one pause, and the workout resumes from the second it was paused at
        assertEquals(List.of("startSport()", "startSportMode(true, 9, 10)", "sendSportCommand(22, 11, 0.0, 0, 0.0)",
                "sendSportCommand(33, 11, 0.0, 0, 0.0)"), sportCommands());
    }
}
