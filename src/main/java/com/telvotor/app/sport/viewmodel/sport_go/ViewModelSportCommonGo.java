/*
 * Backs the in-progress sport screen. Button commands bump SingleLiveEvent counters and drive the
 * shared TimerUtils timer. That timer's listener reports each tick, pause, resume and stop to the
 * band through BandCommander and rewrites the elapsed-time text. A BLE callback writes live
 * calorie, distance and heart-rate text into the observable fields, and the timer listener parses
 * that same text back into numbers for every command it sends. sportStateFiled is written by both
 * sides. initEventObservable must run to attach the listeners, and onDestroy detaches the BLE
 * callback.
 */
package com.telvotor.app.sport.viewmodel.sport_go;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.baselibrary.binding.BindingAction;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.ThreadUtils;
import com.telvotor.baselibrary.utils.TimerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sportdata.SportCommand;
import info.SportsModesInfo;

import command.BandCommander;

import ble.BleConnectionChecker;
import pedometer.CalorieCalculator;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ViewModelSportCommonGo extends ViewModelBaseSport {
    /**
     * 当前手环的连接状态
     */
    public ObservableInt deviceConnectStateFiled = new ObservableInt(1);
    /**
     * 当前手机界面运动的状态
     * -1未开始，0结束，2暂停，3继续，4运动中
     */
    public ObservableInt sportStateFiled = new ObservableInt(-1);
    /**
     * 当前运动时间
     */
    private int currentSportTime = -1;
    /**
     * 当前运动项目的id
     */
    private int currentSportItemId = -1;

    /**
     * 此次同步总数，根据这个变量，判断是否全部同步完毕
     */
    private int sportTimes = 0;

    /**
     * Pause counter: each click raises it by one, so observers get a new value even when they
     * repeat the same action.
     */
    public SingleLiveEvent<Integer> btnSportGoPagePauseFiled = new SingleLiveEvent<>();
    /**
     * 锁定事件
     */
    public SingleLiveEvent<Integer> btnSportGoPageLockFiled = new SingleLiveEvent<>();
    /**
     * 解锁事件
     */
    public SingleLiveEvent<Integer> btnSportGoPageUnLockFiled = new SingleLiveEvent<>();
    /**
     * 倒计时事件
     */
    public SingleLiveEvent<Integer> btnSportGoPageCountDownFiled = new SingleLiveEvent<>();
    /**
     * 手环运动状态
     */
    public SingleLiveEvent<Integer> sportGoPageDeviceSportStateFiled = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> btnSportGoPageContinueFiled = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> btnSportGoPageEndFiled = new SingleLiveEvent<>();


    /**
     * 当前运动时间文本内容监听器
     */
    public SingleLiveEvent<String> currentWalkTimeFiled = new SingleLiveEvent<>();

    /**
     * 运动界面心率的实时值
     */
    public ObservableField<String> sportGoPageHeartRate = new ObservableField<>("0");
    /**
     * 运动界面的热量
     */
    public ObservableField<String> sportGoPageHeat = new ObservableField<>("0");
    /**
     * 当前界面实时运动的距离
     */
    public ObservableField<String> sportGoPageCurrentSportDistance = new ObservableField<>("0.0");

    /**
     * The seeds give each counter a starting value, because the click handlers unbox getValue()
     * before incrementing it; -1 marks both the device state and the countdown as inactive.
     */
    public ViewModelSportCommonGo(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
        btnSportGoPagePauseFiled.setValue(0);
        btnSportGoPageContinueFiled.setValue(0);
        btnSportGoPageEndFiled.setValue(0);
        currentWalkTimeFiled.setValue("00:00:00");
        sportGoPageDeviceSportStateFiled.setValue(-1);
        btnSportGoPageCountDownFiled.setValue(-1);
        btnSportGoPageLockFiled.setValue(0);
        btnSportGoPageUnLockFiled.setValue(0);
        // Seeded as "0.0" because the timer listener splits this text on the dot and parses the
        // integer part.
        sportGoPageHeat.set("0.0");
    }

    /**
     * 需要手机自己计算热量的关联的类型,健走，户外跑，登山，骑行
     */
    public List<String> sportStepList = new ArrayList<>();

    /**
     * Fills the shared list only while it is empty, so repeated calls add no duplicates; the
     * callback tests currentPageTitle against it to decide whether distance and calories are
     * computed on the phone.
     */
    public List<String> getSportStepList() {
        if (sportStepList.size() == 0) {
            sportStepList.add("健走");
            sportStepList.add("户外跑");
            sportStepList.add("登山");
            sportStepList.add("骑行");
        }
        return sportStepList;
    }

    public Integer getSportTime() {
        return currentSportTime;
    }

    /**
     * 暂停运动
     */
    public BindingCommand<Object> btnSportPauseEvent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // UI state changes run on the UI thread. The timer pause follows directly; the
            // listener's onPause, not this handler, sends the command to the band.
            ThreadUtils.doOnUIThread(() -> {
                int value = btnSportGoPagePauseFiled.getValue();
                btnSportGoPagePauseFiled.setValue(++value);
                sportStateFiled.set(2);
            });
            LogUtils.d("-----------------点击了暂停按钮，先进行暂停--------------------");
            TimerUtils.getInstance().pause();
        }
    });
    /**
     * 锁屏操作
     */
    public BindingCommand<Object> btnSportLockEvent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ThreadUtils.doOnUIThread(() -> {
                int value = btnSportGoPageLockFiled.getValue();
                btnSportGoPageLockFiled.setValue(++value);
            });
        }
    });
    /**
     * 解锁操作
     */
    public BindingCommand<Object> btnSportUnLockEvent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ThreadUtils.doOnUIThread(() -> {
                int value = btnSportGoPageUnLockFiled.getValue();
                btnSportGoPageUnLockFiled.setValue(++value);
            });
        }
    });
    /**
     * 运动继续
     */
    public BindingCommand<Object> btnSportContinueEvent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sets the state to 4 and restarts the timer; this is also run when the band reports
            // status 3 under flag 86.
            ThreadUtils.doOnUIThread(() -> {
                int value = btnSportGoPageContinueFiled.getValue();
                btnSportGoPageContinueFiled.setValue(++value);
                sportStateFiled.set(4);
            });

            TimerUtils.getInstance().start();

        }
    });
    /**
     * 结束运动
     */
    public BindingCommand<Object> btnSportEndEvent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ThreadUtils.doOnUIThread(() -> {
                int value = btnSportGoPageEndFiled.getValue();
                btnSportGoPageEndFiled.setValue(++value);
            });
        }
    });

    /**
     * 初始化倒计时
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initCountDown() {
        // Emits 0 to 3, the first value at once and then one per second, so the field shows 3, 2,
        // 1, 0 and then -1 on completion; Math.toIntExact is why API N is required.
        compositeDisposable.add(Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> btnSportGoPageCountDownFiled.setValue(Math.toIntExact(3L - aLong)))
                .doOnComplete(() -> {
                    LogUtils.d("-----------倒计时结束----btnSportGoPageCountDownFiled-----");
                    btnSportGoPageCountDownFiled.setValue(-1);
                })
                .subscribe());
    }

    @Override
    public void initEventObservable() {
        super.initEventObservable();
        // The listener is set on the shared TimerUtils instance, so the timer handlers below run
        // for this view model only after this call.
        TimerUtils.getInstance().setListener(timerCountListener);
        // The BLE callback is added only if the band is connected at this moment; if it connects
        // later, no live data reaches these fields.
        if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
            BluetoothBleTool.getInstance(AppUtils.getApplication()).addBleICallback(bleICallback);
        }
    }

    /**
     * 监听蓝牙反馈的数据
     */
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnDataResult(boolean isValid, int dataoffset, byte[] data) {
            super.OnDataResult(isValid, dataoffset, data);
            // Only logs the payload as two hex digits per byte; no fields are updated here.
            if (data != null && data.length > 0) {
                final StringBuilder stringBuilder = new StringBuilder(data.length);
                for (byte byteChar : data) {
                    stringBuilder.append(String.format("%02X", byteChar));
                }
                LogUtils.i("------------OnDataResult-------BLE---->APK data =" + stringBuilder.toString());
            }
            LogUtils.i("------------OnDataResult-------BLE---->APK data =" + (data == null ? 0 : data.length));
        }

        @Override
        public void OnResult(boolean isSuccess, int flag) {
            super.OnResult(isSuccess, flag);
        }


        @Override
        public void OnResultSportsModes(boolean isSuccess, int flag, int whatSport_whatStatus, int status, SportsModesInfo spModelObj) {
            super.OnResultSportsModes(isSuccess, flag, whatSport_whatStatus, status, spModelObj);
            LogUtils.d("---------------------" + isSuccess + "-----" + flag + "---" + whatSport_whatStatus + "----" + status);
            // Runs for any flag when data is present. For walking, outdout running, climbing and
            // cycling titles, distance and calories come from the step count; otherwise the band's
            // own calorie value is used and the distance field is left as it was.
            if (spModelObj != null) {
                LogUtils.d("--------------------");
                LogUtils.d("---------实时的步数是-------" + spModelObj.getStep());
                LogUtils.d("---------实时的距离是-------" + spModelObj.getDistance());
                LogUtils.d("---------实时的热量是-------" + spModelObj.getCalories() + "-----------" + getSportStepList().contains(currentPageTitle.get()) + "-----" + currentPageTitle.get());
                // Distance keeps two decimals and calories one: a computed 1.2345 rounds from
                // 123.45 to 123, giving 1.23, and 45.67 rounds from 456.7 to 457, giving 45.7.
                if (getSportStepList().contains(currentPageTitle.get())) {
                    //计算距离
                    float nm = Math.round(CalorieCalculator.getInstance(AppUtils.getApplication()).calculateDistance(spModelObj.getStep(), AppUtils.getSportId(currentPageTitle.get())) * 100) / 100f;
                    //计算热量
                    float calories = Math.round(CalorieCalculator.getInstance(AppUtils.getApplication()).calculateCalories(spModelObj.getStep(), AppUtils.getSportId(currentPageTitle.get())) * 10) / 10f;
                    sportGoPageHeat.set("" + calories);
                    sportGoPageCurrentSportDistance.set("" + nm);
                    LogUtils.d("---------------phone step---------" + nm);
                    LogUtils.d("---------------phone clories---------" + calories);
                } else {
                    sportGoPageHeat.set("" + spModelObj.getCalories());
                }
            }
            // The sport item id is taken only from a successful flag-87 result.
            if (isSuccess && flag == 87) {
                currentSportItemId = status;
            }
            switch (flag) {
                case 89://运动的过程中数据
                    int heartRate = spModelObj.getHeartRate();
                    // The heart-rate field is set on the UI thread.
                    ThreadUtils.doOnUIThread(() -> sportGoPageHeartRate.set("" + heartRate));
                    LogUtils.d("------------实时的心率-------------" + heartRate + "----" + spModelObj.getSpeed() + "---------" + spModelObj.getDistance());
                    break;
                case 86://运动状态切换结果返回
                    switch (whatSport_whatStatus) {
                        case 2:
                            LogUtils.d("-----------------运动暂停成功----------------");
                            break;
                        case 0:
                            LogUtils.d("-----------------运动结束成功----------------");
                            break;
                        case 3:
                            // A status 3 from the band runs the same path as pressing continue,
                            // which also restarts the local timer.
                            btnSportContinueEvent.execute();

                            break;
                    }
                    break;
                case 88://同步计数递减
                    --sportTimes;
                    if (sportTimes == 0) {
                        LogUtils.d("-------------------------tTimes==0，说明同步完成");
                    }
                    break;

                case 90://同步总数
                    sportTimes = status;
                    break;
            }
        }
    };


    /**
     * 计时器回调，同步运动状态及时间
     */
    public TimerUtils.OnTimerCountListener timerCountListener = new TimerUtils.OnTimerCountListener() {
        @Override
        public void onNext(int seconds) {
            // Every tick forces the state to 4, so the 3 set by onResume lasts only until the next
            // tick.
            sportStateFiled.set(4);
            currentSportTime = seconds;
            // Pace is elapsed minutes divided by the distance field, with 0 when the distance is
            // 0; at 600 seconds and "1.5", that is 10.0 / 1.5 = 6.6666665.
            if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                //根据距离和时间计算配速
                float ikm = Float.parseFloat(sportGoPageCurrentSportDistance.get());
                LogUtils.d("--------sportGoPageHeat---" + sportGoPageHeat.get() + "------------" + (sportGoPageHeat.get().length()));
                // Only the integer part of the heat text is used, so "12.7" becomes 12.
                int ical = Integer.parseInt(sportGoPageHeat.get().split("\\.")[0]);
                float iti = (float) seconds / 60;
                float nm = 0;
                if (ikm == 0) {
                    nm = 0;
                } else {
                    nm = iti / ikm;
                }
                LogUtils.d("--------当前运动距离是---" + ikm + "---时间--" + iti + "-------热量-----" + ical + "---pace-" + nm);
                String nm1;
                // Pace is cut, not rounded, to one decimal through its string form: "6.6666665"
                // becomes "6.6", while "5.0" has one decimal digit and stays as it is.
                if (("" + nm).split("\\.")[1].length() > 1) {
                    nm1 = ("" + nm).split("\\.")[0] + "." + ("" + nm).split("\\.")[1].substring(0, 1);
                } else {
                    nm1 = "" + nm;
                }
                LogUtils.d("--------当前运动距离是---" + ikm + "---时间--" + iti + "-------热量-----" + ical + "---pace-" + nm1);

                // The command carries the seconds, the distance text times 1000, the integer heat
                // and the cut pace; it is sent only while the band is connected.
                BandCommander.getInstance(AppUtils.getApplication()).sendSportCommand(new SportCommand(44, seconds, Float.parseFloat(sportGoPageCurrentSportDistance.get()) * 1000, Integer.parseInt(sportGoPageHeat.get().split("\\.")[0]), Float.parseFloat(nm1), true, true));
            }
            // The hour wraps at 24, so 3725 seconds shows 01:02:05 and 90061 seconds shows
            // 01:01:01.
            int hour = seconds / 3600 % 24;
            currentWalkTimeFiled.setValue(String.format("%02d:%02d:%02d", hour, seconds % 3600 / 60, seconds % 60));
        }

        @Override
        public void onPause(int seconds) {
            LogUtils.d("---------------计时器暂停-----onPause-----开始发送暂停指令---------");

            // Unlike onNext and onResume, the pause command is sent whether or not the band is
            // connected; the check's result is not used.
            if (sportStateFiled.get() == 4) {
                BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected();
            }
            // Sends 0 as the pace; afterward the state is set to 2, which onResume requires before
            // it sends its own command.
            BandCommander.getInstance(AppUtils.getApplication()).sendSportCommand(new SportCommand(22, seconds, Float.parseFloat(sportGoPageCurrentSportDistance.get()) * 1000, Integer.parseInt(sportGoPageHeat.get().split("\\.")[0]), 0, true, true));
            sportStateFiled.set(2);
        }

        @Override
        public void onResume(int seconds) {
            LogUtils.d("-------------------onResume---------------");
            // The resume command goes out only if the previous state was paused and the band is
            // connected; the state becomes 3 either way.
            if (sportStateFiled.get() == 2) {
                if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                    BandCommander.getInstance(AppUtils.getApplication()).sendSportCommand(new SportCommand(33, seconds, Float.parseFloat(sportGoPageCurrentSportDistance.get()) * 1000, Integer.parseInt(sportGoPageHeat.get().split("\\.")[0]), 0, true, true));

                }
            }
            sportStateFiled.set(3);
        }

        @Override
        public void onStop(int seconds) {
            LogUtils.d("-------------------onStop---------------");
            // The stop command is sent without a connection check, and the state then becomes 0.
            BandCommander.getInstance(AppUtils.getApplication()).sendSportCommand(new SportCommand(0, seconds, Float.parseFloat(sportGoPageCurrentSportDistance.get()) * 1000, Integer.parseInt(sportGoPageHeat.get().split("\\.")[0]), 0, true, true));
            sportStateFiled.set(0);
        }
    };

    public void onBackPressed() {
        LogUtils.d("--------------onBackPressed--------");
        // Leaves the sport on the band first, then raises the end counter so the page can react as
        // it does to the end button.
        BandCommander.getInstance(AppUtils.getApplication()).exitSport();
        btnSportEndEvent.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("-----------------onDestroy-------");
        // Removal undoes the registration made in initEventObservable; if that registration was
        // skipped because the band was disconnected, this call still runs.
        BluetoothBleTool.getInstance(AppUtils.getApplication()).removeBleICallback(bleICallback);
    }
}
