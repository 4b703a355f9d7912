/*
 * Shows the sport manager list with one data-bound row per SportMangerItemBean, all from a single
 * item layout. The constructor and setData fill the adapter's own ObservableArrayList. setData
 * then refreshes the whole list. Each bind puts the bean in variable 4 and, if a view model is
 * set, the view model in variable 11. It then applies the bindings at once.
 */
package com.telvotor.app.sport.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportMangerItemBean;
import com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger;

import java.util.List;

public class AdapterFragmentSportMangerInfo extends RecyclerView.Adapter<AdapterFragmentSportMangerInfo.SportMangerInfoViewHolder> {
    private ViewModelSportManger viewModelSportManger;
    public ObservableArrayList<SportMangerItemBean> data = new ObservableArrayList<>();

    /**
     * Copies the given items into the adapter's own list; a null list leaves it empty.
     */
    public AdapterFragmentSportMangerInfo(List<SportMangerItemBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list clears all rows; notifyDataSetChanged then redraws every visible row with no
     * item animations.
     */
    public void setData(List<SportMangerItemBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    public void setViewModel(ViewModelSportManger viewModel) {
        this.viewModelSportManger = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull SportMangerInfoViewHolder holder, int position) {
        holder.getBinding().setVariable(4, data.get(position));
        // Without a view model, a reused row keeps whatever view model variable an earlier bind
        // gave its binding.
        if (viewModelSportManger != null) {
            holder.getBinding().setVariable(11, viewModelSportManger);
        }
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public SportMangerInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, since getItemViewType is not overridden.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sport_manger_item_layout, parent, false);
        return new SportMangerInfoViewHolder(binding);
    }

    public class SportMangerInfoViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public SportMangerInfoViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
