/*
 * Receives the index and item each time the centred item changes during scrolling.
 */
package com.telvotor.baselibrary.widget.WhellView.listener;

/**
 * 滚轮滚动中，中间一项每变一次回调一次
 */
public interface OnSingleWheelListener<T> {

    void onWheeled(int index, T item);
}
