/*
 * Drives a picker list of time strings in which the chosen row and two neighbors on each side get
 * graded text size and color. onBindViewHolder sets text, visibility and a default outer style,
 * then records the holder in myViewHolderMap under its current position only. setOtherTextColor
 * styles the five rows around a position through that map, and setPostionTextColor calls it and
 * then forces the chosen row red. The first two and last two rows are invisible.
 */
package com.telvotor.baselibrary.adapter.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.databinding.ItemTimeNumberAdapterBinding;

import java.util.List;
import java.util.Map;

public class TimeNumberAdapter extends RecyclerView.Adapter<TimeNumberAdapter.MyViewHolder> {

    private List<String> strings;

    private Context context;

    public Map<Integer, MyViewHolder> myViewHolderMap = new ArrayMap<>();

    public TimeNumberAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }

    /**
     * A null holder, for a key with no bound row, is skipped. setTextSize(float) is in sp.
     */
    private void setTextColor(MyViewHolder myViewHolder, float px, int color) {
        if (myViewHolder != null){
            myViewHolder.itemTimeNumberAdapterBinding.tvTimeNumber.setTextSize(px);
            myViewHolder.itemTimeNumberAdapterBinding.tvTimeNumber.setTextColor(color);
        }
    }

    public void setOtherTextColor(int position){
        // Only positions 2 through size-2 are styled. No previous selection is stored, so rows
        // outside the new window keep their old style: going from 3 to 5 leaves row 2 at 16 and
        // black_80.
        if (position < 2 || position > strings.size()-2){
            return;
        }
        // Sizes run 14, 16, 18, 16, 14 across the window, with red_1 in the middle.
        setTextColor(myViewHolderMap.get(position-2), 14, ContextCompat.getColor(context, R.color.black_50));
        setTextColor(myViewHolderMap.get(position-1), 16, ContextCompat.getColor(context, R.color.black_80));
        setTextColor(myViewHolderMap.get(position+0), 18, ContextCompat.getColor(context, R.color.red_1));
        setTextColor(myViewHolderMap.get(position+1), 16, ContextCompat.getColor(context, R.color.black_80));
        setTextColor(myViewHolderMap.get(position+2), 14, ContextCompat.getColor(context, R.color.black_50));
    }

    public void setPostionTextColor(int position) {
        setOtherTextColor(position);
        // Runs even when setOtherTextColor returned early, so an out-of-range position still turns
        // its bound row red at its current size.
        MyViewHolder myViewHolder = myViewHolderMap.get(position);
        if (myViewHolder != null) {
            myViewHolder.itemTimeNumberAdapterBinding.tvTimeNumber.setTextColor(ContextCompat.getColor(context, R.color.red_1));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // INVISIBLE keeps the row's space, so for size 5 only index 2 shows.
        if (position==0||position==1||position==strings.size()-1||position==strings.size()-2) {
            holder.itemTimeNumberAdapterBinding.tvTimeNumber.setVisibility(View.INVISIBLE);
        }else {
            holder.itemTimeNumberAdapterBinding.tvTimeNumber.setVisibility(View.VISIBLE);
        }
        holder.itemTimeNumberAdapterBinding.tvTimeNumber.setText(strings.get(position));
        // A reused holder gets the outer-row styling until setOtherTextColor reaches it.
        setTextColor(holder, 14, ContextCompat.getColor(context, R.color.black_50));
        // Removes the holder's entry under the position it showed before. Each holder therefore
        // sits under one key only, and a stale key can never restyle a reused row.
        myViewHolderMap.values().remove(holder);
        myViewHolderMap.put(position, holder);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_number_adapter, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemTimeNumberAdapterBinding itemTimeNumberAdapterBinding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTimeNumberAdapterBinding = DataBindingUtil.bind(itemView);
        }
    }
}
