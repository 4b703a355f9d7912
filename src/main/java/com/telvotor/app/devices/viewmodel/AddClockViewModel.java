/*
 * Holds the editable state of one alarm for data binding: its name, time, weekday text and
 * vibration count. The constructor fills twenty vibration labels and selects a default.
 * getVibrateValue turns the selected label back into a number, and refreshWeekDay rebuilds the
 * seven-entry weekday check list from period text.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.bean.WeekDay;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class AddClockViewModel extends BaseViewModel<DataRepository> {
    private List<String> mVibrates;
    public ObservableField<String> vibrateNum = new ObservableField<>();
    public ObservableField<String> clockName = new ObservableField<>();
    public ObservableField<String> clockTime = new ObservableField<>();
    public ObservableField<String> weekdays = new ObservableField<>();
    private List<WeekDay> mWeekDays = new ArrayList<>();

    public AddClockViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        mVibrates = new ArrayList<>();
        init();
    }

    private void init() {
        for (int i = 0; i < 20; i++) {
            mVibrates.add(i + 1 + "次");
        }
        // The labels run from 1次 to 20次, so index 9 selects 10次 as the default count.
        vibrateNum.set(mVibrates.get(9));
    }

    public int getVibrateValue() {
        // Strips the 次 suffix and parses the rest, so 10次 gives 10; vibrateNum must hold one of
        // these labels.
        return Integer.valueOf(vibrateNum.get().replace("次", ""));
    }

    public List<String> getVibrates() {
        return mVibrates;
    }

    /**
     * 按周期文字勾选周期列表："每天" 全选，"周一,周三" 选中这两天
     */
    public void refreshWeekDay(String days) {
        // Clearing first keeps exactly seven entries across repeated calls. The same list object
        // is refilled, so a reference obtained from getWeekDays sees the new state.
        mWeekDays.clear();
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (String name : names) {
            // Matching is by substring, Sunday first; a null days leaves every entry unchecked.
            mWeekDays.add(new WeekDay(name, "每天".equals(days) || (days != null && days.contains(name))));
        }
    }

    public List<WeekDay> getWeekDays() {
        return mWeekDays;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
