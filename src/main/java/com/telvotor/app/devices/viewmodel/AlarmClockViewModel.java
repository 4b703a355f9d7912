/*
 * Reads the saved alarms and converts weekday names to a bit mask. The constructor maps each day
 * to one bit, from Sunday 1 up to Saturday 64, and maps 每天 to 127, all seven bits. getAlarmList
 * parses the string from SpHelper.getAlarmClock into AlarmBean objects, or returns three presets
 * when nothing usable is stored. getNewClockId picks a free id from 1 to 3, and getWeekPeriod sums
 * the day bits.
 */
package com.telvotor.app.devices.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telvotor.app.devices.bean.AlarmBean;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmClockViewModel extends BaseViewModel<DataRepository> {
    private Map<String, Byte> mWeekdays;

    public AlarmClockViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        mWeekdays = new HashMap<>();
        mWeekdays.put("周日", (byte) 1);
        mWeekdays.put("周一", (byte) 2);
        mWeekdays.put("周二", (byte) 4);
        mWeekdays.put("周三", (byte) 8);
        mWeekdays.put("周四", (byte) 16);
        mWeekdays.put("周五", (byte) 32);
        mWeekdays.put("周六", (byte) 64);
        mWeekdays.put("每天", (byte) 127);
    }

    /**
     * True if any alarm in the list has this id; a null or empty list gives false.
     */
    private boolean hasClock(int id, List<AlarmBean> clocks) {
        if (clocks != null && clocks.size() > 0) {
            for (int i = 0; i < clocks.size(); i++) {
                if (clocks.get(i).getId() == id)
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取闹钟信息
     */
    public List<AlarmBean> getAlarmList() {
        String alarms = SpHelper.getAlarmClock();
        List<AlarmBean> list = new ArrayList<>();
        LogUtils.d("getAlarmList === " + alarms);
        // Records are split by ';' and each has the fields open,id,time,value[,vibrate]. For
        // example, 1,2,07:00,62,10 is an open alarm 2 at 07:00 with value 62 and 10 vibrations. A
        // string with no comma counts as nothing stored.
        if (!TextUtils.isEmpty(alarms) && alarms.contains(",")) {
            String[] values = alarms.split(";");
            for (String value : values) {
                String[] alarmInfo = value.split(",");
                AlarmBean clock = new AlarmBean();
                clock.setOpen(alarmInfo[0].equals("1"));//是否打开
                clock.setId(Integer.valueOf(alarmInfo[1]));
                clock.setTime(alarmInfo[2]);
                clock.setValue(Integer.valueOf(alarmInfo[3]));
                // The fifth field is optional; without it, setVibrateNum is not called.
                if (alarmInfo.length > 4)
                    clock.setVibrateNum(Integer.valueOf(alarmInfo[4]));
                list.add(clock);
            }
        } else {
            // The preset numbers follow the constructor's bit map: 62 is 2+4+8+16+32, Monday to
            // Friday, and 65 is 1+64, Sunday and Saturday.
            list.add(new AlarmBean(1, "08:30", 62, false));//周一至周五
            list.add(new AlarmBean(2, "08:30", 127, false));//每天
            list.add(new AlarmBean(3, "10:00", 65, false));//周末
        }
        return list;
    }

    /**
     * Returns the lowest of 1, 2 and 3 that is not yet used; when all three are taken it still
     * returns 1.
     */
    public int getNewClockId(List<AlarmBean> clocks) {
        if (!hasClock(1, clocks))
            return 1;
        else if (!hasClock(2, clocks))
            return 2;
        else if (!hasClock(3, clocks))
            return 3;
        return 1;
    }

    public byte getWeekPeriod(String weekStr) {
        byte result = 0;
        // Empty input gives 1, the Sunday bit. 每天, a single known day name or a comma list is
        // decoded; any other text without a comma gives 0.
        if (!TextUtils.isEmpty(weekStr)) {
            if ("每天".equals(weekStr))
                result = mWeekdays.get(weekStr);
            else if (mWeekdays.containsKey(weekStr))
                result = mWeekdays.get(weekStr);
            else if (weekStr.contains(",")) {
                // Each name's bit is added, so 周一,周三 gives 2 + 8 = 10; all seven days total 127,
                // which still fits in a byte.
                String[] values = weekStr.split(",");
                for (String week : values) {
                    result += mWeekdays.get(week);
                }
            }
        } else {
            result = 1;
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
