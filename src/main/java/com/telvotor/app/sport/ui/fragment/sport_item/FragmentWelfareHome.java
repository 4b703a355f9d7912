/*
 * Shows a paged list of welfare entries in a RecyclerView with pull-to-refresh, and opens an
 * entry's target URL in WebViewActivity when it is tapped. initData builds the views, shows the
 * spinner and calls loadData. loadData observes the view model's result for curPage and pageSize
 * and pushes the list into the adapter. The loaded list is also kept in dtoList, which the click
 * handler reads by position, so taps always resolve against the most recently loaded page.
 */
package com.telvotor.app.sport.ui.fragment.sport_item;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMyWelfareBinding;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.app.me.adapter.MeWelfareAdapter;
import com.telvotor.app.me.viewmodel.MyWelfareViewModel;
import com.telvotor.baselibrary.bean.MyWelfareBean;
import com.telvotor.baselibrary.mvvm.BaseFragment;

import java.util.List;

public class FragmentWelfareHome extends BaseFragment<ActivityMyWelfareBinding, MyWelfareViewModel> {

    /**
     * Last list received from the view model, indexed by adapter position in the click handler. A
     * non-null bean replaces it even when its list is null or empty. A null bean leaves it
     * unchanged.
     */
    private List<MyWelfareBean.DataDTO.ListDTO> dtoList;
    private MeWelfareAdapter welfareAdapter;
    /**
     * Neither paging field is changed in this class, so every load and refresh asks for page 1
     * with 20 items and replaces the list rather than appending to it.
     */
    public int curPage = 1;
    public int pageSize = 20;

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        welfareAdapter = new MeWelfareAdapter();
        welfareAdapter.setAnimationEnable(true);
        binding.rvList.setAdapter(welfareAdapter);
        binding.meSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.red_1));
        binding.meSwipeLayout.setOnRefreshListener(() -> {
            // The spinner is cleared after 400 ms even if no result has arrived yet. onChanged
            // clears it again when data comes back.
            binding.meSwipeLayout.postDelayed(() -> binding.meSwipeLayout.setRefreshing(false), 400);
            loadData();
        });
        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a null list or a stale position. For example, a tap at position 5
            // while dtoList holds 3 items is ignored.
            if (dtoList != null && dtoList.size() > position) {
                String targetUrl = dtoList.get(position).getTargetUrl();
                String title = dtoList.get(position).getTitle();
                // Entries without a URL do nothing when tapped; title may still be null and is
                // passed through as is.
                if (!TextUtils.isEmpty(targetUrl)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", targetUrl);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        });
    }

    private void loadData() {
        // Each call registers a new observer, with this fragment as lifecycle owner, on the
        // LiveData returned for the requested page.
        viewModel.welfareListPage(curPage, pageSize).observe(this, new Observer<MyWelfareBean>() {
            @Override
            public void onChanged(MyWelfareBean myWelfareBean) {
                if (myWelfareBean != null) {
                    dtoList = myWelfareBean.getData().getList();
                    if (dtoList != null && dtoList.size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        welfareAdapter.setList(dtoList);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // Reached in every branch, so the spinner stops whether or not data arrived.
                binding.meSwipeLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        initView();
        // The first load is not started by a swipe, so the spinner is switched on by hand to match
        // the refresh state.
        binding.meSwipeLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void initViewLayout() {
        super.initViewLayout();
        // The shared layout's title view is hidden for this fragment.
        binding.title.setVisibility(View.GONE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_welfare;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }
}
