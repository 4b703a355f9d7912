/*
 * Fills each row of a BaseQuickAdapter list with a BLE device's name, address and signal strength
 * through the library's convert callback.
 */
package com.telvotor.app.devices.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bleblueth.data.BleDevice;

public class DeviceSearchAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public DeviceSearchAdapter() {
        super(R.layout.device_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BleDevice item) {
        // Concatenating with an empty string turns each value into text, so a null name shows as
        // "null" instead of throwing.
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_value, "" + item.getAddress());
        helper.setText(R.id.tv_rssi, "" + item.getRssi());
    }
}
