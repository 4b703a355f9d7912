/*
 * Receives the index and item once the wheel stops on an item.
 */
package com.telvotor.baselibrary.widget.WhellView.listener;

/**
 * 滚轮停稳在某一项时回调
 */
public interface OnItemPickListener<T> {

    void onItemPicked(int index, T item);
}
