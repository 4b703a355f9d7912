/*
 * Lists the user's welfare entries in a pull-to-refresh RecyclerView and opens a tapped entry's
 * target URL in WebViewActivity. loadData asks the view model for page curPage of pageSize items
 * and fills the adapter. It also stores that list in dtoList so the click handler can find the
 * item by position. The same loadData runs on first open and on every swipe refresh, and it
 * toggles the empty-state text.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMyWelfareBinding;
import com.telvotor.app.me.adapter.MeWelfareAdapter;
import com.telvotor.app.me.viewmodel.MyWelfareViewModel;
import com.telvotor.baselibrary.bean.MyWelfareBean;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.util.List;

public class MyWelfareActivity extends BaseActivity<ActivityMyWelfareBinding, MyWelfareViewModel>  {
    /**
     * Request parameters: page 1 with 20 items per page.
     */
    public int curPage = 1;
    public int pageSize=20;
    /**
     * Last list received; the click handler indexes it, so it must match what the adapter shows.
     */
    private List<MyWelfareBean.DataDTO.ListDTO> dtoList;
    private MeWelfareAdapter welfareAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_my_welfare;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.my_welfare));
        initView();
        // The spinner shows before the first response; loadData's observer clears it.
        binding.meSwipeLayout.setRefreshing(true);
        loadData();
    }



    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(MyWelfareActivity.this, RecyclerView.VERTICAL, false));
        welfareAdapter = new MeWelfareAdapter();
        welfareAdapter.setAnimationEnable(true);
        binding.rvList.setAdapter(welfareAdapter);
        //下拉效果
        binding.meSwipeLayout.setColorSchemeColors(MyWelfareActivity.this.getResources().getColor(R.color.red_1));
        binding.meSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after 400 ms whatever happens; loadData also hides it when
                // a response arrives.
                binding.meSwipeLayout.postDelayed(new Runnable() { //没有刷新请求时，刷新样式一直显示
                    @Override
                    public void run() {
                        binding.meSwipeLayout.setRefreshing(false);
                    }
                }, 400);
                loadData();
            }
        });

        welfareAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // This guards a null list (before any load) and a position past the end, in which
                // case the tap does nothing.
                if (dtoList!=null&&dtoList.size()>position){
                    String uiUrl=dtoList.get(position).getTargetUrl();
                    String uiTitle=dtoList.get(position).getTitle();
                    // Entries with no target URL ignore taps; otherwise the URL and title go to
                    // WebViewActivity under the "url" and "title" extras.
                    if(!TextUtils.isEmpty(uiUrl)){
                        Intent intentWeb = new Intent(MyWelfareActivity.this, WebViewActivity.class);
                        intentWeb.putExtra("url", uiUrl);
                        intentWeb.putExtra("title", uiTitle);
                        startActivity(intentWeb);
                    }
                }
            }
        });
    }

    private void loadData() {

        // Each call requests the current page and observes the result for this activity's
        // lifecycle.
        viewModel.welfareListPage(curPage,pageSize).observe(this, new Observer<MyWelfareBean>() {
            @Override
            public void onChanged( MyWelfareBean bean) {

                if (bean != null) {

                    dtoList = bean.getData().getList();


                    // A null or empty list shows tvNoData and keeps the adapter's current items; a
                    // non-empty list replaces them.
                    if (dtoList!=null&&dtoList.size()>0){
                        binding.tvNoData.setVisibility(View.GONE);
                        welfareAdapter.setList( dtoList);
                    }else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }

                // The spinner is stopped after every response, including a null one.
                binding.meSwipeLayout.setRefreshing(false);

            }
        });
    }

}
