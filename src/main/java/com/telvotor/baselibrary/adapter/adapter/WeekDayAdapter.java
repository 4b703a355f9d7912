/*
 * Lists WeekDay items as rows with a name, a checkbox and a divider, and keeps each item's
 * selected flag in step with its checkbox. Tapping a row toggles its checkbox. The checkbox
 * listener finds the item through the position stored in the checkbox tag and writes the new state
 * into data. getSelects turns the selected items into a comma-separated string, or a single fixed
 * text when all are selected. setData replaces or empties the list and rebinds every row.
 */
package com.telvotor.baselibrary.adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.bean.WeekDay;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null after the constructor, because a null argument becomes an empty list.
     */
    private List<WeekDay> data;
    private Context context;
    public WeekDayAdapter(List<WeekDay> data, Context context) {
        if (data == null) {
            this.data = new ArrayList<>();
        }else {
            this.data = data;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public String getSelects(){
        String ret = "";
        // count starts at the item total and drops once per unselected item, so it ends as the
        // number selected.
        int count = data.size();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                // With items A to G and only A and C selected, ret becomes "A,C," and the trailing
                // comma is cut below.
                ret += data.get(i).getContent() + ",";
            }else {
                count--;
            }
        }
        //如果选的的7天， 则显示每天，而不是12345xx
        if (count == data.size()) {
            // An empty list also reaches this branch, because 0 equals 0, so it returns this text
            // instead of an empty result.
            ret = "每天";
        } else {
            //多选逗号切除
            if (ret.endsWith(",")) {
                ret = ret.substring(0, ret.length()-1);
            }
        }
        // In a non-empty list with nothing selected, ret is returned unchanged as an empty string.
        return ret;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only InfoViewHolder is ever created, so this check always passes.
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder holder1 = (InfoViewHolder) holder;
            holder1.bindItem(data.get(position), position);
            // The last row hides its divider, and GONE also removes the divider's space.
            if (position == data.size() - 1) {
                holder1.lineView.setVisibility(View.GONE);
            } else {
                holder1.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekday_layout, parent, false);
        return new InfoViewHolder(view);
    }


    /**
     * A null argument empties the held list in place; that list object may be one a caller passed
     * in earlier.
     */
    public void setData(List<WeekDay> data) {
        if (data != null) {
            this.data = data;
        } else if (this.data != null){
            this.data.clear();
        } else {
            this.data = new ArrayList<>();
        }
        // Rebinds every row, and bindItem reads each selected flag back into its checkbox.
        this.notifyDataSetChanged();
    }

    /**
     * An inner class, so its listeners can reach the adapter's data list.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder{

        public TextView tvName;
        public CheckBox cbCheck;
        public View lineView;
        /**
         * Holds the same view passed to super and hides the field of that name in
         * RecyclerView.ViewHolder.
         */
        public View itemView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            cbCheck = itemView.findViewById(R.id.cb_checked);
            lineView = itemView.findViewById(R.id.item_line);

            // listener and changeListener are field initializers, which Java runs right after
            // super(itemView), so both are already set when they are attached here.
            itemView.setOnClickListener(listener);
            cbCheck.setOnCheckedChangeListener(changeListener);

            this.itemView = itemView;
        }

        public void bindItem(WeekDay item, Integer position){
            tvName.setText(item.getContent());
            cbCheck.setTag(null);
            cbCheck.setChecked(item.isSelected());
            // Setting the tag only after setChecked lets later user toggles write back to this
            // item's index.
            cbCheck.setTag(position);
        }

        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the checkbox fires changeListener, which stores the new state in the
                // data item.
                cbCheck.setChecked(!cbCheck.isChecked());
            }
        };

        public CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                Integer pos = (Integer) compoundButton.getTag();
                // The tag is null while bindItem calls setChecked, so a bind's change is never
                // written back.
                if (pos != null) {
                    LogUtils.d("pos === " + pos);
                    // The tag holds the index from the last bind and is used directly into data.
                    data.get(pos).setSelected(checked);
                }
            }
        };
    }
}
