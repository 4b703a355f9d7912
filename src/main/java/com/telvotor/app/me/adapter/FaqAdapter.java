package com.telvotor.app.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ItemFaqAdapterBinding;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {

    private List<String> strings;

    public FaqAdapter(List<String> peopleBeans) {
        this.strings = peopleBeans;
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.MyViewHolder holder, int position) {
        holder.itemFaqAdapterBinding.tvContent.setText(strings.get(position));
        if(position==strings.size()-1){
            holder.itemFaqAdapterBinding.viewLine.setVisibility(View.GONE);
        }else{
            holder.itemFaqAdapterBinding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public FaqAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_adapter, parent, false);
        MyViewHolder viewHodler = new MyViewHolder(rootView);
        return viewHodler;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemFaqAdapterBinding itemFaqAdapterBinding;

        public MyViewHolder(@NonNull View view) {
            super(view);
            itemFaqAdapterBinding = DataBindingUtil.bind(view);
        }
    }
}
