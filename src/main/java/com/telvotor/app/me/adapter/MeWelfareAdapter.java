package com.telvotor.app.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.MyWelfareBean;
import com.telvotor.baselibrary.image.GlideEngine;

public class MeWelfareAdapter extends BaseQuickAdapter<MyWelfareBean.DataDTO.ListDTO, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "MeVideoResultItemAdapter";

    private String fullKey = "null";

    public MeWelfareAdapter() {
        super(R.layout.me_welfare_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyWelfareBean.DataDTO.ListDTO item) {

        String image = item.getImageUrl();

        GlideEngine.createGlideEngine().loadImage(getContext(), image, ((ImageView) helper.getView(R.id.iv_welfare)));

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return null;
    }

}
