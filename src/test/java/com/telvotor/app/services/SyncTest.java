/*
 * Robolectric tests of SyncDataService pulling a bound simulated watch's records when it connects,
 * uploading them and updating the screens. setUp binds the watch by name and MAC and stores a
 * recent settings sync. It also gives the watch one step day of 3000 walking and 1000 running
 * steps. synced starts the app with its services and waits past the connect and the sync. syncs
 * lists the sync commands the watch got, in order, and the tests compare that list, what the
 * screens show and what the server holds.
 */
package com.telvotor.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.WalkingDayBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.SpHelper;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import devicedata.BloodPressureRecord;
import model.OxygenRecord;
import records.HeartRateRecord;
import records.RunSegment;
import records.SleepDayRecord;
import records.SleepSegment;
import records.StepDayRecord;
import records.WalkSegment;
import simwatch.SimulatedWatch;

/** SyncDataService syncs the bound watch's records when it connects and uploads them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SyncTest {
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Today as yyyyMMdd, the day key the watch records use.
     */
    private static final String DAY = TODAY.toString().replace("-", "");
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
        AppRun.logIn();
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        // the watch's settings went out less than an hour ago: the connect sends them not again
        SpHelper.savePreSyncTime(System.currentTimeMillis());
        // One walk of 3000 steps and one run of 1000, 4000 steps in all.
        SimulatedWatch.putStepDay(new StepDayRecord(DAY, List.of(new WalkSegment(480, 540, 3000)), List.of(new RunSegment(600, 630, 1000))));
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The main screen, started as the launcher starts it, once the watch it connects to is synced. */
    private static ActivityController<? extends Activity> synced() throws Exception {
        // the start's answers hold the server's last upload times
        ActivityController<? extends Activity> main = AppRun.startWithServices();
        // The connect is asked 3 s after the start; settle and a further 10 s let the sync and the
        // uploads finish.
        AppRun.idle(3000);
        AppRun.settle();
        AppRun.idle(10000);
        return main;
    }

    /** The sync commands the watch got, in order. */
    private static List<String> syncs() {
        // syncDeviceState also starts with "sync" but is not a record sync, so it is left out.
        return SimulatedWatch.getCommands().stream().filter(c -> c.startsWith("sync") && !c.startsWith("syncDeviceState"))
                .collect(Collectors.toList());
    }

    private static List<String> shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void aConnectingWatchHandsOverItsRecordsForTheHomeAndItsStepsForTheNotification() throws Exception {
        SimulatedWatch.putSleepDay(new SleepDayRecord(DAY, List.of(new SleepSegment(0, 420, 0), new SleepSegment(420, 450, 1))));
        SimulatedWatch.putBloodPressure(new BloodPressureRecord(DAY, 500, 125, 82));
        SimulatedWatch.putHeartRate(new HeartRateRecord(DAY, 500, 75));
        SimulatedWatch.putOxygen(new OxygenRecord(DAY + "0820", 97));
        ActivityController<? extends Activity> main = synced();
        // With no upload on the server, every kind is synced whole, in this order.
        assertEquals(List.of("syncAllSteps()", "syncAllSleep()", "syncAllBloodPressure()", "syncAllHeartRate()", "syncOxygen()",
                "syncAllSportData()"), syncs());
        // After the sync ends, sync_all_data_state is "0".
        assertEquals("0", SpHelper.decodeString("sync_all_data_state"));
        // back in the app, the home tab shows what the watch held
        main.pause().resume();
        AppRun.settle();
        assertTrue(shown(main.get()).containsAll(List.of("75", "97", " 7", "30")));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TextView steps = shadowOf(notifications).getNotification(5).contentView.apply(app, null).findViewById(R.id.tv_step);
        // The step notification (id 5) shows 3000 + 1000 = 4000.
        assertEquals("4000", steps.getText().toString());
    }

    @Test
    public void eachKindIsSyncedFromItsLastUploadTheServerKeeps() throws Exception {
        String yesterday = TODAY.minusDays(1).toString();
        // Yesterday's heart rate with an upload time of yesterday-10-00 is stored on the server.
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance().setSaveRecordParameter("", "",
                "[{\"heartCount\":60,\"heartTime\":\"" + yesterday + "-07-00\"}]", "", "0", yesterday + "-10-00", "", "")).blockingFirst().close();
        SimulatedWatch.putHeartRate(new HeartRateRecord(DAY, 500, 75));
        ActivityController<? extends Activity> main = synced();
        assertEquals(List.of("syncAllSteps()", "syncAllSleep()", "syncAllBloodPressure()",
                "syncHeartRateFrom(" + yesterday.replace("-", "") + "1000)", "syncOxygen()", "syncAllSportData()"), syncs());
        main.pause().resume();
        AppRun.settle();
        assertTrue(shown(main.get()).contains("75"));
    }

    @Test
    public void theWalkPageReloadsOnceTheStepsAreUploaded() throws Exception {
        // the watch answers the connect (asked 3 s after the start) 5 s later: the sport tab's frames
        // may carry the clock past the connect before the sync service runs
        SimulatedWatch.setLatencyMillis(5000);
        Activity main = AppRun.startToMain().get();
        main.findViewById(R.id.tab_sport_page).performClick();
        AppRun.settle();
        // Before the upload the walk page shows a distance of 0.00.
        assertTrue(shown(main).contains("0.00"));
        // a walk the server got since the page was loaded
        String start = TODAY + "-07-00";
        HttpClient.Builder.getHttpRetrofit().saveRecord(RequestInfoModel.getInstance().setSaveRecordParameter("", "", "",
                "[{\"timeStart\":\"" + start + "\",\"sportModel\":9,\"distance\":2300,\"calories\":90}]", "1", start, "", ""))
                .blockingFirst().close();
        // Starts the services only after the server holds the new walk.
        AppRun.runServices();
        SimulatedWatch.setLatencyMillis(0);
        AppRun.idle(8000);
        // 2300 is shown as 2.30; until keeps checking, since the reload follows the upload.
        assertTrue(AppRun.until(() -> shown(main).contains("2.30")));
    }

    @Test
    public void whatTheWatchCannotRecordIsSkippedAndTheSyncStillEnds() throws Exception {
        // Turns off the kinds the watch cannot record; only steps and heart rate are then synced,
        // and the sync still ends with "0".
        SimulatedWatch.setSupported("isSupported", 512, false);
        SimulatedWatch.setSupported("isSupported", 1048576, false);
        SimulatedWatch.setSupported("supportsHealthFunction", 64, false);
        SimulatedWatch.setSupported("supportsSportFunction", 1, false);
        synced();
        assertEquals(List.of("syncAllSteps()", "syncAllHeartRate()"), syncs());
        assertEquals("0", SpHelper.decodeString("sync_all_data_state"));
    }

    @Test
    public void aWatchOutOfReachIsTriedNineTimesMoreThenLeft() throws Exception {
        SimulatedWatch.setInRange(false);
        synced();
        // Ten connects: the first and nine retries, and no sync follows any of them.
        assertEquals(10, SimulatedWatch.getCommands().stream().filter(c -> c.startsWith("connect")).count());
        assertTrue(syncs().isEmpty());
    }

    @Test
    public void aDayWithMoreWalksThanRunsIsUploadedWhole() throws Exception {
        // Two walks against one run; the server's day must count 3000 + 2000 + 1000 = 6000 steps.
        SimulatedWatch.putStepDay(new StepDayRecord(DAY, List.of(new WalkSegment(480, 540, 3000), new WalkSegment(720, 760, 2000)),
                List.of(new RunSegment(600, 630, 1000))));
        synced();
        String day = HttpClient.Builder.getHttpRetrofit().walkingDayRecord(RequestInfoModel.getInstance()
                .setWalkingDayParameter(TODAY.toString())).blockingFirst().string();
        assertEquals(6000, new Gson().fromJson(day, WalkingDayBean.class).getData().getSteps());
    }
}
