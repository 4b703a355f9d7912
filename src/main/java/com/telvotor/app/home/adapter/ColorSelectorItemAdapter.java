/*
 * Shows a grid of color swatches from HomeDataBean colors and marks the swatch at the chosen
 * position with a selector image.
 */
package com.telvotor.app.home.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.HomeDataBean;

public class ColorSelectorItemAdapter extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> {
    public ColorSelectorItemAdapter() {
        super(R.layout.dial_color_item_more);
        // Registering the swatch container lets the base adapter's child-click listener receive
        // taps on it.
        addChildClickViewIds(R.id.color_card_view_more);
    }

    /**
     * Defaults to 0, so the first swatch shows as selected until setSeclection is called.
     */
    private int pickerPosition;

    /**
     * Rebinds every item so that the previously marked swatch hides its selector.
     */
    public void setSeclection(int p) {
        pickerPosition = p;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDataBean item) {
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.color_card_view_more);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        linearLayout.setBackgroundColor(Color.parseColor(item.getColor()));


        int layoutPosition = holder.getLayoutPosition();
        if (pickerPosition == layoutPosition) {
            holder.setVisible(R.id.selector_img, true);
        } else {
            holder.setVisible(R.id.selector_img, false);
        }
    }
}
