/*
 * Shows the history list for entry 2 of the view model's active sport list, with pull-to-refresh,
 * loading of more pages once the list is scrolled to its end, and a tap that opens a details
 * screen. Index 2 is used for the first request, the refresh and the adapter's sport string, so
 * changing one means changing all three. Requests go to the view model, and the
 * currentSportHistoryList observer feeds whatever list comes back into the adapter and clears the
 * loading indicators. walkAdapter, built in initViewLayout, is read by the scroll listener and
 * both observers. historyDataHasNext decides whether the adapter is told more rows may follow.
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

public class FragmentSportHistoryThree extends BaseFragment<FragmentSportHistoryWalkBinding, ViewModelSportHistory> {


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
        // Both the loading view and the swipe spinner are on before the first request. They go off
        // only through dismissDataLoading in the list observer.
        showDatLoading();
        binding.swipeLayout.setRefreshing(true);
        // 设置下拉圆圈上的颜色
        binding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.red_1));
        // A pull repeats the first-page request for the same index-2 sport used just below.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(2)));
            }
        });
        //网络请求，加载页面显示
        viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(2)));

        // Keeps the adapter's more-rows flag matched to historyDataHasNext, and asks for the next
        // page once the list rests at its end.
        binding.rvSportHistory.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This fires when scrolling stops at the bottom of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    LogUtils.d("--------------------recyclerview滑动到底部,更新数据-------------" + viewModel.historyDataHasNext.get());
                    // When a next page exists, the request runs 300 ms later on a new Handler. In
                    // that same step the adapter is marked as having more rows and redrawn, before
                    // the page itself arrives through the observer.
                    if (viewModel.historyDataHasNext.get()) {
                        // 获取更多数据
                        new Handler().postDelayed(() -> {
                            showDatLoading();
                            viewModel.getSportHistoryListMoreData();
                            walkAdapter.hasMore(true);
                            walkAdapter.notifyDataSetChanged();
                        }, 300);
                    } else {
                        // No next page, so the adapter stops offering more rows.
                        walkAdapter.hasMore(false);
                    }
                } else {
                    // While scrolling or away from the end, the flag may be raised here but is
                    // never lowered.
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
        // The adapter begins with no rows and gets them only from the currentSportHistoryList
        // observer. Its sport string is entry 2, matching the requests.
        walkAdapter = new AdapterFragmentSportHistoryWalkInfo(null, viewModel.getActiveSportStringList().get(2));
        walkAdapter.setViewModel(viewModel);
        binding.rvSportHistory.setAdapter(walkAdapter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.btnWalkItemClickEvent.observe(this, new Observer<SportHistoryItemBean>() {
            @Override
            public void onChanged(SportHistoryItemBean sportHistoryItemBean) {
                // A null event opens nothing.
                if (sportHistoryItemBean != null) {
                    // The two extras tell CommonFmActivity which fragment class to host and carry
                    // the tapped item serialized to JSON by Gson.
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
                // An empty result shows the no-data image but leaves earlier rows in place.
                // A non-empty result hides the image again.
                if (sportHistoryItemBeans.size() > 0) {
                    binding.imgNoneData.setVisibility(View.GONE);
                    walkAdapter.setData(sportHistoryItemBeans);
                    // The flag is read again on every non-empty result, so it reflects the state
                    // after that page.
                    walkAdapter.hasMore(viewModel.historyDataHasNext.get());
                } else {
                    binding.imgNoneData.setVisibility(View.VISIBLE);
                }
                // Called on both branches, so the spinner and loading view are cleared whatever
                // the result size.
                dismissDataLoading(binding.rvSportHistory, binding.swipeLayout);
            }
        });
    }

}
