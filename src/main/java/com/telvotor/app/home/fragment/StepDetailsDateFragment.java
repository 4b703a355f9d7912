/*
 * Shows one day's steps: the totals, a list of that day's records and an hourly bar chart. Unlike
 * the week and month pages, it loads today as soon as initData runs. It reloads when the arrows
 * change the day or when a MessageEvent of type 10 carries a date. loadingServiceData announces
 * the date on EventBus, then observes the view model and discards any response whose date no
 * longer matches currDate. The hour field is shared between loads and the redraw that a type-10
 * "date" event requests.
 */
package com.telvotor.app.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentStepDetailsDateBinding;
import com.telvotor.app.home.adapter.StepDetailsAdapter;
import com.telvotor.app.home.bean.WalkingDayBean;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import steps.StepInfo;
import steps.StepOneHourInfo;
import steps.StepRunHourInfo;
import steps.StepWalkHourInfo;

import database.UteSqlOperator;

import org.greenrobot.eventbus.EventBus;

/**
 * 分别显示某天的计步数据
 */
public class StepDetailsDateFragment extends BaseFragment<FragmentStepDetailsDateBinding, StepDetailsViewModel> implements View.OnClickListener {

    /**
     * The day shown. Arrows and type-10 events change it, and onChanged compares it with the date
     * of each request.
     */
    private String currDate;
    private StepDetailsAdapter stepDetailsAdapter;
    private List<WalkingDayBean.DataDTO.TodayRecordsDTO> todayRecordsDTOS;
    private List<WalkingDayBean.DataDTO.HourRecordsDTO> hourRecordsDTOS;

    /**
     * Limits the chart's startAnim to the first setColumnarData call, whether or not that call has
     * data.
     */
    private boolean isFirst = true;
    private ArrayList<StepOneHourInfo> stepOneHourList;
    private ArrayList<StepRunHourInfo> stepRunHourList;
    private ArrayList<StepWalkHourInfo> stepWalkHourList;
    private StepInfo stepWalk;

    private UteSqlOperator mUTESQLOperate;
    /**
     * Latest hourly step counts, cached so a "date" event can redraw without refetching. It holds
     * 24 zeros until the first response, then becomes an array sized to hourRecords, or null when
     * there is none.
     */
    public int hour[] = new int[24];

    @Override
    public int initContentView() {
        return R.layout.fragment_step_details_date;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        // Registration comes before the first load so type-10 events are not missed. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        loadingServiceData();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        currDate = CalendarUtils.getTodayDate();
        binding.stepDateTv.setText(CalendarUtils.getShowDate(currDate));
        binding.stepRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        stepDetailsAdapter = new StepDetailsAdapter();
        binding.stepRv.setAdapter(stepDetailsAdapter);
        binding.tvLastDay.setOnClickListener(this);
        binding.tvNextDay.setOnClickListener(this);
    }

    /**
     * 加载日数据
     */
    private void loadingServiceData() {
        // Posts a type-101 event with the date being loaded, before the request starts.
        EventBus.getDefault().post(new MessageEvent(101, currDate));
        //拉取服务计步详情数据
        final String requestDate = currDate;
        viewModel.walkingDayRecord(requestDate).observe(this, new Observer<WalkingDayBean>() {
            @Override
            public void onChanged(WalkingDayBean walkingDayBean) {
                // Drops stale responses. For example, if the user requests day A, taps forward to
                // day B, and A's response then arrives, requestDate is A and currDate is B, so A's
                // data is not shown.
                if (!TextUtils.equals(requestDate, currDate)) {
                    return;
                }
                if (walkingDayBean == null || walkingDayBean.getData() == null) {
                    initNoneView();
                    // Clearing hour here means a later "date" redraw also shows an empty chart,
                    // not the previous day.
                    hour = null;
                    setColumnarData(null);
                    return;
                }
                todayRecordsDTOS = walkingDayBean.getData().getTodayRecords();
                // Totals are shown only when todayRecords is non-null. Otherwise every figure
                // reads "0", even if the response has step totals.
                if (todayRecordsDTOS != null) {
                    binding.tvTodayData.setText("(" + todayRecordsDTOS.size() + ")");
                    binding.tvStepTotal.setText(walkingDayBean.getData().getSteps() + "");
                    binding.tvStepDistance.setText(walkingDayBean.getData().getDistances());
                    binding.tvStepHeat.setText(walkingDayBean.getData().getCalories());
                    stepDetailsAdapter.setList(todayRecordsDTOS);
                } else {
                    initNoneView();
                }

                //柱状图的步数数据
                hourRecordsDTOS = walkingDayBean.getData().getHourRecords();
                if (hourRecordsDTOS != null && hourRecordsDTOS.size() > 0) {
                    // The array length follows the response's hourRecords count, which this code
                    // does not force to 24.
                    hour = new int[hourRecordsDTOS.size()];
                    for (int i = 0; i < hourRecordsDTOS.size(); i++) {
                        hour[i] = hourRecordsDTOS.get(i).getSteps();
                    }
                    setColumnarData(hour);
                } else {
                    hour = null;
                    setColumnarData(null);
                }
            }
        });
    }

    private void setColumnarData(int[] hour) {
        // The chart receives currDate together with the counts, which may be null.
        binding.columnarDate.setData(hour, currDate);
        if (isFirst) {
            binding.columnarDate.startAnim();
            isFirst = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDate(MessageEvent messageEvent) {
        // Type 10 carries either the string "date", which redraws from the cached hour array, or a
        // day to switch to.
        if (messageEvent.getType() == 10) {
            String date = (String) messageEvent.getData();
            if (TextUtils.equals(date, "date")) {
                setColumnarData(hour);
            } else if (!TextUtils.isEmpty(date)) {
                // Only strings that isDateFromat accepts become the new day. Anything else is
                // ignored.
                if (CalendarUtils.isDateFromat(date)) {
                    currDate = date;
                    binding.stepDateTv.setText(CalendarUtils.getShowDate(date));
                    loadingServiceData();
                }
            }
        }
    }

    public void initNoneView() {
        // Resets the record count and the three totals to zero and passes null to the adapter.
        binding.tvTodayData.setText("(0)");
        binding.tvStepTotal.setText("0");//总步数
        binding.tvStepDistance.setText("0");//运动距离
        binding.tvStepHeat.setText("0");//消耗热量
        stepDetailsAdapter.setList(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last_day:
                // Going back stops once withinAYear rejects currDate.
                if (!CalendarUtils.withinAYear(currDate)) {
                    return;
                }

                currDate = CalendarUtils.getProDate(currDate);
                binding.stepDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;

            case R.id.tv_next_day:
                // Going forward is blocked once outrideToday reports that currDate has reached
                // today.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                }

                currDate = CalendarUtils.getNextDate(currDate);
                binding.stepDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void share() {
        share(binding.sharView);
    }
}
