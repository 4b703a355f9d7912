/*
 * Binds each BloodPressureBean to a row that shows time, systolic and diastolic values, and a
 * status label whose text and background depend on the status string.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.BloodPressureBean;

public class BloodPressureTodayDateAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> {

    public BloodPressureTodayDateAdapter() {
        super(R.layout.item_blood_pressure_details);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BloodPressureBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        // String.valueOf keeps the int readings from being read as string resource ids by setText.
        holder.setText(R.id.tv_systolic_value, String.valueOf(item.getSystolic()));
        holder.setText(R.id.tv_diastolic_pressure_value, String.valueOf(item.getDiastolic()));
        String status = item.getStatus();
        // A switch on a String throws NullPointerException when status is null. "正常" gets the
        // normal background and "异常" the severe one. Any other value shows the
        // the_normal_high_value string instead of the status text.
        switch (status) {
            case "正常":
                holder.setText(R.id.tv_label, status);
                holder.setBackgroundResource(R.id.tv_label, R.drawable.blood_pressure_normal);
                break;
            case "异常":
                holder.setText(R.id.tv_label, status);
                holder.setBackgroundResource(R.id.tv_label, R.drawable.blood_pressure_severe);
                break;
            default:
                holder.setText(R.id.tv_label, R.string.the_normal_high_value);
                holder.setBackgroundResource(R.id.tv_label, R.drawable.blood_pressure_the_normal_high_value);
                break;
        }
    }

}
