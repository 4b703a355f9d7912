/*
 * Drives a pair of wheel pickers for hours and minutes and keeps the current choice as two
 * zero-padded strings. setCurValue must come first: it sets the starting hour and minute, builds
 * the 00–23 and 00–59 item lists and only then calls initWheel. initWheel attaches adapters,
 * styles each wheel, moves it to the starting value and installs selection listeners. Those
 * listeners overwrite hour and minute as the user scrolls, and getSelectData joins them back into
 * "HH:mm" form.
 */
package com.telvotor.app.devices.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeWheelHolder {

    /**
     * Number of items each wheel shows at once, passed to setWheelSize.
     */
    private int cacheSize = 5;
    private WheelView wheel_view_left;
    private WheelView wheel_view_right;
    private ArrayWheelAdapter wheelAdapter1;
    private ArrayWheelAdapter wheelAdapter2;

    private List<String> hours;
    private List<String> minutes;

    private String timeStr = "";

    private String hour = "";
    private String minute = "";

    private Context mContext;

    public TimeWheelHolder(Context context, WheelView wheel_view_left, WheelView wheel_view_right) {
        this.wheel_view_left = wheel_view_left;
        this.wheel_view_right = wheel_view_right;
        this.mContext = context;
    }

    private void initWheel() {
        wheelAdapter1 = new ArrayWheelAdapter(mContext);
        wheelAdapter1.setItemHeight(46);
        wheelAdapter2 = new ArrayWheelAdapter(mContext);
        wheelAdapter2.setItemHeight(46);
        wheel_view_left.setWheelAdapter(wheelAdapter1);
        wheel_view_right.setWheelAdapter(wheelAdapter2);
        setWheel(wheel_view_left, hours, hour);
        setWheel(wheel_view_right, minutes, minute);
        wheel_view_left.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                LogUtils.d("-------position==" + position + "==selected==" + o);
                // A null selection leaves the previous hour in place.
                if (o != null)
                    hour = o;
            }
        });
        wheel_view_right.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                LogUtils.d("-------position==" + position + "==selected==" + o);
                if (o != null)
                    minute = o;
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name, so this works on whichever wheel, list
     * and value are passed in, not only the left one.
     */
    private void setWheel(WheelView wheel_view_left, List<String> hours, String hour) {
        wheel_view_left.setWheelSize(cacheSize);
        wheel_view_left.setLoop(false);
        wheel_view_left.setSkin(WheelView.Skin.Common);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = mContext.getResources().getColor(R.color.gray_F6);
        style.backgroundColor = mContext.getResources().getColor(R.color.transparent);
        style.selectedTextColor = mContext.getResources().getColor(R.color.red_ff);
        style.textColor = mContext.getResources().getColor(R.color.black_80);
        style.textSize = 16;
        style.selectedTextSize = 20;
        style.selectedTextBold = true;
        wheel_view_left.setStyle(style);
        // Selection is set only on an exact text match, so the starting value must be zero-padded:
        // "07" selects index 7, while "7" matches nothing and leaves the wheel at its default
        // position.
        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).equals(hour)) {
                wheel_view_left.setSelection(i);
                break;
            }
        }
        wheel_view_left.setWheelData(hours);
    }

    public String getSelectData() {
        // With start value "07:30" and no scrolling this returns "07:30"; later wheel picks show
        // up once the listeners have fired.
        return "" + hour + ":" + minute;
    }

    public void setCurValue(String value) {
        timeStr = value;
        if (!TextUtils.isEmpty(timeStr) && timeStr.contains(":")) {
            // Splits at the colon: "07:30" gives hour "07" and minute "30".
            String[] times = timeStr.split(":");
            hour = times[0];
            minute = times[1];
        } else {
            Calendar calendar = Calendar.getInstance();
            // Without a value containing a colon the current local time is used, padded to two
            // digits, so 9:05 becomes "09" and "05".
            hour = (calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + calendar.get(Calendar.HOUR_OF_DAY);
            minute = (calendar.get(Calendar.MINUTE) < 10 ? "0" : "") + calendar.get(Calendar.MINUTE);
        }
        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add(String.valueOf(i));
            }
        }
        initWheel();
    }
}
