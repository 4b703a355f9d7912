/*
 * Heart-rate warning setting screen that only supplies its title, layout and view model id; all
 * other behaviour comes from BaseFragment and the bound layout.
 */
package com.telvotor.app.sport.ui.fragment.sport_target;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportHomeHeartRateBinding;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportHeartRateSetting;
import com.telvotor.baselibrary.mvvm.BaseFragment;

public class FargmentSportHeartRateSetting extends BaseFragment<FragmentSportHomeHeartRateBinding, ViewModelSportHeartRateSetting> {

    @Override
    public void initData() {
        super.initData();
        initTitle("心率预警");
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_home_heart_rate;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
