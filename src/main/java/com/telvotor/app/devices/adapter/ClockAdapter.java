/*
 * Shows a list of alarm beans in a RecyclerView, one inflated row per entry with time, name, day
 * text and an on/off check box. onBindViewHolder fills each reused row and stores its position as
 * a tag on both the row and the check box. The row's click, long-click and check listeners read
 * that tag back to find the bean in the shared data list. Toggling the box writes the new state
 * into the bean before telling the check listener, so the list stays in step with the screen, and
 * setData swaps the list and redraws every row.
 */
package com.telvotor.app.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.OnCheckListener;
import com.telvotor.app.devices.OnItemListener;
import com.telvotor.app.devices.bean.AlarmBean;

import java.util.ArrayList;
import java.util.List;

public class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null after the constructor or setData; rows index straight into it with the position
     * tag set at bind time.
     */
    private List<AlarmBean> data;
    private final Context mContext;
    private OnCheckListener checkListener;
    private OnItemListener itemListener;

    public ClockAdapter(Context context, List<AlarmBean> data) {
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
            // The divider under the last row is hidden: with three alarms, row 2 gets GONE and
            // rows 0 and 1 get VISIBLE. Both branches set it because a recycled row keeps whatever
            // visibility it had before.
            if (i == data.size() - 1) {
                holder1.itemLine.setVisibility(View.GONE);
            } else {
                holder1.itemLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.alarm_item_layout, viewGroup, false));
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvName;
        public TextView tvDays;
        public CheckBox cbCheck;
        public View itemLine;
        public View itemView;

        public InfoViewHolder(final View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDays = (TextView) itemView.findViewById(R.id.tv_value);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_check);
            itemLine = itemView.findViewById(R.id.item_line);
            // The listener fields are already assigned here, because instance field initializers
            // run right after super(itemView) and before the rest of this constructor.
            itemView.setOnClickListener(listener);
            itemView.setOnLongClickListener(longClickListener);
            cbCheck.setOnCheckedChangeListener(changeListener);

            this.itemView = itemView;
        }

        public void bindItem(AlarmBean item, Integer i) {
            tvTime.setText(item.getTime());
            tvName.setText(item.getName());
            tvDays.setText(item.getDays());
            cbCheck.setTag(null);
            cbCheck.setChecked(item.isOpen());
            // Both tags carry the current adapter position, so the holder's listeners look up the
            // bean this row shows now rather than the one it was first created for.
            itemView.setTag(i);
            cbCheck.setTag(i);
        }

        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer index = (Integer) v.getTag();
                if (itemListener != null)
                    itemListener.onItemClick(data.get(index), v);
            }
        };

        public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Integer index = (Integer) v.getTag();
                if (itemListener != null) {
                    itemListener.onLongClick(data.get(index), index);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        };

        public CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Integer index = (Integer) buttonView.getTag();
                // The tag is null whenever bind calls setChecked, because bind clears the tag
                // before that call and only sets it after.
                if (index == null) return;
                // Skips the callback when the bean already holds this state, so setting the box to
                // the value it already has reports nothing.
                if (isChecked == data.get(index).isOpen()) {
                    return;
                }
                data.get(index).setOpen(isChecked);
                if (checkListener != null)
                    checkListener.onChecked(data.get(index), isChecked);
            }
        };
    }

    /**
     * A non-null list is kept by reference, not copied; null empties the current list in place,
     * which also empties any list object the caller handed in earlier.
     */
    public void setData(List<AlarmBean> data) {
        if (data != null) {
            this.data = data;
        } else {
            if (this.data != null) {
                this.data.clear();
            } else {
                this.data = new ArrayList<>();
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
