/*
 * Holds the raise-to-wake switch and its time window for data binding and joins them into one
 * string through getBrightInfo.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class BrightScreenViewModel extends BaseViewModel<DataRepository> {

    /**
     * 开始时间
     */
    public ObservableField<String> startTime = new ObservableField<>();

    /**
     * 结束时间
     */
    public ObservableField<String> endTime = new ObservableField<>();

    /**
     * 抬腕亮屏
     */
    public ObservableField<Boolean> openBright = new ObservableField<>();


    public BrightScreenViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }

    /**
     * 抬腕亮屏：1开0关，开始时间，结束时间
     */
    public String getBrightInfo() {
        String info = "";
        // openBright must be set first, because a null Boolean throws on unboxing; for example, on
        // with 08:00 and 22:00 gives 1,08:00,22:00.
        info += openBright.get() ? "1," : "0,";//抬腕亮屏
        info += startTime.get() + ",";//开始时间
        info += endTime.get();//结束时间
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
