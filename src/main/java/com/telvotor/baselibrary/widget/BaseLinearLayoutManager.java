/*
 * Records the height of one laid-out row so that a picker can turn a scroll offset into the row at
 * the center. The value is taken from the first child after each layout pass that has children,
 * and stays unchanged when a pass lays out none.
 */
package com.telvotor.baselibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 记下一行的高度，供选择器按滚动距离算出居中的行。
 * 第一次布局出子项之前getItemHigth()返回0。
 */
public class BaseLinearLayoutManager extends LinearLayoutManager {

    private int itemHigth = 0;

    public BaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() > 0) {
            // The decorated height includes ItemDecoration insets; every row is taken to be as
            // tall as the first one.
            itemHigth = getDecoratedMeasuredHeight(getChildAt(0));
        }
    }

    /**
     * 一行的高度(px)，含ItemDecoration
     */
    public int getItemHigth() {
        return itemHigth;
    }
}
