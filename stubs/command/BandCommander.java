/*
 * Stand-in for the watch vendor SDK's command writer: every command the app sends to the watch.
 * Each returns at once; the watch's answer comes later on the main looper through the ICallback
 * the app registered (BluetoothBleTool), the listeners, broadcasts or the progress listener, as
 * listed in simwatch.WatchEngine. Commands sent while no watch is connected are logged and lost.
 * Where the app calls one command under two names, the second name calls the first.
 */
package command;

import android.content.Context;

import devicedata.UserParamInfo;
import listener.WatchSyncProgressListener;
import model.WeatherData;
import q3.ParamBundle;
import screen.ScreenSettingParams;
import simwatch.WatchEngine;
import sportdata.SportCommand;

/**
 * Forwards each command to static methods of simwatch.WatchEngine and keeps no state of its own,
 * so its one instance only gives callers the SDK's getInstance form. getInstance passes the
 * context to WatchEngine.attach on every call, not only the first, then creates the instance
 * lazily under the class lock.
 */
public class BandCommander {
    private static BandCommander instance;

    private BandCommander() {
    }

    public static synchronized BandCommander getInstance(Context context) {
        WatchEngine.attach(context);
        if (instance == null) {
            instance = new BandCommander();
        }
        return instance;
    }

    // ---- data sync: answered 2, 5, 23, 82, 47, 124, sport 90/88 ----

    public void syncAllSteps() {
        WatchEngine.syncSteps(null);
    }

    /** from yyyyMMddHHmm */
    public void syncStepsFrom(String from) {
        WatchEngine.syncSteps(from);
    }

    public void syncAllSleep() {
        WatchEngine.syncSleep(null);
    }

    public void syncSleepFrom(String from) {
        WatchEngine.syncSleep(from);
    }

    public void syncAllHeartRate() {
        WatchEngine.syncHeartRate("syncAllHeartRate", null, 23);
    }

    public void syncHeartRateFrom(String from) {
        WatchEngine.syncHeartRate("syncHeartRateFrom", from, 23);
    }

    public void sync24HourRate() {
        WatchEngine.syncHeartRate("sync24HourRate", null, 82);
    }

    public void syncAllBloodPressure() {
        WatchEngine.syncBloodPressure(null);
    }

    public void syncBloodPressureFrom(String from) {
        WatchEngine.syncBloodPressure(from);
    }

    public void syncBloodPressureData() {
        WatchEngine.syncBloodPressureData();
    }

    public void syncOxygen() {
        WatchEngine.syncOxygen();
    }

    public void syncAllSportData() {
        WatchEngine.syncSports(null);
    }

    public void syncSportDataSince(String since) {
        WatchEngine.syncSports(since);
    }

    // ---- watch information ----

    public void syncDeviceState() {
        WatchEngine.syncDeviceState();
    }

    public void readBleVersion() {
        WatchEngine.readBleVersion();
    }

    public void prepareUpdateCheck() {
        WatchEngine.plain("prepareUpdateCheck");
    }

    public void queryLanguage() {
        WatchEngine.queryLanguage();
    }

    public void syncPushSettings() {
        WatchEngine.confirmed("syncPushSettings", 127);
    }

    // ---- settings ----

    public void applyParams(int height, int weight, int screenOffSeconds, int stepTarget, boolean raiseToWake,
                            boolean highRateAlarm, int highRate, boolean male, int age, boolean antiLost,
                            boolean lowRateAlarm, int lowRate, int temperatureUnit, boolean chinese) {
        WatchEngine.setting("applyParams", "params", 8, height, weight, screenOffSeconds, stepTarget, raiseToWake,
                highRateAlarm, highRate, male, age, antiLost, lowRateAlarm, lowRate, temperatureUnit, chinese);
    }

    /** which 1..3; weekMask bit 0 Sunday .. bit 6 Saturday */
    public void setClock(int which, byte weekMask, int hour, int minute, boolean on, int vibrations) {
        WatchEngine.setting("setClock", "alarm." + which, which >= 1 && which <= 3 ? 28 + which : 0,
                weekMask & 0xff, hour, minute, on, vibrations);
    }

    public void setAlarmClock(int which, byte weekMask, int hour, int minute, boolean on, int vibrations) {
        setClock(which, weekMask, hour, minute, on, vibrations);
    }

    public void setDoNotDisturb(boolean muteMessages, boolean muteVibration, boolean timed,
                                int startHour, int startMinute, int endHour, int endMinute) {
        WatchEngine.setting("setDoNotDisturb", "doNotDisturb", 0, muteMessages, muteVibration, timed,
                startHour, startMinute, endHour, endMinute);
    }

    /** on 1 or 0 */
    public void sendSedentaryParams(int on, int periodMinutes, int fromHour, int fromMinute, int toHour, int toMinute, boolean lunchBreak) {
        WatchEngine.setting("sendSedentaryParams", "sedentary", on == 1 ? 25 : 26,
                on, periodMinutes, fromHour, fromMinute, toHour, toMinute, lunchBreak);
    }

    public void setSedentaryRemind(int on, int periodMinutes, int fromHour, int fromMinute, int toHour, int toMinute, boolean lunchBreak) {
        sendSedentaryParams(on, periodMinutes, fromHour, fromMinute, toHour, toMinute, lunchBreak);
    }

    public void setLanguage(int language) {
        WatchEngine.setLanguage(language);
    }

    /** hourFormat 1 24-hour, 2 12-hour */
    public void setUnitAndHourFormat(int unit, int hourFormat) {
        WatchEngine.setting("setUnitAndHourFormat", "unitAndHourFormat", 27, unit, hourFormat);
    }

    public void sendScreenOffTime(ScreenOffTimeCommand command) {
        WatchEngine.setting("sendScreenOffTime", "screenOffTime", 8, command.getScreenOffTime());
    }

    public void sendScreenSetting(ScreenSettingParams params) {
        WatchEngine.sendScreenSetting(params.getSettingType(), params.getOpenState());
    }

    public void sendParams(ParamBundle bundle) {
        WatchEngine.sendParams(bundle.getFlags(), bundle.getValues());
    }

    public void set24HourRate(boolean on) {
        WatchEngine.setting("set24HourRate", "heartRate24h", on ? 175 : 176, on);
    }

    public void setOneKeyReject(boolean on) {
        WatchEngine.setting("setOneKeyReject", "rejectCall", on ? 84 : 85, on);
    }

    public void setRejectCall(boolean on) {
        setOneKeyReject(on);
    }

    public void setNotifyMode(int mode) {
        WatchEngine.setting("setNotifyMode", "notifyMode", 0, mode);
    }

    /** the watch vibrates for the given seconds */
    public void findDevice(int seconds) {
        WatchEngine.setting("findDevice", "findDevice", 0, seconds);
    }

    public void sendSevenDayWeather(WeatherData weather) {
        WatchEngine.sendWeather(weather);
    }

    /** erases the records on the watch */
    public void clearData() {
        WatchEngine.clearData();
    }

    public void release() {
        WatchEngine.plain("release");
    }

    // ---- blood pressure and its calibration ----

    public void setUserParams(UserParamInfo info) {
        WatchEngine.setting("setUserParams", "userParams", 8, info.getAge(), info.getHeight(), info.getWeight(), info.getGender());
    }

    public void setHypertensionInfo(boolean hypertension, boolean takingMedicine) {
        WatchEngine.setHypertensionInfo(hypertension, takingMedicine);
    }

    public void clearCalibration() {
        WatchEngine.clearCalibration();
    }

    /** 1 starts a measurement (50, then 48 or 49), 0 stops it (49) */
    public void setBloodPressureTest(int start) {
        WatchEngine.bloodPressureTest(start);
    }

    public void startCalibration() {
        WatchEngine.startCalibration();
    }

    public void stopCalibration() {
        WatchEngine.stopCalibration();
    }

    public void sendCoefficient(byte[] coefficient) {
        WatchEngine.sendCoefficient(coefficient);
    }

    // ---- SpO2 ----

    public void setAutoTest(boolean on, int intervalMinutes) {
        WatchEngine.setting("setAutoTest", "oxygenAutoTest", 125, on, intervalMinutes);
    }

    public void setOxygenAutoTest(boolean on, int intervalMinutes) {
        setAutoTest(on, intervalMinutes);
    }

    /** minutes of the day */
    public void setTestPeriod(boolean on, int fromMinute, int toMinute) {
        WatchEngine.setting("setTestPeriod", "oxygenPeriod", 126, on, fromMinute, toMinute);
    }

    public void setOxygenTimePeriod(boolean on, int fromMinute, int toMinute) {
        setTestPeriod(on, fromMinute, toMinute);
    }

    public void prepareOxygenTest() {
        WatchEngine.plain("prepareOxygenTest");
    }

    public void startOxygenTest() {
        WatchEngine.startOxygenTest("startOxygenTest");
    }

    public void stopOxygenTest() {
        WatchEngine.stopOxygenTest("stopOxygenTest");
    }

    public void startTest() {
        startOxygenTest();
    }

    public void stopTest() {
        stopOxygenTest();
    }

    // ---- notifications and calls ----

    /** type 1 QQ, 2 WeChat, 4 other */
    public void sendNotify(String content, int type) {
        WatchEngine.sendNotify(content, type);
    }

    public void sendMessage(String content, int type) {
        sendNotify(content, type);
    }

    /** the number (or name) of a ringing call; answered 37 */
    public void sendCallerInfo(String caller) {
        WatchEngine.sendText("call", caller, 37);
    }

    /** the sender and text of an SMS; answered 36 like other notification content */
    public void sendSmsContent(String content) {
        WatchEngine.sendText("sms", content, 36);
    }

    public void sendStatus(int status) {
        WatchEngine.setting("sendStatus", "notifyStatus", 0, status);
    }

    public void sendCallCommand(int command) {
        WatchEngine.plain("sendCallCommand", command);
    }

    public void sendSmsCommand(int command) {
        WatchEngine.plain("sendSmsCommand", command);
    }

    public void replyCommand(int command) {
        WatchEngine.plain("replyCommand", command);
    }

    // ---- sport ----

    /** asks the watch's sport state (87) */
    public void startSport() {
        WatchEngine.querySportState();
    }

    public void startSportMode(boolean start, int sportId, int value) {
        WatchEngine.startSportMode("startSportMode", start, sportId, value);
    }

    public void startSportTarget(boolean start, int sportId, int value) {
        startSportMode(start, sportId, value);
    }

    public void sendSportCommand(SportCommand command) {
        WatchEngine.sportCommand(command.getState(), command.getSeconds(), command.getDistance(),
                command.getCalories(), command.getPace());
    }

    public void exitSport() {
        WatchEngine.exitSport();
    }

    // ---- dials ----

    public void requestDialConfig() {
        WatchEngine.requestDialConfig();
    }

    public void prepareDialSync() {
        WatchEngine.dialReady("prepareDialSync");
    }

    /** custom dial: the watch gets ready (1), then PicUtils.syncCustomDialData sends it */
    public void startSync() {
        WatchEngine.dialReady("startSync");
    }

    public void sendDialData(byte[] data) {
        WatchEngine.sendDialData(data);
    }

    public void addWatchSyncProgressListener(WatchSyncProgressListener listener) {
        WatchEngine.setWatchSyncProgressListener(listener);
    }

    public void setWatchSyncProgressListener(WatchSyncProgressListener listener) {
        addWatchSyncProgressListener(listener);
    }
}
