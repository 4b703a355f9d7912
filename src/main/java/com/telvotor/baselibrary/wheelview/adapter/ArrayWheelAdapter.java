/*
 * Backs a wheel list with one centered single-line TextView per row showing the item's toString().
 * Its row count and getDataIndex share the same mapping: without looping, blank padding rows sit
 * before and after the data, and with looping the row count is Integer.MAX_VALUE and rows wrap by
 * modulo. Every setter calls notifyDataSetChanged so the attached list rebuilds its rows.
 */
package com.telvotor.baselibrary.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮的文本数据源：每行一个居中的TextView，显示item.toString()。
 * 不循环时首尾各补wheelSize/2个空行，使第一项和最后一项也能停在中间。
 * 循环时行数近乎无限，第position行显示第position % size项。
 */
public class ArrayWheelAdapter<T> extends BaseAdapter {

    /**
     * Row height in dp; getItemHeightPx converts it to pixels on each call.
     */
    private static final int DEFAULT_ITEM_HEIGHT = 45; //dp

    private Context mContext;
    private List<T> mList = new ArrayList<>();
    private int mWheelSize = 3;
    private boolean mLoop = false;
    private int mItemHeight = DEFAULT_ITEM_HEIGHT;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    /**
     * 行高，单位dp
     */
    public void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        notifyDataSetChanged();
    }

    /**
     * Converted with the current display density, e.g. 45dp at density 2.0 gives 90px; the result
     * is truncated to int.
     */
    public int getItemHeightPx() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mItemHeight,
                mContext.getResources().getDisplayMetrics());
    }

    public void setData(List<T> list) {
        // A null list becomes an empty one, so size() and get() are always callable.
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
    }

    /**
     * 第position行对应的数据下标，空行返回-1
     */
    public int getDataIndex(int position) {
        int size = mList.size();
        if (size == 0 || position < 0) {
            return -1;
        }
        if (mLoop) {
            return position % size;
        }
        // Without looping the first wheelSize/2 rows are padding. With wheelSize 3 and 5 items:
        // row 0 gives -1, row 1 gives 0, row 5 gives 4, row 6 gives 5, which is out of range, so
        // -1.
        int index = position - mWheelSize / 2;
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    public int getCount() {
        if (mList.isEmpty()) {
            return 0;
        }
        // Integer division drops the odd row: wheelSize 3 adds 1*2 = 2 blank rows (5 items give 7
        // rows), and wheelSize 4 also adds 4. An empty list gives 0 rows, even when looping.
        return mLoop ? Integer.MAX_VALUE : mList.size() + mWheelSize / 2 * 2;
    }

    @Override
    public T getItem(int position) {
        int index = getDataIndex(position);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Reuses a recycled TextView; only a new one needs gravity and single-line set up.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
        }
        // Layout params are set on every bind so that a recycled row also picks up a changed item
        // height.
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeightPx()));
        T item = getItem(position);
        textView.setText(item == null ? "" : item.toString());
        return textView;
    }
}
