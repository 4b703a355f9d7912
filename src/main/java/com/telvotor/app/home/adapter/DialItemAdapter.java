/*
 * Shows dial previews loaded from each item's preview path, using the home layout or the normal
 * dial layout depending on isHome.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialItemAdapter extends BaseQuickAdapter<WatchDialBean.DataDTO.ListDTO, BaseViewHolder> {
    public DialItemAdapter(boolean isHome) {
        // Both layouts must contain bg_icon_img, since convert looks it up whichever one is used.
        super(isHome ? R.layout.dial_home_item : R.layout.dial_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WatchDialBean.DataDTO.ListDTO item) {
        RoundedImageView bgImg = (RoundedImageView) holder.getView(R.id.bg_icon_img);
        // Every preview is drawn square, whatever the dial shape.
        bgImg.setOval(false);
        GlideEngine.createGlideEngine().loadImage(getContext(), item.getPreviewPath(), bgImg);

    }
}
