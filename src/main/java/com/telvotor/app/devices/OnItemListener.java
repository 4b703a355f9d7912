package com.telvotor.app.devices;

import android.view.View;

/**
 * Row taps of the device, alarm and help lists; the adapters hand over the row's item.
 */
public interface OnItemListener {
    void onItemClick(Object item, View v);

    void onLongClick(Object item, int position);
}
