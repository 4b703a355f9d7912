/*
 * Shows monthly steps as a bar chart with totals for distance, steps per day, completion per day
 * and calories. Like the weekly sleep page, it fetches nothing in initData. getDataByServer runs
 * when a type-10 MessageEvent carrying "month" arrives or when an arrow moves currDate. onChanged
 * fills the chart and the four totals. A null response, null data or no monthRecords falls back to
 * noData. The EventBus registration in initData is undone in onDestroy.
 */
package com.telvotor.app.home.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentStepDetailsMonthBinding;
import com.telvotor.app.home.bean.WalkingMothBean;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class StepDetailsMonthFragment extends BaseFragment<FragmentStepDetailsMonthBinding, StepDetailsViewModel> implements View.OnClickListener {

    /**
     * Anchor date for the months shown. It starts as today, is moved by the arrows, and is sent as
     * the request date.
     */
    private String currDate;
    /**
     * Month label rebuilt from currDate after each move. The back-arrow limit checks this label.
     */
    private String title;
    private List<WalkingMothBean.DataDTO.MonthRecordsDTO> monthRecords;

    /**
     * Lets startAnim run only on the first load that has records.
     */
    private boolean isFirst = true;

    @Override
    public int initContentView() {
        return R.layout.fragment_step_details_month;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        currDate = CalendarUtils.getTodayDate();
        title = CalendarUtils.getMonthTitle(currDate);
        binding.stepMonthTv.setText(title);
        binding.tvLastMonth.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
    }

    private void noData(String startDate) {
        // Seven zero bars labelled by getMonthArrays(startDate), and all four totals set to "0".
        binding.columnarMonth.setData(CalendarUtils.getMonthArrays(startDate), new int[]{0, 0, 0, 0, 0, 0, 0});
        binding.tvStepDistanceMonth.setText("0");
        binding.tvStepTotalMonth.setText("0");
        binding.tvStepFinishMonth.setText("0");
        binding.tvStepHeatMonth.setText("0");
    }

    private void getDataByServer(String startDate) {
        viewModel.walkingMonthRecord(startDate).observe(this, new Observer<WalkingMothBean>() {
            @Override
            public void onChanged(WalkingMothBean walkingMothBean) {
                // startDate is captured from the call, so the empty view labels the months that
                // were requested.
                if (walkingMothBean == null || walkingMothBean.getData() == null) {
                    noData(startDate);
                    return;
                }

                monthRecords = walkingMothBean.getData().getMonthRecords();
                if (monthRecords != null && monthRecords.size() > 0) {
                    // One bar per month record: the label comes from getChinaMonthByYM on its
                    // month, and the value is its total steps. For example, three records give
                    // three labelled bars.
                    String[] months = new String[monthRecords.size()];
                    int[] data = new int[monthRecords.size()];
                    for (int i = 0; i < monthRecords.size(); i++) {
                        months[i] = CalendarUtils.getChinaMonthByYM(monthRecords.get(i).getMonth());
                        data[i] = monthRecords.get(i).getTotalSteps();
                    }
                    binding.columnarMonth.setData(months, data);
                    if (isFirst) {
                        binding.columnarMonth.startAnim();
                        isFirst = false;
                    }

                    // The totals are set only in the non-empty branch. A response with totals but
                    // no monthRecords shows zeros through noData.
                    binding.tvStepDistanceMonth.setText(walkingMothBean.getData().getTotalDistances());
                    binding.tvStepTotalMonth.setText(walkingMothBean.getData().getStepsPerDay() + "");
                    binding.tvStepFinishMonth.setText(walkingMothBean.getData().getFinishPerDay());
                    binding.tvStepHeatMonth.setText(walkingMothBean.getData().getTotalCalories() + "");
                } else {
                    noData(startDate);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterPage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10) {
            // The event payload must be a String or null, since anything else throws
            // ClassCastException here. Only "month" triggers a load, and it reloads currDate, not
            // today.
            String type = (String) messageEvent.getData();
            if (type != null && !type.trim().equals("") && type.equals("month")) {
                getDataByServer(currDate);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last_month:
                // Going back stops once isProExceedYMonth rejects the current title.
                if (!CalendarUtils.isProExceedYMonth(title)) {
                    return;
                }

                // getSevenProMonthDate moves currDate back, and the title is rebuilt before the
                // fetch so the next click checks the new label.
                currDate = CalendarUtils.getSevenProMonthDate(currDate);
                title = CalendarUtils.getMonthTitle(currDate);
                binding.stepMonthTv.setText(title);
                getDataByServer(currDate);
                break;

            case R.id.tv_next_month:
                // Going forward is blocked once outrideToday reports that currDate has reached
                // today.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getSevenNextMonthDate(currDate);
                title = CalendarUtils.getMonthTitle(currDate);
                binding.stepMonthTv.setText(title);
                getDataByServer(currDate);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void share() {
        // Shares the sharView container through the base class's share.
        share(binding.sharView);
    }
}
