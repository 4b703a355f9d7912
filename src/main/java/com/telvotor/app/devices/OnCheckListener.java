package com.telvotor.app.devices;

/**
 * The on/off switch of a list row changed by the user.
 */
public interface OnCheckListener {
    void onChecked(Object item, boolean isChecked);
}
