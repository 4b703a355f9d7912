package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.CheckBox;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.services.AppNotifyService;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** The app-notification switches; the listener service forwarding notifications to the watch. */
@RunWith(RobolectricTestRunner.class)
public class AppNotifyTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
        // no listener enabled (an empty value, as a null one leaves NotificationManagerCompat's cache of a past test)
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        // MyConfig's fields are static and outlive a test, so the current device and the
        // connecting flag are cleared before this test's app starts.
        MyConfig.setCurDevData(null);
        MyConfig.isBleConnecting = false;
        AppRun.logIn();
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
        DevData settings = new DevData();
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
        DeviceTabTest.serverSettings(settings);
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        SpHelper.saveDeviceName("G28 Pro");
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Notification access as the system's listener settings grant it. */
    private void grantAccess() {
        // Names this package's service in the package/class form of the system's listener setting.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + AppNotifyService.class.getName());
    }

    /** The main screen after the watch had time to connect, its services running. */
    private static Activity main() throws Exception {
        Activity main = AppRun.startWithServices().get();
        // The 3000 ms give the watch time to connect before any screen is opened.
        AppRun.idle(3000);
        AppRun.settle();
        return main;
    }

    /** The app-notification screen opened from the device tab's row. */
    private static ActivityController<? extends Activity> appNotify(Activity main) throws Exception {
        AppRun.tap(main.findViewById(R.id.tab_device_page));
        AppRun.settle();
        AppRun.tap(main.findViewById(R.id.rel_app_warn));
        ActivityController<? extends Activity> screen = AppRun.follow(main);
        AppRun.settle();
        return screen;
    }

    @Test
    public void turningWeChatOnSavesItAsksForAccessAndStartsTheListener() throws Exception {
        ActivityController<? extends Activity> screen = appNotify(main());
        Activity activity = screen.get();
        assertEquals(List.of(true), SimulatedWatch.getSetting("push.2"));

        AppRun.tap(activity.findViewById(R.id.rel_weixin_notify));
        AppRun.settle();
        assertEquals("1", DeviceTabTest.serverSettings().getAppWechatRemind());
        // Switching WeChat on without listener access shows the access dialog. Its confirm opens
        // the system listener settings.
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("通知使用权"));
        AppRun.tap(activity.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());

        grantAccess();
        // Access is granted before the settings screen returns, and the result is RESULT_CANCELED.
        // So the service start below follows from access now being on, whatever the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(AppNotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // SpHelper and MyConfig are checked after pause, once the screen has been paused.
        screen.pause();
        assertEquals("1,0,0", SpHelper.getAppWarn());
        assertEquals("1", MyConfig.getCurDevData().getAppRemind());
    }

    @Test
    public void unconnectedTheSwitchesAreLockedAndARowTapOnlyWarns() throws Exception {
        SimulatedWatch.setInRange(false);
        Activity activity = appNotify(main()).get();
        assertFalse(activity.findViewById(R.id.cb_other_check).isEnabled());
        AppRun.tap(activity.findViewById(R.id.rel_other_notify));
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_other_check)).isChecked());
        // The server copy keeps 0 for the other-apps switch.
        assertEquals("0", DeviceTabTest.serverSettings().getAppOtherRemind());
    }

    private static StatusBarNotification posted(Application app, String pkg, String ticker) {
        Notification n = new Notification.Builder(app, "c").setTicker(ticker).build();
        // The package name serves as both package and op package; the tag is null, the id 1, the
        // user this process's, and the post time 0.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, 0);
    }

    @Test
    public void postedNotificationsOfTheEnabledAppsReachTheWatchWithTheirType() throws Exception {
        grantAccess();
        // The switches are WeChat, QQ, other: WeChat and other on, QQ off. The trailing comma is
        // accepted.
        SpHelper.saveAppWarn("1,0,1,");
        AppRun.startToMain();
        List<String> started = new ArrayList<>();
        // Drains every started service, since several may be started and AppNotifyService need not
        // come first.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(AppNotifyService.class.getName()));
        AppRun.idle(3000);
        AppRun.settle();
        assertTrue(SimulatedWatch.isConnected());
        // Built directly, since above it was only checked to be started. Its callback is then
        // called by hand.
        AppNotifyService service = Robolectric.buildService(AppNotifyService.class).create().get();

        service.onNotificationPosted(posted(app, "com.tencent.mm", "Li: hi"), null);
        service.onNotificationPosted(posted(app, "com.tencent.mobileqq", "Wang: yo"), null);
        service.onNotificationPosted(posted(app, "com.example.mail", "New mail"), null);
        // one with no ticker text goes with its title
        Notification titled = new Notification.Builder(app, "c").setContentTitle("Boss").build();
        service.onNotificationPosted(new StatusBarNotification("com.example.mail", "com.example.mail", 2, null, 0, 0, titled,
                Process.myUserHandle(), null, 0), null);
        // QQ's message is dropped because its switch is off. WeChat goes as type 2 and any other
        // app as 4.
        assertEquals(List.of("2:Li: hi", "4:New mail", "4:Boss"), SimulatedWatch.getNotifications());
        // Forwarding also set the watch's notifyStatus to 1.
        assertEquals(List.of(1), SimulatedWatch.getSetting("notifyStatus"));
    }

    @Test
    public void nothingIsForwardedUnconnectedOrWithNoAppChosen() throws Exception {
        AppNotifyService service = Robolectric.buildService(AppNotifyService.class).create().get();
        SpHelper.saveAppWarn("1,1,1");
        // Before main() no watch is connected, so nothing goes out even with all three switches
        // on.
        service.onNotificationPosted(posted(app, "com.tencent.mm", "Li: hi"), null);
        assertTrue(SimulatedWatch.getNotifications().isEmpty());

        main();
        assertTrue(SimulatedWatch.isConnected());
        // Empty switches choose no app. notifyStatus also stays unset, so the service sent nothing
        // to the watch.
        SpHelper.saveAppWarn("");
        service.onNotificationPosted(posted(app, "com.tencent.mm", "Li: hi"), null);
        assertTrue(SimulatedWatch.getNotifications().isEmpty());
        assertNull(SimulatedWatch.getSetting("notifyStatus"));
    }
}
