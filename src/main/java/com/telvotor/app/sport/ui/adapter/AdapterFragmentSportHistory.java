/*
 * Shows sport history rows with BaseQuickAdapter and a data-bound item layout. The adapter keeps
 * its own ObservableArrayList. setData refills that list and passes it to the base adapter through
 * setList. getItemCount reads the size of the same list. In convert, each row gets its bean, the
 * view model and a step container that is shown only for three of the titles. setTitle and
 * setViewModel change only the rows bound after the call.
 */
package com.telvotor.app.sport.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ItemSportHistoryItemLayoutBinding;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

import java.util.List;

public class AdapterFragmentSportHistory extends BaseQuickAdapter<SportHistoryItemBean, BaseViewHolder> {
    /**
     * May be null; then convert binds only the bean and leaves the step container's visibility as
     * it was.
     */
    private ViewModelSportHistory viewModelSportManger;
    public ObservableArrayList<SportHistoryItemBean> data = new ObservableArrayList<>();
    public String title;

    public AdapterFragmentSportHistory(@Nullable List<SportHistoryItemBean> data, ViewModelSportHistory viewModelSportManger, String title) {
        super(R.layout.item_sport_history_item_layout, data);
        this.viewModelSportManger = viewModelSportManger;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // Counts this adapter's own list, which stays empty until setData fills it, so the list
        // given to the constructor shows no rows before that.
        return data.size();
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row view so convert can fetch it with
        // helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * A null list clears all rows. Either way, the base adapter's list, which the rows are bound
     * from, gets the same items and the whole list is refreshed.
     */
    public void setData(List<SportHistoryItemBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data.clear();
        }
        setList(this.data);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewModel(ViewModelSportHistory viewModel){
        this.viewModelSportManger = viewModel;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportHistoryItemBean item) {
        if (item == null) return;
        ViewDataBinding binding = (ItemSportHistoryItemLayoutBinding) helper.getBinding();
        if (binding != null) {
            // Variable id 4 takes the row bean and id 11 takes the view model; the other sport
            // adapters use the same ids.
            binding.setVariable(4, item);
            if (viewModelSportManger != null) {
                binding.setVariable(11, viewModelSportManger);
                //根据不同的标题，确认是否需要显示步数
                if (TextUtils.equals("健走", title) ||
                        TextUtils.equals("户外跑", title) ||
                        TextUtils.equals("登山", title)) {
                    // Only the walking, outdoor running and mountaineering titles show the step
                    // container; every other title, including null, hides it.
                    binding.getRoot().findViewById(R.id.rl_sport_history_item_step_container).setVisibility(View.VISIBLE);
                } else {
                    binding.getRoot().findViewById(R.id.rl_sport_history_item_step_container).setVisibility(View.GONE);
                }
            }
            // Applies the new variables at once, so a reused row does not briefly show the
            // previous bean.
            binding.executePendingBindings();
        }
    }
}
