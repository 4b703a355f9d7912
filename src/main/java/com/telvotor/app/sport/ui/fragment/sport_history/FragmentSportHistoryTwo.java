/*
 * Shows the history list for entry 1 of the view model's active sport list, with pull-to-refresh,
 * loading of the next page at the list's end, and a tap that opens a details screen. The initial
 * request, the refresh and the adapter's sport string all use index 1 and must change together.
 * The fragment only asks the view model for pages. The currentSportHistoryList observer takes each
 * list that arrives, fills the adapter and hides the loading indicators. walkAdapter is created in
 * initViewLayout and read by the scroll listener and both observers. historyDataHasNext sets
 * whether the adapter shows that more rows may follow.
 */
package com.telvotor.app.sport.ui.fragment.sport_history;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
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

import java.util.List;

public class FragmentSportHistoryTwo extends BaseFragment<FragmentSportHistoryWalkBinding, ViewModelSportHistory> {


    public AdapterFragmentSportHistoryWalkInfo walkAdapter;

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_history_walk;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view and the swipe spinner start together here. The list observer's
        // dismissDataLoading stops them when a result comes back.
        showDatLoading();
        binding.swipeLayout.setRefreshing(true);
        // 设置下拉圆圈上的颜色
        binding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.red_1));
        // A pull repeats the first-page request for the index-1 sport used by the initial request
        // below.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(1)));
            }
        });
        //网络请求，加载页面显示
        viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(1)));

        // Matches the adapter's more-rows flag to historyDataHasNext, and triggers the next-page
        // request when the list stops at its end.
        binding.rvSportHistory.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This triggers when scrolling stops at the bottom of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // 获取更多数据
                    LogUtils.d("--------------------recyclerview滑动到底部,更新数据-------------" + viewModel.historyDataHasNext.get());
                    // 是判断是否有下一页数据
                    if (viewModel.historyDataHasNext.get()) {
                        // The next-page request is delayed 300 ms on a new Handler. In that same
                        // step the adapter is marked as having more rows and redrawn, ahead of the
                        // page arriving through the observer.
                        new Handler().postDelayed(() -> {
                            showDatLoading();
                            viewModel.getSportHistoryListMoreData();
                            walkAdapter.hasMore(true);
                            walkAdapter.notifyDataSetChanged();
                        }, 300);
                    } else {
                        // The last page has been reached, so the adapter stops offering more rows.
                        walkAdapter.hasMore(false);
                    }
                } else {
                    // During a scroll or away from the end, the flag can only be set here, never
                    // cleared.
                    if (viewModel.historyDataHasNext.get()) {
                        walkAdapter.hasMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void initViewLayout() {
        super.initViewLayout();
        binding.rvSportHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created empty and is filled only by the currentSportHistoryList observer.
        // Its sport string is entry 1, the same index the requests use.
        walkAdapter = new AdapterFragmentSportHistoryWalkInfo(null, viewModel.getActiveSportStringList().get(1));
        walkAdapter.setViewModel(viewModel);
        binding.rvSportHistory.setAdapter(walkAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.btnWalkItemClickEvent.observe(this, new Observer<SportHistoryItemBean>() {
            @Override
            public void onChanged(SportHistoryItemBean sportHistoryItemBean) {
                // Null events are skipped and open no screen.
                if (sportHistoryItemBean != null) {
                    // The extras name the fragment for CommonFmActivity to host and pass the
                    // tapped item as a JSON string made by Gson.
                    Intent startActivity = new Intent(getActivity(), CommonFmActivity.class);
                    startActivity.putExtra("fragment_path", FragmentSportDetailsWalk.class.getName());
                    startActivity.putExtra("fragment_transaction_args", new Gson().toJson(sportHistoryItemBean));
                    startActivity(startActivity);
                }
            }
        });

        viewModel.currentSportHistoryList.observe(this, new Observer<List<SportHistoryItemBean>>() {
            @Override
            public void onChanged(List<SportHistoryItemBean> sportHistoryItemBeans) {
                // On an empty list the no-data image appears and old rows remain. Rows hide the
                // image again.
                if (sportHistoryItemBeans.size() > 0) {
                    binding.imgNoneData.setVisibility(View.GONE);
                    walkAdapter.setData(sportHistoryItemBeans);
                    // The flag is taken fresh from the view model on each non-empty result, so it
                    // matches the state after that page.
                    walkAdapter.hasMore(viewModel.historyDataHasNext.get());
                } else {
                    binding.imgNoneData.setVisibility(View.VISIBLE);
                }
                // Reached on both branches, so the loading indicators are cleared even when
                // nothing came back.
                dismissDataLoading(binding.rvSportHistory, binding.swipeLayout);
            }
        });
    }

}
