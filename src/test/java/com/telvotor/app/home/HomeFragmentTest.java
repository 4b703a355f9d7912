/*
 * Checks the home dashboard on the main screen's first tab: today's summary from server records,
 * the step ring, the dials, opening each part's screen, syncing by pull, and choosing a friend.
 * save and befriend put data at the stub server through the app's own HTTP client, before home()
 * starts the main screen and loads it. connected() instead brings the simulated watch to a
 * connected, synced state, then primes one step day and a 5 s latency for the next sync. The
 * static helpers save, home and befriend are also used by other test files in this package.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.activity.BloodOxygenDetailsActivity;
import com.telvotor.app.home.activity.BloodPressureDetailsActivity;
import com.telvotor.app.home.activity.DialCenterActivity;
import com.telvotor.app.home.activity.HeartRateDetailsActivity;
import com.telvotor.app.home.activity.SleepDetailsActivity;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.app.home.activity.StepDetailsActivity;
import com.telvotor.app.registerandlogin.LoginActivity;
import com.telvotor.app.sport.ui.fragment.sport_history.FragmentSportHistoryHome;
import com.telvotor.baselibrary.bean.PushMsgBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import records.RunSegment;
import records.StepDayRecord;
import records.WalkSegment;
import simwatch.SimulatedWatch;

/** The home dashboard, the main screen's first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeFragmentTest {
    static final String TODAY = LocalDate.now().toString();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The fresh application is kept so that tapped can read which activity it was asked to
        // start.
        app = AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Stores records of the user at the server as the app uploads them. */
    static void save(String oxygen, String pressure, String heart, String sleep, String day) {
        // The four record arguments are JSON arrays or empty strings. Each record is stamped with
        // the day at 10:00, and the fields passed as "" and "0" are left fixed.
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance()
                .setSaveRecordParameter(oxygen, pressure, heart, "", "0", day + "-10-00", sleep, "")).blockingFirst().close();
    }

    /** The main screen with the home tab tapped and its data loaded. */
    static Activity home() throws Exception {
        Activity main = AppRun.startToMain().get();
        // The home tab is tapped even though it is first, and settling lets its server data load.
        main.findViewById(R.id.tab_main_pager).performClick();
        AppRun.settle();
        return main;
    }

    static List<String> shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    static List<String> ring(Activity activity) {
        // The ring's figures are drawn rather than held in text views, so they are read back from
        // its drawing.
        return new HomeScreen.Drawing(activity.findViewById(R.id.cricle_view)).items;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeTabShowsTodaysSummaryAndTheDials() throws Exception {
        AppRun.logIn();
        String at = TODAY + "-08-00";
        // Sleep from 00:00 to 07:30 is 7 h 30 min, shown as " 7" and "30". The other three records
        // are at 08:00 today.
        save("[{\"value\":98,\"time\":\"" + at + "\"}]", "[{\"bloodSystolic\":120,\"bloodDiastolic\":80,\"bloodTime\":\"" + at + "\"}]",
                "[{\"heartCount\":72,\"heartTime\":\"" + at + "\"}]",
                "[{\"startTime\":\"" + TODAY + "-00-00\",\"endTime\":\"" + TODAY + "-07-30\",\"sleepType\":1}]", TODAY);
        HttpClient.Builder.getHttpRetrofit().userUpdate(RequestInfoModel.getInstance()
                .setUpdateUserParameter(Map.of("targetStep", "8000"))).blockingFirst().close();
        AppServer.addDial("晨光", "bin", new byte[16], new byte[]{1});
        Activity main = home();

        assertTrue(shown(main).containsAll(List.of("未连接", "手表未连接，点击查看", "120/80", "72", "98", " 7", "30")));
        // The step target of 8000 is drawn under the ring, and steps stay 0 with no watch.
        assertTrue(ring(main).containsAll(List.of("0", "8000步  |  ")));
        // the ring draws in white on the header's red
        assertEquals(0xFFCA2D35, AppRun.pixel(HomeScreen.header(main, 0), 2, 2));
        assertTrue(main.findViewById(R.id.card_view).isShown());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.home_rv_dial)).getAdapter().getItemCount());
    }

    /** The main screen with the user's bound watch connected and the connect's sync over. */
    private static Activity connected() throws Exception {
        AppRun.logIn();
        AppRun.bindWatch();
        Activity main = AppRun.startToMain().get();
        // the service runs before the watch connects, 3 s after the start, as the system starts it at once
        AppRun.runServices();
        AppRun.idle(3000);
        assertTrue(AppRun.until(() -> {
            // Each poll advances 50 ms, so the connection state can change between checks.
            AppRun.idle(50);
            return shown(main).contains("已连接");
        }));
        // the connect's sync finds nothing new: its popup closes after 10 s; its answers are all in
        AppRun.settle();
        AppRun.idle(10000);
        AppRun.settle();
        assertFalse(shown(main).contains("同步中…"));
        // 3000 walking steps from minute 480 to 540 plus 1000 running steps from 600 to 630 make
        // the 4000 the ring shows after a sync.
        SimulatedWatch.putStepDay(new StepDayRecord(TODAY.replace("-", ""), List.of(new WalkSegment(480, 540, 3000)),
                List.of(new RunSegment(600, 630, 1000))));
        // The 5000 ms latency keeps the next sync's popup up long enough to see, until the test
        // idles past it.
        SimulatedWatch.setLatencyMillis(5000);
        return main;
    }

    @Test
    public void aPullWithTheWatchConnectedSyncsItsStepsUnderTheSyncPopup() throws Exception {
        Activity main = connected();
        assertTrue(shown(main).contains("已连接"));
        HomeScreen.pull(main);
        assertTrue(shown(main).contains("同步中…"));
        // Idling 5 s covers the watch latency, settling runs the upload's answers, and the last 20
        // ms let the popup close.
        AppRun.idle(5000);
        AppRun.settle();
        AppRun.idle(20);
        assertTrue(ring(main).containsAll(List.of("4000", "3.22公里  |  ")));
        assertFalse(shown(main).contains("同步中…"));
    }

    @Test
    public void aFailedUploadClosesThePopupAndLeavesTheDay() throws Exception {
        Activity main = connected();
        HomeScreen.pull(main);
        // Stopping the server after the pull makes the upload fail once the steps come in. The
        // popup still closes, but the ring stays at 0.
        AppServer.stop();
        AppRun.idle(5000);
        AppRun.settle();
        AppRun.idle(20);
        assertFalse(shown(main).contains("同步中…"));
        assertTrue(ring(main).contains("0"));
    }

    @Test
    public void aPullWithoutAConnectedWatchOnlySaysSo() throws Exception {
        AppRun.logIn();
        Activity main = home();
        HomeScreen.pull(main);
        assertEquals("未连接到设备", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(main).contains("同步中…"));
        // No command at all reaches the watch when it is not connected.
        assertTrue(SimulatedWatch.getCommands().isEmpty());
    }

    private Intent tapped(android.view.View view) {
        AppRun.tap(view);
        // Returns the intent of the next started activity. Each call removes it, so each tap is
        // read once.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachPartOpensItsScreenOnlyForALoggedInUser() throws Exception {
        AppRun.logIn();
        AppServer.addDial("晨光", "bin", new byte[16], new byte[]{1});
        Activity main = home();
        assertEquals(StepDetailsActivity.class.getName(), tapped(main.findViewById(R.id.cricle_view)).getComponent().getClassName());
        assertEquals(BloodPressureDetailsActivity.class.getName(), tapped(HomeScreen.tile(main, 2, 0)).getComponent().getClassName());
        Intent sport = tapped(HomeScreen.tile(main, 2, 1));
        assertEquals(CommonFmActivity.class.getName(), sport.getComponent().getClassName());
        assertEquals(FragmentSportHistoryHome.class.getName(), sport.getStringExtra("fragment_path"));
        assertEquals(HeartRateDetailsActivity.class.getName(), tapped(HomeScreen.tile(main, 4, 0)).getComponent().getClassName());
        assertEquals(BloodOxygenDetailsActivity.class.getName(), tapped(HomeScreen.tile(main, 4, 1)).getComponent().getClassName());
        assertEquals(SleepDetailsActivity.class.getName(), tapped(HomeScreen.tile(main, 4, 2)).getComponent().getClassName());
        assertTrue(main.findViewById(R.id.tv_more).isShown());
        assertEquals(DialCenterActivity.class.getName(), tapped(main.findViewById(R.id.tv_more)).getComponent().getClassName());

        // logged out, a tap leads to the login screen instead
        String user = SpHelper.getUserInfor();
        // Clearing the stored user info counts as logged out. A tap then starts only the login
        // screen, since nothing further was started.
        SpHelper.saveUserInfor("");
        assertEquals(LoginActivity.class.getName(), tapped(HomeScreen.tile(main, 4, 0)).getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        // no watch bound: the tip leads to the device tab
        SpHelper.saveUserInfor(user);
        // The user is restored before the tip is tapped. With no watch bound, it switches the
        // bottom bar to the device tab.
        AppRun.tap(main.findViewById(R.id.rel_blueth_state));
        assertEquals(R.id.tab_device_page, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** A second user with a nick name, made the logged-in user's friend at the server: the request
     *  goes out with /friend/add and the friend accepts it with /msg/updateStatus. */
    static int befriend(String phone, String nickName) throws Exception {
        RequestInfoModel model = RequestInfoModel.getInstance();
        // The friend signs up by SMS login, with the code read from the server, and their user id
        // is taken from the login answer.
        HttpClient.Builder.getHttpService().smsSend(model.smsSendParameter(phone)).blockingFirst().close();
        String json = HttpClient.Builder.getHttpRetrofit().login(model.loginParameter(phone, AppServer.smsCode(phone))).blockingFirst().string();
        int friend = new Gson().fromJson(json, UserBean.class).getData().getUserInfo().getUserId();
        // The request is sent while SpHelper still holds one's own user id.
        HttpClient.Builder.getHttpRetrofit().friendsAdd(model.setFriendsAddParameter("" + friend)).blockingFirst().close();
        String me = SpHelper.getUserId();
        // Switching SpHelper's user id to the friend's makes the message page, the accept (status
        // 2 on the first message), the nick name with a 6000 step target, and the heart rate of 88
        // all the friend's. The id is set back afterwards.
        SpHelper.saveUserId("" + friend);
        PushMsgBean msgs = new Gson().fromJson(HttpClient.Builder.getHttpRetrofit().pageMsg(model.setFriendParameter(1, 20)).blockingFirst().string(), PushMsgBean.class);
        HttpClient.Builder.getHttpRetrofit().updateStatus(model.setUpdateStatusParameter(msgs.getData().getList().get(0).getId(), 2)).blockingFirst().close();
        HttpClient.Builder.getHttpRetrofit().userUpdate(model.setUpdateUserParameter(Map.of("nickName", nickName, "targetStep", "6000"))).blockingFirst().close();
        save("", "", "[{\"heartCount\":88,\"heartTime\":\"" + TODAY + "-08-00\"}]", "", TODAY);
        SpHelper.saveUserId(me);
        return friend;
    }

    /** Taps rl_friends and returns the list of people that opens. */
    private static RecyclerView friends(Activity main) {
        AppRun.tap(main.findViewById(R.id.rl_friends));
        AppRun.settle();
        AppRun.idle(20);
        // Returns null when tapping opened no list.
        return main.getWindow().getDecorView().findViewById(R.id.recyclerView);
    }

    private static void choose(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle();
    }

    @Test
    public void choosingAFriendShowsTheFriendsDayAndChoosingOneselfOnesOwn() throws Exception {
        int me = AppRun.logIn();
        int friend = befriend("13900139000", "小王");
        Activity main = home();
        RecyclerView list = friends(main);
        // The list starts with oneself, then the friend.
        assertEquals(List.of("自己", "小王"), AppRun.texts(list));
        choose(list, 1);
        assertEquals("" + friend, SpHelper.getFriendsId());
        assertEquals("小王", SpHelper.getFriendsName());
        // Choosing stores the friend's id and name, closes the list, and reloads home with the
        // friend's rate and step target.
        assertFalse(list.isShown());
        assertTrue(shown(main).contains("88"));
        assertTrue(ring(main).contains("6000步  |  "));

        // The list is opened again for this choice. Choosing oneself at position 0 brings back
        // one's own id, without the friend's 88.
        choose(friends(main), 0);
        assertEquals("" + me, SpHelper.getFriendsId());
        assertFalse(shown(main).contains("88"));
        assertTrue(ring(main).contains("0步  |  "));
    }

    @Test
    public void withoutFriendsNoListOpens() throws Exception {
        AppRun.logIn();
        Activity main = home();
        assertTrue(main.findViewById(R.id.rl_friends).isShown());
        // With no friends, the tap opens no list, and no loading text is left behind.
        assertTrue(friends(main) == null);
        assertFalse(shown(main).contains("加载中..."));
    }

    @Test
    public void theHomesDialsConvertToTheDialCentresList() {
        // The home answer's dial entry, with id 7 and its path, comes through the conversion into
        // the dial centre's list type unchanged.
        HomeBean home = new Gson().fromJson("{\"data\":{\"dialList\":[{\"id\":7,\"path\":\"/dial/7.bin\"}]}}", HomeBean.class);
        WatchDialBean.DataDTO.ListDTO dial = HomeDataBean.getHomeDialList(home.getData().getDialList()).getData().getList().get(0);
        assertEquals(7, dial.getId());
        assertEquals("/dial/7.bin", dial.getPath());
    }
}
