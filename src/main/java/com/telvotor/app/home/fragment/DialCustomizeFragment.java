/*
 * Lists custom dial templates from the view model in a three-column grid once storage permissions
 * are granted. A tap opens DialEditActivity with that template's folder, path status and type as
 * extras. It uses the same layout and view model type as DialCenterFragment, but it does not send
 * anything to the band. Pull-to-refresh only hides the spinner and does not reload templates.
 */
package com.telvotor.app.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDialCenterBinding;
import com.telvotor.app.home.activity.DialEditActivity;
import com.telvotor.app.home.adapter.DialCustomItemAdapter;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.yc.pedometer.dial.DialZipPreInfo;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * 表盘，自定义表盘
 */
public class DialCustomizeFragment extends BaseFragment<FragmentDialCenterBinding,
        DialCenterViewModel> implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private DialCustomItemAdapter dialItemAdapter;
    /**
     * Cached template list for mapping tap positions; stays null until a non-empty result arrives.
     */
    private List<DialZipPreInfo> dalZipPreInfoList;

    private void initWatchData() {
        viewModel.getWatchTemplateData().observe(this,
                new Observer<List<DialZipPreInfo>>() {
                    @Override
                    public void onChanged(List<DialZipPreInfo> watchDialBean) {
                        // An empty result leaves the cached list and the grid unchanged; the first
                        // item's file is logged as a check.
                        if (watchDialBean.size() > 0) {
                            LogUtils.d(watchDialBean.get(0).getFile());
                            dalZipPreInfoList = watchDialBean;
                            dialItemAdapter.setList(watchDialBean);
                        }
                    }
                });
    }

    private String mParam1;
    private String mParam2;

    public DialCustomizeFragment() {
        // Required empty public constructor
    }

    /**
     * Unlike DialCenterFragment, each call builds a new instance.
     */
    public static DialCustomizeFragment newInstance(String param1, String param2) {
        DialCustomizeFragment fragment = new DialCustomizeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_dial_center;
    }

    public void getWatchTemplate() {
        //需要申请的存储权限
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both read and write storage must be granted; a partial grant loads nothing.
        XXPermissions.with(this).permission(perms).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> acceptedPermissions, boolean allAccepted) {
                if (allAccepted) {
                    initWatchData();
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean hasPermanentlyDenied) {
                // Only a permanent denial opens the system permission settings; a plain denial
                // does nothing until getWatchTemplate runs again.
                if (hasPermanentlyDenied) {
                    XXPermissions.startPermissionActivity(getActivity(), deniedPermissions);
                }

            }
        });
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        binding.dialRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dialItemAdapter = new DialCustomItemAdapter();
        binding.dialRv.setAdapter(dialItemAdapter);
        dialItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Same guard as the center grid: taps before loading or past the list end are
                // ignored.
                if (dalZipPreInfoList != null) {
                    if (position <= dalZipPreInfoList.size() - 1) {
                        // DialEditActivity reads these three keys; their names must match there.
                        Intent intent = new Intent(getActivity(), DialEditActivity.class);
                        intent.putExtra("dial_path_sd_key",
                                dalZipPreInfoList.get(position).getFolderDial());
                        intent.putExtra("dial_path_where_key",
                                dalZipPreInfoList.get(position).getPathStatus());
                        intent.putExtra("dial_type_key",
                                dalZipPreInfoList.get(position).getType());
                        startActivity(intent);
                    }
                }

            }
        });
        // The spinner is only hidden after 400 ms; the template list is not fetched again.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.dialRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }, 400);
            }
        });
        // Runs after the adapter is set, so the observer's setList always has an adapter to fill.
        getWatchTemplate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
