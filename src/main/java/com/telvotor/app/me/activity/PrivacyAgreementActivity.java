/*
 * Shows the privacy policy screen from a fixed layout under a titled header, doing nothing beyond
 * the base activity's setup.
 */
package com.telvotor.app.me.activity;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityPrivacyAgreementBinding;
import com.telvotor.app.me.viewmodel.PrivacyAgreementViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;

public class PrivacyAgreementActivity extends BaseActivity< ActivityPrivacyAgreementBinding, PrivacyAgreementViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the title is set here; the rest comes from the layout.
        initTitle(getString(R.string.privacy_policy));
    }
}
