/*
 * Shows a list of week-day entries with check boxes and turns the checked ones into a single
 * integer. Binding sets each box from its bean while the tag is cleared, then tags it with its
 * position. The check listener writes later changes back into the bean, and a tap anywhere on the
 * row toggles the box, which goes through the same listener. getValue then adds the ids of all
 * selected beans, so it reads the state the user left in the list.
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
import com.telvotor.app.devices.bean.WeekBean;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WeeksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WeekBean> data;
    private Context context;

    public WeeksAdapter(List<WeekBean> data, Context context) {
        if (data == null)
            this.data = new ArrayList<>();
        else
            this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds the id of every selected entry: with ids 1, 2 and 4 and only the first and last
     * selected, the result is 5; with none selected it is 0.
     */
    public int getValue() {
        int result = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected())
                result += data.get(i).getId();
        }
        LogUtils.d("getValue result ===== " + result);
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder holder1 = (InfoViewHolder) holder;
            holder1.bindItem(data.get(i), i);
            // The divider is hidden on the last row only; both branches run so recycled rows are
            // reset.
            if (i == data.size() - 1)
                holder1.lineView.setVisibility(View.GONE);
            else
                holder1.lineView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_weekday_layout, viewGroup, false));
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public CheckBox cbCheck;
        public View itemView;
        public View lineView;

        public InfoViewHolder(final View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_checked);
            lineView = itemView.findViewById(R.id.item_line);
            // Listener fields are already assigned here, because field initializers run right
            // after super(itemView).
            itemView.setOnClickListener(listener);
            cbCheck.setOnCheckedChangeListener(changeListener);

            this.itemView = itemView;
        }

        public void bindItem(WeekBean item, Integer i) {
            tvName.setText(item.getName());
            cbCheck.setTag(null);
            cbCheck.setChecked(item.isSelected());
            cbCheck.setTag(i);
        }

        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the box in code, which fires changeListener, so a row tap updates the bean
                // the same way a direct tap on the box does.
                cbCheck.setChecked(!cbCheck.isChecked());
            }
        };

        public CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Integer index = (Integer) buttonView.getTag();
                // The tag is null while bindItem calls setChecked, because bindItem clears it
                // before that call and sets it only after.
                if (index != null) {
                    LogUtils.d("pos === " + index);
                    data.get(index).setSelected(isChecked);
                }
            }
        };
    }

    /**
     * A non-null list is taken by reference, so getValue reads the caller's beans; null clears the
     * current list in place.
     */
    public void setData(List<WeekBean> data) {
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
}
