/*
 * Shows the page used when no device is bound and leads the user to the device list. A tap on the
 * select row, or a delayed request from DeviceFragment, runs selectDevice. selectDevice asks for
 * the Bluetooth permissions, then checks Bluetooth and GPS in that order before opening
 * DeviceListActivity. isResume records whether the page is between onResume and onPause, so
 * delayed requests are dropped while it is not in front.
 */
package com.telvotor.app.devices.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDeviceNoneBinding;
import com.telvotor.app.devices.activity.DeviceListActivity;
import com.telvotor.app.devices.popup.SettingTipPopup;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;
import com.telvotor.app.utils.LoginHelper;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LocationUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.PubMethod;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class DeviceNoneFragment extends BaseFragment<FragmentDeviceNoneBinding, DeviceViewModel>
    implements View.OnClickListener {

    /**
     * Set to true in onResume and false in onPause. Only startSearchDevices reads it.
     */
    public boolean isResume = false;

    @Override
    public int initContentView() {
        return R.layout.fragment_device_none;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setViewmodel((DeviceViewModel) viewModel);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_select_device_item) {
            //如果没有登录，弹出提示登录的弹窗
            if (!LoginHelper.checkLogin(getContext())) {
                return;
            }

            // Reached only after the login check passes.
            selectDevice();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    public void startSearchDevices() {
        LogUtils.d("startSearchDevices === " + isResume);
        // If the user leaves the page during DeviceFragment's 1500 ms delay, isResume is false and
        // the request is dropped.
        if (isResume) {
            selectDevice();
        }
    }

    public void selectDevice() {
        String[] perms = PubMethod.getBluetoothPerms();
        XXPermissions.with(this)
            .permission(perms)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Nothing happens unless every permission is granted. A partial grant ends the
                    // flow silently.
                    if (all) {
                        //蓝牙是否开启
                        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            // With Bluetooth off, this only turns the adapter on and stops. A
                            // later tap is needed to reach the GPS check and the list.
                            BluetoothAdapter.getDefaultAdapter().enable();
                            return;
                        }
                        //gps是否开启
                        if (!LocationUtils.getGpsStatus(getActivity())) {
                            // The GPS popup also ends this run, so the list opens only on a call
                            // where both Bluetooth and GPS are already on.
                            openGps();
                            return;
                        }
                        startActivity(new Intent(getContext(), DeviceListActivity.class));
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        //跳转到权限设置页
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    }
                }
            });
    }

    /**
     * 开启GPS
     */
    private void openGps() {
        // Neither the back key nor a tap outside closes this popup. onOk sends the user to the GPS
        // settings, and onCancel adds nothing further.
        SettingTipPopup settingTipPop = new SettingTipPopup(getActivity(), new SettingTipPopup.OnItemClick() {
            @Override
            public void onOk() {
                //跳转打开GPS功能
                LocationUtils.goToOpenGps(getActivity());
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(getActivity())
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(settingTipPop)
            .show();
    }

}
