/*
 * Bottom popup with a single wheel for picking one string from a list. setType stores the values,
 * the default and the title. onCreate wires the buttons and calls showView, which styles the
 * wheel, preselects the default and loads the data. Wheel selection events keep selectData
 * current, and confirm passes that value to the OnConfirm callback.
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
import java.util.List;

public class PickerPopup extends BottomPopupView {
    private TextView tvTitle;
    private ImageView image_close;
    private Button btn_cancel;
    private Button btn_confirm;
    private List<String> valueList;
    private WheelView wheel_view;
    private ArrayWheelAdapter wheelAdapter;
    private String title;
    /**
     * Holds the default from setType until the wheel reports a selection, so confirming without
     * scrolling returns the default.
     */
    private String selectData;
    private Context mContext;
    private int cacheSize = 5;

    public PickerPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private OnConfirm onConfirm;

    private View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.image_close_pop || v.getId() == R.id.btn_cancel) {
            dismiss();
            return;
        }

        if (v.getId() == R.id.btn_confirm) {
            if (onConfirm != null) {
                onConfirm.onConfirm(selectData);
            }
            dismiss();
        }

    };

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_picker_popup;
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
     * 初始化view
     */
    private void showView() {
        // valueList is read below without a null check, so setType must be called before the popup
        // is created.
        wheel_view = findViewById(R.id.wheel_view);
        wheelAdapter = new ArrayWheelAdapter(mContext);
        wheelAdapter.setItemHeight(46);
        wheel_view.setWheelSize(cacheSize);
        wheel_view.setLoop(false);
        wheel_view.setWheelAdapter(wheelAdapter);
        wheel_view.setSkin(WheelView.Skin.Common);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();

        wheelViewStyle.backgroundColor = getResources().getColor(R.color.gray_F6);
        wheelViewStyle.selectedTextColor = getResources().getColor(R.color.red_ff);
        wheelViewStyle.textColor = getResources().getColor(R.color.black_80);
        wheelViewStyle.textSize = 16;
        wheelViewStyle.selectedTextSize = 20;
        wheelViewStyle.selectedTextBold = true;
        wheel_view.setStyle(wheelViewStyle);

        wheel_view.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int i, String selected) {
                LogUtils.d("-------position==" + i + "==selected==" + selected);
                // A null item leaves the previous value in place, so selectData keeps the default
                // instead of being cleared.
                if (selected != null) {
                    selectData = selected;
                }
            }
        });

        // An empty or null title shows a fixed placeholder string instead.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("标题");
        }

        // The first entry equal to the default is selected before the data is set, and if none
        // matches no selection is made here. For values "1" to "51" and default "10", position 9
        // is selected.
        for (int j = 0; j < valueList.size(); j++) {
            if (valueList.get(j).equals(selectData)) {
                wheel_view.setSelection(j);
                break;
            }
        }

        wheel_view.setWheelData(valueList);
    }


    public void setCallback(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    /**
     * With a null list, fifty-one values "1" through "51" are generated: i runs from 0 to 50 and
     * each entry is i + 1. The default may be null, and confirm then returns null until the wheel
     * reports a selection.
     */
    public void setType(List<String> strings, String defaultValue, String title) {
        this.title = title;
        this.selectData = defaultValue;
        this.valueList = strings;
        if (strings == null) {
            this.valueList = new ArrayList<>();
            for (int i = 0; i <= 50; i++) {
                valueList.add(String.valueOf(i + 1));
            }
        }
    }


}
