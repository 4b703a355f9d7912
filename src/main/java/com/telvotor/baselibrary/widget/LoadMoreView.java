/*
 * Supplies the views for the footer of a paging list built on BaseLoadMoreView. The footer layout
 * view_load_more is inflated once per holder, and each getter returns the child that the base
 * class shows for the loading, complete, end and failed states, so that layout must contain all
 * four ids.
 */
package com.telvotor.baselibrary.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.baselibrary.R;

/**
 * 列表底部的加载更多：加载中、本页加载完成、没有更多、加载失败(点击重试)四种状态
 */
public class LoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated without attaching; the list adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Looked up through the holder, so the ids must exist in view_load_more.
        return holder.getView(R.id.view_load_more_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.view_load_more_fail);
    }
}
