/*
 * Shows the device-selection layout under the title 选择设备 and adds no behaviour beyond what
 * BaseActivity and SelectDeviceViewModel supply.
 */
package com.telvotor.app.registerandlogin;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivitySelectDeviceBinding;
import com.telvotor.baselibrary.mvvm.BaseActivity;

public class SelectDeviceActivity extends BaseActivity<ActivitySelectDeviceBinding, SelectDeviceViewModel> {

    @Override
    public void initData() {
        super.initData();
        initTitle("选择设备");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_select_device;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }
}
