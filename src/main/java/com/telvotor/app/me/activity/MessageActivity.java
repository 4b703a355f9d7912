/*
 * Lists push messages with paging, pull-to-refresh and an accept action per row. loadData fetches
 * page curPage of size pageSize, replaces the rows on page 1 or appends them otherwise, then
 * advances curPage or ends load-more based on hasNext. refresh resets curPage to 1, and the
 * load-more listener calls loadData again with the advanced page. Tapping tv_add on a row whose
 * status is 1 sends a status update and then refreshes the whole list.
 */
package com.telvotor.app.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMessageBinding;
import com.telvotor.app.me.adapter.PushMsgAdapter;
import com.telvotor.app.me.viewmodel.MessageViewModel;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.PushMsgBean;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.widget.LoadMoreView;

import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {
    private PushMsgAdapter msgAdapter;

    /**
     * curPage is the next page to request: it starts at 1, grows by one after each page that
     * reports more rows, and returns to 1 on refresh.
     */
    public int curPage = 1;
    public int pageSize = 10;

    private View getFooterView() {
        View footView = getLayoutInflater().inflate(R.layout.foot_view, binding.rvMsg, false);
        return footView;
    }

    private void initLoadMore() {
        msgAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据
                loadMore();  //加载数据
            }
        });
        msgAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire while the first page does not fill the screen.
        msgAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    private void initView() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty; loadData fills it.
        msgAdapter = new PushMsgAdapter(null);
        msgAdapter.addFooterView(getFooterView());
        msgAdapter.setAnimationEnable(true);
        msgAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        binding.rvMsg.setAdapter(msgAdapter);

        //下拉刷新
        binding.swipeLayout.setRefreshing(true);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after 400 ms even if the response is slower; loadData
                // stops it again when data arrives.
                binding.rvMsg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);  //结束加载刷新状态
                    }
                }, 400);

                refresh();
            }
        });
        msgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (msgAdapter != null && msgAdapter.getData() != null) {
                    List<PushMsgBean.DataDTO.ListDTO> listDTOS = msgAdapter.getData();
                    // The bounds check keeps a click on a stale position from indexing past the
                    // data.
                    if (listDTOS != null && listDTOS.size() > i) {
                        if (view.getId() == R.id.tv_add) {
                            int id = listDTOS.get(i).getId();
                            int status = listDTOS.get(i).getStatus();
                            // Only rows in status 1 react; rows in any other status ignore the
                            // click.
                            if (status == 1) {
                                showLoading("加载中...");
                                setStatus(id);
                            }
                        }
                    }
                }

            }
        });
    }

    private void loadData() {
        viewModel.getMsg(curPage, pageSize).observe(this, new Observer<PushMsgBean>() {
            @Override
            public void onChanged(PushMsgBean pushMsgBean) {

                if (pushMsgBean != null) {
                    if (msgAdapter != null && pushMsgBean.getData() != null) {
                        List<PushMsgBean.DataDTO.ListDTO> list = pushMsgBean.getData().getList();
                        // Example: on the first load curPage is 1 and the list replaces the rows;
                        // a hasNext of 1 then makes curPage 2, so the next scroll-triggered load
                        // appends page 2.
                        if (curPage == 1) {
                            msgAdapter.setList(list);
                            msgAdapter.notifyDataSetChanged();

                            if (list != null && list.size() > 0) {
                                binding.tvNoData.setVisibility(View.GONE);
                            } else {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            msgAdapter.addData(list);
                        }
                        // hasNext 0 turns load-more off and shows the end footer; otherwise
                        // curPage advances and load-more stays on.
                        if (pushMsgBean.getData().getHasNext() == 0) {
                            msgAdapter.getLoadMoreModule().setEnableLoadMore(false);
                            msgAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            curPage++;
                            msgAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        // Called in both branches to clear the footer's loading state.
                        msgAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // With a null response, the empty view is shown only when the adapter holds no
                    // rows. Existing rows stay visible.
                    if (msgAdapter.getData() == null || msgAdapter.getData().isEmpty()) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
                binding.swipeLayout.setRefreshing(false);  //结束加载刷新状态
            }
        });
    }

    private void loadMore() {
        loadData();
    } //加载数据

    private void refresh() {
        //重新加载
        if (msgAdapter != null) {
            // Disabling load-more first stops a scroll during refresh from requesting an old page;
            // loadData enables it again when hasNext is non-zero.
            msgAdapter.getLoadMoreModule().setEnableLoadMore(false);
            curPage = 1;
            loadData();
        }
    }


    private void setStatus(int id) {

        // Sends status 2 for the message id; a non-null response reloads the list from page 1 so
        // the row shows its new status, and the loading dialog closes either way.
        viewModel.getUpdateStatus(id, 2)
                .observe(this, new Observer<BaseBean>() {
                    @Override
                    public void onChanged(BaseBean status) {
                        if (status != null) {
                            refresh();
                        }
                        dismissLoading();
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.news));

        initView();
        loadData();
        initLoadMore();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }
}
