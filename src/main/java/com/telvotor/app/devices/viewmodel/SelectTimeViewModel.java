/*
 * Holds a period toggle plus start and end time strings for a time-range picker, and formats the
 * range for display.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class SelectTimeViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> openPeriod = new ObservableField<>();

    public ObservableField<String> startTime = new ObservableField<>();

    public ObservableField<String> endTime = new ObservableField<>();

    public SelectTimeViewModel(@NonNull BaseApplication application, DataRepository dataRepository) {
        super(application, dataRepository);

    }

    public String getAllTime(){
        // Joins the range as "start~end"; an unset side appears as the text null through string
        // concatenation.
        String info = "";
        info += startTime.get() + "~";
        info += endTime.get();
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
