/*
 * Inflates home_item rows for a list of strings. convert binds nothing, so each row shows only
 * what the layout itself holds.
 */
package com.telvotor.app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;

public class HomeItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeItemAdapter() {
        super(R.layout.home_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
