/*
 * Keeps the heart-rate settings for data binding: the automatic measurement switch, the alarm
 * switch and a time window. getRateInfo joins them into one string.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class HeartRateViewModel extends BaseViewModel<DataRepository> {

    /**
     * 开始时间
     */
    public ObservableField<String> startTime = new ObservableField<>();

    /**
     * 结束时间
     */
    public ObservableField<String> endTime = new ObservableField<>();

    /**
     * 心率自动测量
     */
    public ObservableField<Boolean> openAuto = new ObservableField<>();

    /**
     * 心率报警
     */
    public ObservableField<Boolean> openRateWarn = new ObservableField<>();

    public HeartRateViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }

    /**
     * 开关：1开0关
     * 之后是开始时间和结束时间
     */
    public String getRateInfo() {
        String info = "";
        // openAuto and openRateWarn must be set first, because unboxing null throws; for example,
        // on, off, 00:00 and 23:59 give 1,0,00:00,23:59.
        info += openAuto.get() ? "1," : "0,";//心率自动测量
        info += openRateWarn.get() ? "1," : "0,";//心率报警
        info += startTime.get() + ",";//开始时间
        info += endTime.get();//结束时间
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
