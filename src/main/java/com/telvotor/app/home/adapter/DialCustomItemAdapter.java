/*
 * Shows custom dial previews from DialZipPreInfo items, drawing each bitmap round or square
 * according to the item's type.
 */
package com.telvotor.app.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.pedometer.dial.DialZipPreInfo;
import com.yc.pedometer.dial.Rgb;

public class DialCustomItemAdapter extends BaseQuickAdapter<DialZipPreInfo, BaseViewHolder> {
    public DialCustomItemAdapter() {
        super(R.layout.dial_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DialZipPreInfo item) {
        RoundedImageView bgImg = (RoundedImageView) holder.getView(R.id.bg_icon_img);
        // TextUtils.equals accepts null, so a null type falls to the square branch like any value
        // other than "2".
        if (TextUtils.equals(item.getType(), "2")) {//圆形
            bgImg.setOval(true);
        } else {//方形
            bgImg.setOval(false);
        }
        // The bitmap is passed through Rgb.zoomBitmap with a factor of 1.35 on both axes before it
        // is displayed.
        bgImg.setImageBitmap(Rgb.getInstance().zoomBitmap(item.getBitmap(), 1.35f, 1.35f));
    }
}
