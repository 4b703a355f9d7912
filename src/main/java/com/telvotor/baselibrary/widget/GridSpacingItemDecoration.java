/*
 * Sets equal gaps between the items of a vertical grid by splitting each gap into a left and a
 * right share per column. Each item's column is its adapter position modulo spanCount, so the math
 * holds only when every item fills exactly one span.
 */
package com.telvotor.baselibrary.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距。spacing单位px；includeEdge为true时四周边缘也留spacing，否则只留格子之间。
 * spanCount要与GridLayoutManager的列数一致。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Items without a bound adapter position get no offsets.
        int column = position % spanCount;
        if (includeEdge) {
            // 每列左右共分得spacing*(spanCount+1)/spanCount
            outRect.left = spacing - column * spacing / spanCount;
            // With spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, and column 2 gets 10 and 30, so each gap between columns is 10 + 20 = 30.
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top edge; every row gets spacing below it.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // 每列左右共分得spacing*(spanCount-1)/spanCount
            outRect.left = column * spacing / spanCount;
            // With spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10
            // and 10, and column 2 gets 20 and 0, so the outer edges stay flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row after the first gets spacing above it, so there is none above the first
            // row or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
