/*
 * Tests the sleep detail page that opens from the home tab's sleep tile, with its night, week and
 * month tabs and its day arrows and calendar. One test puts a night on a simulated watch, syncs it
 * while the server is unreachable, and checks that the page shows it and that it reaches the
 * server. The other test stores a night only at the server and steps through days with the arrows
 * and the calendar result. Drawn texts are read through StepDetailsTest's drawn helper, and tab
 * switches go through its tab helper.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.telvotor.app.home.StepDetailsTest.click;
import static com.telvotor.app.home.StepDetailsTest.drawn;
import static com.telvotor.app.home.StepDetailsTest.tab;
import static com.telvotor.baselibrary.utils.CalendarUtils.getShowDate;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.Permission;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import records.SleepDayRecord;
import records.SleepSegment;
import simwatch.SimulatedWatch;

/** The sleep of a night, a week and a month, from the home tab's sleep tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SleepDetailsTest {
    /**
     * The date is fixed once when the class loads, so the watch record, the server query and the
     * date checks all use the same day.
     */
    static final LocalDate TODAY = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The night of today as the server answers it. */
    private static String night() throws Exception {
        // The server is asked for the night of TODAY, and the raw response body is returned so
        // that checks can search its JSON.
        return HttpClient.Builder.getHttpRetrofit().slpFindDetailByDate(RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(TODAY.toString())).blockingFirst().string();
    }

    private static Activity sleepPage(Activity main) throws Exception {
        // Header 4's tile 2 is the sleep tile.
        return HomeScreen.opened(main, HomeScreen.tile(main, 4, 2));
    }

    @Test
    public void theTileSavesTheNightTheWatchSyncedAndShowsTheNightTheWeekAndTheMonth() throws Exception {
        AppRun.bindWatch();
        // the night before today: 23:00 deep, 01:00 light, 06:30 awake until 06:45
        SimulatedWatch.putSleepDay(new SleepDayRecord(TODAY.toString().replace("-", ""), List.of(new SleepSegment(1380, 60, 0),
                new SleepSegment(60, 390, 1), new SleepSegment(390, 405, 2))));
        Activity main = AppRun.startToMain().get();
        // the connect's sync copies the night to the phone while the phone is offline: its upload fails
        String server = System.getProperty(HttpUtils.SERVER_PROPERTY);
        // Nothing listens on port 1 of the loopback address, so every request made before the
        // property is restored fails.
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/");
        AppRun.runServices();
        // The clock is advanced so that the services' sync and its failed upload are done before
        // the real server address comes back.
        AppRun.idle(13000);
        AppRun.settle();
        System.setProperty(HttpUtils.SERVER_PROPERTY, server);
        // An empty dayRecords list shows that the failed upload left the server without the night.
        assertTrue(night().contains("\"dayRecords\":[]"));
        main.findViewById(R.id.tab_main_pager).performClick();
        AppRun.settle();

        Activity page = sleepPage(main);
        // Once the page is open, the server holds the night. Its sleep time is 7 h 30, which is
        // the 2 h deep plus 5 h 30 light, with the 15 awake minutes left out.
        assertTrue(night().contains("\"sleepTime\":\"7时30分\""));
        // This header shows 7 h 45, the whole span from 23:00 to 06:45, awake time included.
        assertEquals(List.of("7", "时", "45", "分"), drawn(page, R.id.tv_hour));
        assertTrue(drawn(page, R.id.spv1).containsAll(List.of("2", "时", "深睡", "5", "30", "浅睡", "15", "清醒")));
        assertTrue(drawn(page, R.id.sleep_date_view).containsAll(List.of("23:00", "06:45")));
        tab(page, 1);
        assertTrue(HomeFragmentTest.shown(page).containsAll(List.of("23:00", "06:45")));
        // The week's daily average equals the one night's 7 h 30, because this is the only night
        // stored.
        assertEquals(List.of("7", "时", "30", "分"), drawn(page, R.id.day_avg_sleep_time));
        tab(page, 2);
        assertTrue(drawn(page, R.id.columnar_month).contains("7时30分"));
        // the month page is the one shared
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        click(page, R.id.image_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutAWatchTheNightComesFromTheServerAndTheCalendarsDayIsShown() throws Exception {
        String yesterday = TODAY.minusDays(1).toString();
        // This stores a night at the server only, running from 00:30 to 07:30 yesterday, so that
        // day has 7 whole hours of sleep.
        HomeFragmentTest.save("", "", "", "[{\"startTime\":\"" + yesterday + "-00-30\",\"endTime\":\"" + yesterday
                + "-07-30\",\"sleepType\":1}]", yesterday);
        Activity page = sleepPage(HomeFragmentTest.home());
        // After the next-day arrow the page is on today.
        click(page, R.id.iv_next_day);
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(TODAY.toString())));

        page.findViewById(R.id.image_calendar).performClick();
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DataType.SLEEP_DETAIL.getType(), open.getIntExtra("DATA_TYPE", 0));
        assertEquals(TODAY.toString(), open.getStringExtra("JUMP_DATE"));
        // cancelled: no day picked, the page stays
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("result", ""));
        AppRun.settle();
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(TODAY.toString())));
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("result", yesterday));
        AppRun.settle();
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(yesterday)));
        // A whole 7 hours shows only the hour part, with no minute part.
        assertEquals(List.of("7", "时"), drawn(page, R.id.tv_hour));
        click(page, R.id.iv_last_day);
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(TODAY.minusDays(2).toString())));
        // Two days back has no record, so the header falls back to 0 minutes.
        assertEquals(List.of("0", "分"), drawn(page, R.id.tv_hour));
    }
}
