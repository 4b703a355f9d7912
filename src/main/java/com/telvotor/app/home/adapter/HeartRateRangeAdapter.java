/*
 * Renders heart-rate range entries into item_heart_rate_range rows, filling the title, scope and
 * content text and then styling the row by the entry's type. Types 0 to 5 each pick a title colour
 * and the icon at the same index in imageIds; type 0 also shows imageView2.
 */
package com.telvotor.app.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.HeartRateRangeBean;

import java.util.ArrayList;
import java.util.List;

public class HeartRateRangeAdapter extends BaseQuickAdapter<HeartRateRangeBean, BaseViewHolder> {

    /**
     * Icons are indexed by item type, from index 0 for type 0 to index 5 for type 5. The
     * constructor adds exactly six entries, so the order of the adds fixes the mapping.
     */
    public List<Integer> imageIds = new ArrayList<>();

    public HeartRateRangeAdapter() {
        super(R.layout.item_heart_rate_range);
        imageIds.add(R.mipmap.heart_rate_red);
        imageIds.add(R.mipmap.heart_blue_slices);
        imageIds.add(R.mipmap.heart_green_slices);
        imageIds.add(R.mipmap.heart_yellow_slices);
        imageIds.add(R.mipmap.heart_orange_slices);
        imageIds.add(R.mipmap.heart_dred_slices);


    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HeartRateRangeBean item) {



        holder.setText(R.id.textView1, item.getTitle());
        holder.setText(R.id.heart_rate, item.getScope());
        holder.setText(R.id.tv_content, item.getContent());



        // No branch changes imageView2 for types 1 to 5, and a type outside 0 to 5 sets neither a
        // colour nor an icon.
        if (item.getType()==0) {
            holder.getView(R.id.imageView2).setVisibility(View.VISIBLE);
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_0);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(0));
        } else if (item.getType()==1) {
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_1);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(1));
        } else if (item.getType()==2) {
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_2);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(2));
        }  else if (item.getType()==3) {
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_3);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(3));
        }  else if (item.getType()==4) {
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_4);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(4));
        }  else if (item.getType()==5) {
            holder.setTextColorRes(R.id.textView1, R.color.heart_rate_5);
            holder.setBackgroundResource(R.id.imageView1, imageIds.get(5));
        }
    }
}
