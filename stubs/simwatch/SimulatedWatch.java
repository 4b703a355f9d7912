/*
 * Not part of any SDK: the one simulated smart watch behind the stand-ins for the watch's vendor
 * BLE SDK (com.yc.pedometer.sdk.*, command.BandCommander, ble.BleConnectionChecker,
 * database.UteSqlOperator, ...). It holds every piece of state of the watch and of the SDK's
 * phone-side store in one place; the stand-in classes read and change it through WatchEngine.
 *
 * A run or a test fills it through the static API below: what the watch is called and where it is
 * (name, MAC, signal), its battery, firmware and language, the features it offers, the records it
 * has measured (steps, sleep, heart rate, blood pressure, SpO2, sports), the results its next manual
 * tests give, the live sport values, and a newer firmware on the update server. It holds no data
 * of its own: records and results exist only once put here.
 *
 * Records put here are on the watch; the app's sync commands copy them into the SDK's phone-side
 * store, which UteSqlOperator reads. Commands the app sends are logged (getCommands) and settings
 * kept (getSetting), so a test can check what reached the watch.
 *
 * Every SDK callback is delivered on the main looper, posted after getLatencyMillis() (0 by
 * default: still posted, so under Robolectric it runs when the main looper idles). The results
 * of manual tests come getMeasureMillis() after the start confirmation.
 *
 * Not reset by reset(): the callbacks the app has registered with the SDK (the SDK objects are
 * singletons that outlive one test, like the app's BluetoothBleTool that registered them).
 */
package simwatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import devicedata.BloodPressureRecord;
import info.SportsModesInfo;
import model.OxygenRecord;
import model.WeatherData;
import records.HeartRateRecord;
import records.SleepDayRecord;
import records.SportRecord;
import records.StepDayRecord;

public final class SimulatedWatch {

    private SimulatedWatch() {
    }

    // ---- the watch itself ----
    static String name;
    static String mac;
    static int rssi;
    static boolean inRange;
    static int battery;
    static String firmwareVersion;
    static String firmwareDetail;
    static boolean rtlPlatform;
    static int language;
    static int screenWidth;
    static int screenHeight;
    static int dialCapacity;
    /** key "method:mask" → answer; a pair never set counts as supported */
    static final Map<String, Boolean> features = new HashMap<>();

    // ---- records measured by the watch, not yet synced ----
    static final TreeMap<String, StepDayRecord> watchSteps = new TreeMap<>();
    static final TreeMap<String, SleepDayRecord> watchSleep = new TreeMap<>();
    static final List<HeartRateRecord> watchHeartRates = new ArrayList<>();
    static final List<BloodPressureRecord> watchBloodPressures = new ArrayList<>();
    static final List<OxygenRecord> watchOxygen = new ArrayList<>();
    static final List<SportRecord> watchSports = new ArrayList<>();

    // ---- the SDK's phone-side store (what UteSqlOperator reads) ----
    static final TreeMap<String, StepDayRecord> dbSteps = new TreeMap<>();
    static final TreeMap<String, SleepDayRecord> dbSleep = new TreeMap<>();
    static final List<HeartRateRecord> dbHeartRates = new ArrayList<>();
    static final List<BloodPressureRecord> dbBloodPressures = new ArrayList<>();
    static final List<OxygenRecord> dbOxygen = new ArrayList<>();
    static final List<SportRecord> dbSports = new ArrayList<>();

    // ---- what the next manual tests measure ----
    static Integer oxygenResult;
    static int[] bloodPressureResult;
    static String calibrationPm;
    static int calibrationPmSize;

    // ---- sport mode ----
    static SportsModesInfo liveSport;
    static int sportStatus;
    static int sportId;

    // ---- firmware on the update server ----
    static String serverFirmware;
    static String serverFirmwareDescription;

    // ---- connection and the SDK's cached view of the watch ----
    static boolean connected;
    static String cachedVersion;
    static int cachedBattery;
    static int cachedLanguage;
    static String myDialList;

    // ---- what reached the watch ----
    static final Map<String, List<Object>> settings = new LinkedHashMap<>();
    static final List<String> commands = new ArrayList<>();
    static final List<String> notifications = new ArrayList<>();
    static WeatherData weather;
    static byte[] installedDial;

    // ---- timing ----
    static long latencyMillis;
    static long measureMillis;

    private static Handler handler;

    static {
        reset();
    }

    /**
     * Back to a watch that is not there: no name or MAC (so no scan finds it), nothing measured,
     * nothing set, not connected, every feature supported, and an empty phone-side store.
     * Registered SDK callbacks stay. Callbacks already posted still run.
     */
    public static synchronized void reset() {
        name = null;
        mac = null;
        rssi = -60;
        inRange = true;
        battery = 0;
        firmwareVersion = "0";
        firmwareDetail = null;
        rtlPlatform = false;
        language = 0;
        screenWidth = 240;
        screenHeight = 240;
        dialCapacity = Integer.MAX_VALUE;
        features.clear();
        watchSteps.clear();
        watchSleep.clear();
        watchHeartRates.clear();
        watchBloodPressures.clear();
        watchOxygen.clear();
        watchSports.clear();
        dbSteps.clear();
        dbSleep.clear();
        dbHeartRates.clear();
        dbBloodPressures.clear();
        dbOxygen.clear();
        dbSports.clear();
        oxygenResult = null;
        bloodPressureResult = null;
        calibrationPm = null;
        calibrationPmSize = 0;
        liveSport = null;
        sportStatus = 0;
        sportId = 0;
        serverFirmware = null;
        serverFirmwareDescription = null;
        connected = false;
        cachedVersion = "0";
        cachedBattery = 0;
        cachedLanguage = -1;
        myDialList = null;
        settings.clear();
        commands.clear();
        notifications.clear();
        weather = null;
        installedDial = null;
        latencyMillis = 0;
        measureMillis = 0;
        WatchEngine.resetSessions();
    }

    // ================= identity =================

    /** The advertised name (DeviceListActivity lists names starting "G28" or "G3") and the MAC. */
    public static synchronized void setDevice(String deviceName, String macAddress) {
        name = deviceName;
        mac = macAddress == null ? null : macAddress.toUpperCase();
    }

    public static synchronized String getName() {
        return name;
    }

    public static synchronized String getMac() {
        return mac;
    }

    public static synchronized void setRssi(int value) {
        rssi = value;
    }

    /**
     * Out of range the watch is not found by a scan and a connect fails; going out of range while
     * connected drops the connection (code 19).
     */
    public static void setInRange(boolean value) {
        boolean drop;
        synchronized (SimulatedWatch.class) {
            inRange = value;
            drop = !value && connected;
            if (drop) {
                connected = false;
            }
        }
        if (drop) {
            WatchEngine.result(true, 19);
        }
    }

    public static synchronized void setBattery(int percent) {
        battery = percent;
    }

    public static synchronized void setFirmwareVersion(String version) {
        firmwareVersion = version;
    }

    public static synchronized void setFirmwareVersionDetail(String detail) {
        firmwareDetail = detail;
    }

    public static synchronized String getFirmwareVersion() {
        return firmwareVersion;
    }

    public static synchronized void setRtlPlatform(boolean value) {
        rtlPlatform = value;
    }

    /** The watch's own language code, what queryLanguage reports. setLanguage commands change it. */
    public static synchronized void setLanguage(int code) {
        language = code;
    }

    /** Screen size in pixels; a custom dial template without a picture starts as a blank screen. */
    public static synchronized void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public static synchronized int screenWidth() {
        return screenWidth;
    }

    public static synchronized int screenHeight() {
        return screenHeight;
    }

    /** Largest dial file in bytes the watch accepts; a larger one ends with dial status 4. */
    public static synchronized void setDialCapacity(int bytes) {
        dialCapacity = bytes;
    }

    /**
     * method is the FeatureSupportHelper predicate the app asks ("isSupported", "isSupport",
     * "isExtraSupported", "supportsSportFunction", ...), mask the bit it passes.
     */
    public static synchronized void setSupported(String method, int mask, boolean supported) {
        features.put(method + ":" + mask, supported);
    }

    static synchronized boolean supports(String method, int mask) {
        Boolean b = features.get(method + ":" + mask);
        return b == null || b;
    }

    // ================= records on the watch =================

    public static synchronized void putStepDay(StepDayRecord record) {
        watchSteps.put(record.getRecordTime(), record);
        if (connected) {
            WatchEngine.liveSteps(record);
        }
    }

    public static synchronized void putSleepDay(SleepDayRecord record) {
        watchSleep.put(record.getRecordTime(), record);
    }

    public static synchronized void putHeartRate(HeartRateRecord record) {
        watchHeartRates.add(record);
    }

    public static synchronized void putBloodPressure(BloodPressureRecord record) {
        watchBloodPressures.add(record);
    }

    public static synchronized void putOxygen(OxygenRecord record) {
        watchOxygen.add(record);
    }

    public static synchronized void putSportRecord(SportRecord record) {
        watchSports.add(record);
    }

    // ================= manual tests, sport, live values =================

    /** SpO2 value (percent) the next manual SpO2 test measures; null: the test finds no value. */
    public static synchronized void setOxygenTestResult(Integer value) {
        oxygenResult = value;
    }

    /** What the next manual blood-pressure test measures; null: it ends without a value (49). */
    public static synchronized void setBloodPressureTestResult(int systolic, int diastolic) {
        bloodPressureResult = new int[]{systolic, diastolic};
    }

    public static synchronized void clearBloodPressureTestResult() {
        bloodPressureResult = null;
    }

    /** The pm coefficient a blood-pressure calibration returns; pm null makes it fail (code 6). */
    public static synchronized void setCalibrationResult(String pm, int pmSize) {
        calibrationPm = pm;
        calibrationPmSize = pmSize;
    }

    /**
     * A heart-rate measurement taken on the watch now (the user starts it on the watch, the app
     * sends no command for it): stored as a record of today and reported live through
     * DataProcessing's RateChangeListener, and as sport data (89) while a sport runs.
     */
    public static void measureHeartRate(int rate) {
        WatchEngine.measureHeartRate(rate);
    }

    /** Live values of a running sport, reported (89) on each per-second sport command. */
    public static synchronized void setLiveSport(int steps, int calories, int distanceMetres, int heartRate, float speed) {
        liveSport = new SportsModesInfo(steps, calories, distanceMetres, heartRate, speed);
    }

    /**
     * The sport state the watch answers to the app's state query (87): status 0 idle, 1 or 2
     * busy; id the sport on the watch.
     */
    public static synchronized void setSportState(int status, int id) {
        sportStatus = status;
        sportId = id;
    }

    /** Sends the app an event that starts on the watch: ICallback.OnResult(true, status). */
    public static void sendResult(int status) {
        WatchEngine.result(true, status);
    }

    /** The watch's own pause/continue/stop of the running sport: OnResultSportsModes(86, state). */
    public static void sendSportState(int state) {
        WatchEngine.sportsModes(86, state, sportIdNow(), null);
    }

    private static synchronized int sportIdNow() {
        return sportId;
    }

    // ================= firmware server =================

    /** A newer firmware on the update server; version null means the server has none. */
    public static synchronized void setServerFirmware(String version, String description) {
        serverFirmware = version;
        serverFirmwareDescription = description;
    }

    // ================= timing =================

    public static synchronized void setLatencyMillis(long millis) {
        latencyMillis = millis;
    }

    public static synchronized long getLatencyMillis() {
        return latencyMillis;
    }

    public static synchronized void setMeasureMillis(long millis) {
        measureMillis = millis;
    }

    public static synchronized long getMeasureMillis() {
        return measureMillis;
    }

    // ================= what a test reads back =================

    public static synchronized boolean isConnected() {
        return connected;
    }

    /** The arguments of the last setting command stored under key (see WatchEngine), or null. */
    public static synchronized List<Object> getSetting(String key) {
        return settings.get(key);
    }

    public static synchronized Map<String, List<Object>> getSettings() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    /** Every command the app sent, in order, as "name(arg, ...)". */
    public static synchronized List<String> getCommands() {
        return Collections.unmodifiableList(new ArrayList<>(commands));
    }

    /** Notification texts shown on the watch, as "type:content" (type 1 QQ, 2 WeChat, 4 other; "call", "sms"). */
    public static synchronized List<String> getNotifications() {
        return Collections.unmodifiableList(new ArrayList<>(notifications));
    }

    public static synchronized WeatherData getWeather() {
        return weather;
    }

    public static synchronized byte[] getInstalledDial() {
        return installedDial;
    }

    public static synchronized String getMyDialList() {
        return myDialList;
    }

    public static synchronized int getBattery() {
        return battery;
    }

    public static synchronized int getLanguage() {
        return language;
    }

    public static synchronized List<StepDayRecord> getSyncedSteps() {
        return new ArrayList<>(dbSteps.values());
    }

    public static synchronized List<SportRecord> getSyncedSports() {
        return new ArrayList<>(dbSports);
    }

    // ================= delivery =================

    /** Runs r on the main looper after the latency plus extraMillis. */
    static void later(long extraMillis, Runnable r) {
        Handler h;
        long delay;
        synchronized (SimulatedWatch.class) {
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
            h = handler;
            delay = latencyMillis + extraMillis;
        }
        h.postDelayed(r, delay);
    }
}
