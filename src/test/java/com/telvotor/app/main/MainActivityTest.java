/*
 * Exercises the main activity: the tab layout and starting tab, the back-key exit sheet, tab
 * switching through an EventBus message, and the start-up requests to the test server for user
 * info, sport tab settings and welfare entries. Each test starts a fresh app, resets the shared
 * welfare title and launches the main screen through AppRun. The controller is kept in a field so
 * tests can reach the activity later.
 */
package com.telvotor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.PhoneUtils;
import com.telvotor.app.devices.fragment.DeviceFragment;
import com.telvotor.app.home.fragment.HomeFragment;
import com.telvotor.app.services.SyncDataService;
import com.telvotor.app.sport.ui.fragment.FragmentSportHome;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main shell, reached from the launcher once the consent is given. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private ActivityController<?> main;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
        // welfareTitle lives on the DataRepository singleton, which outlives a test, so it is
        // reset; the first test then expects this empty value to survive an empty welfare list.
        DataRepository.getInstance().welfareTitle = "";
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private MainActivity startMain() throws Exception {
        main = AppRun.startToMain();
        return (MainActivity) main.get();
    }

    /** The tab fragment whose page shows in fragment_group. */
    private static Class<?> shownTab(MainActivity activity) {
        // Idling first lets pending fragment transactions apply before the children are inspected.
        AppRun.idle(0);
        ViewGroup group = activity.findViewById(R.id.fragment_group);
        Class<?> shown = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).isShown()) {
                // A second visible child fails here, so the method returns the one shown tab page,
                // or null when none is shown.
                assertNull(shown);
                shown = FragmentManager.findFragment(group.getChildAt(i)).getClass();
            }
        }
        return shown;
    }

    @Test
    public void fourTabsWithTheDeviceTabFirstWithoutAWatchAndTheStartUpWorkDone() throws Exception {
        AppRun.logIn();
        // The sport setting "1,3" is saved on the server before the main screen starts;
        // blockingFirst waits for the reply and close releases the response body.
        HttpClient.Builder.getHttpRetrofit().updateSportModulSetting(
                RequestInfoModel.getInstance().setUpdateSportSettingParameter("1,3")).blockingFirst().close();
        MainActivity activity = startMain();

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        Menu menu = nav.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("首页", "运动", "设备", "我的"), titles);
        // With no bound watch, the device tab is selected and shown even though it is third in the
        // menu.
        assertEquals(R.id.tab_device_page, nav.getSelectedItemId());
        assertEquals(DeviceFragment.class, shownTab(activity));
        activity.findViewById(R.id.tab_sport_page).performClick();
        assertEquals(FragmentSportHome.class, shownTab(activity));

        // /pub/getinfo: the sport tabs the user chose, by index
        assertTrue(AppRun.until(() -> SpHelper.getArray("sport_manger_had_append").equals(Arrays.asList("户外跑", "跳绳"))));
        // getNextStartedService pops the earliest recorded service start, so SyncDataService must
        // be the first service that start-up launches.
        assertEquals(SyncDataService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Matched by identity: the receiver held by the PhoneUtils singleton must be registered
        // with a filter for the SMS received action.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == PhoneUtils.getInstance().getSmsReceiver()
                && w.intentFilter.hasAction("android.provider.Telephony.SMS_RECEIVED")));
        // an empty welfare list is a valid answer and leaves the entry as it was
        AppRun.settle();
        assertEquals("", DataRepository.getInstance().welfareTitle);
    }

    @Test
    public void backOpensTheExitSheetWhoseBackgroundChoiceGoesToTheHomeScreen() throws Exception {
        MainActivity activity = startMain();
        // Only ACTION_DOWN is dispatched; idling afterwards lets the sheet show before tv_exit is
        // checked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(0);
        assertTrue(activity.findViewById(R.id.tv_exit).isShown());
        activity.findViewById(R.id.tv_bg_run).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        // The background choice starts the home-category intent and leaves the activity alive
        // instead of finishing it.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBoundWatchOpensOnHomeAndEvent100SwitchesToTheDeviceTab() throws Exception {
        // With the bind flag set, the start tab is home instead of device. Event code 100 on the
        // default EventBus then switches tabs, and shownTab idles so the switch is applied.
        SpHelper.saveBindDevice(true);
        MainActivity activity = startMain();
        assertEquals(HomeFragment.class, shownTab(activity));
        EventBus.getDefault().post(new MessageEvent(100));
        assertEquals(DeviceFragment.class, shownTab(activity));
    }

    @Test
    public void withoutALoginTheRefusedUserInfoStoresNothing() throws Exception {
        // logIn is not called here, so the server refuses the user info request: both stored info
        // and id stay empty while the shell still shows its navigation.
        startMain();
        AppRun.settle();
        assertEquals("", SpHelper.getUserInfor());
        assertEquals("", SpHelper.getUserId());
        assertTrue(main.get().getWindow().getDecorView().findViewById(R.id.bottomNavigationView).isShown());
    }

    @Test
    public void theFirstWelfareEntryIsKeptForTheSportPages() throws Exception {
        AppRun.logIn();
        // Two entries are added in order, and only the first one's title and target URL are
        // expected in the repository.
        AppServer.addWelfare("新人礼包", AppServer.baseUrl() + "files/gift.png", "http://shop.example/gift");
        AppServer.addWelfare("会员日", AppServer.baseUrl() + "files/day.png", "http://shop.example/day");
        startMain();
        assertTrue(AppRun.until(() -> "新人礼包".equals(DataRepository.getInstance().welfareTitle)));
        assertEquals("http://shop.example/gift", DataRepository.getInstance().welfareTargetUrl);
    }
}
