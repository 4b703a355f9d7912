/*
 * Robolectric tests of the blood-oxygen page opened from the home tile at grid position 4, 1.
 * Readings are seeded for a day through HomeFragmentTest.save, and the simulated watch is given a
 * result and a measuring time. The page's visible texts are then compared after taps. The tests
 * cover a test that adds a reading, moving between days, stopping a test, a zero result, no
 * connection and a watch flagged as not supporting the test.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** The blood-oxygen page from its home tile: the day's readings and a test on the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BloodOxygenTest {
    /**
     * Today's date, used as the day of seeded readings and as the date the page opens on.
     */
    private static final String TODAY = HomeFragmentTest.TODAY;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The page opened from its home tile, with the user's watch connected when watch. */
    private static Activity page(boolean watch) throws Exception {
        // Only when watch is true is a device set and the binding stored locally, before home
        // opens.
        if (watch) {
            SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
            SpHelper.saveBindDevice(true);
            SpHelper.saveDeviceAddr(AppRun.MAC);
        }
        Activity main = HomeFragmentTest.home();
        // Gives the connection time; the assert checks the connection state matches watch.
        AppRun.idle(3000);
        assertEquals(watch, SimulatedWatch.isConnected());
        return HomeScreen.opened(main, HomeScreen.tile(main, 4, 1));
    }

    private static void oxygen(int value, String day) {
        // One reading at 08:30 of day; the other four arguments are empty.
        HomeFragmentTest.save("[{\"value\":" + value + ",\"time\":\"" + day + "-08-30\"}]", "", "", "", day);
    }

    private static List<String> shown(Activity page) {
        return AppRun.texts(page.getWindow().getDecorView());
    }

    private static void tap(Activity page, int id) {
        AppRun.tap(page.findViewById(id));
        AppRun.settle();
    }

    @Test
    public void aTestOnTheWatchIsSavedAndListedWithTheDaysReadings() throws Exception {
        oxygen(95, TODAY);
        SimulatedWatch.setOxygenTestResult(98);
        SimulatedWatch.setMeasureMillis(5000);
        Activity page = page(true);
        // The seeded 95 at 08:30 is listed with a count of 1.
        assertTrue(shown(page).containsAll(List.of("今日数据(1)", "时间", "08:30", "95")));

        tap(page, R.id.btn_oxygen_test);
        // While measuring, the page shows the in-progress text and a stop label.
        assertTrue(shown(page).containsAll(List.of("正在测量血氧", "停止测量")));
        AppRun.idle(5000);
        AppRun.settle();
        assertTrue(SimulatedWatch.getCommands().containsAll(List.of("prepareOxygenTest()", "startOxygenTest()")));
        List<String> shown = shown(page);
        // After the 5000 ms measurement the result 98 is added, the count becomes 2, and 97 is
        // shown beside 95 and 98.
        assertTrue(shown.containsAll(List.of("开始测量", "今日数据(2)", "95", "97", "98", "08:30")));
        assertFalse(shown.contains("正在测量血氧"));
    }

    @Test
    public void theArrowsMoveByDayNotPastTodayAndADayWithReadingsShowsItsColumns() throws Exception {
        String before = LocalDate.now().minusDays(2).toString();
        oxygen(93, before);
        Activity page = page(false);
        // With no reading today the count is 0, "--" is shown and the table header is absent.
        assertTrue(shown(page).containsAll(List.of(CalendarUtils.getShowDate(TODAY), "今日数据(0)", "--")));
        assertFalse(shown(page).contains("时间"));
        // The next arrow stays on today.
        tap(page, R.id.iv_next_date);
        assertTrue(shown(page).contains(CalendarUtils.getShowDate(TODAY)));

        // Two back arrows reach the reading two days earlier.
        tap(page, R.id.iv_pro_date);
        tap(page, R.id.iv_pro_date);
        assertTrue(shown(page).containsAll(List.of(CalendarUtils.getShowDate(before), "今日数据(1)", "时间", "08:30", "93")));
    }

    @Test
    public void aTestTappedOnAnotherDayShowsTodayAndASecondTapStopsIt() throws Exception {
        oxygen(96, TODAY);
        SimulatedWatch.setOxygenTestResult(98);
        SimulatedWatch.setMeasureMillis(5000);
        Activity page = page(true);
        // Moves to yesterday, where today's reading is not listed.
        tap(page, R.id.iv_pro_date);
        assertTrue(shown(page).contains("今日数据(0)"));

        // Starting a test from another day switches back to today, showing count 1 and 96.
        tap(page, R.id.btn_oxygen_test);
        assertTrue(shown(page).containsAll(List.of("正在测量血氧", "今日数据(1)", "96")));
        // The second tap stops the test, so 98 never arrives and the count stays 1.
        tap(page, R.id.btn_oxygen_test);
        AppRun.idle(5000);
        AppRun.settle();
        assertTrue(SimulatedWatch.getCommands().contains("stopOxygenTest()"));
        List<String> shown = shown(page);
        assertTrue(shown.containsAll(List.of("开始测量", "今日数据(1)", "96")));
        assertFalse(shown.contains("正在测量血氧") || shown.contains("98"));
    }

    @Test
    public void aReadingOfZeroIsNeitherShownNorSaved() throws Exception {
        SimulatedWatch.setOxygenTestResult(0);
        Activity page = page(true);
        tap(page, R.id.btn_oxygen_test);
        AppRun.settle();
        List<String> shown = shown(page);
        assertTrue(shown.containsAll(List.of("开始测量", "今日数据(0)")));
        // A result of 0 adds no row and no "0" text.
        assertFalse(shown.contains("0"));
    }

    @Test
    public void withoutAConnectedWatchNoTestIsSent() throws Exception {
        Activity page = page(false);
        tap(page, R.id.btn_oxygen_test);
        // Without a connection the tap only toasts; no prepare command reaches the watch.
        assertEquals("未连接手表", ShadowToast.getTextOfLatestToast());
        assertFalse(SimulatedWatch.getCommands().contains("prepareOxygenTest()"));
    }

    @Test
    public void aWatchWithoutTheTestIsOnlyPreparedAndTheUserTold() throws Exception {
        // With flag 64 of isSupported false, the app sends prepare, then toasts and never sends
        // start.
        SimulatedWatch.setSupported("isSupported", 64, false);
        Activity page = page(true);
        tap(page, R.id.btn_oxygen_test);
        assertEquals("手表不支持此测量", ShadowToast.getTextOfLatestToast());
        assertTrue(SimulatedWatch.getCommands().contains("prepareOxygenTest()"));
        assertFalse(SimulatedWatch.getCommands().contains("startOxygenTest()"));
        assertTrue(shown(page).contains("开始测量"));
    }
}
