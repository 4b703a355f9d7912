/*
 * Shows the user's dials from WatchDialBeanMe items using the same dial_me_item layout, with an
 * ivDel marker that appears only in edit mode.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.bean.WatchDialBeanMe;
import com.telvotor.baselibrary.image.GlideEngine;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialMyItemAdapter extends BaseQuickAdapter<WatchDialBeanMe.ListDTO, BaseViewHolder> {
    public DialMyItemAdapter() {
        super(R.layout.dial_me_item);
    }

    /**
     * A single flag for all items. setEditMode rebinds every row to show or hide the markers.
     */
    private boolean isEditMode;

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WatchDialBeanMe.ListDTO item) {
        // setOval is never called here, so the preview keeps the shape the layout defines.
        RoundedImageView bgImg = (RoundedImageView) holder.getView(R.id.bg_icon_img);
        GlideEngine.createGlideEngine().loadImage(getContext(), item.getPreviewPath(), bgImg);

        if (isEditMode) {
            holder.setGone(R.id.ivDel, false);
            // Selection comes from the item's isSelect() getter and picks between the selected
            // mipmap and the not-selected drawable.
            if (item.isSelect()) {
                holder.setBackgroundResource(R.id.ivDel, R.mipmap.watch_select);
            } else {
                holder.setBackgroundResource(R.id.ivDel, R.drawable.bg_notselect);
            }
        } else {
            holder.setGone(R.id.ivDel, true);
        }
    }
}
