/*
 * Renders heart-rate section records as rows showing the section type, label and share percentage.
 * It also draws a ProgressBarView whose colour comes from the row's layout position and whose
 * value is the rounded rate.
 */
package com.telvotor.app.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.HeartRateStatisticsBean;
import com.telvotor.baselibrary.widget.ProgressBarView;

public class HeartRateStatisticsAdapter extends BaseQuickAdapter<HeartRateStatisticsBean.DataDTO.SectionRecordsDTO, BaseViewHolder> {

    public HeartRateStatisticsAdapter() {
        super(R.layout.item_heart_rate);
    }
    /**
     * Colours are indexed by layout position. Positions 0 and 1 both use #FC6463, and positions
     * from 7 on fall back to it as well.
     */
    public String[] color ={"#FC6463","#FC6463","#138DED","#23C5B0","#FFBB2A","#FE5A17","#E02020"};
    private String colorStr;
    @Override
    public void convert(@NonNull BaseViewHolder holder, HeartRateStatisticsBean.DataDTO.SectionRecordsDTO item) {
        String sectionType = item.getSectionType();
        int layoutPosition = holder.getLayoutPosition();
        holder.setText(R.id.tv_section_type, item.getSectionType());
        holder.setText(R.id.heart_rate, item.getSectionLabel());


        String rate = item.getRate();
        // A missing, empty or literal "null" rate becomes "0", so the row reads 0% and parseFloat
        // gets a number. Example: rate "12.6" shows 12.6% and the bar gets "13".
        if (TextUtils.isEmpty(rate)||rate == null||TextUtils.equals(rate,"null"))
        { rate="0"; }
        holder.setText(R.id.tv_value_proportion, rate + "%");

        ProgressBarView progressBar = holder.getView(R.id.progress_bar_view);
        if (color.length > layoutPosition) {
            colorStr = color[layoutPosition];
        } else {
            colorStr ="#FC6463";
        }
        progressBar.setValue(colorStr, ""+Math.round(Float.parseFloat(rate)));

    }
}
