/*
 * Holds one bound on/off flag, openWarn, for the SMS notification screen; apart from that field it
 * only forwards construction and onStart to the base class.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class SmsNotifyViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> openWarn = new ObservableField<>();

    public SmsNotifyViewModel(@NonNull BaseApplication application, DataRepository dataRepository) {
        super(application, dataRepository);


    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
