/*
 * Runs as a foreground service that shows today's step count in a notification and drives the
 * watch data sync over BLE. A successful connection (result 20) starts step sync, and each
 * completion or timeout result in bleICallback starts the next stage: steps, sleep, blood
 * pressure, heart rate, then oxygen and multi-sport data where the device supports them, ending in
 * uploadData. The isNeedSyncAllData flag, syncDataIndex and the stored keys "sync_all_data_state"
 * and "sync_muti_sport_data_last_time_watch" carry state between these stages. On a disconnect it
 * reconnects to the saved address. The service also acts as its own LifecycleOwner, with its
 * callbacks moving the registry through its states.
 */
package com.telvotor.app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.telvotor.app.R;
import com.telvotor.app.devices.PhoneUtils;
import com.telvotor.app.devices.bean.ResetDevParam;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.sport.bean.SportStateBean;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.mvvm.LiveDataBus;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.telvotor.baselibrary.utils.VibratorUtils;
import com.telvotor.baselibrary.weather.QWeatherUtils;

import model.WeatherData;
import info.SportsModesInfo;
import model.StepOneDayAllInfo;

import command.BandCommander;
import command.StepChangeListener;
import devicesdk.DataProcessing;

import org.greenrobot.eventbus.EventBus;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

/**
 * The service is its own LifecycleOwner: onCreate, onStart, onBind, onUnbind and onDestroy each
 * push the matching event into mLifecycleRegistry. Observers tied to this owner therefore follow
 * the service, not an activity.
 */
public class SyncDataService extends SyncDataBaseService implements LifecycleOwner {
    public String TAG = SyncDataService.class.getSimpleName();

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * onCreate and createNotification both register a channel under CHANNEL_ID, and the
     * notification builder posts to that same id. notificationName is used only as the channel
     * name in onCreate.
     */
    private NotificationManager notificationManager;//通知管理器
    private String notificationName = "channelName_0010";
    private Notification notification;
    private static final String GROUP_ID = "group_001";
    private static final String CHANNEL_ID = "channel_0010";


    /**
     * Latest step snapshot from stepChangeListener. It stays null until the first step callback,
     * and until then the notification shows the layout's default text.
     */
    private StepOneDayAllInfo mStepOneDayAllInfo = null;
    private Context mContext = null;

    /**
     * Counts disconnects since the last successful connection and is reset to 0 on result 20. With
     * six drops in a row, drops 1 to 5 reconnect at once; with ten drops, the tenth is skipped and
     * the eleventh reconnects again.
     */
    private int connNum = 0;
    /**
     * Time in milliseconds of the last device-state reset. It is loaded from SpHelper in onCreate
     * and limits syncDevState to at most one run per hour after a connection.
     */
    private long preConnTime = 0L;

    /**
     * 发送7天天气
     */
    private void SendSevenDayWeather() {
        // Called after personal data is set (result 8) and after sport type 9 finishes syncing.
        // The fetch is asynchronous, so the watch gets the forecast only later, from onSuccess.
        if (FeatureSupportHelper.supportsWeatherFunction(mContext, 8192)) {
            QWeatherUtils.getInstance().getWeather7D(this, new QWeatherUtils.OnResultWeatherDailyListener() {
                @Override
                public void onSuccess(WeatherData weather) {
                    // The application context is used for the BandCommander singleton, so it does
                    // not keep a reference to the service.
                    BandCommander.getInstance(getApplicationContext()).sendSevenDayWeather(weather);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            // Shown when the feature check fails, so the user sees why no forecast reaches the
            // watch.
            ToastMsg.show(this, "不支持七天天气");
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface. The call serves only to move the
        // lifecycle to RESUMED.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mContext must be set before any BLE callback runs, because the reconnect and feature
        // checks in bleICallback use it.
        mContext = this;
        // Restores the last reset time so the one-hour limit holds across service restarts.
        preConnTime = SpHelper.getPreSyncTime();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification needs an existing channel, so the channel is created here
        // before createNotification calls startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Must run early in onCreate: createNotification calls startForeground, which puts the
        // service in the foreground.
        createNotification();


        // getInstance is called only for its side effect of creating the singletons early, with
        // the application context.
        BleConnectionChecker.getInstance(getApplicationContext());
        // 初始化单例
        BandCommander.getInstance(getApplicationContext());
        // 注册实时步数监听
        DataProcessing.getInstance(SyncDataService.this).setStepChangeListener(stepChangeListener);
    }

    /**
     * Rebuilds the whole notification on every call, including each step change, and posts it
     * again through startForeground with the same id. Any exception is caught and printed, so a
     * failed rebuild leaves the previous notification in place.
     */
    private void createNotification() {
        try {
            RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notify_layout);

            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            resultIntent.setAction("showStep");
            PendingIntent pendingIntent;
            // From Android S a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE.
            // Older versions use FLAG_ONE_SHOT instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            // Creates the group and attaches the channel to it. Creating a channel whose id
            // already exists does not make a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(GROUP_ID, "步数");
                notificationManager.createNotificationChannelGroup(channelGroup);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "步数显示", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setGroup(GROUP_ID);
                notificationManager.createNotificationChannel(notificationChannel);

            }
            // setOnlyAlertOnce stops the repeated step updates from sounding or vibrating each
            // time.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher).setContentIntent(pendingIntent).setOnlyAlertOnce(true).setContentTitle("步数");
            notification = builder.build();
            // Replaces the built content with the custom layout after build(), so the step text
            // comes from notify_layout and not from the title.
            notification.contentView = remoteViews;
            // With no snapshot yet, the TextView keeps the text the layout defines.
            if (mStepOneDayAllInfo != null) {
                remoteViews.setTextViewText(R.id.tv_step, "" + mStepOneDayAllInfo.getStepCount());
            }
            // Always uses id 5, so each call replaces the one ongoing notification instead of
            // adding a new one.
            startForeground(5, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Lifecycle：生命周期被标记为已销毁
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Only the in-memory value is cleared. The stored time stays and is reloaded by the next
        // onCreate.
        preConnTime = 0L;
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
        // Lifecycle：生命周期被标记为已开始
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Registers bleICallback with the BLE tool singleton on each start command, so connection
        // and sync results from then on arrive in OnResult.
        BluetoothBleTool.getInstance(AppUtils.getApplication()).addBleICallback(bleICallback);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Lifecycle：生命周期被标记为已停止
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    // 数据同步结果回调
    public BleICallback bleICallback = new BleICallback() {
        // 剩余待同步的多运动数据条数
        public int syncDataIndex = 0;

        // Dispatches on result. Each stage's success code and timeout code start the same next
        // stage: 2 or 92 go to sleep, 5 or 93 to blood pressure, 47 or 96 to heart rate, and 23,
        // 82 or 95 to oxygen or sport. A stage that times out therefore still moves the chain on.
        @Override
        public void OnResult(boolean isSuccess, int result) {
            switch (result) {
                case 2:// 计步数据同步成功
                    // The UI is refreshed with step data before sleep sync starts. The timeout
                    // path (92) skips this refresh.
                    LogUtils.d("----------------计步数据同步成功 -------------");
                    // 加载更新数据到界面
                    pushSyncAllStepData();
                    // 同步睡眠数据
                    synSleepData(bleICallback);
                    break;
                case 5:// 睡眠数据同步成功
                    LogUtils.d("----------------睡眠数据同步成功 -------------");
                    loadWatchSleepData();
                    // 同步血压数据
                    syncAllBloodPressure(bleICallback);
                    break;
                case 8:// 设置个人数据成功
                    LogUtils.d("----------------设置个人数据成功 -------------");
                    SendSevenDayWeather();
                    break;
                case 10:
                    EventBus.getDefault().post(new BleEvent(2));
                    break;
                case 19:// 断开连接状态
                    // 蓝牙断开连接,重置flag标志
                    LogUtils.d(TAG + "---====蓝牙断开连接");
                    // Cleared first; it goes back to true only if a reconnect is actually issued
                    // below.
                    MyConfig.isBleConnecting = false;

                    String address = SpHelper.getDeviceAddr();
                    // Without a saved address or with the adapter off, nothing happens: no
                    // reconnect, no event and no state update.
                    if (!TextUtils.isEmpty(address) && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        connNum++;
                        // 每断开10次跳过一次重连
                        if (connNum % 10 != 0) {
                            BluetoothBleTool.getInstance(mContext).connect(address);
                            MyConfig.isBleConnecting = true;
                        }
                        EventBus.getDefault().post(new BleEvent(-10001));
                        LiveDataBus.get().with("bluetooth_state").postValue(AppConstants.State.DISCONNECTED.state);
                    }
                    break;
                case 20:// 已经连接上了
                    LogUtils.d(TAG + "---====蓝牙连接成功");
                    // Records that a device is bound, which the saved address relies on for later
                    // reconnects.
                    SpHelper.saveBindDevice(true);
                    // 蓝牙连接成功,重置flag标志
                    MyConfig.isBleConnecting = false;
                    LiveDataBus.get().with("bluetooth_state").postValue(AppConstants.State.CONNECTED.state);
                    EventBus.getDefault().post(new BleEvent(10002));
                    // A successful link restarts the skip-every-tenth count.
                    connNum = 0;
                    boolean isSupport = FeatureSupportHelper.supportsSettingFunction(mContext, 1);
                    boolean isRTL = BleConnectionChecker.getInstance(mContext).isRtlPlatform();
                    LogUtils.d("是否是RTL平台 isRTL == " + isRTL);
                    // A global value that depends on the platform check, read by code outside this
                    // class.
                    MyConfig.sleep = isRTL ? 500 : 100;

                    LogUtils.d("------------------是否支持新参数设置方法 isSupport == " + isSupport);
                    // "1" marks a full sync in progress. Every finishing path below writes "0".
                    SpHelper.encode("sync_all_data_state", "1");
                    // Enables the multi-sport stage. The 23/82/95 and 124 branches request sport
                    // data only while this is true.
                    isNeedSyncAllData = true;
                    // 同步所有的数据
                    syncAllStepData();

                    // 判断是否大于1小时
                    if ((System.currentTimeMillis() - preConnTime) >= 1 * 60 * 60 * 1000) {
                        // preConnTime is updated only inside the delayed task. With no current
                        // device data the time stays unchanged, so the next connection checks
                        // again.
                        if (MyConfig.getCurDevData() != null) {
                            // new Handler() uses the Looper of the calling thread, and the reset
                            // runs 5000 ms after the connection event.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    syncDevState();
                                    preConnTime = System.currentTimeMillis();
                                    SpHelper.savePreSyncTime(preConnTime);
                                }
                            }, 5000);
                        }
                    }
                    break;
                case 23:
                case 82:
                // All three codes are handled alike. Without oxygen support this branch also
                // decides between sport sync and finishing.
                case 95:// 心率数据同步完成
                    LogUtils.d("----------------心率数据同步完成-------------");
                    // 加载更新心率数据到界面
                    loadRateData();

                    // 命令判断，判断是否支持血氧同步
                    if (FeatureSupportHelper.supportsHealthFunction(AppUtils.getApplication(), 64)) {// 同步血氧数据
                        // Oxygen results come back as result 124, which then makes the same
                        // sport-or-finish choice.
                        syncOxygenData();
                    } else {
                        if (FeatureSupportHelper.supportsSportFunction(AppUtils.getApplication(), 1)) {
                            // 获取上次存储时间
                            if (isNeedSyncAllData) {
                                String val = SpHelper.decodeString("sync_muti_sport_data_last_time_watch");
                                String valAll = SpHelper.decodeString("sync_time_last_time_upload_server");
                                // A missing or empty stored date requests every sport record.
                                // Otherwise only records since that date are requested.
                                if (val == null || val.length() == 0) {
                                    // 说明以前没有存过
                                    BandCommander.getInstance(AppUtils.getApplication()).syncAllSportData();
                                } else {
                                    BandCommander.getInstance(AppUtils.getApplication()).syncSportDataSince(val);
                                }
                            }
                        } else {
                            LogUtils.d("----------------数据全部的同步完成，开始上传数据-------------");
                            // Finish path for devices without sport support: it clears the flag,
                            // notifies observers, marks the sync done and stores today as the next
                            // sport start date.
                            isNeedSyncAllData = false;
                            LiveDataBus.get().with("sync_data_multiple_finish").postValue(1);
                            SpHelper.encode("sync_all_data_state", "0");
                            SpHelper.encode("sync_muti_sport_data_last_time_watch", AppUtils.getStringToday());
                            // 同步完成后上传到服务器
                            uploadData();
                        }
                    }
                    break;
                case 36:// 回复设备指令
                    // Answers the device's request. Results 36 and 37 send different arguments to
                    // replyCommand.
                    BandCommander.getInstance(AppUtils.getApplication()).replyCommand(1);
                    break;
                case 37:// 回复设备指令
                    BandCommander.getInstance(AppUtils.getApplication()).replyCommand(5);
                    break;
                case 47:// 血压数据同步成功
                    LogUtils.d("----------------血压数据同步成功 -------------");
                    // 同步心率数据
                    syncRateData(bleICallback);
                    break;
                case 51:// 天气数据同步成功
                    LogUtils.d("----------------天气数据同步成功-------------");
                    break;
                case 59:      // 表示按键1长按下，一键拒接来电
                    LogUtils.d("表示按键1长按下，一键拒接来电==========");
                    // Triggered from the watch button and handled without any UI.
                    PhoneUtils.getInstance().hangUpPhone();
                    break;
                case 62:        // 表示按键按下，手环查找手机的功能。
                    LogUtils.d("表示按键按下，手环查找手机的功能。====");
                    // Starts the phone vibrating so the user can locate it.
                    VibratorUtils.getInstance(AppUtils.getApplication()).vibrate(10000);
                    break;
                case 92:// 计步数据同步超时
                    LogUtils.d("----------------计步数据同步超时 -------------");
                    // 同步睡眠数据
                    synSleepData(bleICallback);
                    break;
                case 93:// 睡眠数据同步超时
                    LogUtils.d("----------------睡眠数据同步超时 -------------");
                    // 同步血压数据
                    syncAllBloodPressure(bleICallback);
                    break;
                case 96:// 血压数据同步超时
                    LogUtils.d("----------------血压数据同步超时 -------------");
                    // 同步心率数据
                    syncRateData(bleICallback);
                    break;
                case 124:// 血氧数据同步
                    LogUtils.d("----------------血氧数据同步-------------");
                    // Pushes oxygen data to observers before choosing the next stage.
                    pushOxygenData();
                    // 同步多运动模式数据
                    if (FeatureSupportHelper.supportsSportFunction(AppUtils.getApplication(), 1)) {
                        // 获取上次存储时间
                        if (isNeedSyncAllData) {
                            String val = SpHelper.decodeString("sync_muti_sport_data_last_time_watch");
                            // Same choice as in the heart-rate branch: with no stored date all
                            // sport data is fetched, otherwise data since that date.
                            if (val == null || val.length() == 0) {
                                // 说明以前没有存过
                                BandCommander.getInstance(AppUtils.getApplication()).syncAllSportData();
                            } else {
                                BandCommander.getInstance(AppUtils.getApplication()).syncSportDataSince(val);
                            }
                        }
                    } else {
                        // No sport support means oxygen was the last stage, so the sync is
                        // finished and uploaded here.
                        isNeedSyncAllData = false;
                        LiveDataBus.get().with("sync_data_multiple_finish").postValue(1);
                        LogUtils.d("----------------数据全部的同步完成，开始上传数据-------------");
                        SpHelper.encode("sync_all_data_state", "0");
                        SpHelper.encode("sync_muti_sport_data_last_time_watch", AppUtils.getStringToday());
                        // 同步完成后上传到服务器
                        uploadData();
                    }
                    break;
                case 142:// 绑定成功
                    LogUtils.d("绑定成功=====");
                    break;
                default:
                    break;
            }

        }

        @Override
        public void OnDataResult(boolean isSuccess, int result, byte[] data) {
            super.OnDataResult(isSuccess, result, data);
            if (data != null && data.length > 0) {
                StringBuilder builder = new StringBuilder(data.length);
                for (byte datum : data) {
                    builder.append(String.format("%02X", datum));
                }
                LogUtils.i("------------" + "OnDataResult" + "-------" + "BLE" + "---->" + "APK" + " data =" + builder.toString());
            }
            LogUtils.i("------------" + "OnDataResult" + "-------" + "BLE" + "---->" + "APK" + " data =" + (data == null ? null : data.length));
        }

        @Override
        public void OnResultSportsModes(boolean isSuccess, int t, int result, int value, SportsModesInfo syncSportBase) {
            super.OnResultSportsModes(isSuccess, t, result, value, syncSportBase);
            LogUtils.d("------------" + "OnResultSportsModes" + "---------" + isSuccess + "-----" + t + "---" + result + "----" + value);
            // 查询多运动模式的状态
            if (t == 87) {
                LogUtils.d("------------" + "查询多运动模式的状态-接受到结果--------" + isSuccess + "-----" + t + "---" + result + "----" + AppUtils.getSportName(value));
                // The state is handed to observers of "query_muti_sport_state" as a SportStateBean
                // with value, result and 87.
                LiveDataBus.get().with("query_muti_sport_state").postValue(new SportStateBean(value, result, 87));
            }
            // 同步多运动模式的数据
            if (t == 90) {
                LogUtils.d("------------" + "多运动--有多少条数据要进行同步---------" + value);
                syncDataIndex = value;
                // With no records the sync finishes at once and uploads. Unlike the other finish
                // paths it posts no "sync_data_multiple_finish" and leaves the stored date
                // unchanged.
                if (value == 0) {
                    LogUtils.d("------------" + "不需要进行多运动数据进行同步---------");
                    SpHelper.encode("sync_all_data_state", "0");
                    isNeedSyncAllData = false;
                    // 同步完成后上传到服务器
                    uploadData();
                }
                LogUtils.d("-----------" + "返回有多少种运动需要同步----------" + isSuccess + "-----" + t + "---" + result + "----" + value);
            }
            // 同步多运动数据完成的之后
            if (t == 88) {
                // Pre-decrement: with 3 records, the third 88 result brings the index to 0 and
                // finishes the sync. A further 88 drops it to -1 and does not finish again.
                if (--syncDataIndex == 0) {
                    LiveDataBus.get().with("sync_data_multiple_finish").postValue(1);
                    uploadData();
                    LogUtils.d("----------------数据全部的同步完成，开始上传数据-------------");
                    SpHelper.encode("sync_all_data_state", "0");
                    SpHelper.encode("sync_muti_sport_data_last_time_watch", AppUtils.getStringToday());
                }

                // Only logs the sport type that completed. Type 9 also sends the weekly weather.
                switch (value) {
                    case 1:
                        LogUtils.d("----------" + "跑步" + "--同步完成----" + isSuccess + "--" + t + "--" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 2:
                        LogUtils.d("----------" + "骑行" + "---同步完成--------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 3:
                        LogUtils.d("----------" + "跳绳" + "----同步完成-------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 4:
                        LogUtils.d("----------" + "游泳" + "----同步完成-------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 5:
                        LogUtils.d("----------" + "羽毛球" + "---同步完成--" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 6:
                        LogUtils.d("----------" + "乒乓球" + "---同步完成--------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 7:
                        LogUtils.d("----------" + "网球" + "--同步完成---------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 8:
                        LogUtils.d("----------" + "登山" + "--同步完成---------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 9:
                        LogUtils.d("----------" + "健走" + "--同步完成---------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        // 同步完成更新天气
                        SendSevenDayWeather();
                        break;
                    case 18:
                        LogUtils.d("----------" + "动感单车" + "--同步完成---------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 19:
                        LogUtils.d("----------" + "瑜伽" + "---同步完成--------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 20:
                        LogUtils.d("----------" + "仰卧起坐" + "--同步完成---------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 22:
                        LogUtils.d("----------" + "体操" + "---同步完成--------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;
                    case 23:
                        LogUtils.d("----------" + "划船" + "----同步完成-------" + isSuccess + "-----" + t + "---" + result + "----" + value + "--" + syncDataIndex);
                        break;

                    case 100:// START_PROGRESS_MSG
                        // Reported under t 88 like the others, but it does not change
                        // syncDataIndex more than any other value.
                        LogUtils.d("--------" + "START_PROGRESS_MSG" + "--这个地方表示数据同步完成-----------" + isSuccess + "-----" + t + "---" + result + "----" + value);
                        break;
                    default:
                        // Unlisted sport types are only logged with the remaining count.
                        LogUtils.d("------------------------" + syncDataIndex);
                }
            }
        }
    };

    /**
     * Set true on each connection and false at each finish. It stops the sport stage from running
     * outside a full sync.
     */
    public boolean isNeedSyncAllData = false;

    /**
     * Registered with DataProcessing in onCreate. Each update stores the snapshot and rebuilds the
     * foreground notification so the step text stays current.
     */
    public StepChangeListener stepChangeListener = new StepChangeListener() {
        @Override
        public void onStepChange(StepOneDayAllInfo oneDayAllInfo) {
            LogUtils.d("-----------" + "实时记录步数" + "-------" + oneDayAllInfo.getStepCount());
            mStepOneDayAllInfo = oneDayAllInfo;
            // 重新绘制更改显示状态
            createNotification();
        }
    };

    /**
     * Runs only from the delayed task after a connection, at most once per hour, and on a Handler
     * thread rather than inside the BLE callback itself.
     */
    private void syncDevState() {
        new ResetDevParam(this).startReset();
    }

}
