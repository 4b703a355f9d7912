/*
 * Tests the step detail page that opens from the home tab's ring, with its day, week and month
 * tabs, its arrows, its calendar and what it shows when the server is gone. Steps are put at the
 * server through the same save call the sync uses, and each test then opens the page from a fresh,
 * logged-in home tab. The static helpers tab, click and drawn advance the app's clock until the
 * page has loaded, and SleepDetailsTest reuses them. drawn renders a view into a
 * HomeScreen.Drawing and returns the texts and small dots that the view drew.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.telvotor.baselibrary.utils.CalendarUtils.getShowDate;
import static com.telvotor.baselibrary.utils.CalendarUtils.getShowYearMonth;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.stubserver.AppServer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The steps of a day, a week and a month, from the home tab's ring. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StepDetailsTest {
    /**
     * The date is fixed once for the class, so stored steps and expected dates stay on the same
     * day.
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

    /** Stores a walk (08:00-08:30) and a run (08:30-08:50) of day at the server as the sync uploads them. */
    static void steps(LocalDate day, int walk, int run) {
        // Distances come from walk × 0.7 as a double and run × 1, and calories come from integer
        // division. For 3000 walk and 1000 run steps that gives 2100.0 + 1000 = 3100, shown as
        // 3.10, and 3000/25 + 1000/15 = 120 + 66 = 186.
        String hour = "[{\"time\":\"" + day + "-08\",\"walkSteps\":" + walk + ",\"walkDistances\":" + walk * 0.7
                + ",\"walkCalories\":" + walk / 25 + ",\"walkTimeStart\":\"00\",\"walkTimeEnd\":\"30\",\"runSteps\":" + run
                + ",\"runDistances\":" + run + ",\"runCalories\":" + run / 15 + ",\"runTimeStart\":\"30\",\"runTimeEnd\":\"50\"}]";
        // The response body is closed right away because only the side effect on the server
        // matters.
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance()
                .setSaveRecordParameter("", "", "", "", "1", day + "-23-00", "", hour)).blockingFirst().close();
    }

    static Activity opened() throws Exception {
        Activity main = HomeFragmentTest.home();
        return HomeScreen.opened(main, main.findViewById(R.id.cricle_view));
    }

    /** Taps tab i (0 day, 1 week, 2 month) and lets its page load. The page takes the refresh sent
     *  200 ms after a selection only once the pager has settled on it, when one more is sent; the
     *  pager's scroll moves with the app's frames and may outlast the first. */
    static void tab(Activity page, int i) {
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(i).view.performClick();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // The clock advances in 50 ms steps until the pager reports that its scroll has stopped,
        // because a fixed wait could end mid-scroll.
        AppRun.until(() -> {
            AppRun.idle(50);
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
        });
        // Waiting 300 ms covers the 200 ms delay of the refresh that follows settling, and then
        // settle lets that refresh load.
        AppRun.idle(300);
        AppRun.settle();
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        AppRun.settle();
    }

    static List<String> drawn(Activity page, int id) {
        // Building the Drawing draws the view onto its own bitmap, and the texts it drew are read
        // back in order.
        return new HomeScreen.Drawing(page.findViewById(id)).items;
    }

    @Test
    public void theRingOpensTodaysWalksAndRunsAndTheTabsTheWeekAndTheMonth() throws Exception {
        steps(TODAY, 3000, 1000);
        Activity page = opened();
        // The totals follow from steps(): 4000 steps, 3.10 and 186.0. The two records each show
        // their time span, their kind and their steps.
        assertTrue(HomeFragmentTest.shown(page).containsAll(List.of(getShowDate(TODAY.toString()), "(2)", "4000", "3.10", "186.0",
                "08:00-08:30", "健走", "3000", "08:30-08:50", "跑步", "1000")));
        assertTrue(drawn(page, R.id.columnar_date).contains("4000"));

        tab(page, 1);
        // The week's numbers can come in after tab() returns, so the check polls until they
        // appear.
        assertTrue(AppRun.until(() -> HomeFragmentTest.shown(page).containsAll(List.of("4000", "3.10", "186.0"))));
        assertTrue(drawn(page, R.id.columnar_week).contains("4000"));
        tab(page, 2);
        assertTrue(HomeFragmentTest.shown(page).containsAll(List.of("4000", "3.10", "186.0")));
        assertTrue(drawn(page, R.id.columnar_month).contains("4000"));
    }

    /** The title of the week or month page. */
    private static String title(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theArrowsMoveByADaySevenWeeksAndSevenMonthsNeverPastTodayNorAYearBack() throws Exception {
        steps(TODAY.minusDays(1), 2000, 0);
        Activity page = opened();
        // The page opens on today, and the next-day arrow does not move past it.
        click(page, R.id.tv_next_day);
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(TODAY.toString())));
        click(page, R.id.tv_last_day);
        assertTrue(HomeFragmentTest.shown(page).containsAll(List.of(getShowDate(TODAY.minusDays(1).toString()), "2000", "1.40")));

        tab(page, 1);
        // TODAY.with(SUNDAY) gives the Sunday on or after today, because java.time weeks run from
        // Monday. The week title ends on that day.
        String week = getShowDate(TODAY.with(DayOfWeek.SUNDAY).toString());
        assertTrue(title(page, R.id.step_week_tv).endsWith(week));
        click(page, R.id.tv_next_week);
        assertTrue(title(page, R.id.step_week_tv).endsWith(week));
        click(page, R.id.tv_last_week);
        // One tap back moves the title's end date 7 weeks earlier, not 1.
        assertTrue(title(page, R.id.step_week_tv).endsWith(getShowDate(TODAY.with(DayOfWeek.SUNDAY).minusWeeks(7).toString())));

        tab(page, 2);
        String month = getShowYearMonth(YearMonth.now().toString());
        click(page, R.id.tv_next_month);
        assertTrue(title(page, R.id.step_month_tv).endsWith(month));
        click(page, R.id.tv_last_month);
        String earlier = getShowYearMonth(YearMonth.now().minusMonths(7).toString());
        assertTrue(title(page, R.id.step_month_tv).endsWith(earlier));
        click(page, R.id.tv_last_month);
        // A second tap back would reach 14 months back, past the one-year limit, so the title
        // stays 7 months back.
        assertTrue(title(page, R.id.step_month_tv).endsWith(earlier));
    }

    @Test
    public void theCalendarOpensOnTheShownDayAndTheDayPickedIsLoaded() throws Exception {
        // This is the earliest day the page allows: one year back plus one day.
        LocalDate first = TODAY.minusYears(1).plusDays(1);
        steps(first, 2000, 0);
        Activity page = opened();
        click(page, R.id.tv_last_day);
        page.findViewById(R.id.image_calendar).performClick();
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DataType.SETP_NUM_DETAIL.getType(), open.getIntExtra("DATA_TYPE", 0));
        // The calendar opens on the day being shown, which is yesterday after the back arrow.
        assertEquals(TODAY.minusDays(1).toString(), open.getStringExtra("JUMP_DATE"));
        // cancelled: no day picked, the page stays
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("result", ""));
        AppRun.settle();
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(TODAY.minusDays(1).toString())));

        shadowOf(page).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("result", first.toString()));
        AppRun.settle();
        assertTrue(HomeFragmentTest.shown(page).containsAll(List.of(getShowDate(first.toString()), "2000")));
        // the first day of the year back: the page goes no further
        click(page, R.id.tv_last_day);
        // From the earliest allowed day, the back arrow leaves the page where it is.
        assertTrue(HomeFragmentTest.shown(page).contains(getShowDate(first.toString())));
    }

    @Test
    public void withoutTheServerTheDayAndTheWeekShowNoSteps() throws Exception {
        steps(TODAY.minusDays(1), 2000, 0);
        Activity page = opened();
        // Stopping the server after the page is open makes the day change and the week tab load
        // against an unreachable server.
        AppServer.stop();
        click(page, R.id.tv_last_day);
        List<String> shown = HomeFragmentTest.shown(page);
        // Yesterday's 2000 steps reached the server but do not show, so the day comes only from
        // the server: it shows 0 steps and a count of (0).
        assertTrue(shown.containsAll(List.of(getShowDate(TODAY.minusDays(1).toString()), "0", "(0)")));
        assertFalse(shown.contains("2000"));
        tab(page, 1);
        assertTrue(AppRun.until(() -> HomeFragmentTest.shown(page).contains("0")));
        // The week shows 0 rather than a dash placeholder.
        assertFalse(HomeFragmentTest.shown(page).contains("--"));
    }
}
