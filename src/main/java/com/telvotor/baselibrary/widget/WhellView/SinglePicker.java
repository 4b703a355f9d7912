/*
 * Holds the items and style settings, and makeCenterView creates a PickerWheelView that shares the
 * same list. Before that call the setters only store values; afterwards applyStyle pushes all of
 * them to the view. The view's callbacks update selectedIndex and look up the item for the
 * listeners. addItem and clearData change the shared list in place and then call itemsChanged.
 */
package com.telvotor.baselibrary.widget.WhellView;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.telvotor.baselibrary.widget.WhellView.listener.OnItemPickListener;
import com.telvotor.baselibrary.widget.WhellView.listener.OnSingleWheelListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单列滚轮选择器。makeCenterView()返回滚轮控件，由调用方放进自己的布局；
 * 之后再改数据(clearData/addItem)或选中项，滚轮随之刷新。
 * 滚动中中间一项每变一次回调OnSingleWheelListener，停稳后回调OnItemPickListener。
 */
public class SinglePicker<T> {

    protected Activity activity;
    /**
     * The wheel view holds this same list, so changes go through methods that call itemsChanged.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Stored before the view exists and updated by both callbacks; makeCenterView applies it.
     */
    private int selectedIndex = 0;
    private boolean canLoop = true;
    private int itemsVisible = 7;
    private boolean lineVisible = true;
    private int textSize = 16; //sp
    private boolean weightEnable = false;
    private int selectedTextColor = 0xFF000000;
    private int unSelectedTextColor = 0xFF999999;
    private int maxTextHeight = 0; //px
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener<T> onSingleWheelListener;
    private PickerWheelView wheelView;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        // Copied into an ArrayList so that addItem and clearData can change it.
        this.items.addAll(Arrays.asList(items));
    }

    public void addItem(T item) {
        items.add(item);
        if (wheelView != null) {
            // itemsChanged resyncs the view without firing onWheeled, so selectedIndex stays as it
            // was.
            wheelView.itemsChanged();
        }
    }

    public void clearData() {
        items.clear();
        // Only this field goes back to 0; the view keeps its own scroll, clamped by itemsChanged.
        selectedIndex = 0;
        if (wheelView != null) {
            wheelView.itemsChanged();
        }
    }

    /**
     * 按equals找到该项并选中，找不到则不变
     */
    public void setSelectedItem(T item) {
        // Matches by equals; with duplicates the first one wins.
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        selectedIndex = index;
        if (wheelView != null) {
            wheelView.setSelectedIndex(index);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener<T> listener) {
        this.onSingleWheelListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        applyStyle();
    }

    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
        applyStyle();
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
        applyStyle();
    }

    /**
     * 文字大小，单位sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        applyStyle();
    }

    /**
     * true时滚轮在LinearLayout中按权重1分宽度
     */
    public void setWeightEnable(boolean weightEnable) {
        // Read only in makeCenterView and not applied by applyStyle, so it has to be set before
        // that call.
        this.weightEnable = weightEnable;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        applyStyle();
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
        applyStyle();
    }

    /**
     * 行高按此高度(px)与文字高度中较大者计算
     */
    public void setMaxTextHeight(int maxTextHeight) {
        this.maxTextHeight = maxTextHeight;
        applyStyle();
    }

    public View makeCenterView() {
        // Each call creates a new view and replaces wheelView; only the newest view gets later
        // style and data updates.
        wheelView = new PickerWheelView(activity);
        wheelView.setItems(items);
        applyStyle();
        // Comes after applyStyle because setLoop and setTextSize re-centre on the view's current
        // index, which would override this.
        wheelView.setSelectedIndex(selectedIndex);
        wheelView.setCallback(new PickerWheelView.Callback() {
            @Override
            public void onWheeled(int index) {
                selectedIndex = index;
                if (onSingleWheelListener != null) {
                    // The index is always within items, because the view counts this same list.
                    onSingleWheelListener.onWheeled(index, items.get(index));
                }
            }

            @Override
            public void onPicked(int index) {
                selectedIndex = index;
                if (onItemPickListener != null) {
                    onItemPickListener.onItemPicked(index, items.get(index));
                }
            }
        });
        if (weightEnable) {
            // Width 0 with weight 1 lets the parent LinearLayout share the width by weight.
            wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        } else {
            wheelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return wheelView;
    }

    /**
     * setLoop, setTextSize and setMaxTextHeight each re-centre on the index shown before the
     * change.
     */
    private void applyStyle() {
        if (wheelView == null) {
            return;
        }
        wheelView.setLoop(canLoop);
        wheelView.setItemsVisible(itemsVisible);
        wheelView.setLineVisible(lineVisible);
        wheelView.setTextColors(selectedTextColor, unSelectedTextColor);
        // Converts sp to px with the font scale: at a scaled density of 2.0, 16 sp becomes 32 px.
        wheelView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        wheelView.setMaxTextHeight(maxTextHeight);
    }
}
