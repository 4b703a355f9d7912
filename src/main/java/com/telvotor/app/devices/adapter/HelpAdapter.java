/*
 * Shows numbered help entries in a RecyclerView and reports taps to an item listener. Binding
 * writes the position into the row's tag, and the click listener reads it back to record the
 * selected index, pass the matching entry to the listener and refresh the list. setData swaps or
 * clears the backing list and redraws.
 */
package com.telvotor.app.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.OnItemListener;
import com.telvotor.baselibrary.bean.HelpData;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HelpData> data;
    private int selectIndex = 0;
    private final Context mContext;
    private OnItemListener itemListener;

    public HelpAdapter(Context context, List<HelpData> data) {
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
                .inflate(R.layout.help_item_layout, viewGroup, false));
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNum;
        public TextView tvContent;
        public View itemView;

        public InfoViewHolder(final View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            // The listener field is already assigned here, because instance field initializers run
            // right after super(itemView) and before the rest of this constructor.
            itemView.setOnClickListener(listener);

            this.itemView = itemView;
        }

        public void bindItem(HelpData item, Integer i) {
            // Numbering starts at one: position 0 shows "1)" and position 4 shows "5)".
            tvNum.setText((i + 1) + ")");
            tvContent.setText(item.getContent());
            // The tag is the position the click listener uses to look up the entry, rewritten on
            // every bind because holders are reused.
            itemView.setTag(i);
        }

        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer i = (Integer) v.getTag();
                selectIndex = i;
                if (itemListener != null)
                    itemListener.onItemClick(data.get(i), v);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A non-null list is used by reference; null clears the existing list in place, and the view
     * is redrawn either way.
     */
    public void setData(List<HelpData> data) {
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

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
