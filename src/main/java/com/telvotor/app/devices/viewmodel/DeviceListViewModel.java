/*
 * Carries two bindable strings, a title and a tip for the device search screen. It has no logic of
 * its own, and both stay unset until a caller fills them.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

/**
 * @Description 搜索设备
 */
public class DeviceListViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> searchTitle = new ObservableField<>();
    public ObservableField<String> searchTip = new ObservableField<>();

    public DeviceListViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
