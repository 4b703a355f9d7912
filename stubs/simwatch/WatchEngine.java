/*
 * Not part of any SDK: what the simulated watch (SimulatedWatch) and the vendor SDK's service do
 * when the app calls the SDK stand-ins. Holds the callbacks the app registered with the SDK and
 * answers each command the way the app waits for it: ICallback.OnResult status codes, the sport
 * replies, the listeners' callbacks, broadcasts and Handler messages, all on the main looper.
 *
 * Codes answered (the app's own meanings): 20 connected / 19 disconnected; 2 steps, 5 sleep,
 * 23 heart rate, 82 24-hour heart rate, 47 blood pressure, 124 SpO2 synced; 7 version read;
 * 10 device state read; 8 parameters set; 25/26 sedentary on/off; 27 unit and hour format;
 * 29/30/31 alarm 1/2/3; 36 notification or SMS content received; 37 caller received; 51 weather;
 * 78 language set;
 * 84/85 one-key reject on/off; 125 SpO2 auto test, 126 SpO2 period set; 121 SpO2 test ended;
 * 127 push settings read; 147 language read; 175/176 24-hour heart rate on/off; 50 blood
 * pressure test started, 48 ended with a value, 49 ended without. While a sync copies records
 * into the phone-side store, OnDataResult(true, <code of that sync>, {percent}) reports progress.
 * Sport replies (OnResultSportsModes flag, state, value): 87 state query (status, sport id),
 * 86 state change (1 start, 2 pause, 0 end), 89 live data, 90 number of sport records to sync,
 * 88 one sport record synced (value = sport type).
 */
package simwatch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bleutil.BroadcastActions;
import callback.CsbpBleListener;
import command.StepChangeListener;
import devicedata.BloodPressureRecord;
import devicedata.CsbpData;
import devicelistener.CsbpListener;
import blecommand.ServerCallbackListener;
import devicesdk.BloodPressureListener;
import info.SportsModesInfo;
import listener.ICallback;
import listener.OnlineDialListener;
import listener.OxygenTestListener;
import listener.ServiceStatusCallback;
import listener.TurnWristCalibrationListener;
import listener.WatchSyncProgressListener;
import model.OxygenRecord;
import model.PmCoefficient;
import model.StepOneDayAllInfo;
import model.WeatherData;
import records.HeartRateRecord;
import records.RunSegment;
import records.SleepSegment;
import records.SleepDayRecord;
import records.SportRecord;
import records.StepDayRecord;
import records.WalkSegment;
import scan.SyncTaskToken;
import sleep.SleepInfo;
import sleep.SleepTimeInfo;
import watchbean.HeartRateInfo;
import watchsdk.RateChangeListener;

/**
 * Simulates the watch vendor SDK's service instead of talking to a watch: no command goes over
 * Bluetooth, and each answer is worked out from the static state in SimulatedWatch and posted to
 * the main looper through SimulatedWatch.later. Each command is logged first, and most of them act
 * only while SimulatedWatch.connected is true. Scans, SpO2 and blood-pressure tests, calibration
 * and firmware updates carry a session number. A stop, a new start or resetSessions bumps that
 * number, so any answer still pending is dropped.
 */
public final class WatchEngine {

    private WatchEngine() {
    }

    /** Code of OnServiceStatuslt once the SDK service runs. */
    private static final int SERVICE_STARTED = 39;

    private static Context appContext;
    private static boolean serviceUp;
    private static boolean binding;

    // callbacks registered by the app
    private static ServiceStatusCallback statusCallback;
    private static ICallback iCallback;
    private static SyncTaskToken scanListener;
    private static OnlineDialListener dialListener;
    private static TurnWristCalibrationListener turnWristListener;
    private static OxygenTestListener oxygenListener;
    private static CsbpBleListener csbpBleListener;
    private static CsbpListener csbpListener;
    private static BloodPressureListener bloodPressureListener;
    private static RateChangeListener rateListener;
    private static StepChangeListener stepListener;
    private static WatchSyncProgressListener progressListener;
    private static ServerCallbackListener serverListener;
    private static Handler updateHandler;

    // running sessions; a stop or a reset bumps the number so a pending result is dropped
    private static boolean scanning;
    private static int scanSession;
    private static int oxygenSession;
    private static boolean oxygenRunning;
    private static int bloodPressureSession;
    private static boolean bloodPressureRunning;
    private static int calibrationSession;
    private static int updateSession;
    private static boolean serverRequestPending;
    /** yyyyMMddHHmmss the running sport was started, null when none runs */
    private static String sportStart;

    static synchronized void resetSessions() {
        scanning = false;
        scanSession++;
        oxygenSession++;
        oxygenRunning = false;
        bloodPressureSession++;
        bloodPressureRunning = false;
        calibrationSession++;
        updateSession++;
        serverRequestPending = false;
        sportStart = null;
    }

    /** Keeps the application context the SDK was last given (for broadcasts and the LE check). */
    public static synchronized void attach(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    // ======================= service and connection =======================

    /** The SDK binds its service when its holder is first created; 39 follows once it runs. */
    public static void bindService(Context context) {
        attach(context);
        synchronized (WatchEngine.class) {
            if (serviceUp || binding) {
                return;
            }
            binding = true;
        }
        SimulatedWatch.later(0, () -> {
            ServiceStatusCallback cb;
            synchronized (WatchEngine.class) {
                binding = false;
                serviceUp = true;
                cb = statusCallback;
            }
            if (cb != null) {
                cb.OnServiceStatuslt(SERVICE_STARTED);
            }
        });
    }

    public static void setServiceStatusCallback(ServiceStatusCallback callback) {
        boolean up;
        synchronized (WatchEngine.class) {
            statusCallback = callback;
            up = serviceUp;
        }
        if (up && callback != null) {
            SimulatedWatch.later(0, () -> callback.OnServiceStatuslt(SERVICE_STARTED));
        }
    }

    public static synchronized boolean isServiceUp() {
        return serviceUp;
    }

    public static synchronized void unbindService() {
        serviceUp = false;
    }

    /** The service stops: the callbacks registered on it are dropped. */
    public static synchronized void releaseService() {
        iCallback = null;
        dialListener = null;
        turnWristListener = null;
        oxygenListener = null;
        csbpBleListener = null;
        csbpListener = null;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Bluetooth 4 (LE) on this phone, as the platform reports it. */
    public static boolean isBleSupported() {
        Context context;
        synchronized (WatchEngine.class) {
            context = appContext;
        }
        return BluetoothAdapter.getDefaultAdapter() != null && context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean connect(String address) {
        log("connect", address);
        if (address == null || address.isEmpty() || !isBluetoothEnabled()) {
            return false;
        }
        SimulatedWatch.later(0, () -> {
            boolean ok;
            synchronized (SimulatedWatch.class) {
                if (SimulatedWatch.connected && address.equalsIgnoreCase(SimulatedWatch.mac)) {
                    return;
                }
                ok = SimulatedWatch.inRange && address.equalsIgnoreCase(SimulatedWatch.mac);
                if (ok) {
                    SimulatedWatch.connected = true;
                    SimulatedWatch.cachedVersion = SimulatedWatch.firmwareVersion;
                    SimulatedWatch.cachedBattery = SimulatedWatch.battery;
                }
            }
            deliverResult(ok, ok ? 20 : 19);
        });
        return true;
    }

    public static void disconnect() {
        log("disconnect");
        boolean was;
        synchronized (SimulatedWatch.class) {
            was = SimulatedWatch.connected;
            SimulatedWatch.connected = false;
        }
        if (was) {
            result(true, 19);
        }
    }

    public static synchronized void registerScanListener(SyncTaskToken listener) {
        scanListener = listener;
    }

    /** The watch answers a scan with one advertisement while it has a name and MAC and is in range. */
    public static void startScan() {
        if (!isBluetoothEnabled()) {
            return;
        }
        final int session;
        synchronized (WatchEngine.class) {
            scanning = true;
            session = ++scanSession;
        }
        SimulatedWatch.later(0, () -> {
            SyncTaskToken listener;
            String name;
            String mac;
            int rssi;
            synchronized (WatchEngine.class) {
                if (!scanning || session != scanSession) {
                    return;
                }
                listener = scanListener;
            }
            synchronized (SimulatedWatch.class) {
                if (!SimulatedWatch.inRange || SimulatedWatch.mac == null) {
                    return;
                }
                name = SimulatedWatch.name;
                mac = SimulatedWatch.mac;
                rssi = SimulatedWatch.rssi;
            }
            if (listener == null) {
                return;
            }
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            nameDevice(device, name);
            listener.LeScanCallback(device, rssi, advertisement(name));
        });
    }

    public static synchronized void stopScan() {
        scanning = false;
        scanSession++;
    }

    /**
     * A phone's Bluetooth stack learns a device's name from its advertisement. Under Robolectric
     * the platform's record of a device is its shadow, so the advertised name is written there;
     * elsewhere the platform keeps its own.
     */
    private static void nameDevice(BluetoothDevice device, String name) {
        try {
            Class<?> shadow = Class.forName("org.robolectric.shadow.api.Shadow");
            Object s = shadow.getMethod("extract", Object.class).invoke(null, device);
            s.getClass().getMethod("setName", String.class).invoke(s, name);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            // not under Robolectric
        }
    }

    /** Advertising data: flags, then the complete local name. */
    private static byte[] advertisement(String name) {
        byte[] n = name == null ? new byte[0] : name.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[3 + 2 + n.length];
        out[0] = 2;
        out[1] = 0x01;
        out[2] = 0x06;
        out[3] = (byte) (n.length + 1);
        out[4] = 0x09;
        System.arraycopy(n, 0, out, 5, n.length);
        return out;
    }

    // ======================= listeners =======================

    public static synchronized void setICallback(ICallback callback) {
        iCallback = callback;
    }

    public static synchronized void setOnlineDialListener(OnlineDialListener listener) {
        dialListener = listener;
    }

    public static synchronized void setTurnWristCalibrationListener(TurnWristCalibrationListener listener) {
        turnWristListener = listener;
    }

    public static synchronized void setOxygenTestListener(OxygenTestListener listener) {
        oxygenListener = listener;
    }

    public static synchronized void setCsbpBleListener(CsbpBleListener listener) {
        csbpBleListener = listener;
    }

    public static synchronized void setCsbpListener(CsbpListener listener) {
        csbpListener = listener;
    }

    public static synchronized void setBloodPressureListener(BloodPressureListener listener) {
        bloodPressureListener = listener;
    }

    public static synchronized void setRateChangeListener(RateChangeListener listener) {
        rateListener = listener;
    }

    public static synchronized void setStepChangeListener(StepChangeListener listener) {
        stepListener = listener;
    }

    public static synchronized void setWatchSyncProgressListener(WatchSyncProgressListener listener) {
        progressListener = listener;
    }

    public static synchronized void setServerCallbackListener(ServerCallbackListener listener) {
        serverListener = listener;
    }

    public static synchronized void setUpdateHandler(Handler handler) {
        updateHandler = handler;
    }

    // ======================= delivery =======================

    /** OnResult(ok, code), posted. */
    static void result(boolean ok, int code) {
        SimulatedWatch.later(0, () -> deliverResult(ok, code));
    }

    private static void deliverResult(boolean ok, int code) {
        ICallback cb;
        synchronized (WatchEngine.class) {
            cb = iCallback;
        }
        if (cb != null) {
            cb.OnResult(ok, code);
        }
    }

    private static void deliverData(int code, byte[] data) {
        ICallback cb;
        synchronized (WatchEngine.class) {
            cb = iCallback;
        }
        if (cb != null) {
            cb.OnDataResult(true, code, data);
        }
    }

    /** OnResultSportsModes(true, flag, state, value, info), posted. */
    static void sportsModes(int flag, int state, int value, SportsModesInfo info) {
        SimulatedWatch.later(0, () -> deliverSportsModes(flag, state, value, info));
    }

    private static void deliverSportsModes(int flag, int state, int value, SportsModesInfo info) {
        ICallback cb;
        synchronized (WatchEngine.class) {
            cb = iCallback;
        }
        if (cb != null) {
            cb.OnResultSportsModes(true, flag, state, value, info);
        }
    }

    private static void dialStatus(int status) {
        SimulatedWatch.later(0, () -> {
            OnlineDialListener l;
            synchronized (WatchEngine.class) {
                l = dialListener;
            }
            if (l != null) {
                l.onlineDialStatus(status);
            }
        });
    }

    private static void csbp(int code, List<PmCoefficient> pm, long extraMillis) {
        SimulatedWatch.later(extraMillis, () -> {
            CsbpBleListener a;
            CsbpListener b;
            synchronized (WatchEngine.class) {
                a = csbpBleListener;
                b = csbpListener;
            }
            if (a != null) {
                a.onCSBPBleListener(code, pm);
            }
            if (b != null) {
                b.onCSBPBleListener(code, new ArrayList<CsbpData>());
            }
        });
    }

    private static void broadcast(String action, String extra, Object value) {
        SimulatedWatch.later(0, () -> {
            Context c;
            synchronized (WatchEngine.class) {
                c = appContext;
            }
            if (c == null) {
                return;
            }
            Intent intent = new Intent(action);
            if (value instanceof Integer) {
                intent.putExtra(extra, (Integer) value);
            } else {
                intent.putExtra(extra, (String) value);
            }
            c.sendBroadcast(intent);
        });
    }

    // ======================= commands =======================

    /** Logs a command; false when no watch is connected to receive it. */
    private static boolean log(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object a = args[i];
            sb.append(a instanceof byte[] ? ((byte[]) a).length + " bytes" : String.valueOf(a));
        }
        synchronized (SimulatedWatch.class) {
            SimulatedWatch.commands.add(sb.append(')').toString());
            return SimulatedWatch.connected;
        }
    }

    private static boolean set(String key, Object... values) {
        synchronized (SimulatedWatch.class) {
            if (!SimulatedWatch.connected) {
                return false;
            }
            SimulatedWatch.settings.put(key, Collections.unmodifiableList(new ArrayList<>(Arrays.asList(values))));
            return true;
        }
    }

    /** A command that stores a setting on the watch and is confirmed with code (0: no answer). */
    public static void setting(String command, String key, int code, Object... values) {
        log(command + "[" + key + "]", values);
        if (set(key, values) && code != 0) {
            result(true, code);
        }
    }

    /** A command the watch takes without storing anything or answering. */
    public static void plain(String command, Object... args) {
        log(command, args);
    }

    /** A command the watch only confirms with code. */
    public static void confirmed(String command, int code, Object... args) {
        if (log(command, args)) {
            result(true, code);
        }
    }

    public static void setLanguage(int language) {
        log("setLanguage", language);
        if (set("language", language)) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.language = language;
                SimulatedWatch.cachedLanguage = language;
            }
            result(true, 78);
        }
    }

    public static void queryLanguage() {
        if (log("queryLanguage")) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.cachedLanguage = SimulatedWatch.language;
            }
            result(true, 147);
        }
    }

    public static void readBleVersion() {
        if (log("readBleVersion")) {
            String v;
            synchronized (SimulatedWatch.class) {
                v = SimulatedWatch.firmwareVersion;
                SimulatedWatch.cachedVersion = v;
            }
            broadcast(BroadcastActions.READ_BLE_VERSION_ACTION, "get_ble_version", v);
            result(true, 7);
        }
    }

    public static void syncDeviceState() {
        if (log("syncDeviceState")) {
            int b;
            synchronized (SimulatedWatch.class) {
                b = SimulatedWatch.battery;
                SimulatedWatch.cachedBattery = b;
            }
            broadcast(BroadcastActions.READ_BATTERY_ACTION, "get_ble_battery", b);
            result(true, 10);
        }
    }

    /** Raise to wake (type 5) switched on makes the watch calibrate the wrist turn. */
    public static void sendScreenSetting(int settingType, int openState) {
        log("sendScreenSetting", settingType, openState);
        if (set("screenSetting." + settingType, openState)) {
            result(true, 8);
            if (settingType == 5 && openState == 1) {
                SimulatedWatch.later(0, () -> turnWrist(1));
                SimulatedWatch.later(SimulatedWatch.getMeasureMillis(), () -> turnWrist(0));
            }
        }
    }

    private static void turnWrist(int status) {
        TurnWristCalibrationListener l;
        synchronized (WatchEngine.class) {
            l = turnWristListener;
        }
        if (l != null) {
            l.onTurnWristCalibrationStatus(status);
        }
    }

    /** Numbered switches and values, kept as "params.flag.<key>" and "params.value.<key>"; answered 8. */
    public static void sendParams(Map<Integer, Integer> flags, Map<Integer, Integer> values) {
        if (!log("sendParams", flags, values)) {
            return;
        }
        synchronized (SimulatedWatch.class) {
            for (Map.Entry<Integer, Integer> e : flags.entrySet()) {
                SimulatedWatch.settings.put("params.flag." + e.getKey(), Collections.<Object>singletonList(e.getValue()));
            }
            for (Map.Entry<Integer, Integer> e : values.entrySet()) {
                SimulatedWatch.settings.put("params.value." + e.getKey(), Collections.<Object>singletonList(e.getValue()));
            }
        }
        result(true, 8);
    }

    public static void sendNotify(String content, int type) {
        if (log("sendNotify", content, type)) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.notifications.add(type + ":" + content);
            }
            result(true, 36);
        }
    }

    /** Text of a call ("call") or an SMS ("sms") shown on the watch, confirmed with code. */
    public static void sendText(String kind, String content, int code) {
        if (log("send:" + kind, content)) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.notifications.add(kind + ":" + content);
            }
            result(true, code);
        }
    }

    public static void sendWeather(WeatherData weather) {
        if (log("sendSevenDayWeather", weather)) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.weather = weather;
            }
            result(true, 51);
        }
    }

    public static void clearData() {
        if (log("clearData")) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.watchSteps.clear();
                SimulatedWatch.watchSleep.clear();
                SimulatedWatch.watchHeartRates.clear();
                SimulatedWatch.watchBloodPressures.clear();
                SimulatedWatch.watchOxygen.clear();
                SimulatedWatch.watchSports.clear();
            }
        }
    }

    /** Height (cm) and weight (kg) the SDK last got from the app, or null. */
    public static synchronized int[] userBody() {
        List<Object> u = SimulatedWatch.settings.get("userParams");
        if (u != null) {
            return new int[]{(Integer) u.get(1), (Integer) u.get(2)};
        }
        List<Object> p = SimulatedWatch.settings.get("params");
        if (p != null) {
            return new int[]{(Integer) p.get(0), (Integer) p.get(1)};
        }
        return null;
    }

    // ======================= what the SDK keeps about the watch =======================

    public static boolean supports(String method, int mask) {
        return SimulatedWatch.supports(method, mask);
    }

    public static boolean isConnected() {
        return SimulatedWatch.isConnected();
    }

    public static String cachedVersion() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.cachedVersion;
        }
    }

    public static String versionDetail() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.firmwareDetail;
        }
    }

    public static boolean isRtlPlatform() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.rtlPlatform;
        }
    }

    public static int cachedBattery() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.cachedBattery;
        }
    }

    public static int cachedLanguage() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.cachedLanguage;
        }
    }

    public static void saveMyDialList(String json) {
        synchronized (SimulatedWatch.class) {
            SimulatedWatch.myDialList = json;
        }
    }

    public static String myDialList() {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.myDialList;
        }
    }

    // ======================= the phone-side store =======================

    public static StepDayRecord storedSteps(String day) {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.dbSteps.get(day);
        }
    }

    public static List<StepDayRecord> storedSteps() {
        synchronized (SimulatedWatch.class) {
            return new ArrayList<>(SimulatedWatch.dbSteps.values());
        }
    }

    public static SleepDayRecord storedSleep(String day) {
        synchronized (SimulatedWatch.class) {
            return SimulatedWatch.dbSleep.get(day);
        }
    }

    public static List<SleepDayRecord> storedSleep() {
        synchronized (SimulatedWatch.class) {
            return new ArrayList<>(SimulatedWatch.dbSleep.values());
        }
    }

    public static SleepTimeInfo storedSleepInfo(String day) {
        SleepDayRecord r = storedSleep(day);
        if (r == null) {
            return null;
        }
        List<SleepInfo> list = new ArrayList<>();
        for (SleepSegment s : r.getSleepSegments()) {
            list.add(new SleepInfo(s.getStartTime(), s.getEndTime(), s.getSleepType()));
        }
        return new SleepTimeInfo(list);
    }

    /** the day's records (day null: all); for a day null when there are none */
    public static List<HeartRateRecord> storedHeartRates(String day) {
        List<HeartRateRecord> out = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (HeartRateRecord r : SimulatedWatch.dbHeartRates) {
                if (day == null || day.equals(r.getRecordTime())) {
                    out.add(r);
                }
            }
        }
        return day != null && out.isEmpty() ? null : out;
    }

    public static List<HeartRateInfo> storedHeartRateInfo(String day) {
        List<HeartRateRecord> records = storedHeartRates(day);
        if (records == null) {
            return null;
        }
        List<HeartRateInfo> out = new ArrayList<>();
        for (HeartRateRecord r : records) {
            out.add(new HeartRateInfo(r.getHeartRate(), r.getTime()));
        }
        return out;
    }

    /** day null: all */
    public static List<OxygenRecord> storedOxygen(String day) {
        List<OxygenRecord> out = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (OxygenRecord r : SimulatedWatch.dbOxygen) {
                if (day == null || r.getRecordTime().startsWith(day)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** sessions started on or after day (null: all) */
    public static List<SportRecord> storedSports(String day) {
        List<SportRecord> out = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (SportRecord r : SimulatedWatch.dbSports) {
                if (notBefore(r.getStartTime(), day)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    public static List<BloodPressureRecord> storedBloodPressure(String day) {
        List<BloodPressureRecord> out = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (BloodPressureRecord r : SimulatedWatch.dbBloodPressures) {
                if (r.getDay().equals(day)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    // ======================= data sync =======================

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
    }

    private static String nowMinute() {
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(Calendar.getInstance().getTime());
    }

    private static int minuteOfDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /** time (digits, any precision) is not before from (digits, any precision); from null: all. */
    private static boolean notBefore(String time, String from) {
        if (from == null) {
            return true;
        }
        String f = from.replaceAll("[^0-9]", "");
        int n = Math.min(time.length(), f.length());
        return time.substring(0, n).compareTo(f.substring(0, n)) >= 0;
    }

    private static String minuteKey(String day, int minute) {
        return day + String.format(Locale.US, "%02d%02d", minute / 60, minute % 60);
    }

    private static void progress(int code, int done, int total) {
        deliverData(code, new byte[]{(byte) (done * 100 / total)});
    }

    public static void syncSteps(String from) {
        if (!log(from == null ? "syncAllSteps" : "syncStepsFrom", from == null ? new Object[0] : new Object[]{from})) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<StepDayRecord> copy = new ArrayList<>();
            synchronized (SimulatedWatch.class) {
                for (Map.Entry<String, StepDayRecord> e : SimulatedWatch.watchSteps.entrySet()) {
                    if (notBefore(e.getKey(), from)) {
                        copy.add(e.getValue());
                    }
                }
            }
            StepDayRecord today = null;
            for (int i = 0; i < copy.size(); i++) {
                StepDayRecord r = copy.get(i);
                synchronized (SimulatedWatch.class) {
                    SimulatedWatch.dbSteps.put(r.getRecordTime(), r);
                }
                if (r.getRecordTime().equals(today())) {
                    today = r;
                }
                progress(2, i + 1, copy.size());
            }
            deliverResult(true, 2);
            if (today != null) {
                deliverSteps(today);
            }
        });
    }

    /** The watch pushes today's step count to a connected phone. */
    static void liveSteps(StepDayRecord record) {
        if (record.getRecordTime().equals(today())) {
            SimulatedWatch.later(0, () -> deliverSteps(record));
        }
    }

    private static void deliverSteps(StepDayRecord record) {
        int total = 0;
        for (WalkSegment w : record.getWalkSegments()) {
            total += w.getSteps();
        }
        for (RunSegment r : record.getRunSegments()) {
            total += r.getSteps();
        }
        StepChangeListener l;
        synchronized (WatchEngine.class) {
            l = stepListener;
        }
        if (l != null) {
            l.onStepChange(new StepOneDayAllInfo(total));
        }
    }

    public static void syncSleep(String from) {
        if (!log(from == null ? "syncAllSleep" : "syncSleepFrom", from == null ? new Object[0] : new Object[]{from})) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<SleepDayRecord> copy = new ArrayList<>();
            synchronized (SimulatedWatch.class) {
                for (Map.Entry<String, SleepDayRecord> e : SimulatedWatch.watchSleep.entrySet()) {
                    if (notBefore(e.getKey(), from)) {
                        copy.add(e.getValue());
                    }
                }
            }
            for (int i = 0; i < copy.size(); i++) {
                synchronized (SimulatedWatch.class) {
                    SimulatedWatch.dbSleep.put(copy.get(i).getRecordTime(), copy.get(i));
                }
                progress(5, i + 1, copy.size());
            }
            deliverResult(true, 5);
        });
    }

    /** code 23 for the heart-rate sync, 82 for the 24-hour heart-rate sync. */
    public static void syncHeartRate(String command, String from, int code) {
        if (!log(command, from == null ? new Object[0] : new Object[]{from})) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<HeartRateRecord> copy = new ArrayList<>();
            synchronized (SimulatedWatch.class) {
                for (HeartRateRecord r : SimulatedWatch.watchHeartRates) {
                    if (notBefore(minuteKey(r.getRecordTime(), r.getTime()), from)) {
                        copy.add(r);
                    }
                }
            }
            for (int i = 0; i < copy.size(); i++) {
                synchronized (SimulatedWatch.class) {
                    if (!SimulatedWatch.dbHeartRates.contains(copy.get(i))) {
                        SimulatedWatch.dbHeartRates.add(copy.get(i));
                    }
                }
                progress(code, i + 1, copy.size());
            }
            deliverResult(true, code);
        });
    }

    private static List<BloodPressureRecord> copyBloodPressure(String from, int code) {
        List<BloodPressureRecord> copy = new ArrayList<>();
        synchronized (SimulatedWatch.class) {
            for (BloodPressureRecord r : SimulatedWatch.watchBloodPressures) {
                if (notBefore(minuteKey(r.getDay(), r.getTimeMinute()), from)) {
                    copy.add(r);
                }
            }
        }
        for (int i = 0; i < copy.size(); i++) {
            synchronized (SimulatedWatch.class) {
                if (!SimulatedWatch.dbBloodPressures.contains(copy.get(i))) {
                    SimulatedWatch.dbBloodPressures.add(copy.get(i));
                }
            }
            progress(code, i + 1, copy.size());
        }
        return copy;
    }

    public static void syncBloodPressure(String from) {
        if (!log(from == null ? "syncAllBloodPressure" : "syncBloodPressureFrom", from == null ? new Object[0] : new Object[]{from})) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            copyBloodPressure(from, 47);
            deliverResult(true, 47);
        });
    }

    /** The blood-pressure screen's sync: the records come, then the listener hears of the last one. */
    public static void syncBloodPressureData() {
        if (!log("syncBloodPressureData")) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<BloodPressureRecord> copy = copyBloodPressure(null, 91);
            BloodPressureRecord last = copy.isEmpty() ? null : copy.get(copy.size() - 1);
            BloodPressureListener l;
            synchronized (WatchEngine.class) {
                l = bloodPressureListener;
            }
            if (l != null) {
                l.onBloodPressureChange(last == null ? 0 : last.getSystolic(), last == null ? 0 : last.getDiastolic(), 91);
            }
        });
    }

    public static void syncOxygen() {
        if (!log("syncOxygen")) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<OxygenRecord> copy;
            synchronized (SimulatedWatch.class) {
                copy = new ArrayList<>(SimulatedWatch.watchOxygen);
            }
            for (int i = 0; i < copy.size(); i++) {
                synchronized (SimulatedWatch.class) {
                    if (!SimulatedWatch.dbOxygen.contains(copy.get(i))) {
                        SimulatedWatch.dbOxygen.add(copy.get(i));
                    }
                }
                progress(124, i + 1, copy.size());
            }
            deliverResult(true, 124);
        });
    }

    public static void syncSports(String since) {
        if (!log(since == null ? "syncAllSportData" : "syncSportDataSince", since == null ? new Object[0] : new Object[]{since})) {
            return;
        }
        SimulatedWatch.later(0, () -> {
            List<SportRecord> copy = new ArrayList<>();
            synchronized (SimulatedWatch.class) {
                for (SportRecord r : SimulatedWatch.watchSports) {
                    if (notBefore(r.getStartTime(), since)) {
                        copy.add(r);
                    }
                }
            }
            deliverSportsModes(90, 0, copy.size(), null);
            for (SportRecord r : copy) {
                synchronized (SimulatedWatch.class) {
                    if (!SimulatedWatch.dbSports.contains(r)) {
                        SimulatedWatch.dbSports.add(r);
                    }
                }
                deliverSportsModes(88, 0, r.getSportType(), null);
            }
        });
    }

    // ======================= measurements =======================

    static void measureHeartRate(int rate) {
        int minute = minuteOfDay();
        HeartRateRecord record = new HeartRateRecord(today(), minute, rate);
        SportsModesInfo sport = null;
        synchronized (SimulatedWatch.class) {
            SimulatedWatch.watchHeartRates.add(record);
            if (SimulatedWatch.connected && SimulatedWatch.sportStatus == 1) {
                SportsModesInfo live = SimulatedWatch.liveSport;
                sport = live == null ? new SportsModesInfo(0, 0, 0, rate, 0f)
                        : new SportsModesInfo(live.getStep(), live.getCalories(), live.getDistance(), rate, live.getSpeed());
            }
            if (!SimulatedWatch.connected) {
                return;
            }
        }
        SimulatedWatch.later(0, () -> {
            RateChangeListener l;
            synchronized (WatchEngine.class) {
                l = rateListener;
            }
            if (l != null) {
                l.onRateOf24HourChange(minute / 60, rate, minute % 60, true);
            }
        });
        if (sport != null) {
            sportsModes(89, 1, SimulatedWatch.sportId, sport);
        }
    }

    public static void startOxygenTest(String command) {
        if (!log(command)) {
            return;
        }
        final int session;
        synchronized (WatchEngine.class) {
            session = ++oxygenSession;
            oxygenRunning = true;
        }
        SimulatedWatch.later(SimulatedWatch.getMeasureMillis(), () -> {
            Integer value;
            synchronized (WatchEngine.class) {
                if (session != oxygenSession) {
                    return;
                }
                oxygenRunning = false;
            }
            synchronized (SimulatedWatch.class) {
                value = SimulatedWatch.oxygenResult;
            }
            OxygenRecord record = new OxygenRecord(nowMinute(), value == null ? 0 : value);
            if (value != null) {
                synchronized (SimulatedWatch.class) {
                    SimulatedWatch.watchOxygen.add(record);
                    SimulatedWatch.dbOxygen.add(record);
                }
                deliverOxygen(3, record);
                deliverOxygen(1, record);
            } else {
                deliverOxygen(2, record);
            }
            deliverResult(true, 121);
        });
    }

    public static void stopOxygenTest(String command) {
        boolean was;
        log(command);
        synchronized (WatchEngine.class) {
            was = oxygenRunning;
            oxygenRunning = false;
            oxygenSession++;
        }
        if (was) {
            result(true, 121);
        }
    }

    private static void deliverOxygen(int what, OxygenRecord record) {
        OxygenTestListener l;
        synchronized (WatchEngine.class) {
            l = oxygenListener;
        }
        if (l != null) {
            l.onTestResult(what, record);
        }
    }

    /** 1 starts a blood-pressure measurement, 0 stops it. */
    public static void bloodPressureTest(int start) {
        if (!log("setBloodPressureTest", start)) {
            return;
        }
        if (start != 1) {
            boolean was;
            synchronized (WatchEngine.class) {
                was = bloodPressureRunning;
                bloodPressureRunning = false;
                bloodPressureSession++;
            }
            if (was) {
                result(true, 49);
            }
            return;
        }
        final int session;
        synchronized (WatchEngine.class) {
            session = ++bloodPressureSession;
            bloodPressureRunning = true;
        }
        result(true, 50);
        SimulatedWatch.later(SimulatedWatch.getMeasureMillis(), () -> {
            int[] value;
            synchronized (WatchEngine.class) {
                if (session != bloodPressureSession) {
                    return;
                }
                bloodPressureRunning = false;
            }
            synchronized (SimulatedWatch.class) {
                value = SimulatedWatch.bloodPressureResult;
                if (value != null) {
                    BloodPressureRecord r = new BloodPressureRecord(today(), minuteOfDay(), value[0], value[1]);
                    SimulatedWatch.watchBloodPressures.add(r);
                    SimulatedWatch.dbBloodPressures.add(r);
                }
            }
            deliverResult(true, value != null ? 48 : 49);
        });
    }

    public static void startCalibration() {
        if (!log("startCalibration")) {
            return;
        }
        final int session;
        synchronized (WatchEngine.class) {
            session = ++calibrationSession;
        }
        csbp(1, new ArrayList<PmCoefficient>(), 0);
        SimulatedWatch.later(SimulatedWatch.getMeasureMillis(), () -> {
            String pm;
            int size;
            synchronized (WatchEngine.class) {
                if (session != calibrationSession) {
                    return;
                }
            }
            synchronized (SimulatedWatch.class) {
                pm = SimulatedWatch.calibrationPm;
                size = SimulatedWatch.calibrationPmSize;
            }
            List<PmCoefficient> list = new ArrayList<>();
            if (pm != null) {
                list.add(new PmCoefficient(pm, size));
            }
            csbp(pm != null ? 5 : 6, list, 0);
        });
    }

    public static void stopCalibration() {
        if (log("stopCalibration")) {
            synchronized (WatchEngine.class) {
                calibrationSession++;
            }
            csbp(11, new ArrayList<PmCoefficient>(), 0);
        }
    }

    public static void sendCoefficient(byte[] coefficient) {
        if (!log("sendCoefficient", (Object) coefficient)) {
            return;
        }
        boolean ok = coefficient != null && coefficient.length > 0;
        if (ok) {
            set("calibration", (Object) coefficient.clone());
        }
        csbp(ok ? 7 : 8, new ArrayList<PmCoefficient>(), 0);
    }

    public static void clearCalibration() {
        if (log("clearCalibration")) {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.settings.remove("calibration");
            }
            csbp(13, new ArrayList<PmCoefficient>(), 0);
        }
    }

    public static void setHypertensionInfo(boolean hypertension, boolean medicine) {
        log("setHypertensionInfo", hypertension, medicine);
        if (set("hypertension", hypertension, medicine)) {
            csbp(12, new ArrayList<PmCoefficient>(), 0);
        }
    }

    // ======================= sport mode =======================

    public static void querySportState() {
        if (log("startSport")) {
            int status;
            int id;
            synchronized (SimulatedWatch.class) {
                status = SimulatedWatch.sportStatus;
                id = SimulatedWatch.sportId;
            }
            sportsModes(87, status, id, null);
        }
    }

    public static void startSportMode(String command, boolean start, int id, int value) {
        if (!log(command, start, id, value)) {
            return;
        }
        synchronized (SimulatedWatch.class) {
            SimulatedWatch.sportStatus = start ? 1 : 0;
            if (start) {
                SimulatedWatch.sportId = id;
            }
        }
        synchronized (WatchEngine.class) {
            sportStart = start ? new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Calendar.getInstance().getTime()) : null;
        }
        sportsModes(86, start ? 1 : 0, id, null);
    }

    /**
     * state 44 a second's tick, 22 pause, 33 continue, 0 stop. A stop of a sport started with
     * startSportMode keeps it on the watch as a record (synced later with the sport records): the
     * time, distance (m) and calories the stop gives, the steps and heart rate the watch measured.
     */
    public static void sportCommand(int state, int seconds, float distance, int calories, float pace) {
        if (!log("sendSportCommand", state, seconds, distance, calories, pace)) {
            return;
        }
        String started;
        synchronized (WatchEngine.class) {
            started = state == 0 ? sportStart : null;
            if (state == 0) {
                sportStart = null;
            }
        }
        if (started != null) {
            synchronized (SimulatedWatch.class) {
                SportsModesInfo m = SimulatedWatch.liveSport;
                int rate = m == null ? 0 : m.getHeartRate();
                SimulatedWatch.watchSports.add(new SportRecord(SimulatedWatch.sportId, started,
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Calendar.getInstance().getTime()),
                        m == null ? 0 : m.getStep(), (int) distance, calories, seconds,
                        rate == 0 ? "" : String.format("%02X", rate), rate, rate, rate, 0, 0, 0));
            }
        }
        int id;
        SportsModesInfo live;
        synchronized (SimulatedWatch.class) {
            id = SimulatedWatch.sportId;
            live = SimulatedWatch.liveSport;
            if (state == 22) {
                SimulatedWatch.sportStatus = 2;
            } else if (state == 33) {
                SimulatedWatch.sportStatus = 1;
            } else if (state == 0) {
                SimulatedWatch.sportStatus = 0;
            }
        }
        if (state == 44 && live != null) {
            sportsModes(89, 1, id, live);
        } else if (state == 22) {
            sportsModes(86, 2, id, null);
        } else if (state == 0) {
            sportsModes(86, 0, id, null);
        }
    }

    public static void exitSport() {
        if (log("exitSport")) {
            synchronized (WatchEngine.class) {
                sportStart = null;
            }
            int id;
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.sportStatus = 0;
                id = SimulatedWatch.sportId;
            }
            sportsModes(86, 0, id, null);
        }
    }

    // ======================= dials =======================

    public static void requestDialConfig() {
        if (log("requestDialConfig")) {
            dialStatus(0);
        }
    }

    /** The watch is ready for dial data (prepareDialSync for a dial file, startSync for a custom one). */
    public static void dialReady(String command) {
        if (log(command)) {
            dialStatus(1);
        }
    }

    /** The dial goes over in ten steps of progress, then status 2 (or 4 when too large). */
    public static void sendDialData(byte[] data) {
        if (!log("sendDialData", (Object) data) || data == null) {
            return;
        }
        int capacity;
        synchronized (SimulatedWatch.class) {
            capacity = SimulatedWatch.dialCapacity;
        }
        if (data.length > capacity) {
            dialStatus(4);
            return;
        }
        for (int p = 0; p <= 100; p += 10) {
            final int percent = p;
            SimulatedWatch.later(0, () -> {
                WatchSyncProgressListener l;
                synchronized (WatchEngine.class) {
                    l = progressListener;
                }
                if (l != null) {
                    l.WatchSyncProgress(percent);
                }
            });
        }
        byte[] copy = data.clone();
        SimulatedWatch.later(0, () -> {
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.installedDial = copy;
            }
        });
        dialStatus(2);
    }

    // ======================= firmware update =======================

    /** 2 while an earlier request to the update server is unanswered, else 1 (request sent). */
    public static int askUpdateServer(String localVersion) {
        final String version;
        final String description;
        synchronized (WatchEngine.class) {
            if (serverRequestPending) {
                return 2;
            }
            serverRequestPending = true;
        }
        synchronized (SimulatedWatch.class) {
            version = SimulatedWatch.serverFirmware;
            description = SimulatedWatch.serverFirmwareDescription;
        }
        SimulatedWatch.later(0, () -> {
            ServerCallbackListener l;
            synchronized (WatchEngine.class) {
                if (!serverRequestPending) {
                    return;
                }
                serverRequestPending = false;
                l = serverListener;
            }
            if (l != null) {
                if (version != null) {
                    l.OnServerCallback(202, description);
                } else {
                    l.OnServerCallback(404, "no firmware");
                }
            }
        });
        return 1;
    }

    /** 1 when the server has a firmware other than localVersion, 3 when localVersion is the latest. */
    public static int versionStatus(String localVersion) {
        synchronized (SimulatedWatch.class) {
            String server = SimulatedWatch.serverFirmware;
            return server != null && !server.equals(localVersion) ? 1 : 3;
        }
    }

    /** Handler messages: 100 started (obj true), 103 progress (arg1 %), 102 result (obj Boolean); 101 no download. */
    public static void startUpdate() {
        final String version;
        final boolean connected;
        final int session;
        synchronized (SimulatedWatch.class) {
            version = SimulatedWatch.serverFirmware;
            connected = SimulatedWatch.connected;
        }
        synchronized (WatchEngine.class) {
            session = ++updateSession;
        }
        log("startUpdateBLE", version);
        if (version == null) {
            updateMessage(session, 101, 0, null);
            return;
        }
        updateMessage(session, 100, 0, Boolean.TRUE);
        if (!connected) {
            updateMessage(session, 102, 0, Boolean.FALSE);
            return;
        }
        for (int p = 0; p <= 100; p += 10) {
            updateMessage(session, 103, p, null);
        }
        SimulatedWatch.later(0, () -> {
            synchronized (WatchEngine.class) {
                if (session != updateSession) {
                    return;
                }
            }
            synchronized (SimulatedWatch.class) {
                SimulatedWatch.firmwareVersion = version;
                SimulatedWatch.cachedVersion = version;
            }
        });
        updateMessage(session, 102, 0, Boolean.TRUE);
    }

    public static void clearUpdate() {
        synchronized (WatchEngine.class) {
            updateSession++;
            serverRequestPending = false;
        }
    }

    private static void updateMessage(int session, int what, int arg1, Object obj) {
        SimulatedWatch.later(0, () -> {
            Handler h;
            synchronized (WatchEngine.class) {
                if (session != updateSession) {
                    return;
                }
                h = updateHandler;
            }
            if (h != null) {
                Message m = Message.obtain(h, what);
                m.arg1 = arg1;
                m.obj = obj;
                h.sendMessage(m);
            }
        });
    }
}
