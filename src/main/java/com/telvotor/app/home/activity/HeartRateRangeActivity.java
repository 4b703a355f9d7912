/*
 * Shows a list of six heart-rate range rows built from string resources, with a footer below them.
 * Above the list it shows the resting heart rate passed in by HeartRateDetailsActivity under
 * "restHeartCount". The share button shares sharView.
 */
package com.telvotor.app.home.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityHeartRateRangeBinding;
import com.telvotor.app.home.adapter.HeartRateRangeAdapter;
import com.telvotor.app.home.bean.HeartRateRangeBean;
import com.telvotor.app.home.viewmodel.HeartRateRangeViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HeartRateRangeActivity extends BaseActivity<ActivityHeartRateRangeBinding, HeartRateRangeViewModel> {


    private HeartRateRangeAdapter heartRateRangeAdapter;
    /**
     * Rows in display order, indexed 0 to 5. Each row has three strings from the matching
     * heart_rate_range_N_1..3 resources.
     */
    private List<HeartRateRangeBean> heartRateRangeBeans;
    private String restHeartCount;

    @Override
    public int initContentView() {
        return R.layout.activity_heart_rate_range;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.heart_rate_range));

        // A missing or empty extra shows "--". The details screen itself sends "--" when it has no
        // data, so both cases look the same.
        restHeartCount = getIntent().getStringExtra("restHeartCount");
        if (!TextUtils.isEmpty(restHeartCount)) {
            binding.tvAverageHeartRate.setText(restHeartCount);
        } else {
            binding.tvAverageHeartRate.setText("--");
        }
        heartRateRangeAdapter = new HeartRateRangeAdapter();
        heartRateRangeBeans = new ArrayList<>();
        // Row order follows the order of these add calls.
        heartRateRangeBeans.add(new HeartRateRangeBean(0, getString(R.string.heart_rate_range_0_1), getString(R.string.heart_rate_range_0_2), getString(R.string.heart_rate_range_0_3)));
        heartRateRangeBeans.add(new HeartRateRangeBean(1, getString(R.string.heart_rate_range_1_1), getString(R.string.heart_rate_range_1_2), getString(R.string.heart_rate_range_1_3)));
        heartRateRangeBeans.add(new HeartRateRangeBean(2, getString(R.string.heart_rate_range_2_1), getString(R.string.heart_rate_range_2_2), getString(R.string.heart_rate_range_2_3)));
        heartRateRangeBeans.add(new HeartRateRangeBean(3, getString(R.string.heart_rate_range_3_1), getString(R.string.heart_rate_range_3_2), getString(R.string.heart_rate_range_3_3)));
        heartRateRangeBeans.add(new HeartRateRangeBean(4, getString(R.string.heart_rate_range_4_1), getString(R.string.heart_rate_range_4_2), getString(R.string.heart_rate_range_4_3)));
        heartRateRangeBeans.add(new HeartRateRangeBean(5, getString(R.string.heart_rate_range_5_1), getString(R.string.heart_rate_range_5_2), getString(R.string.heart_rate_range_5_3)));

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(heartRateRangeAdapter);
        // Rows are set before the footer is added, so the footer sits after the last row.
        heartRateRangeAdapter.setList(heartRateRangeBeans);
        View inflate = getLayoutInflater().inflate(R.layout.heart_rate_footer, binding.recycler, false);
        heartRateRangeAdapter.addFooterView(inflate);
        // Shares sharView, which holds the rest value and the range list.
        initImageShare(R.mipmap.share_circle_line, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(binding.sharView);
            }
        });
    }


}
