/*
 * Binds home summary entries into home_head_item_1 cards with a title, value, unit and icon. When
 * the unit contains 时, the value is parsed into minutes and shown as hours plus minutes.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.HomeDataBean;
import com.telvotor.baselibrary.utils.CalendarUtils;

public class HomeItemAdapter_1 extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> {


    public HomeItemAdapter_1() {
        super(R.layout.home_head_item_1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDataBean item) {

        holder.setText(R.id.tv_title,item.getTitle());
        // Example: if getMinuteByTimeChina returns 135, tv_data shows " 2" (135/60, padded with a
        // space to width two) and tv_data_1 shows "15", followed by 分.
        if (item.getUnit().contains("时") ) {
           int minuteByTimeChina = CalendarUtils.getMinuteByTimeChina(item.getNoneData());
            holder.setText(R.id.tv_data,String.format("%2d", minuteByTimeChina/60));
            holder.setText(R.id.tv_data_1,String.format("%2d", minuteByTimeChina%60));
            holder.setText(R.id.tv_unit_1,"分");
        }else{
            holder.setText(R.id.tv_data,item.getNoneData());
            holder.setText(R.id.tv_data_1,"");
            holder.setText(R.id.tv_unit_1,"");
        }
        holder.setText(R.id.tv_unit,item.getUnit());
        holder.setImageResource(R.id.bg_icon_img,item.getBg_img_icon());
    }
}
