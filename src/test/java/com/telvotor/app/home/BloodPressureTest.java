/*
 * Robolectric tests of the blood-pressure page, reached from the home tile at 2, 0 with the
 * simulated watch connected, and of its calibration page. measure and calibrating start a reading
 * or a calibration round, set the watch's result and duration, check the in-progress texts and let
 * simulated time run out. Tests then compare visible texts, watch settings, commands and SpHelper
 * values. The personal-standard popup sends user parameters to the server and the watch, using one
 * of two watch commands by a support flag. Calibration tests cover cuff input checks, a server
 * refusal, a failed round, stopping a round and clearing.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import devicedata.BloodPressureRecord;
import simwatch.SimulatedWatch;

/** Blood pressure from the home tab's first tile (the day, a measurement, the personal
 *  standard) and its calibration against a cuff. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BloodPressureTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The blood-pressure page opened from home with the watch connected. */
    private static Activity page() throws Exception {
        // connectedHome comes from HeartRateDetailsTest and returns home with the watch connected.
        Activity main = HeartRateDetailsTest.connectedHome();
        return HomeScreen.opened(main, HomeScreen.tile(main, 2, 0));
    }

    private static List<String> shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** Taps the view of id in the popup shown over activity. */
    private static void tapIn(Activity activity, int id) {
        AppRun.tap(activity.getWindow().getDecorView().findViewById(id));
        // Settles after each popup tap so the next view is found in its updated state.
        AppRun.settle();
    }

    /** A measurement on the watch, started from the page, that measures systolic/diastolic. */
    private static void measure(Activity page, int systolic, int diastolic) {
        SimulatedWatch.setBloodPressureTestResult(systolic, diastolic);
        // The 30000 ms measuring time is used up by the idle after the check at 100 ms, which ends
        // the measurement.
        SimulatedWatch.setMeasureMillis(30000);
        AppRun.tap(page.findViewById(R.id.btn_start_measuring));
        AppRun.idle(100);
        assertTrue(shown(page).containsAll(List.of("正在测量血压", "测量中")));
        AppRun.idle(30000);
        AppRun.settle();
    }

    @Test
    public void theWatchsReadingAndAMeasurementAreSavedAndShown() throws Exception {
        // A watch reading at time 0 of DAY is listed as 00:00 with status 正常 once the page opens.
        SimulatedWatch.putBloodPressure(new BloodPressureRecord(HeartRateDetailsTest.DAY, 0, 118, 76));
        Activity page = page();
        List<String> day = shown(page);
        // subList(3, …) skips the first three texts, which this test leaves unchecked.
        assertEquals(List.of("收缩压", "118", "mmHg", "舒张压", "76", "mmHg", "今日数据", "(1)", "时间", "收缩压", "舒张压", "状态",
                "00:00", "118", "76", "正常", "开始测量", "血压标定"), day.subList(3, day.size()));

        measure(page, 145, 95);
        day = shown(page);
        // Worked numbers: after 145/95 the headline shows 132 and 86, which match the means of 118
        // and 145 (131.5) and of 76 and 95 (85.5), rounded up.
        assertEquals(List.of("132", "86"), List.of(day.get(4), day.get(7)));
        int head = day.indexOf("状态");
        // The new reading is listed first with status 异常, above the older 00:00 reading.
        assertEquals(List.of("145", "95", "异常", "00:00", "118", "76", "正常", "开始测量"), day.subList(head + 2, head + 10));
        // The chart's drawn items include the new reading as systolic/diastolic text.
        assertTrue(new HomeScreen.Drawing(page.findViewById(R.id.blood_pressure_view)).items.contains("145/95"));
    }

    @Test
    public void measuringFromAnotherDayMeasuresTodayAndOnlyAConnectedSupportingWatchMeasures() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        Activity page = page();
        // The reading is saved for yesterday after the page opened, so today still shows "--" and
        // a count of 0.
        HomeFragmentTest.save("", "[{\"bloodSystolic\":110,\"bloodDiastolic\":70,\"bloodTime\":\"" + yesterday + "-08-00\"}]", "", "", yesterday);
        assertEquals(List.of("--", "mmHg", "舒张压", "--", "mmHg", "今日数据", "(0)", "开始测量"), shown(page).subList(4, 12));
        AppRun.tap(page.findViewById(R.id.iv_pro_date));
        AppRun.settle();
        assertTrue(shown(page).containsAll(List.of(CalendarUtils.getShowDate(yesterday), "110", "(1)", "08:00")));

        // Measuring while yesterday is shown switches back to today; 125/82 gets status 正常高值.
        measure(page, 125, 82);
        assertTrue(shown(page).containsAll(List.of(CalendarUtils.getShowDate(HeartRateDetailsTest.TODAY), "(1)", "时间", "收缩压", "舒张压", "状态", "125", "82", "正常高值")));

        // With flag 1048576 of isFunctionSupported false, the tap only toasts and starts no
        // measurement.
        SimulatedWatch.setSupported("isFunctionSupported", 1048576, false);
        AppRun.tap(page.findViewById(R.id.btn_start_measuring));
        assertEquals("设备不支持血压测量", ShadowToast.getTextOfLatestToast());
        SimulatedWatch.setInRange(false);
        AppRun.idle(100);
        AppRun.tap(page.findViewById(R.id.btn_start_measuring));
        assertEquals("未连接手表", ShadowToast.getTextOfLatestToast());
        // Only the first measurement sent setBloodPressureTest(1); the unsupported and unconnected
        // taps sent none.
        assertEquals(1, Collections.frequency(SimulatedWatch.getCommands(), "setBloodPressureTest(1)"));
    }

    @Test
    public void aMeasurementStoppedBeforeItsReadingLeavesThePageReadyToMeasure() throws Exception {
        Activity page = page();
        SimulatedWatch.setMeasureMillis(30000);
        AppRun.tap(page.findViewById(R.id.btn_start_measuring));
        AppRun.idle(100);
        // A second tap while measuring stops it before the reading due at 30000 ms.
        AppRun.tap(page.findViewById(R.id.btn_start_measuring));
        AppRun.settle();
        assertFalse(shown(page).contains("正在测量血压"));
        // Texts 10 and 11 are the zero count and the start label again.
        assertEquals(List.of("(0)", "开始测量"), shown(page).subList(10, 12));
    }

    @Test
    public void thePersonalStandardGoesToTheServerAndToTheWatch() throws Exception {
        AppRun.logIn();
        // The profile is set at the server before the page opens, so the popup reads it: age 40,
        // 170 cm, 65 kg, gender 1.
        HttpClient.Builder.getHttpRetrofit().userUpdate(RequestInfoModel.getInstance().setUpdateUserParameter(
                Map.of("age", "40", "height", "170", "weight", "65", "gender", "1"))).blockingFirst().close();
        Activity page = page();
        AppRun.tap(page.findViewById(R.id.image_personal_information));
        AppRun.idle(500);
        List<String> popup = shown(page);
        // The slice runs from the popup's title up to its clear-calibration button.
        assertEquals(List.of("个人信息", "性别", "男", "年龄", "40", "身高(cm)", "170厘米", "体重(kg)", "65千克", "高血压", "否", "服用降压药", "否"),
                popup.subList(popup.indexOf("个人信息"), popup.indexOf("清除标定")));
        // Each tap toggles its row: gender 1 becomes 2, hypertension and medication become yes.
        tapIn(page, R.id.rel_gender);
        tapIn(page, R.id.rel_hypertension);
        tapIn(page, R.id.rel_medicine);
        tapIn(page, R.id.btn_define);
        assertEquals(List.of(true, true), SimulatedWatch.getSetting("hypertension"));
        // userParams holds age, height, weight and gender: here 40, 170, 65, 2.
        assertEquals(List.of(40, 170, 65, 2), SimulatedWatch.getSetting("userParams"));

        // kept as the server answered: the popup opens on it; a watch without the newer
        // parameter command gets the whole set
        SimulatedWatch.setSupported("isExtendedFunctionSupported", 1, false);
        AppRun.tap(page.findViewById(R.id.image_personal_information));
        AppRun.idle(500);
        assertTrue(shown(page).containsAll(List.of("女", "是")));
        tapIn(page, R.id.btn_define);
        List<Object> params = SimulatedWatch.getSetting("params");
        // Of params, index 0 is height, 1 weight and 8 age; index 7 is false here.
        assertEquals(List.of(170, 65, false, 40), List.of(params.get(0), params.get(1), params.get(7), params.get(8)));
    }

    @Test
    public void aProfileWithoutGenderTurnsToWomanInThePersonalStandard() throws Exception {
        Activity page = page();
        AppRun.tap(page.findViewById(R.id.image_personal_information));
        AppRun.idle(500);
        tapIn(page, R.id.rel_gender);
        // A profile with no gender shows 女 after one toggle, sent to the watch as 2.
        assertEquals("女", ((TextView) page.getWindow().getDecorView().findViewById(R.id.tv_gender)).getText().toString());
        tapIn(page, R.id.btn_define);
        assertEquals(2, SimulatedWatch.getSetting("userParams").get(3));
    }

    /** The calibration page opened from the page, run until the watch asks for the cuff's values. */
    private static Activity calibrating(Activity page, String pm) throws Exception {
        AppRun.tap(page.findViewById(R.id.btn_start_calibration));
        // follow returns the calibration page the tap started.
        Activity calibration = AppRun.follow(page).get();
        // The watch answers the round with pm and 3; after 20000 ms it waits for the cuff's
        // values.
        SimulatedWatch.setCalibrationResult(pm, 3);
        SimulatedWatch.setMeasureMillis(20000);
        AppRun.tap(calibration.findViewById(R.id.btn_calibration));
        AppRun.idle(100);
        assertTrue(shown(calibration).containsAll(List.of("标定中，请保持手臂静止", "标定中")));
        AppRun.idle(20000);
        return calibration;
    }

    /** Enters the cuff's values in the popup and confirms them. */
    private static void enter(Activity calibration, String systolic, String diastolic) {
        View popup = calibration.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_systolic)).setText(systolic);
        ((EditText) popup.findViewById(R.id.et_diastolic)).setText(diastolic);
        tapIn(calibration, R.id.txtSure);
    }

    @Test
    public void aCalibrationSendsTheCuffValuesAndTheWatchGetsTheServersCoefficientUntilCleared() throws Exception {
        Activity page = page();
        Activity calibration = calibrating(page, "0a1b2c");
        enter(calibration, "125", "82");
        // Worked bytes: the cuff values 125 and 82 come first, then the three bytes of the hex
        // string 0a1b2c.
        assertArrayEquals(new byte[]{125, 82, 0x0a, 0x1b, 0x2c}, (byte[]) SimulatedWatch.getSetting("calibration").get(0));
        assertEquals("标定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(calibration.isFinishing());
        // The cuff values are also kept locally as strings.
        assertEquals(List.of("125", "82"), List.of(SpHelper.getSystolicInfo(), SpHelper.getDiastolicInfo()));

        AppRun.tap(page.findViewById(R.id.image_personal_information));
        AppRun.idle(500);
        // Clearing removes the watch's calibration; out of range, the same button only toasts.
        tapIn(page, R.id.btn_clear);
        assertEquals("清除标定信息成功", ShadowToast.getTextOfLatestToast());
        assertNull(SimulatedWatch.getSetting("calibration"));
        SimulatedWatch.setInRange(false);
        tapIn(page, R.id.btn_clear);
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCuffValuesARefusalOrAFailedRoundSendTheWatchNothing() throws Exception {
        Activity calibration = calibrating(page(), "0a1b2c");
        // Checks run in order (an empty field, systolic above 260, diastolic below 40), and each
        // one only toasts.
        enter(calibration, "", "82");
        assertEquals("请输入有效的血压值", ShadowToast.getTextOfLatestToast());
        enter(calibration, "261", "82");
        assertEquals("收缩压的范围值是40-260", ShadowToast.getTextOfLatestToast());
        enter(calibration, "120", "39");
        assertEquals("舒张压的范围值是40-260", ShadowToast.getTextOfLatestToast());
        // the server finds diastolic above systolic
        enter(calibration, "80", "120");
        // A server refusal toasts failure, keeps the page open, sends the watch nothing and stores
        // no local values.
        assertEquals("标定失败", ShadowToast.getTextOfLatestToast());
        assertFalse(calibration.isFinishing());
        assertNull(SimulatedWatch.getSetting("calibration"));
        assertEquals("", SpHelper.getSystolicInfo());

        // a round the watch fails; a tap while one runs stops it
        SimulatedWatch.setCalibrationResult(null, 0);
        // A null result with 0 makes the watch fail this round after 20000 ms.
        AppRun.tap(calibration.findViewById(R.id.btn_calibration));
        AppRun.idle(20000);
        assertEquals("标定失败", ShadowToast.getTextOfLatestToast());
        AppRun.tap(calibration.findViewById(R.id.btn_calibration));
        AppRun.idle(100);
        // The next tap sends stopCalibration() and the button returns to its start label.
        assertTrue(SimulatedWatch.getCommands().contains("stopCalibration()"));
        assertTrue(shown(calibration).contains("开始标定"));
        SimulatedWatch.setInRange(false);
        AppRun.tap(calibration.findViewById(R.id.btn_calibration));
        // Out of range, a tap only toasts that the device is not connected.
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
    }
}
