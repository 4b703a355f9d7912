/*
 * Shows the user's own watch dials in a three-column grid, filled from the view model's first page
 * of ten entries and reloaded by pull-to-refresh. Tapping a tile toggles its selection in edit
 * mode; otherwise it sends that dial to the shared DialCenterFragment instance, but only if a
 * Bluetooth device is connected. The edit button switches edit mode. Leaving edit mode with any
 * tile selected asks for confirmation; confirming drops the selected entries, saves the rest as
 * JSON through BleConnectionChecker and reloads. watchList is the state that loading, tapping and
 * deleting all share, and initData must create the adapter before loadData runs.
 */
package com.telvotor.app.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDialMeCenterBinding;
import com.telvotor.app.home.adapter.DialMyItemAdapter;
import com.telvotor.app.home.bean.WatchDialBeanMe;
import com.telvotor.app.home.popup.SettingConfirmPopup;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;
import com.telvotor.baselibrary.bean.DialCenterBean;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.telvotor.baselibrary.widget.GridSpacingItemDecoration;

import java.util.List;

import com.lxj.xpopup.XPopup;

import ble.BleConnectionChecker;

/**
 * 我的 表盘列表
 */
public class DialMeCenterFragment extends BaseFragment<FragmentDialMeCenterBinding, DialCenterViewModel> implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * When true, taps toggle selection instead of sending a dial; the edit button flips it and a
     * cancelled deletion resets it.
     */
    public boolean isEditMode = false;
    private DialMyItemAdapter dialMeItemAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * Replaced by each load result and cleared in place when a result is empty; it is null until
     * the first result arrives.
     */
    private List<WatchDialBeanMe.ListDTO> watchList;

    public DialMeCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Each call observes the LiveData returned for page 1, size 10, with this fragment as
     * lifecycle owner. A null response or null data clears the current list, so the adapter gets
     * an empty list, or null if nothing was ever loaded.
     */
    private void loadData() {
        ((DialCenterViewModel) viewModel).getMyWatchDialCenter(1, 10).observe(this, new Observer<WatchDialBeanMe>() {
            @Override
            public void onChanged(WatchDialBeanMe watchDialBeanMe) {
                if (watchDialBeanMe != null && watchDialBeanMe.getData() != null) {
                    watchList = watchDialBeanMe.getData().getList();

                } else {
                    if (watchList != null)
                        watchList.clear();
                }
                dialMeItemAdapter.setList(watchList);
                binding.swipeLayout.setRefreshing(false);

                // An empty list shows the placeholder and hides the edit button, so edit mode
                // cannot be entered with nothing to select.
                if (watchList!=null&&watchList.size()>0){
                    binding.noneDataLin.setVisibility(View.GONE);
                    binding.editButton.setVisibility(View.VISIBLE);
                }else{
                    binding.noneDataLin.setVisibility(View.VISIBLE);
                    binding.editButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The two strings go into the arguments Bundle, and onCreate reads them back into mParam1 and
     * mParam2.
     */
    public static DialMeCenterFragment newInstance(String param1, String param2) {
        DialMeCenterFragment fragment = new DialMeCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_dial_me_center;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    /**
     * Returns null for null or empty JSON. Otherwise it parses a JSON array into
     * DialCenterBean.ListDTO items and passes them to deleteLocalWatchIfServerDelete before
     * returning them.
     */
    private List<DialCenterBean.ListDTO> stringToUIFileList(String json) {
        if (TextUtils.isEmpty(json)) return null;
        List<DialCenterBean.ListDTO> list = new Gson().fromJson(json, new TypeToken<List<DialCenterBean.ListDTO>>() {
        }.getType());

        ((DialCenterViewModel) viewModel).deleteLocalWatchIfServerDelete(list);

        return list;

    }

    /**
     * Scans in order and returns true at the first selected entry; watchList must be non-null
     * here.
     */
    public boolean haveSelected() {
        for (int i = 0, size = watchList.size(); i < size; i++) {
            if (watchList.get(i).isSelect()) {

                return true;
            }
        }
        return false;

    }

    @Override
    public void initData() {
        super.initData();

        binding.editButton.setOnClickListener(this);
        binding.dialRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.dialRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        dialMeItemAdapter = new DialMyItemAdapter();
        binding.dialRv.setAdapter(dialMeItemAdapter);
        dialMeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (isEditMode) {
                    // Guards the index against the current list size, then re-sets the list and
                    // edit mode so the adapter redraws the toggled tile.
                    if (watchList != null && i <= watchList.size() - 1) {
                        watchList.get(i).setSelect(!watchList.get(i).isSelect());
                        dialMeItemAdapter.setList(watchList);
                        dialMeItemAdapter.setEditMode(isEditMode);
                    }
                } else {
                    // Outside edit mode a dial is sent only while a device is connected; otherwise
                    // a toast is shown and nothing is sent.
                    if (!BleConnectionChecker.getInstance(getActivity()).isConnected()) {
                        ToastMsg.show(getActivity(), "未连接设备");
                        return;
                    }
                    DialCenterFragment.getInstance().setDialWatch(watchList.get(i));
                }
            }
        });

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces the spinner off after 400 ms even if no load result has arrived yet; the
                // load observer also turns it off.
                binding.dialRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                }, 400);

                loadData();
            }
        });

        loadData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_button) {
            isEditMode = !isEditMode;
            if (isEditMode) {
                binding.editButton.setText(getString(R.string.goal_done));
                dialMeItemAdapter.setEditMode(isEditMode);
            } else {
                binding.editButton.setText(getString(R.string.edit));
                // With a selection, the tiles stay in edit mode until the popup is answered;
                // without one, edit mode ends at once.
                if (haveSelected()) {
                    SettingConfirmPopup popupDefaultCallback = new SettingConfirmPopup(getActivity(), new SettingConfirmPopup.OnItemClick() {
                        @Override
                        public void onOk() {
                            // After a removal, decrementing both i and size rechecks the item that
                            // shifted into slot i and keeps the bound matched to the list. For
                            // [A*, B*, C]: A is removed at i=0, i returns to 0, B is removed,
                            // leaving [C] with size 1, and C stays.
                            for (int i = 0, size = watchList.size(); i < size; i++) {
                                if (watchList.get(i).isSelect()) {
                                    watchList.remove(i);
                                    size--;
                                    i--;
                                }
                            }
                            // Stores the remaining entries as JSON, then reloads so the grid and
                            // the empty state reflect the saved list.
                            BleConnectionChecker.getInstance(getContext()).saveMyDialList(new Gson().toJson(watchList));
                            loadData();
                        }

                        @Override
                        public void onCancel() {
                            // Keeps the selection flags but ends edit mode.
                            isEditMode = false;
                            dialMeItemAdapter.setEditMode(isEditMode);
                        }
                    });
                    // The popup closes on Back but not on an outside touch, and it is destroyed
                    // once dismissed.
                    new XPopup.Builder(getActivity()).dismissOnBackPressed(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(popupDefaultCallback).show();

                } else
                    dialMeItemAdapter.setEditMode(isEditMode);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
}
