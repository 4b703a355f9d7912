/*
 * Shows the app version screen: it supplies the layout and view-model id to BaseActivity and sets
 * the page title in initData, with no other behaviour of its own.
 */
package com.telvotor.app.me.activity;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityVersionInformationBinding;
import com.telvotor.app.me.viewmodel.VersionInformationViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;

public class VersionInformationActivity extends BaseActivity<ActivityVersionInformationBinding, VersionInformationViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_version_information;
    }

    /**
     * 返回变量
     */
    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle("APP版本");
    }
}
