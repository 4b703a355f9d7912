/*
 * Keeps the do-not-disturb settings, three switches plus a start and end time, for data binding,
 * and serializes them with getDoNotDisturbInfo.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class DoNotDisturbViewModel extends BaseViewModel<DataRepository> {

    /**
     * 开始时间
     */
    public ObservableField<String> startTime = new ObservableField<>();

    /**
     * 结束时间
     */
    public ObservableField<String> endTime = new ObservableField<>();

    /**
     * 勿扰模式
     */
    public ObservableField<Boolean> openDoNotDistrut = new ObservableField<>();

    /**
     * 关闭震动
     */
    public ObservableField<Boolean> closeTremor = new ObservableField<>();

    /**
     * 关闭来信提示
     */
    public ObservableField<Boolean> closeSmsWarn = new ObservableField<>();

    public DoNotDisturbViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }

    /**
     * 开关：共3个，1开，0关，
     * 之后是开始时间和结束时间
     */
    public String getDoNotDisturbInfo() {
        String info = "";
        // All three Boolean fields must be set before this call, since a null one throws on
        // unboxing; with on, off, on and 22:00 to 07:00, the result is 1,0,1,22:00,07:00.
        info += openDoNotDistrut.get() ? "1," : "0,";//勿扰模式开关
        info += closeTremor.get() ? "1," : "0,";//关闭来电震动开关
        info += closeSmsWarn.get() ? "1," : "0,";//关闭来信提示开关
        info += startTime.get() + ",";//开始时间
        info += endTime.get();//结束时间
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
