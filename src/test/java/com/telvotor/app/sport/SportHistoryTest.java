/*
 * These Robolectric tests cover the sport history screen reached from the sport tab: its per-sport
 * tabs, paging as the list is scrolled, the detail screen's heart-rate chart, and keeping tabs
 * across recreation. Each test first stores records at the stub server through the app's own HTTP
 * client (upload). It then opens the history through the main screen as a user would
 * (openHistory). Views are located by exact shown text (shown), by pager tab (page, list), or by
 * catching the texts a chart draws (drawn). setUp starts a fresh logged-in app for every test.
 */
package com.telvotor.app.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.bean.SportHistoryModesInfoBean;
import com.telvotor.app.sport.ui.adapter.AdapterFragmentSportHistory;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.stubserver.AppServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The sport history from a sport page, by sport and page, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SportHistoryTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Stores workouts of the user at the server as the sync uploads the watch's records. */
    static void upload(List<SportHistoryModesInfoBean> records) {
        // The records go as one JSON array in the fourth parameter. blockingFirst waits for the
        // server's reply so the records exist before the history is opened, and closing the
        // response body releases its connection.
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance().setSaveRecordParameter("", "", "",
                new Gson().toJson(records), "1", "2024-05-09-10-00", "", "")).blockingFirst().close();
    }

    /**
     * The fixed figures 1800, 3000, 90 and 120 are what the list and detail later show as
     * duration, steps, average heart rate and highest heart rate. The start string is used for
     * both time fields.
     */
    static SportHistoryModesInfoBean workout(int sport, String start, int meters, int kcal, List<String> rates) {
        return new SportHistoryModesInfoBean(kcal, meters, "0", "1800", "", 90, 120, 70, 0, 0, 0, sport, 3000,
                start, start, 1000, rates);
    }

    /** The sport tab's first page (健走) and the history its "运动记录" opens. */
    static Activity history() throws Exception {
        return openHistory().get();
    }

    static ActivityController<? extends Activity> openHistory() throws Exception {
        // The sport tab is opened first, because the "运动记录 ›" text only becomes shown there. The
        // row holding that text, its parent, is what gets tapped.
        Activity main = AppRun.startToMain().get();
        main.findViewById(R.id.tab_sport_page).performClick();
        AppRun.settle();
        AppRun.tap((View) shown(main.getWindow().getDecorView(), "运动记录 ›").getParent());
        // This takes the controller of the history activity that the tap on the main screen
        // started; the extra settle lets the history's first page load.
        ActivityController<? extends Activity> history = AppRun.follow(main);
        AppRun.settle();
        return history;
    }

    /**
     * This is a depth-first search that returns the first TextView that is shown and whose whole
     * text equals text, or null. Hidden or partly matching TextViews are passed over.
     */
    static TextView shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page of the history's tab i. */
    static View page(Activity history, int i) {
        ViewPager pager = history.findViewById(R.id.viewPager);
        // The page's fragment is read through the pager's adapter, and its view is returned for
        // the tests to search.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static RecyclerView list(Activity history, int i) {
        return page(history, i).findViewById(R.id.rv_sport_history);
    }

    /** The texts chart draws. */
    static List<String> drawn(View chart) {
        List<String> texts = new ArrayList<>();
        // The chart is drawn onto a bitmap of its own size, through a Canvas whose
        // drawText(String, float, float, Paint) records the text instead of painting it, so the
        // list holds texts in drawing order. The chart must already be laid out, because
        // createBitmap throws on a zero width or height.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void eachSportsRecordsAreListedAndARecordOpensWithItsHeartRateCurve() throws Exception {
        // Sport 9 is listed on the first tab and sport 2 on the third tab, so two walks and one
        // ride are enough to show both the per-sport split and the order within a tab.
        upload(List.of(workout(9, "2024-05-01-08-00", 2500, 150, List.of("80", "120", "95")),
                workout(9, "2024-05-02-08-00", 3100, 190, List.of("70", "90")),
                workout(2, "2024-05-03-18-00", 12000, 300, List.of("100"))));
        Activity history = history();

        // The newest walk comes first. Each walk row gives 11 texts (start, distance, duration,
        // steps, calories and average rate, each after its value label), so comparing the first 13
        // texts covers one whole row plus the next row's start.
        assertEquals(List.of("2024-05-02-08-00", "3100", "距离(米)", "1800", "时长(秒)", "3000", "步数", "190", "热量(千卡)", "90", "平均心率",
                "2024-05-01-08-00", "2500"), AppRun.texts(page(history, 0)).subList(0, 13));
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppRun.settle();
        // riding shows no steps
        assertEquals(List.of("2024-05-03-18-00", "12000", "距离(米)", "1800", "时长(秒)", "300", "热量(千卡)", "90", "平均心率"),
                AppRun.texts(page(history, 2)));

        // Position 1 is the older walk, since the list shows the newest first.
        AppRun.tap(list(history, 0).getLayoutManager().findViewByPosition(1));
        Activity detail = AppRun.follow(history).get();
        AppRun.settle();
        assertEquals(List.of("健走详情", "开始时间", "2024-05-01-08-00", "2500"), AppRun.texts(detail.getWindow().getDecorView()).subList(1, 5));
        // the curve of this record: its average (dashed line) and highest rate, the y axis up to 130
        assertEquals(List.of("心率(次/分)", "bpm", "平均心率: 90", "最高心率: 120"), drawn(detail.findViewById(R.id.sb_heart_line)).subList(0, 4));
        // With the y axis topped at 130, the other labels are its thirds, rounded: 130 / 3 ≈ 43
        // and 2 × 130 / 3 ≈ 87.
        assertTrue(drawn(detail.findViewById(R.id.sb_heart_line)).containsAll(List.of("43", "87", "130")));
    }

    @Test
    public void theNextPageLoadsWhenTheListStopsScrolling() throws Exception {
        uploadElevenWalks();
        RecyclerView list = list(history(), 0);
        // The first page holds ten records plus one extra item after them, which the later check
        // at the list's end expects no longer to see.
        assertEquals(10 + 1, list.getAdapter().getItemCount());

        // This scrolls to the last row of the first page. Once the scroll stops and time passes,
        // the second page of one record must be appended, giving 11 records plus the extra item.
        list.smoothScrollToPosition(10);
        AppRun.idle(2000);
        AppRun.settle();
        assertEquals(11 + 1, list.getAdapter().getItemCount());
        // the oldest record last, no "loading more" after it
        List<String> shown = AppRun.texts(list);
        // The last 11 texts are the last row's own. Its start and distance, 1000 + 10 = 1010, show
        // the oldest walk ends the list with nothing after it.
        assertEquals(List.of("2024-05-10-08-00", "1010"), shown.subList(shown.size() - 11, shown.size() - 9));
    }

    /** Eleven walks, one a day from May 10th: a first page of ten and a second of one. */
    static void uploadElevenWalks() {
        List<SportHistoryModesInfoBean> walks = new ArrayList<>();
        // Days 10 to 20 give 11 walks, with distances 1010 to 1020, one more than a page of ten.
        for (int day = 10; day <= 20; day++) {
            walks.add(workout(9, "2024-05-" + day + "-08-00", 1000 + day, 100, List.of("90")));
        }
        upload(walks);
    }

    /** The history of eleven walks, its first page scrolled to its end and stopped there. */
    static ActivityController<? extends Activity> scrolledToTheEnd() throws Exception {
        uploadElevenWalks();
        ActivityController<? extends Activity> history = openHistory();
        RecyclerView list = list(history.get(), 0);
        list.smoothScrollToPosition(10);
        // App time moves forward in 16 ms frames until the scroll has stopped and the list cannot
        // scroll further down. The loop is capped at 200 frames (3.2 s) so it cannot spin forever,
        // but it does not assert that the end was reached.
        for (int i = 0; i < 200 && (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || list.canScrollVertically(1)); i++) {
            AppRun.idle(16);
        }
        return history;
    }

    @Test
    public void leavingRightAfterTheListStopsAtItsEndAsksForNothingMore() throws Exception {
        ActivityController<? extends Activity> history = scrolledToTheEnd();
        // left within the 300 ms after which the next page would be asked for
        history.pause().stop().destroy();
        // Waiting 400 ms passes the 300 ms mark. No assertion follows: the test fails only if the
        // delayed work throws against the destroyed screen.
        AppRun.idle(400);
        AppRun.settle();
    }

    @Test
    public void draggingAgainAtTheEndBeforeTheNextPageComesListsItOnce() throws Exception {
        RecyclerView list = list(scrolledToTheEnd().get(), 0);
        long now = SystemClock.uptimeMillis();
        // This is a 200 px upward drag made within 100 ms. The same point is then held until 400
        // ms and released at 450 ms, so the release carries no velocity and starts no fling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        // held still before letting go, so the list stops at once
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 450, MotionEvent.ACTION_UP, 100, 200, 0));
        AppRun.idle(2000);
        AppRun.settle();
        // Eleven records plus the extra item means the second page was appended exactly once,
        // although the list stopped at its end twice.
        assertEquals(11 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedHistoryKeepsEachTabsSport() throws Exception {
        upload(List.of(workout(9, "2024-05-01-08-00", 2500, 150, List.of("80")),
                workout(2, "2024-05-03-18-00", 12000, 300, List.of("100"))));
        ActivityController<? extends Activity> history = openHistory();
        ((TabLayout) history.get().findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppRun.settle();
        // recreate destroys the activity and builds a new one from its saved state, so the
        // fragments below are the restored ones, not fresh ones.
        history.recreate();
        AppRun.settle();
        // the restored pages, as the pager finds them again
        FragmentManager pages = ((FragmentActivity) history.get()).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 2 is the riding page that was selected before recreating.
        View riding = pages.findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView();
        assertEquals(List.of("2024-05-03-18-00", "12000"), AppRun.texts(riding).subList(0, 2));
    }

    @Test
    public void theRecordAdapterBindsTheRowsSetOnIt() throws Exception {
        // The adapter is tested on its own in a plain activity, built with nulls and a sport name.
        // Rows given through setData must be bound on the next layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        AdapterFragmentSportHistory adapter = new AdapterFragmentSportHistory(null, null, "健走");
        list.setAdapter(adapter);
        SportHistoryItemBean walk = new SportHistoryItemBean();
        walk.setTime("2024-05-01-08-00");
        walk.setDistance("2500");
        adapter.setData(List.of(walk));
        AppRun.settle();
        assertEquals(List.of("2024-05-01-08-00", "2500"), AppRun.texts(list).subList(0, 2));
    }

    @Test
    public void aRecordWithoutRatesDrawsNoCurveAndNoServerShowsNoRecords() throws Exception {
        // An empty rate list is uploaded. The chart then draws only its headings and the 0.0 to
        // 4.0 minute x axis: no rate-axis values appear among the drawn texts.
        upload(List.of(workout(9, "2024-05-01-08-00", 2500, 150, List.of())));
        Activity history = history();
        AppRun.tap(list(history, 0).getLayoutManager().findViewByPosition(0));
        Activity detail = AppRun.follow(history).get();
        AppRun.settle();
        assertEquals(List.of("心率(次/分)", "bpm", "平均心率: 90", "最高心率: 120", "0.0", "1.0", "2.0", "3.0", "4.0", "(分钟)"),
                drawn(detail.findViewById(R.id.sb_heart_line)));

        // The server property is pointed at an address where no server answers, before the history
        // is opened again. The failed request must leave only the empty-history text on the first
        // page.
        System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1/");
        history = history();
        assertEquals(List.of("暂无运动记录"), AppRun.texts(page(history, 0)));
    }

    @Test
    public void aRecordUploadedWithoutAnyRateListOpensWithItsFigures() throws Exception {
        // The rates are null rather than an empty list. The detail must still open with the
        // record's figures and the chart's headings.
        upload(List.of(workout(9, "2024-05-01-08-00", 2500, 150, null)));
        Activity history = history();
        AppRun.tap(list(history, 0).getLayoutManager().findViewByPosition(0));
        Activity detail = AppRun.follow(history).get();
        AppRun.settle();
        assertEquals(List.of("健走详情", "开始时间", "2024-05-01-08-00", "2500"), AppRun.texts(detail.getWindow().getDecorView()).subList(1, 5));
        assertEquals(List.of("心率(次/分)", "bpm", "平均心率: 90", "最高心率: 120"), drawn(detail.findViewById(R.id.sb_heart_line)).subList(0, 4));
    }
}
