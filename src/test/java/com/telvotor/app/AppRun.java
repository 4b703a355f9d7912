package com.telvotor.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.telvotor.app.services.SyncDataService;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.LiveDataBus;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import cn.jpush.android.api.JPushInterface;
import simwatch.SimulatedWatch;
import simwatch.WatchEngine;

/**
 * Not a test: puts the app where a run begins and walks it the way a user and the system do.
 * fresh(): an empty store, Bluetooth on with the app's Bluetooth permissions granted (set before
 * anything creates BluetoothBleTool), no watch, the push and analytics stand-ins unstarted, and a
 * new, empty server the app is pointed at.
 */
public final class AppRun {
    public static final String PHONE = "13800138000";
    public static final String MAC = "AA:BB:CC:DD:EE:01";

    private AppRun() {
    }

    public static Application fresh() throws IOException, ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // the app caches its Application; each test runs a new one
        Field cached = AppUtils.class.getDeclaredField("sApplication");
        cached.setAccessible(true);
        cached.set(null, app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(PubMethod.getBluetoothPerms());
        SimulatedWatch.reset();
        // a run starts with the SDK's service bound (an unbind in an earlier test leaves it down)
        WatchEngine.bindService(null);
        dropServices();
        SpHelper.clearAll();
        // a new process holds no watch settings, no connect in progress and no screen's watch callback
        MyConfig.setCurDevData(null);
        MyConfig.isBleConnecting = false;
        Field callbacks = BluetoothBleTool.class.getDeclaredField("bleICallbacks");
        callbacks.setAccessible(true);
        ((List<?>) callbacks.get(BluetoothBleTool.getInstance(app))).clear();
        // nor the event subscribers of the screens of the test before (none is ever destroyed here)
        Field events = EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        events.set(null, null);
        Field channels = LiveDataBus.class.getDeclaredField("bus");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
        UMConfigure.reset();
        JPushInterface.reset();
        AppServer.start();
        return app;
    }

    /** Logs PHONE in at the server with an SMS code and stores what the login screen stores. */
    public static int logIn() throws IOException {
        RequestInfoModel model = RequestInfoModel.getInstance();
        HttpClient.Builder.getHttpService().smsSend(model.smsSendParameter(PHONE)).blockingFirst().close();
        String json = HttpClient.Builder.getHttpRetrofit()
                .login(model.loginParameter(PHONE, AppServer.smsCode(PHONE))).blockingFirst().string();
        int userId = new Gson().fromJson(json, UserBean.class).getData().getUserInfo().getUserId();
        SpHelper.saveUserInfor(json);
        SpHelper.saveUserId("" + userId);
        return userId;
    }

    /** The activity the launcher names, started as the launcher starts it. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The activity from last started, as the system starts it. */
    public static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** From the launcher to the main screen with the consent already given. */
    public static ActivityController<? extends Activity> startToMain() throws ClassNotFoundException {
        SpHelper.saveAgreeProtocol(true);
        Activity start = launch().get();
        idle(1000);
        return follow(start);
    }

    /** The texts of the views shown under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The app's WXEntryActivity, started with the sign-in reply the WeChat app sends (errCode, and
     *  code for ERR_OK): the SDK's own channel sends it from WeChat's package. */
    public static Activity weChatReply(int errCode, String code) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wx_cc";
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app.getPackageName();
        reply.bundle = new Bundle();
        resp.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, reply);
        return start(shadowOf(app).getNextStartedActivity()).get();
    }

    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** Runs the services the app has asked to start since, as the system does (create, start command);
     *  end() and fresh() take their watch callbacks off the SDK. */
    public static void runServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            services.add(Robolectric.buildService(type, intent).create().startCommand(0, services.size() + 1));
        }
    }

    /** The colour view draws at (x, y); needs Robolectric's native graphics. */
    public static int pixel(View view, int x, int y) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(x, y);
    }

    /** Taps row, which opens the picture selector, and picks picture there as a user does: the
     *  phone's gallery holds it, reading media is allowed, its check box and the confirm button
     *  are tapped; returns when the selector has handed its result on and closed. */
    public static void pickPicture(View row, Bitmap picture) throws Exception {
        PhoneGallery.hold(picture);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // a new process: the selector's double-tap guard holds no tap of an earlier test
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        tap(row);
        Activity picker = start(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // the camera cell, then the picture
        if (!until(() -> grid.findViewHolderForAdapterPosition(1) != null)) {
            throw new AssertionError("the selector lists no picture");
        }
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        if (!until(picker::isFinishing)) {
            throw new AssertionError("the selector did not close");
        }
    }

    /** The logged-in user's watch as a finished binding leaves it: bound, its address and name stored;
     *  its settings went out less than an hour ago, so a connect sends them not again. */
    public static void bindWatch() {
        SimulatedWatch.setDevice("G28 Pro", MAC);
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(MAC);
        SpHelper.saveDeviceName("G28 Pro");
        SpHelper.savePreSyncTime(System.currentTimeMillis());
    }

    /** From the launcher to the main screen, its services running as the system runs them at once,
     *  and the start's requests answered, as they are before the bound watch connects 3 s later. */
    public static ActivityController<? extends Activity> startWithServices() throws ClassNotFoundException {
        ActivityController<? extends Activity> main = startToMain();
        runServices();
        settle();
        return main;
    }

    /** The main screen once the bound watch had time to connect, its services running, tab tapped. */
    public static Activity mainTab(int tab) throws ClassNotFoundException {
        Activity main = startWithServices().get();
        idle(3000);
        settle();
        tap(main.findViewById(tab));
        settle();
        return main;
    }

    private static long lastTap;

    /** Taps view once the app's double-tap window (MyConfig.isFastDoubleClick, 800 ms of real time) is over. */
    public static void tap(View view) {
        while (System.currentTimeMillis() - lastTap < 850) {
            sleep();
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
    }

    /** Lets millis of the app's time pass on the main thread. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the server's answers the app waits for have been handled. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 16; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = HttpUtils.getInstance().getOkClient().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            sleep();
        }
    }

    /** Ends a test: lets the answers still on their way reach the app, then stops the server, so
     *  that nothing of this test reaches the main thread while Robolectric sets up the next one. */
    public static void end() {
        settle();
        // the screens' windows close, so a late answer to one of them lays nothing out
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        dropServices();
        AppServer.stop();
    }

    private static void dropServices() {
        for (ServiceController<? extends Service> s : services) {
            if (s.get() instanceof SyncDataService) {
                BluetoothBleTool.getInstance(s.get()).removeBleICallback(((SyncDataService) s.get()).bleICallback);
            }
        }
        services.clear();
    }

    /** Runs the main thread until done holds (at most 10 s). */
    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
