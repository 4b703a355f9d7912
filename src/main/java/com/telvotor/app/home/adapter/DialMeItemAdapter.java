/*
 * Shows saved dials with their previews drawn round or square. In edit mode each item also shows
 * an ivDel marker whose background reflects the item's isSelect flag.
 */
package com.telvotor.app.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.DialCenterBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialMeItemAdapter extends BaseQuickAdapter<DialCenterBean.ListDTO, BaseViewHolder> {
    public DialMeItemAdapter() {
        super(R.layout.dial_me_item);
    }

    /**
     * A single flag for all items. setEditMode rebinds every row so the markers appear or
     * disappear together.
     */
    private boolean isEditMode;

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, DialCenterBean.ListDTO item) {
        RoundedImageView bgImg = (RoundedImageView) holder.getView(R.id.bg_icon_img);

        // A shape of "2" is drawn oval. Anything else, including null, is drawn square.
        if (TextUtils.equals(item.getShape(), "2")) {//圆形
            bgImg.setOval(true);
        } else {//方形
            bgImg.setOval(false);
        }

        GlideEngine.createGlideEngine().loadImage(getContext(), item.getPreview(), bgImg);

        // setGone(..., false) shows the marker, and only in edit mode. The selected or
        // not-selected background is chosen again on each bind.
        if (isEditMode) {
            holder.setGone(R.id.ivDel, false);
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.ivDel, R.mipmap.watch_select);
            } else {
                holder.setBackgroundResource(R.id.ivDel, R.drawable.bg_notselect);
            }
        } else {
            holder.setGone(R.id.ivDel, true);
        }
    }
}
