/*
 * Shows the user's friend list with pull-to-refresh and lets the user remove friends or open an
 * add menu. initData builds the list and its listeners, then calls loadData, which requests the
 * first page and replaces the adapter contents. Removing a friend goes through a confirmation
 * popup, the unfriend request and, when a response arrives, a fresh loadData. The add button opens
 * an attached menu whose selected position leads either to the card screen or to a
 * camera-permission request that opens the QR scanner.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityFriendsBinding;
import com.telvotor.app.me.adapter.FriendsItemAdapter;
import com.telvotor.app.me.popup.UnfriendsPopup;
import com.telvotor.app.me.viewmodel.FriendsViewModel;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class FriendsActivity extends BaseActivity<ActivityFriendsBinding, FriendsViewModel> {
    private FriendsItemAdapter itemAdapter;
    /**
     * loadData always requests page 1 with up to 50 entries; nothing here advances curPage, so the
     * list holds at most one page.
     */
    public int curPage = 1;
    public int pageSize = 50;

    /**
     * index is the menu position from onClick: 0 opens the card screen, 1 starts the scanner flow,
     * and any other value does nothing.
     */
    private void initNext(int index) {
        if (index == 0) {  //我的名片
            startActivity(new Intent(this, MyCardActivity.class));
        } else if (index == 1) {  //扫一扫
            initQrCode();
        }
    }

    private void initView() {
        binding.friendsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        itemAdapter = new FriendsItemAdapter();
        binding.friendsRv.setAdapter(itemAdapter);

        // The spinner shows from the start until the first loadData response turns it off.
        binding.swipeLayout.setRefreshing(true);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after 400 ms even when the response is slower; loadData
                // stops it again when data arrives.
                binding.friendsRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);  //结束加载刷新状态
                    }
                }, 400);

                loadData();  //刷新数据
            }
        });

        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {  //删除好友
                    if (itemAdapter != null) {
                        List<MyFriendsBean.DataDTO.ListDTO> data = itemAdapter.getData();
                        if (data != null && data.size() >= position) {
                            // The friend's id, not the row position, is passed on, so the request
                            // names the friend that was tapped even if the list changes before
                            // confirmation.
                            int id = data.get(position).getFriendId();
                            unFriends(id);
                        }
                    }
                }
            }
        });
    }


    private void loadData() {
        viewModel.getFriends(curPage, pageSize).observe(this, new Observer<MyFriendsBean>() {
            @Override
            public void onChanged(MyFriendsBean myFriendsBean) {
                if (myFriendsBean != null && myFriendsBean.getData() != null) {
                    List<MyFriendsBean.DataDTO.ListDTO> list = myFriendsBean.getData().getList();
                    // A non-empty list replaces the rows and hides the empty text; otherwise the
                    // rows are replaced by the returned list and the empty text is shown.
                    if (itemAdapter != null && list.size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        itemAdapter.setList(list);
                    } else {
                        itemAdapter.setList(list);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null response or missing data shows the empty text but leaves the existing
                    // rows untouched.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                binding.swipeLayout.setRefreshing(false);  //结束加载刷新状态
            }
        });
    } //加载数据


    private void setUnfriend(int id) {
        viewModel.getUnfriend("" + id).observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean data) {
                // Only a non-null response reloads the list, so when no response bean arrives the
                // removed friend stays visible.
                if (data != null) {
                    loadData();
                }
            }
        });
    }


    private void unFriends(int id) {
        // Nothing is sent until the user confirms; cancel just closes the popup.
        UnfriendsPopup unfriendsPopup = new UnfriendsPopup(FriendsActivity.this, new UnfriendsPopup.OnItemClick() {
            @Override
            public void onOk() {
                setUnfriend(id);
            }

            @Override
            public void onCancel() {
            }
        }); //删除好友弹出框

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(Boolean.TRUE)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .isRequestFocus(Boolean.FALSE).asCustom(unfriendsPopup).show();
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        loadData();
    }

    public void initQrCode() {
        String CAM = "android.permission.CAMERA";
        XXPermissions.with(this)
                .permission(CAM)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> perms, boolean doNotAsk) {
                        // When the user has blocked further prompts, the permission settings
                        // screen is opened; an ordinary denial does nothing.
                        if (doNotAsk) {
                            XXPermissions.startPermissionActivity(FriendsActivity.this, perms);
                        }
                    }

                    @Override
                    public void onGranted(List<String> perms, boolean all) {
                        // The scanner opens only when every requested permission, here just the
                        // camera, was granted.
                        if (all) {
                            Intent intent = new Intent(FriendsActivity.this, QRCodeActivity.class);
                            startActivity(intent);
                        }
                    }
                });//请求拍照权限
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friends;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_image_return) {
            finish();
        } else if (id == R.id.image_add) { //添加好友
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(Boolean.FALSE)
                    .isClickThrough(true)
                    .offsetX(30)
                    .offsetY(50)
                    .atView(view)
                    .asAttachList(new String[]{"我的名片", "扫一扫 "},
                            new int[]{R.mipmap.my_card_icon, R.mipmap.scan_it_icon},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    initNext(position);
                                }
                            }, 0, 0, 3).show();
        }
    }
}
