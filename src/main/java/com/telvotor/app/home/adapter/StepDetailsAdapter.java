/*
 * Binds today's step records into item_step_details rows. The record type picks a label style and
 * an icon, and then steps, distance, calories and the time period are written as text.
 */
package com.telvotor.app.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.WalkingDayBean;

public class StepDetailsAdapter
    extends BaseQuickAdapter<WalkingDayBean.DataDTO.TodayRecordsDTO, BaseViewHolder> {

  public StepDetailsAdapter() {
    super(R.layout.item_step_details);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, WalkingDayBean.DataDTO.TodayRecordsDTO item) {
    String type = item.getType();
    // Only the type 跑步 gets the purple label and the running icon. Every other type, shown as
    // written, gets the red label and the walk icon. A null type makes the switch throw
    // NullPointerException.
    switch (type) {
      case "跑步":
        holder.setText(R.id.tv_walk_icon, "" + type);
        holder.setTextColor(R.id.tv_walk_icon, Color.parseColor("#FF6123E7"));
        holder.setBackgroundResource(R.id.tv_walk_icon, R.drawable.purple_rect);
        holder.setImageResource(R.id.walk_icon, R.mipmap.sport_manger_running_outside);
        break;
      default:
        holder.setText(R.id.tv_walk_icon, "" + type);
        holder.setTextColor(R.id.tv_walk_icon, Color.parseColor("#FFCA2D35"));
        holder.setBackgroundResource(R.id.tv_walk_icon, R.drawable.red_rect);
        holder.setImageResource(R.id.walk_icon, R.mipmap.sport_manger_walk);
        break;
    }

    // The numbers are turned into text by concatenation, so they print exactly as the getters
    // return them.
    holder.setText(R.id.item_tv_step_number, "" + item.getSteps());
    holder.setText(R.id.item_tv_km, "" + item.getDistances());
    holder.setText(R.id.item_tv_kcal, "" + item.getCalories());
    holder.setText(R.id.tv_period, item.getTime());

  }
}
