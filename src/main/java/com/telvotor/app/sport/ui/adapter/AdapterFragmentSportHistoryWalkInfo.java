/*
 * Lists sport history rows and adds one footer row at the end that loads more. getItemViewType
 * marks the last position as the footer. onCreateViewHolder uses that type to inflate either the
 * data-bound history item or the footer layout. When a view model is set, onBindViewHolder fills
 * in the item rows, shows the step container for three titles and shows the footer only when
 * hasMore is true. Call setViewModel before rows are bound, or they get no bean and the footer's
 * visibility is never set.
 */
package com.telvotor.app.sport.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

import java.util.List;

public class AdapterFragmentSportHistoryWalkInfo extends RecyclerView.Adapter<AdapterFragmentSportHistoryWalkInfo.SportHistoryWalkInfoViewHolder> {
    private ViewModelSportHistory viewModelSportManger;
    public ObservableArrayList<SportHistoryItemBean> data = new ObservableArrayList<>();
    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;
    /**
     * Read only when the footer is bound; a new value shows up only after a rebind, such as the
     * one setData's notifyDataSetChanged causes.
     */
    private boolean hasMore = false;
    /**
     * Stays null if the constructor gets a null title, which hides the step container in every
     * item row.
     */
    public String title;

    public AdapterFragmentSportHistoryWalkInfo(List<SportHistoryItemBean> data, String title) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
        if (title != null) {
            this.title = title;
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, even with no data: an empty list gives a count of 1,
        // and position 0 is the footer.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 items give a count of 4, so positions 0 to 2 are items and position 3 is the
        // footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setData(List<SportHistoryItemBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewModel(ViewModelSportHistory viewModel) {
        this.viewModelSportManger = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull SportHistoryWalkInfoViewHolder holder, int position) {

        // With no view model, neither item variables nor footer visibility are set, and the footer
        // keeps whatever visibility its layout gives it.
        if (viewModelSportManger != null) {
            if (holder.getItemViewType() == TYPE_ITEM) {
                // Item positions run from 0 to size minus 1 because the footer always takes the
                // last position, so this get stays in range.
                holder.getBinding().setVariable(4, data.get(position));
                holder.getBinding().setVariable(11, viewModelSportManger);
                if (TextUtils.equals("健走", title) ||
                        TextUtils.equals("户外跑", title) ||
                        TextUtils.equals("登山", title)) {
                    holder.getBinding().getRoot().findViewById(R.id.rl_sport_history_item_step_container).setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().getRoot().findViewById(R.id.rl_sport_history_item_step_container).setVisibility(View.GONE);
                }
            } else if (holder.getItemViewType() == TYPE_FOOT) {
                if (hasMore) {
                    holder.getBinding().getRoot().setVisibility(View.VISIBLE);
                } else {
                    // Hiding the footer's root view with GONE leaves the footer position in
                    // getItemCount.
                    holder.getBinding().getRoot().setVisibility(View.GONE);
                }

            }
        }

        // Runs for both view types, so the variables are applied before the row is drawn.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public SportHistoryWalkInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sport_history_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.foot_pull_load_more, parent, false);
        }
        return new SportHistoryWalkInfoViewHolder(binding);
    }

    public class SportHistoryWalkInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding made at inflation so each later bind can set variables on the same
         * row.
         */
        private ViewDataBinding binding;

        public SportHistoryWalkInfoViewHolder(ViewDataBinding binding) {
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
