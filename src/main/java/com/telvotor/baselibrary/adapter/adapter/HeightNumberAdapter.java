/*
 * Shows a list of strings as a column of number rows and keeps one selected row red.
 * selectedPosition is shared state between the methods: setPostionTextColor records it and
 * recolors the bound rows found in myViewHolderMap, and onBindViewHolder reapplies red whenever it
 * binds that position again. The first two and last two rows are invisible, so a five-item list
 * shows only index 2.
 */
package com.telvotor.baselibrary.adapter.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.databinding.ItemHeigthAdapterBinding;

import java.util.List;
import java.util.Map;

public class HeightNumberAdapter extends RecyclerView.Adapter<HeightNumberAdapter.MyViewHolder> {

    private List<String> strings;

    private Context context;

    /**
     * Filled by onBindViewHolder and keyed by position. A recycled holder is added under its new
     * key while also staying under its old key.
     */
    public Map<Integer, MyViewHolder> myViewHolderMap = new ArrayMap<>();

    /**
     * NO_POSITION is -1, which no bound position equals, so every row starts out black_80.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public HeightNumberAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }

    public void setPostionTextColor(int position) {
        // Recorded before recoloring so that rows bound later, for example after scrolling back,
        // still get red from onBindViewHolder.
        selectedPosition = position;
        for (Integer integer : myViewHolderMap.keySet()) {
            myViewHolderMap.get(integer).itemHeigthAdapterBinding.tvStepNumber.setTextColor(context.getColor(R.color.black_80));
        }
        MyViewHolder myViewHolder = myViewHolderMap.get(position);
        // Skips a holder kept under this key that now shows a different position.
        if (myViewHolder != null && myViewHolder.getAdapterPosition() == position) {
            myViewHolder.itemHeigthAdapterBinding.tvStepNumber.setTextColor(context.getColor(R.color.red_1));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // INVISIBLE rather than GONE keeps the row's height in the list.
        if (position==0||position==1||position==strings.size()-1||position==strings.size()-2) {
            holder.itemHeigthAdapterBinding.tvStepNumber.setVisibility(View.INVISIBLE);
        }else {
            holder.itemHeigthAdapterBinding.tvStepNumber.setVisibility(View.VISIBLE);
        }
        holder.itemHeigthAdapterBinding.tvStepNumber.setText(strings.get(position));
        // With selectedPosition 5, only the row at position 5 binds red and all others bind
        // black_80.
        holder.itemHeigthAdapterBinding.tvStepNumber.setTextColor(context.getColor(position == selectedPosition ? R.color.red_1 : R.color.black_80));
        myViewHolderMap.put(position, holder);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heigth_adapter, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemHeigthAdapterBinding itemHeigthAdapterBinding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemHeigthAdapterBinding = DataBindingUtil.bind(itemView);
        }
    }
}
