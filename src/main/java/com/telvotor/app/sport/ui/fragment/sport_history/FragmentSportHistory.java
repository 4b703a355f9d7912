/*
 * Shows one tab of the sport history list, for the sport at index id in the view model's active
 * sport list. It loads the first page on start and on pull-to-refresh. It asks for the next page
 * when scrolling stops at the bottom and historyDataHasNext is true. Pages arrive through
 * currentSportHistoryList, which fills the adapter and ends the loading state. Tapping an item
 * opens FragmentSportDetailsWalk in CommonFmActivity with the record passed as JSON.
 */
package com.telvotor.app.sport.ui.fragment.sport_history;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportHistoryWalkBinding;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.ui.adapter.AdapterFragmentSportHistoryWalkInfo;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportHistory extends BaseFragment<FragmentSportHistoryWalkBinding, ViewModelSportHistory> {
    public AdapterFragmentSportHistoryWalkInfo walkAdapter;
    public List<SportHistoryItemBean> list = new ArrayList<>();
    /**
     * Index into getActiveSportStringList(). It selects both the adapter label and the sport id
     * sent with each request, so it must be less than that list's size.
     */
    public int id;
    private int reTimes = 0;
    /**
     * Kept in a field so onDestroyView can drop any load-more posts still pending.
     */
    private final Handler handler = new Handler();

    // Used when the pager's pages are restored; initParam reads id back from the arguments.
    public FragmentSportHistory() {
    }

    /**
     * The id is also stored in the arguments, because initParam overwrites the field from there.
     */
    public FragmentSportHistory(int id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Bundle.getInt returns 0 when "id" is missing, so a page created without arguments shows
        // the first sport.
        id = getArguments().getInt("id");
    }

    @Override
    public void initViewLayout() {
        super.initViewLayout();

        showDatLoading();

        binding.rvSportHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows. The sport name is passed along with the rows.
        walkAdapter = new AdapterFragmentSportHistoryWalkInfo(null , viewModel.getActiveSportStringList().get(id));
        walkAdapter.setViewModel(viewModel);
        binding.rvSportHistory.setAdapter(walkAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        LogUtils.d("---------选中了这个页面---------" + id + "------------" + viewModel.getActiveSportStringList().get(id));

        binding.swipeLayout.setRefreshing(true);
        binding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.red_1));

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page, turning the sport name back into its id
                // through AppUtils.getSportId.
                viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(id)));
            }
        });
        viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(id)));
        binding.rvSportHistory.setOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs when scrolling stops at the bottom of the list. The next page is
                // requested each time historyDataHasNext is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1))
                {

                    LogUtils.d("--------------------recyclerview滑动到底部,更新数据-------------" + String.valueOf(viewModel.historyDataHasNext.get()));

                    if (viewModel.historyDataHasNext.get())
                    {
                        // The loader, the next-page request and the footer update run 300 ms after
                        // scrolling stops, unless the view is destroyed first.
                        handler.postDelayed(() -> {

                            showDatLoading();
                            viewModel.getSportHistoryListMoreData();
                            // The footer is shown before the new page arrives. The list observer
                            // later sets it from historyDataHasNext again.
                            walkAdapter.hasMore(true);
                            walkAdapter.notifyDataSetChanged();
                        }, 300);
                    }
                    else
                    {
                        // At the bottom with no further pages, the footer shows that the list is
                        // complete.
                        walkAdapter.hasMore(false);
                    }
                }
                else
                {
                    // Any other scroll state turns the footer back on while more pages exist.
                    if(viewModel.historyDataHasNext.get())
                    {
                        walkAdapter.hasMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        viewModel.btnWalkItemClickEvent.observe(getViewLifecycleOwner(), sportHistoryItemBean -> {

            if (sportHistoryItemBean != null) {
                Intent intent = new Intent(getActivity(), CommonFmActivity.class);
                intent.putExtra("fragment_path", FragmentSportDetailsWalk.class.getName());
                Gson gson=new Gson();
                // The record travels as JSON under the same key that FragmentSportDetailsWalk
                // reads from its arguments.
                intent.putExtra("fragment_transaction_args", gson.toJson(sportHistoryItemBean));
                startActivity(intent);
            }
        });

        viewModel.currentSportHistoryList.observe(getViewLifecycleOwner(), sportHistoryItemBeans -> {
            // Loading ends before the size check, so an empty page also stops the spinner.
            dismissDataLoading(binding.rvSportHistory, binding.swipeLayout);
            // An empty page leaves the adapter's rows unchanged and shows the none-data image.
            // A page with rows hides it again.
            if (sportHistoryItemBeans.size() > 0) {
                binding.imgNoneData.setVisibility(View.GONE);
                walkAdapter.setData(sportHistoryItemBeans);
                // The footer follows historyDataHasNext. For example, false after the last page
                // shows the end-of-list state.
                walkAdapter.hasMore(viewModel.historyDataHasNext.get());
            } else {
                binding.imgNoneData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending 300 ms loads, which would otherwise touch walkAdapter and binding
        // after they are cleared below.
        handler.removeCallbacksAndMessages(null);
        walkAdapter = null;
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pull-to-refresh is disabled while paused and turned back on in onResume.
        binding.swipeLayout.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.swipeLayout.setEnabled(true);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_history_walk;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
