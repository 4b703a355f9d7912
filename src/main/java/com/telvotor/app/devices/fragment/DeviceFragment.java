/*
 * Hosts either the unbound page or the bound page in R.id.fragment_frame, chosen from the saved
 * bind flag on every resume and on the unbind event. It listens on EventBus for BleEvent and
 * forwards connection and battery updates to the bound page when that page exists. The hide
 * methods remove a page and null its field. The init methods add a page only when its field is
 * null, so repeated initView calls do not stack pages.
 */
package com.telvotor.app.devices.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDeviceBinding;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class DeviceFragment extends BaseFragment<FragmentDeviceBinding, DeviceViewModel> {

    /**
     * After initView, only the field for the page currently shown is set, because the other page
     * is removed and nulled first.
     */
    private DeviceNoneFragment mDeviceNoneFragment;
    private DeviceBindFragment mDeviceBindFragment;

    @Override
    public int initContentView() {
        return R.layout.fragment_device;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setViewmodel((DeviceViewModel) viewModel);
        // Registration here pairs with the unregister in onDestroy, so events still arrive while
        // this page is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, since the handlers change fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleEvent event) {
        int type = event.getType();
        switch (type) {
            case 10003:
                if (mDeviceBindFragment != null) {
                    mDeviceBindFragment.refreshConnState();
                }
                break;
            // After the refresh, if the saved name is non-empty and differs from the cached device
            // name, et becomes name "=" address. For example, "B1" and "AA:BB" give "B1=AA:BB".
            // The change is only set on the cached object; nothing is uploaded here.
            case 10002:
                if (mDeviceBindFragment != null) {
                    mDeviceBindFragment.refreshConnState();
                    //绑定设备后，更新et字段
                    if (!TextUtils.isEmpty(SpHelper.getDeviceName()) &&
                        !SpHelper.getDeviceName().equals(MyConfig.getCurDevData().getDevName())) {
                        String macAdress = SpHelper.getDeviceName()
                            + "=" + SpHelper.getDeviceAddr();
                        MyConfig.getCurDevData().setEt(macAdress);
                    }
                }
                break;
            case 2:
                if (mDeviceBindFragment != null) {
                    mDeviceBindFragment.readBatter();
                }
                break;
            // DeviceBindFragment posts -10001 after clearing the bind flag, so initView switches
            // to the unbound page.
            case -10001:
                initView();
                break;
        }
    }

    private void initView() {
        if (SpHelper.getBindDevice() == false) {
            //如果没有绑定过设备,显示未绑定界面
            hideBindFragment();
            initNoneFragment();
        } else {
            hideNoneFragment();
            initBindFragment();
        }
    }

    private void hideBindFragment() {
        if (mDeviceBindFragment != null) {
            // The page is added to the parent fragment manager, not to a child one.
            // commitAllowingStateLoss lets the swap commit even after state has been saved, at the
            // cost that the change can be lost when state is restored.
            getParentFragmentManager().beginTransaction().remove(mDeviceBindFragment).commitAllowingStateLoss();
            mDeviceBindFragment = null;
        }
    }

    private void hideNoneFragment() {
        if (mDeviceNoneFragment != null) {
            getParentFragmentManager().beginTransaction().remove(mDeviceNoneFragment).commitAllowingStateLoss();
            mDeviceNoneFragment = null;
        }
    }

    private void initBindFragment() {
        if (mDeviceBindFragment == null) {
            mDeviceBindFragment = new DeviceBindFragment();
            getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_frame, mDeviceBindFragment).commitAllowingStateLoss();
        }
    }

    private void initNoneFragment() {
        if (mDeviceNoneFragment == null) {
            mDeviceNoneFragment = new DeviceNoneFragment();
            getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_frame, mDeviceNoneFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bind flag is re-checked on every resume, so a binding made on another screen shows
        // the bound page on return.
        initView();

    }

    /**
     * The search starts 1500 ms later, and only if the unbound page exists both when this is
     * called and when the delay ends.
     * That page drops the request unless it is resumed.
     */
    public void startSearchDevices() {
        if (null != mDeviceNoneFragment) {
            // The Handler takes the looper of the calling thread. The field is checked again when
            // the delay ends, because initView may have removed the unbound page in the meantime.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDeviceNoneFragment != null) {
                        mDeviceNoneFragment.startSearchDevices();
                    }
                }
            }, 1500);

        }
    }
}
