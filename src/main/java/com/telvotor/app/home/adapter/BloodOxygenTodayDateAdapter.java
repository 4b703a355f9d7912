/*
 * Binds each BloodOxygenBean to an item_blood_oxygen row, showing its time and its oxygen value as
 * text.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.BloodOxygenBean;

public class BloodOxygenTodayDateAdapter extends BaseQuickAdapter<BloodOxygenBean, BaseViewHolder> {

    public BloodOxygenTodayDateAdapter() {
        super(R.layout.item_blood_oxygen);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BloodOxygenBean item) {
        int minute = item.getMinute();

        holder.setText(R.id.tv_time, item.getTime());
        // Appending "" turns the number into a String. setText given a bare int would treat it as
        // a string resource id.
        holder.setText(R.id.tv_value, item.getOxygen() + "");
    }

}
