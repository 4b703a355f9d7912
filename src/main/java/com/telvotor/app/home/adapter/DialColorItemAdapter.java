/*
 * Shows dial color swatches as CardViews with an optional caption. The first swatch gets a
 * white-circle overlay, and the swatch at pickerPosition gets a selection ring.
 */
package com.telvotor.app.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.home.HomeDataBean;

public class DialColorItemAdapter extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> {
    public DialColorItemAdapter() {
        super(R.layout.dial_color_item);
        // Registering the card lets the base adapter's child-click listener receive taps on it.
        addChildClickViewIds(R.id.color_card_view);
    }

    /**
     * Defaults to 0, so the first swatch starts with the selection ring.
     */
    private int pickerPosition;

    /**
     * Rebinds every item so the ring moves off the old position.
     */
    public void setSeclection(int p) {
        pickerPosition = p;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDataBean item) {
        CardView cardView = (CardView) holder.itemView.findViewById(R.id.color_card_view);
        cardView.setCardBackgroundColor(Color.parseColor(item.getColor()));
        // An empty or null title clears the text, so a recycled row does not keep an earlier
        // caption.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.tv_more, item.getTitle());
        } else {
            holder.setText(R.id.tv_more, "");
        }

        int layoutPosition = holder.getLayoutPosition();
        // Only position 0 gets the white-circle drawable, and every other position is set to
        // transparent.
        if (0 == layoutPosition) {
            holder.setImageResource(R.id.whiteFont, R.drawable.color_circle_white_selector);
        } else {
            holder.setImageResource(R.id.whiteFont, R.color.transparent);
        }

        // Example: after setSeclection(2), position 2 shows the ring and positions 0, 1 and 3 show
        // none.
        if (pickerPosition == layoutPosition) {
            holder.setImageResource(R.id.fontColorBond, R.drawable.color_circle_choose_selector);
        } else {
            holder.setImageResource(R.id.fontColorBond, R.color.transparent);
        }

    }
}
