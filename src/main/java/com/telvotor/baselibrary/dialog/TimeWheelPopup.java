/*
 * Shows a bottom sheet with two WheelView columns for hour and minute, and passes the chosen
 * "HH:mm" string to an OnConfirm callback. setType prepares all state: it turns the preset or the
 * current time into hour and minute and builds the 24-entry and 60-entry lists. onCreate then
 * wires the buttons and calls showView, which gives each wheel an adapter, style, data and
 * starting selection. showView also installs listeners that overwrite hour or minute on each
 * selection. Confirm returns getSelectData().
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择
 */
public class TimeWheelPopup extends BottomPopupView {
    private TextView tvTitle;
    private ImageView image_close;
    private Button btn_cancel, btn_confirm;
    private WheelView wheel_view_left, wheel_view_right;
    private ArrayWheelAdapter wheelAdapter1;
    private ArrayWheelAdapter wheelAdapter2;
    private Context mContext;

    private int cacheSize = 5;  //滚轮显示的item个数

    private String timeStr = "";
    private String title;  //标题
    private List<String> hours;
    private List<String> minutes;
    /**
     * The current choice returned by getSelectData. setType seeds it, and the wheel listeners
     * replace it.
     */
    private String hour = "";
    private String minute = "";

    private OnConfirm onConfirm;

    public TimeWheelPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_time_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        image_close = findViewById(R.id.image_close_pop);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        image_close.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);
        btn_confirm.setOnClickListener(onClickListener);

        showView();
    }

    /**
     * Replaces only the callback. setType sets it too, so whichever runs last wins.
     */
    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    /**
     * Must run before the popup is created, because onCreate calls showView, which reads the
     * hours, minutes, hour and minute built here. For example, "21:45" gives hour "21" and minute
     * "45". An empty value, or one with no colon, falls back to the current time, zero-padded like
     * "07" and "05".
     */
    public void setType(String timeStr, String title, OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        this.timeStr = timeStr;
        this.title = title;
        //设置数据
        if (TextUtils.isEmpty(timeStr) || !timeStr.contains(":")) {
            Calendar calendar = Calendar.getInstance();
            int today_hour = calendar.get(Calendar.HOUR_OF_DAY);
            int today_minute = calendar.get(Calendar.MINUTE);
            hour = (today_hour < 10 ? "0" : "") + today_hour;
            minute = (today_minute < 10 ? "0" : "") + today_minute;
        } else {
            String[] arrStr = timeStr.split(":");
            hour = arrStr[0];
            minute = arrStr[1];
        }

        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        // Zero-padded so entries match the preset text exactly: "00" to "23" and "00" to "59",
        // with no padding rows.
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
    }

    /**
     * Styles the wheel and selects the first entry equal to checkStr. With no match, setSelection
     * is never called.
     */
    private void initWheel(WheelView wheelView, List<String> list, String checkStr) {
        wheelView.setWheelSize(cacheSize);
        wheelView.setLoop(false);  //循环模式
        wheelView.setSkin(WheelView.Skin.Common); //皮肤
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = getResources().getColor(R.color.gray_F6);
        style.backgroundColor = getResources().getColor(R.color.transparent);
        style.selectedTextColor = getResources().getColor(R.color.red_ff);
        style.textColor = getResources().getColor(R.color.black_80);
        style.textSize = 16;
        style.selectedTextSize = 20;
        style.selectedTextBold = true;
        wheelView.setStyle(style);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(checkStr)) {
                wheelView.setSelection(i);
                break;
            }
        }
        wheelView.setWheelData(list);
    }

    private void showView() {
        wheel_view_left = findViewById(R.id.wheel_view_left);
        wheel_view_right = findViewById(R.id.wheel_view_right);
        wheelAdapter1 = new ArrayWheelAdapter(mContext);
        wheelAdapter1.setItemHeight(46);
        wheelAdapter2 = new ArrayWheelAdapter(mContext);
        wheelAdapter2.setItemHeight(46);
        wheel_view_left.setWheelAdapter(wheelAdapter1);
        wheel_view_right.setWheelAdapter(wheelAdapter2);

        initWheel(wheel_view_left, hours, hour);
        initWheel(wheel_view_right, minutes, minute);

        // Each listener stores the newly selected text. A null selection keeps the previous value,
        // which may still be the preset from setType.
        wheel_view_left.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String selected) {
                LogUtils.d("-------position==" + position + "==selected==" + selected);
                if (null != selected) {
                    hour = selected;
                }
            }
        });
        wheel_view_right.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String selected) {
                LogUtils.d("-------position==" + position + "==selected==" + selected);
                if (null != selected) {
                    minute = selected;
                }
            }
        });
        // An empty or null title shows a fixed placeholder instead.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("标题");
        }
    }

    /**
     * Close and cancel dismiss; confirm passes getSelectData() to onConfirm when set, then
     * dismisses.
     */
    private View.OnClickListener onClickListener = (v) -> {
        if (v.getId() == R.id.image_close_pop || v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            if (onConfirm != null) {
                onConfirm.onConfirm(getSelectData());
            }
            dismiss();
        }
    };

    public String getSelectData() {
        return hour + ":" + minute;
    }


}
