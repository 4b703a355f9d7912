/*
 * Shows one week of step counts as a bar chart, with that week's distance, daily average,
 * completion and calorie totals. currDate marks the week on screen: initView sets it to today, and
 * the last/next arrows move it one week at a time within limits set by CalendarUtils. Data loads
 * only when an EventBus message of type 10 carrying "week" arrives, or when an arrow moves the
 * week. getDataByServer turns each weekly record into a bar, and noData fills the same views with
 * zeros.
 */
package com.telvotor.app.home.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentStepDetailsWeekBinding;
import com.telvotor.app.home.bean.WalkingWeekBean;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class StepDetailsWeekFragment extends BaseFragment<FragmentStepDetailsWeekBinding, StepDetailsViewModel> implements View.OnClickListener{
    /**
     * A date inside the week on screen, which is also the key sent to walkingWeekRecord; it starts
     * at today and moves one week per arrow click.
     */
    private String currDate;
    /**
     * Week header text derived from currDate; the back arrow tests this value, not currDate,
     * against withinAYearWeek.
     */
    private String title;
    /**
     * Makes the bar animation run only on the first successful load; later loads just swap the
     * data.
     */
    private boolean isFirst=true;
    private List<WalkingWeekBean.DataDTO.WeekRecordsDTO> weekRecords;


    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_step_details_week;

    }

    /**
     * Observes the LiveData returned for the given day, with this fragment as lifecycle owner, so
     * the callback stops firing once the fragment is destroyed.
     */
    private void getDataByServer(String day){

        viewModel.walkingWeekRecord(day).observe(this, new Observer<WalkingWeekBean>() {
            @Override
            public void onChanged(WalkingWeekBean data) {
                // A null response, null data, or a null or empty record list all go to
                // noData(day), so the previous week's bars and numbers are always replaced.
                if(data!=null&&data.getData()!=null){
                    weekRecords = data.getData().getWeekRecords();
                    if(weekRecords!=null&&weekRecords.size()>0)
                    {
                        // The two arrays are parallel: index i holds record i's label (start and
                        // end dates joined by "-") and its total steps. The bar count follows the
                        // record count, so 4 records give 4 bars.
                        String[] horizontalValue = new String[weekRecords.size()];
                        int[] verticalValue = new int[weekRecords.size()];
                        for (int i = 0; i < weekRecords.size(); i++) {
                            String start = CalendarUtils.getFormatChangeMD(weekRecords.get(i).getStartDate());
                            String end = CalendarUtils.getFormatChangeMD(weekRecords.get(i).getEndDate());
                            horizontalValue[i] = start + "-" + end;
                            verticalValue[i] = weekRecords.get(i).getTotalSteps();
                        }
                        binding.columnarWeek.setData(horizontalValue, verticalValue);
                        if (isFirst) {
                            binding.columnarWeek.startAnim();
                            isFirst = false;
                        }

                        binding.tvStepDistanceWeek.setText(data.getData().getTotalDistances());
                        // Steps per day and calories are turned into text with +"" before they are
                        // shown.
                        binding.tvStepTotalWeek.setText(data.getData().getStepsPerDay()+"");
                        binding.tvStepFinishWeek.setText(data.getData().getFinishPerDay());
                        binding.tvStepHeatWeek.setText(data.getData().getTotalCalories()+"");
                    }
                    else
                        noData(day);
                }else
                    noData(day);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();

        // The registration lets enterPage receive events and is paired with unregister in
        // onDestroy, without which the bus would keep a reference to a destroyed fragment.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // No request is made here; the first load waits for the type-10 "week" event.
        currDate = CalendarUtils.getTodayDate();
        title = CalendarUtils.getWeekTitle(currDate);
        binding.stepWeekTv.setText(title);
        binding.tvLastWeek.setOnClickListener(this);
        binding.tvNextWeek.setOnClickListener(this);
    }

    /**
     * Draws seven zero bars labelled by CalendarUtils.getWeekArrays for the given date string,
     * blanks the distance and sets the other three totals to "0".
     */
    private void noData(String title) {
        binding.columnarWeek.setData(CalendarUtils.getWeekArrays(title), new int[]{0,0,0,0,0,0,0});
        binding.tvStepDistanceWeek.setText("");
        binding.tvStepTotalWeek.setText("0");
        binding.tvStepFinishWeek.setText("0");
        binding.tvStepHeatWeek.setText("0");
    }


        /**
         * Runs on the main thread, so it may touch binding. Only type 10 whose data equals "week"
         * reloads the current week; every other type or string is ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterPage(MessageEvent msg){
        switch (msg.getType()) {
            case 10:
                String message = (String) msg.getData();
                if (message!=null&&!message.trim().equals("")&&message.equals("week")) {
                    getDataByServer(currDate);
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hands the sharView container to the inherited share(View).
     */
    public void share(){
        share(binding.sharView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_last_week:
                // The week moves back only while withinAYearWeek(title) holds. The header is
                // refreshed before the fetch, so title stays valid for the next click's check.
                if(CalendarUtils.withinAYearWeek(title)) {
                    currDate= CalendarUtils.getProWeekDate(currDate);
                    title=CalendarUtils.getWeekTitle(currDate);
                    binding.stepWeekTv.setText(title);
                    getDataByServer(currDate);
                }
                break;
            case R.id.tv_next_week:
                // The week moves forward only while outrideToday(currDate) is false.
                if(!CalendarUtils.outrideToday(currDate)){
                    currDate=CalendarUtils.getNextWeekDate(currDate);
                    title=CalendarUtils.getWeekTitle(currDate);
                    binding.stepWeekTv.setText(title);
                    getDataByServer(currDate);
                }
                break;
        }
    }
}
