/*
 * Lists BLE devices in a RecyclerView, showing name, address, signal value and a signal-level icon
 * per row. Each bind stores the row position as a tag on the row's inner layout, and the click
 * listener reads it back to hand the tapped device to the item listener. setData replaces or
 * clears the list, sorts it in place by the device's natural ordering, then refreshes all rows, so
 * positions and tags follow the sorted order.
 */
package com.telvotor.app.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.OnItemListener;
import com.telvotor.baselibrary.bleblueth.data.BleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BleDevice> data;
    private final Context mContext;
    private OnItemListener itemListener;

    public DevicesAdapter(Context context, List<BleDevice> data) {
        this.mContext = context;
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder holder1 = (InfoViewHolder) holder;
            holder1.bindItem(data.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.device_item_layout, viewGroup, false));
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout reItemLayout;
        public TextView tvName;
        public TextView tvValue;
        public ImageView ivIcon;
        public TextView tvRssi;
        public View itemLine;

        public InfoViewHolder(final View itemView) {
            super(itemView);
            reItemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_item_layout);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvRssi = (TextView) itemView.findViewById(R.id.tv_rssi);
            itemLine = itemView.findViewById(R.id.item_line);
            // The click is attached to the inner layout, which is also the view bindItem tags with
            // the position the listener reads.
            reItemLayout.setOnClickListener(listener);

        }

        public void bindItem(BleDevice item, Integer i) {
            tvName.setText(item.getName());
            tvValue.setText(item.getAddress());
            ivIcon.setImageResource(getRssiImg(item.getRssi()));
            tvRssi.setText("" + item.getRssi());
            reItemLayout.setTag(i);
            // Hides the divider only on the last row; both branches run so a recycled row never
            // keeps a stale visibility.
            if (i == data.size() - 1) {
                itemLine.setVisibility(View.GONE);
            } else {
                itemLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Maps an RSSI value to one of six icon levels by adding 100 and checking thresholds from
         * the top down. For example -45 gives 55, which passes the 50 check, so level 4 and
         * signal_4; -97 gives 3, below every threshold, so level 0. An rssi of -30 or higher
         * reaches 70 and gets level 5.
         */
        private int getRssiImg(int rssi) {
            int num = 0;
            int value = rssi + 100;
            if (value >= 70) {
                num = 5;
            } else if (value >= 50) {
                num = 4;
            } else if (value >= 30) {
                num = 3;
            } else if (value >= 15) {
                num = 2;
            } else if (value >= 5) {
                num = 1;
            }
            // Starts at the level-0 icon, so a level the switch does not match falls back to it.
            int resImg = R.mipmap.signal_0;
            switch (num) {
                case 0:
                    resImg = R.mipmap.signal_0;
                    break;
                case 1:
                    resImg = R.mipmap.signal_1;
                    break;
                case 2:
                    resImg = R.mipmap.signal_2;
                    break;
                case 3:
                    resImg = R.mipmap.signal_3;
                    break;
                case 4:
                    resImg = R.mipmap.signal_4;
                    break;
                case 5:
                    resImg = R.mipmap.signal_5;
                    break;
            }
            return resImg;
        }

        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer index = (Integer) v.getTag();
                if (itemListener != null)
                    itemListener.onItemClick(data.get(index), v);
                // Redraws every row after the callback, so changes the listener makes to the list
                // show up at once.
                notifyDataSetChanged();
            }
        };

    }

    public void setData(List<BleDevice> data) {
        if (data != null) {
            this.data = data;
        } else {
            if (this.data != null) {
                this.data.clear();
            } else {
                this.data = new ArrayList<>();
            }
        }
        // Sorts in place, which also reorders the caller's list object; after a null argument the
        // cleared list simply sorts as empty.
        Collections.sort(this.data);
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
