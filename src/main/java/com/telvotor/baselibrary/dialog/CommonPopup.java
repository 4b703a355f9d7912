/*
 * Bottom sheet with a single wheel for picking a height, weight or age value, chosen by the type
 * passed to setType before the popup is created. onCreate wires the buttons and calls showView,
 * which styles the wheel and fills it from the matching PersonalInfoData list. showView also
 * preselects the entry equal to the given value and, for height and weight, adds a unit label. The
 * wheel's selection listener keeps the last picked text, which the confirm button hands to
 * OnConfirm before dismissing.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class CommonPopup extends BottomPopupView implements View.OnClickListener {
    private ImageView image_close;
    private TextView textView5;
    private ArrayWheelAdapter wheelAdapter;
    private WheelView wheel_view;
    private Button btn_cancel, btn_confirm;
    public int type = 0;//1:身高；2:体重；
    private Context mContext;
    /**
     * Last item text from the selection listener; null until that listener has run, and passed on
     * as is when confirming.
     */
    private String selectData;
    /**
     * A value to match against the list entries, compared as text, not a list position.
     */
    private int localSelect;
    private OnConfirm onConfirm;

    private boolean haveInit=false;

    @Override
    public void onCreate() {
        super.onCreate();

        textView5 = findViewById(R.id.textView5);
        image_close = findViewById(R.id.image_close_pop);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        image_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        // showView reads type and localSelect, so setType must be called before this runs.
        showView();

    }

    public CommonPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_weight_layout;
    }

    private void showView() {
        wheel_view = findViewById(R.id.wheel_view);
        wheelAdapter = new ArrayWheelAdapter(mContext);
        wheelAdapter.setItemHeight(46);
        wheel_view.setWheelSize(5);
        wheel_view.setLoop(false);
        wheel_view.setWheelAdapter(wheelAdapter);
        wheel_view.setSkin(WheelView.Skin.Common);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = getResources().getColor(R.color.gray_F6);
        style.selectedTextColor = getResources().getColor(R.color.red_ff);
        style.textColor = getResources().getColor(R.color.black_80);
        style.textSize = 16;
        style.selectedTextSize = 20;
        style.selectedTextBold = true;
        wheel_view.setStyle(style);

        // Only this listener writes selectData.
        wheel_view.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                LogUtils.i("-------position==" + position + "==item==" + item.toString());
                selectData = item.toString();
            }
        });
        // Type 3 leaves the wheel without data and the title unchanged; any type other than 1, 2
        // and 4 does the same.
        if (type == 1) {
            textView5.setText("身高");
            ArrayList temp = PersonalInfoData.createHeight();
            for (int i = 0; i < temp.size(); i++) {
                // Compares each entry with the value as a string, so 170 matches the entry "170";
                // with no match, no selection is set. setSelection runs before setWheelData here.
                if (temp.get(i).equals(localSelect + "")) {
                    wheel_view.setSelection(i);
                }
            }
            wheel_view.setWheelData(temp);
            wheel_view.setExtraText("cm", getResources().getColor(R.color.red_ff), 50, 88, true);
        } else {
            if (type == 2) {
                textView5.setText("体重");
                ArrayList temp = PersonalInfoData.createWeight();
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).equals(localSelect + "")) {
                        wheel_view.setSelection(i);
                    }
                }
                wheel_view.setWheelData(temp);
                wheel_view.setExtraText("kg", getResources().getColor(R.color.red_ff), 50, 88, true);
            } else if (type == 3) {
            } else if (type == 4) {
                textView5.setText("年龄");
                ArrayList temp = PersonalInfoData.createAge();
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).equals(localSelect + "")) {
                        wheel_view.setSelection(i);
                    }
                }
                wheel_view.setWheelData(temp);
            }
        }
    }

    /**
     * type and selectindex are read only by showView during onCreate, so they must be set first;
     * the callback is read at click time.
     */
    public void setType(int type, int selectindex, OnConfirm onconfirm) {
        this.type = type;
        this.onConfirm = onconfirm;
        localSelect = selectindex;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_close_pop) {
            dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            if (onConfirm != null) {
                onConfirm.onConfirm(selectData);
            }
            dismiss();
        }

    }


}
