/*
 * Shows the sport history list for the sport at fixed index 3 of the view model's active sport
 * list. It loads the first page in initData and on pull-to-refresh. When scrolling stops at the
 * bottom and historyDataHasNext is true, it asks for the next page after 300 ms. Results arrive
 * through currentSportHistoryList, which fills the adapter, toggles the none-data image and ends
 * loading. Item taps open FragmentSportDetailsWalk with the record serialized to JSON.
 */
package com.telvotor.app.sport.ui.fragment.sport_history;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportHistoryWalkBinding;
import com.telvotor.app.sport.ui.adapter.AdapterFragmentSportHistoryWalkInfo;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;

public class FragmentSportHistoryFour extends BaseFragment<FragmentSportHistoryWalkBinding, ViewModelSportHistory> {

    public AdapterFragmentSportHistoryWalkInfo walkAdapter;

    @Override
    public void initViewLayout() {
        super.initViewLayout();
        binding.rvSportHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // Index 3 needs at least four active sports, or List.get throws IndexOutOfBoundsException.
        walkAdapter = new AdapterFragmentSportHistoryWalkInfo(null, viewModel.getActiveSportStringList().get(3));
        walkAdapter.setViewModel(viewModel);
        binding.rvSportHistory.setAdapter(walkAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The loader starts in initData here, after the layout and adapter are already in place.
        showDatLoading();

        binding.swipeLayout.setRefreshing(true);
        binding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.red_1));

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(3)));
            }
        });
        // The first page is requested right away, using the id mapped from the fourth sport name.
        viewModel.getSportHistoryListData(AppUtils.getSportId(viewModel.getActiveSportStringList().get(3)));

        binding.rvSportHistory.setOnScrollListener(new RecyclerView.OnScrollListener()
                                                   {
                                                       @Override
                                                       public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                                                       {
                                                           super.onScrollStateChanged(recyclerView, newState);
                                                           // This runs when scrolling stops at the bottom of the
                                                           // list. The next page is requested whenever
                                                           // historyDataHasNext is true.
                                                           if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1))
                                                           {

                                                               LogUtils.d("--------------------recyclerview滑动到底部,更新数据-------------" + String.valueOf(viewModel.historyDataHasNext.get()));

                                                               if (viewModel.historyDataHasNext.get())
                                                               {
                                                                   // Each stop at the bottom creates its own Handler
                                                                   // and posts the loader, the next-page request and
                                                                   // the footer update 300 ms later.
                                                                   new Handler().postDelayed(() -> {
                                                                       showDatLoading();
                                                                       viewModel.getSportHistoryListMoreData();
                                                                       walkAdapter.hasMore(true);
                                                                       walkAdapter.notifyDataSetChanged();
                                                                   }, 300);
                                                               }
                                                               else
                                                               {
                                                                   // With no further pages, the footer switches to its
                                                                   // no-more state.
                                                                   walkAdapter.hasMore(false);
                                                               }
                                                           }
                                                           else
                                                           {
                                                               // Any other scroll state re-enables the footer as
                                                               // long as more pages exist.
                                                               if(viewModel.historyDataHasNext.get())
                                                               {
                                                                   walkAdapter.hasMore(true);
                                                               }
                                                           }
                                                       }
                                                   }
        );
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers are tied to the fragment's own lifecycle, not to the view's lifecycle
        // owner.
        viewModel.btnWalkItemClickEvent.observe(this, sportHistoryItemBean -> {
            if (sportHistoryItemBean != null) {
                Intent intent = new Intent(getActivity(), CommonFmActivity.class);
                intent.putExtra("fragment_path", FragmentSportDetailsWalk.class.getName());
                Gson gson = new Gson();
                // The JSON goes under the key that FragmentSportDetailsWalk reads back into
                // pageTitle.
                intent.putExtra("fragment_transaction_args", gson.toJson(sportHistoryItemBean));
                startActivity(intent);
            }
        });
        viewModel.currentSportHistoryList.observe(this, sportHistoryItemBeans -> {
            // An empty page keeps the previous rows and shows the none-data image. A page with
            // data hides it again.
            if (sportHistoryItemBeans.size() > 0) {
                binding.imgNoneData.setVisibility(View.GONE);
                walkAdapter.setData(sportHistoryItemBeans);
                walkAdapter.hasMore(viewModel.historyDataHasNext.get());
            } else {
                binding.imgNoneData.setVisibility(View.VISIBLE);
            }
            // Loading ends only after the rows and footer are updated, and this happens for empty
            // pages too.
            dismissDataLoading(binding.rvSportHistory, binding.swipeLayout);
        });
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
