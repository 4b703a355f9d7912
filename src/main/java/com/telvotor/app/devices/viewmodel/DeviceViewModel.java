/*
 * Holds the bindable state of the paired device: battery level, binding and connection flags,
 * name, and a BindState of feature switches. The constructor gives each Boolean and the battery
 * field a start value, so reading them never yields null before the first update. devName stays
 * null until it is set.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.app.devices.bean.BindState;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class DeviceViewModel extends BaseViewModel<DataRepository> {
    //设备电池信息
    public ObservableField<Integer> devBatter = new ObservableField<>();

    //设备蓝牙信息
    public ObservableField<Boolean> bluethBanding = new ObservableField<>();

    //蓝牙是否连接
    public ObservableField<Boolean> isBleConn = new ObservableField<>();

    //设置设备蓝牙名称
    public ObservableField<String> devName = new ObservableField<>();

    //设置正在连接设备
    public ObservableField<Boolean> isConnecting = new ObservableField<>();

    public BindState bindState = new BindState();

    public DeviceViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        bluethBanding.set(false);
        // The battery starts at 10 and both connection flags start off.
        devBatter.set(10);
        isConnecting.set(false);
        isBleConn.set(false);

        // These three BindState switches start enabled; any other BindState field keeps the
        // default from its constructor.
        bindState.setJiuZuo(true);
        bindState.setDoNotDisturb(true);
        bindState.setRaiseHand(true);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
