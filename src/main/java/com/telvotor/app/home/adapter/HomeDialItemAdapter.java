/*
 * Shows each dial entry's preview image in a dial_home_item row, loading it from the entry's
 * preview path through GlideEngine into a RoundedImageView.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeDialItemAdapter extends BaseQuickAdapter<HomeBean.DataDTO.DialListDTO, BaseViewHolder> {

    public HomeDialItemAdapter() {
        super(R.layout.dial_home_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeBean.DataDTO.DialListDTO item) {

        RoundedImageView view = holder.getView(R.id.bg_icon_img);
        // Set on every bind so that the preview is not clipped to an oval.
        view.setOval(false);
        GlideEngine.createGlideEngine().loadImage(getContext(),item.getPreviewPath(),view);
    }
}
