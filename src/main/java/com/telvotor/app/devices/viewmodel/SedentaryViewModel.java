/*
 * Holds the sedentary-reminder form: on/off and lunch-break flags, a start and end time, and a
 * reminder interval chosen from a fixed list. getJiuzuoInfo packs all five values into one comma
 * string in a fixed order, and getStepTimeNum turns the interval label back into minutes.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class SedentaryViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> openJiuzuo = new ObservableField<>();

    public ObservableField<String> startTime = new ObservableField<>();

    public ObservableField<String> endTime = new ObservableField<>();

    public ObservableField<Boolean> lunchBreak = new ObservableField<>();

    public ObservableField<String> stepTime = new ObservableField<>();

    private List<String> stepValues = new ArrayList<>();

    public SedentaryViewModel(@NonNull BaseApplication application, DataRepository dataRepository) {
        super(application, dataRepository);

        initData();
    }

    private void initData() {
        lunchBreak.set(false);

        // Eleven minute labels 5分钟 to 55分钟, then four hour labels, fifteen in all; index 3 is
        // 20分钟, the default.
        for (int i = 0; i < 11; i++) {
            stepValues.add((i + 1) *5+"分钟");
        }
        stepValues.add("1小时");
        stepValues.add("2小时");
        stepValues.add("3小时");
        stepValues.add("4小时");

        stepTime.set(stepValues.get(3));
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * 久坐提醒获取首页数据
     * 是否启用久坐提醒0-否 1-是,
     * 是否午休提醒0-否1-是
     * 开始时间,
     * 结束时间,
     * 间隔时间（多少时间未动提醒）
     */
    public String getJiuzuoInfo(){
        String info = "";

        // openJiuzuo has no default and is unboxed here, so it must be set before this call;
        // lunchBreak starts false.
        info += (openJiuzuo.get() ? "1," : "0,");
        info += (lunchBreak.get() ? "1," : "0,");
        info += startTime.get() + ",";
        info += endTime.get() + ",";
        info += stepTime.get();

        return info;
    }

    //分钟
    public int getStepTimeNum() {
        // Hour labels are multiplied by 60 (2小时 gives 120) and minute labels are parsed directly
        // (20分钟 gives 20); a null or unparsable label is caught and yields 5.
        try {
            if (stepTime.get().endsWith("小时")) {
                return Integer.valueOf(stepTime.get().replace("小时", "")) * 60;
            }
            return Integer.valueOf(stepTime.get().replace("分钟", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 5;
    }

    public List<String> getStepValues() {
        return stepValues;
    }
}
