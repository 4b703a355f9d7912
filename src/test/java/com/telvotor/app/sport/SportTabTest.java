/*
 * These Robolectric tests cover the main screen's sport tab and the sport manager that chooses
 * which sport pages it shows. The pages depend on the stored choice, the server's saved setting
 * and whether a watch is bound, and the tests set these through SpHelper, direct HTTP calls and
 * the stub server. sportTab opens the tab on one main activity kept in the field main. manager()
 * then opens the sport manager, tapItem edits it, and the result is checked in preferences, at the
 * server, and in the tabs rebuilt after main resumes.
 */
package com.telvotor.app.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import simwatch.SimulatedWatch;

/** The sport tab's pages; the sport manager that chooses them. */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest {
    /**
     * This stays null until sportTab or a test starts the main screen. manager() pauses it, and
     * tests resume it so the tab rebuilds.
     */
    private ActivityController<? extends Activity> main;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** A workout of sportModel this month, stored at the server as the sync uploads it. */
    private static void workout(int sportModel, int day, int meters) {
        // LocalDate prints as year-month-day, so this builds a start string in this month. The
        // records therefore count for the current month on whatever day the tests run; the day
        // must exist in this month.
        String start = LocalDate.now().withDayOfMonth(day) + "-08-00";
        // The record JSON is written by hand with only four fields, and the call blocks until the
        // server has stored it.
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance().setSaveRecordParameter("", "", "",
                "[{\"timeStart\":\"" + start + "\",\"sportModel\":" + sportModel + ",\"distance\":" + meters + ",\"calories\":90}]",
                "1", start, "", "")).blockingFirst().close();
    }

    /** The main screen with the sport tab tapped. */
    private Activity sportTab() throws Exception {
        // The main screen is only started the first time, so later calls tap the tab again on the
        // same activity.
        if (main == null) {
            main = AppRun.startToMain();
            AppRun.settle();
        }
        main.get().findViewById(R.id.tab_sport_page).performClick();
        AppRun.settle();
        return main.get();
    }

    private static List<String> tabs(Activity activity) {
        return AppRun.texts(activity.findViewById(R.id.tab_layout));
    }

    private static List<String> shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** The shown view whose text is text. */
    private static View view(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches views whose text or content description merely contains
        // text. The loop below keeps only shown views and, for a TextView, only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            if (v.isShown() && (!(v instanceof TextView) || text.contentEquals(((TextView) v).getText()))) {
                return v;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void theTabShowsAPagePerSportWithTheWatchStateAndTheLastWorkout() throws Exception {
        workout(9, 1, 1500);
        // The tab's 3.80 equals the two distances added up in kilometres, 1.50 + 2.30, and its
        // 2.30 is the later workout alone.
        workout(9, 2, 2300);
        AppRun.bindWatch();
        // the watch answers the connect (asked 3 s after the start) 5 s later: the pages' answers
        // are awaited before, whatever app time their frames take
        SimulatedWatch.setLatencyMillis(5000);
        Activity activity = sportTab();
        AppRun.runServices();

        assertEquals(List.of("健走", "户外跑", "骑行", "推荐"), tabs(activity));
        assertTrue(shown(activity).containsAll(List.of("2.30", "3.80", "未连接")));
        // Eight seconds passes the connect request made 3 s after the start plus the watch's 5 s
        // reply delay, so the watch is connected by the next check.
        AppRun.idle(8000);
        assertTrue(shown(activity).contains("已连接，可以开始运动"));
        // a page built before the watch connected shows it connected when opened
        AppRun.tap(view(activity, "户外跑"));
        AppRun.settle();
        assertFalse(shown(activity).contains("未连接"));
    }

    @Test
    public void theUnconnectedWatchStateLeadsToTheDeviceTab() throws Exception {
        Activity activity = sportTab();
        // The tapped view is the state text's parent, its row; idle(0) runs the posted work that
        // switches to the device tab.
        AppRun.tap((View) view(activity, "未连接").getParent());
        AppRun.idle(0);
        assertTrue(activity.findViewById(R.id.tab_device_page).isSelected());
    }

    @Test
    public void theWelfareBannerAndTheRecommendedPageOpenTheOffer() throws Exception {
        DataRepository repository = DataRepository.getInstance();
        // Both fields are cleared so the wait below only succeeds on the offer fetched in this
        // run.
        repository.welfareImagePath = "";
        repository.welfareTargetUrl = "";
        AppServer.addWelfare("新人礼包", AppServer.addFile("gift.png", new byte[] {1, 2, 3}), "http://shop.example/gift");
        main = AppRun.startToMain();
        // until waits for the fetched image path. The assertion fails if the path never arrives,
        // and the banner is only checked after it has.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(repository.welfareImagePath)));
        Activity activity = sportTab();
        View banner = (View) activity.findViewById(R.id.iv_bottom_image).getParent();
        assertTrue(banner.isShown());
        AppRun.tap(banner);
        // getNextStartedActivity also removes the intent it returns, so the second check sees only
        // the start caused by the recommended page's row.
        assertEquals("http://shop.example/gift", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("url"));
        AppRun.tap(view(activity, "推荐"));
        AppRun.settle();
        RecyclerView offers = activity.findViewById(R.id.rv_list);
        AppRun.tap(offers.getChildAt(0));
        assertEquals("http://shop.example/gift", shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    /** The sport manager opened from the sport tab's button. */
    private Activity manager(Activity activity) throws Exception {
        AppRun.tap(view(activity, activity.getString(R.string.sport_manger)));
        // The main screen is paused as if covered by the manager, so that a later resume can
        // rebuild the tabs.
        main.pause();
        Activity manager = AppRun.follow(activity).get();
        AppRun.settle();
        return manager;
    }

    /**
     * This finds the row of the given list that shows name and taps that row's first child, the
     * add or remove control. idle(0) lets the change apply, and the method throws when no row
     * shows name.
     */
    private static void tapItem(Activity manager, int list, String name) {
        RecyclerView rv = manager.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppRun.texts(rv.getChildAt(i)).contains(name)) {
                AppRun.tap(((ViewGroup) rv.getChildAt(i)).getChildAt(0));
                AppRun.idle(0);
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void theChosenSportsAreStoredAndTheTabRebuilds() throws Exception {
        // With a bound watch all sports are offered: the three default ones as added, and ten more
        // not yet added.
        SpHelper.saveBindDevice(true);
        Activity activity = sportTab();
        Activity manager = manager(activity);
        assertEquals(List.of("健走", "户外跑", "骑行"), AppRun.texts(manager.findViewById(R.id.rv_had_append)));
        assertEquals(10, ((RecyclerView) manager.findViewById(R.id.rv_not_append)).getAdapter().getItemCount());
        tapItem(manager, R.id.rv_had_append, "户外跑");
        tapItem(manager, R.id.rv_not_append, "跳绳");
        tapItem(manager, R.id.rv_not_append, "瑜伽");
        AppRun.tap(manager.findViewById(R.id.tv_right_text));
        AppRun.settle();
        assertTrue(manager.isFinishing());
        // The stored order is the sports still kept, followed by the new ones in the order they
        // were tapped.
        assertEquals(List.of("健走", "骑行", "跳绳", "瑜伽"), SpHelper.getArray("sport_manger_had_append"));
        String user = HttpClient.Builder.getHttpRetrofit().getInfo(RequestInfoModel.getInstance()
                .pubGetInfoParameter(SpHelper.getUserId())).blockingFirst().string();
        // The server holds one number per chosen sport in the same order. The "3,0" setting below
        // shows 跳绳 becoming 3 and 健走 becoming 0, and the rest follow by position.
        assertEquals("0,2,3,8", new Gson().fromJson(user, UserBean.class).getData().getModuleSettingInfo().getMotionModuleSetting());
        main.resume();
        AppRun.settle();
        assertEquals(List.of("健走", "骑行", "跳绳", "瑜伽", "推荐"), tabs(activity));
    }

    @Test
    public void theAddedSportsStayBetweenOneAndFour() throws Exception {
        SpHelper.saveBindDevice(true);
        Activity activity = sportTab();
        Activity manager = manager(activity);
        tapItem(manager, R.id.rv_not_append, "跳绳");
        tapItem(manager, R.id.rv_not_append, "瑜伽");
        for (String name : List.of("健走", "户外跑", "骑行", "跳绳")) {
            tapItem(manager, R.id.rv_had_append, name);
        }
        // Adding 跳绳 makes four, so 瑜伽 is refused. Removing the first three leaves 跳绳 alone, and
        // that last removal is refused too.
        assertEquals(List.of("跳绳"), AppRun.texts(manager.findViewById(R.id.rv_had_append)));
        AppRun.tap(manager.findViewById(R.id.tv_right_text));
        main.resume();
        AppRun.settle();
        assertEquals(List.of("跳绳", "推荐"), tabs(activity));
    }

    @Test
    public void withoutAWatchOnlyThreeAreOfferedAndTheServersChoiceComesBackAtStart() throws Exception {
        // The server's setting is stored before the tab opens and no watch is bound. The tabs
        // follow the server's order, with the recommended page always last.
        HttpClient.Builder.getHttpRetrofit().updateSportModulSetting(RequestInfoModel.getInstance()
                .setUpdateSportSettingParameter("3,0")).blockingFirst().close();
        Activity activity = sportTab();
        assertEquals(List.of("跳绳", "健走", "推荐"), tabs(activity));
        Activity manager = manager(activity);
        // Without a watch the manager lists only three sports, so the server's 跳绳 appears in
        // neither list.
        assertEquals(List.of("健走"), AppRun.texts(manager.findViewById(R.id.rv_had_append)));
        assertEquals(List.of("户外跑", "骑行"), AppRun.texts(manager.findViewById(R.id.rv_not_append)));
    }

    @Test
    public void withoutAWatchFinishingOverOnlyAWatchOnlySportKeepsTheSavedChoice() throws Exception {
        HttpClient.Builder.getHttpRetrofit().updateSportModulSetting(RequestInfoModel.getInstance()
                .setUpdateSportSettingParameter("3")).blockingFirst().close();
        Activity activity = sportTab();
        Activity manager = manager(activity);
        // Both lists lack 跳绳, which is the only saved sport, so the added list opens empty.
        assertTrue(AppRun.texts(manager.findViewById(R.id.rv_had_append)).isEmpty());
        AppRun.tap(manager.findViewById(R.id.tv_right_text));
        AppRun.settle();
        assertTrue(manager.isFinishing());
        // Finishing with nothing added keeps the saved choice unchanged, both in preferences and
        // at the server.
        assertEquals(List.of("跳绳"), SpHelper.getArray("sport_manger_had_append"));
        String user = HttpClient.Builder.getHttpRetrofit().getInfo(RequestInfoModel.getInstance()
                .pubGetInfoParameter(SpHelper.getUserId())).blockingFirst().string();
        assertEquals("3", new Gson().fromJson(user, UserBean.class).getData().getModuleSettingInfo().getMotionModuleSetting());
    }
}
