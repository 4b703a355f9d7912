/*
 * Checks the heart-rate detail page that opens from the home tab's heart tile. It covers readings
 * synced from the simulated watch, records fetched from the server for other days, dashes when
 * nothing comes back, and a friend's rates. connectedTab binds and connects the simulated watch
 * before the main screen starts, and other test files use it as well. shown lists the texts under
 * the page's share view in layout order, so assertions compare ordered sublists.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import records.HeartRateRecord;
import simwatch.SimulatedWatch;

/** The day's heart rate and its zones, from the home tab's heart tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HeartRateDetailsTest {
    static final String TODAY = LocalDate.now().toString();
    /**
     * A day in watch record form is the ISO date with its dashes removed, so 2 digits, 2 digits
     * and 4 digits become one 8-digit string.
     */
    static final String DAY = TODAY.replace("-", "");

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The home tab of the logged-in user whose bound watch (its settings at the server) has
     *  connected and been synced. */
    static Activity connectedHome() throws Exception {
        return connectedTab(R.id.tab_main_pager);
    }

    /** The tab of the main screen, tapped once the logged-in user's bound watch (its settings at the
     *  server) has connected and been synced. */
    public static Activity connectedTab(int tab) throws Exception {
        // The watch is named and bound in preferences, and the same name and MAC are stored at the
        // server under "et" before the app starts. That way the app's own device details agree
        // with the server's.
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        AppRun.logIn();
        HttpClient.Builder.getHttpRetrofit().updateUserDevInfo(RequestInfoModel.getInstance()
                .setUpdateUserParameter(Map.of("et", "G28 Pro=" + AppRun.MAC))).blockingFirst().close();
        // Setting the last-sync time to now comes before the main screen starts.
        SpHelper.savePreSyncTime(System.currentTimeMillis());
        Activity main = AppRun.startWithServices().get();
        // 13 s of simulated time cover the connect and its sync before the tab is tapped.
        AppRun.idle(13000);
        main.findViewById(tab).performClick();
        AppRun.settle();
        return main;
    }

    private static List<String> shown(Activity page) {
        return AppRun.texts(page.findViewById(R.id.shar_view));
    }

    @Test
    public void theWatchsRatesShowAsTheDaysCurveFiguresAndZones() throws Exception {
        // Readings at minute 480, 630 and 720 of the day are 08:00, 10:30 and 12:00. The curve
        // therefore spans 08:00 to 12:00, and its highest point, 110, is marked at 10:30.
        SimulatedWatch.putHeartRate(new HeartRateRecord(DAY, 480, 70));
        SimulatedWatch.putHeartRate(new HeartRateRecord(DAY, 630, 110));
        SimulatedWatch.putHeartRate(new HeartRateRecord(DAY, 720, 80));
        Activity main = connectedHome();
        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));

        // Average (70+110+80)/3 = 86.67 shows as 87. Two of three readings fall below 110 (66.7%)
        // and one falls in 110-132 (33.3%).
        assertEquals(List.of(CalendarUtils.getShowDate(TODAY), "静息心率", "70", "平均心率", "87", "bpm", "最低心率", "70", "bpm",
                "最高心率", "110", "bpm", "心率区间", "区间说明 ›", "静息", "<110", "66.7%", "热身", "110-132", "33.3%"), shown(page).subList(0, 20));
        // the curve spans the readings and points out the highest
        assertEquals(List.of("08:00", "09:00", "10:00", "11:00", "12:00", "45", "90", "135", "180", "110", "次/分", "10:30"),
                new HomeScreen.Drawing(page.findViewById(R.id.heart_rate_view)).items);

        AppRun.tap(page.findViewById(R.id.section_details_view));
        Activity zones = AppRun.follow(page).get();
        List<String> explained = AppRun.texts(zones.findViewById(R.id.shar_view));
        assertEquals(List.of("静息心率", "70", "bpm", "静息", "低于最大心率的50%"), explained.subList(0, 5));
        // The zones screen shows 22 texts in all.
        assertEquals(6 * 3 + 4, explained.size());
    }

    @Test
    public void theArrowsStopAtTodayAndADayWithoutRatesOrServerShowsDashes() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        AppRun.logIn();
        // Only yesterday has a record at the server, with a rate of 64.
        HomeFragmentTest.save("", "", "[{\"heartCount\":64,\"heartTime\":\"" + yesterday + "-07-00\"}]", "", yesterday);
        Activity main = HomeFragmentTest.home();
        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));
        TextView date = page.findViewById(R.id.heart_rate_date_tv);
        // The next arrow does nothing on today: the date stays today.
        AppRun.tap(page.findViewById(R.id.iv_next_date));
        assertEquals(CalendarUtils.getShowDate(TODAY), date.getText().toString());

        AppRun.tap(page.findViewById(R.id.iv_pro_date));
        AppRun.settle();
        assertEquals(CalendarUtils.getShowDate(yesterday), date.getText().toString());
        assertEquals(List.of("静息心率", "64", "平均心率", "64"), shown(page).subList(1, 5));

        AppRun.tap(page.findViewById(R.id.iv_pro_date));
        AppRun.settle();
        // Two days back has no record, so the figures are dashes and the curve falls back to a
        // whole-day axis, 00:00 to 23:59.
        assertEquals(List.of("静息心率", "--", "平均心率", "--"), shown(page).subList(1, 5));
        assertEquals(List.of("00:00", "06:00", "12:00", "18:00", "23:59", "45", "90", "135", "180"),
                new HomeScreen.Drawing(page.findViewById(R.id.heart_rate_view)).items);
        AppRun.tap(page.findViewById(R.id.section_details_view));
        assertEquals(List.of("静息心率", "--"), AppRun.texts(AppRun.follow(page).get().findViewById(R.id.shar_view)).subList(0, 2));

        // the server out of reach: the day that has rates shows dashes too
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/");
        AppRun.tap(page.findViewById(R.id.iv_next_date));
        AppRun.settle();
        System.setProperty(HttpUtils.SERVER_PROPERTY, AppServer.baseUrl());
        assertEquals(CalendarUtils.getShowDate(yesterday), date.getText().toString());
        assertEquals(List.of("静息心率", "--", "平均心率", "--"), shown(page).subList(1, 5));
    }

    @Test
    public void withAFriendChosenTheHeartTileShowsTheFriendsRates() throws Exception {
        AppRun.logIn();
        HomeFragmentTest.save("", "", "[{\"heartCount\":64,\"heartTime\":\"" + TODAY + "-07-00\"}]", "", TODAY);
        // befriend stores a rate of 88 for the friend today, against one's own 64.
        HomeFragmentTest.befriend("13900139000", "小王");
        Activity main = HomeFragmentTest.home();
        AppRun.tap(main.findViewById(R.id.rl_friends));
        AppRun.settle();
        AppRun.idle(20);
        RecyclerView friends = main.getWindow().getDecorView().findViewById(R.id.recyclerView);
        // Position 1 is the friend, since position 0 of that list is oneself.
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle();

        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));
        // the friend's 88, not one's own 64
        assertEquals(List.of("静息心率", "88", "平均心率", "88"), shown(page).subList(1, 5));
    }
}
