/*
 * Keeps the blood-oxygen measurement settings for data binding and packs them into one
 * comma-separated string. initData fills seven interval labels, from 10分钟 to 6小时, and selects
 * 30分钟. getOxygenInfo joins the auto and time-window switches, the two times and the chosen
 * interval.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class BloobOxygenViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> fromTime = new ObservableField<>();
    public ObservableField<String> toTime = new ObservableField<>();

    public ObservableField<String> weekTime = new ObservableField<>();

    /**
     * 自动血氧
     */
    public ObservableField<Boolean> openAuto = new ObservableField<>();

    /**
     * 指定时段
     */
    public ObservableField<Boolean> open2Time = new ObservableField<>();


    /**
     * Interval choices in display order; weekTime holds the chosen label, which is a length of
     * time, not a day.
     */
    private List<String> weekValues = new ArrayList<>();

    public BloobOxygenViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        initData();
    }

    private void initData() {
        weekValues.add("10分钟");
        weekValues.add("30分钟");
        weekValues.add("1小时");
        weekValues.add("2小时");
        weekValues.add("3小时");
        weekValues.add("4小时");
        weekValues.add("6小时");
        weekTime.set(weekValues.get(1));
    }

    /**
     * 自动血氧：1开0关，
     * 指定时段：1开0关，
     * 开始时间，
     * 结束时间，
     * 测量间隔：10分钟/30分钟/1小时/2小时/3小时/4小时/6小时，默认是30分钟
     */
    public String getOxygenInfo() {
        String info = "";
        // openAuto and open2Time must be set before this call, since unboxing a null Boolean
        // throws; an unset time or interval is written as the text null. For example, on, off,
        // 08:00 and 22:00 give 1,0,08:00,22:00,30分钟.
        info += openAuto.get() ? "1," : "0,";//自动血氧
        info += open2Time.get() ? "1," : "0,";//指定时段
        info += fromTime.get() + ",";//开始时间
        info += toTime.get() + ",";//结束时间
        info += weekTime.get();//测量间隔
        return info;
    }

    public List<String> getWeekValues() {
        return weekValues;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
