/*
 * Shows one day's heart rate. On start it reads the watch readings stored locally for the current
 * date, turns them into records and uploads them as JSON through the view model. It then fetches
 * that day's statistics from the server to fill the summary numbers, the chart and the section
 * list. Later date changes, from the arrows or the calendar screen, only refetch from the server
 * and never re-upload. currDate is the shared state that every load reads. restHeartCount carries
 * the last resting value on to the range screen.
 */
package com.telvotor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityHeartRateDetailsBinding;
import com.telvotor.app.home.adapter.HeartRateStatisticsAdapter;
import com.telvotor.app.home.bean.HeartRateBean;
import com.telvotor.app.home.bean.HeartRateStatisticsBean;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.viewmodel.HeartRateDetailsViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.MyConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import watchbean.HeartRateInfo;

import devicesdk.DataProcessing;
import watchsdk.RateChangeListener;
import database.UteSqlOperator;

public class HeartRateDetailsActivity extends BaseActivity<ActivityHeartRateDetailsBinding, HeartRateDetailsViewModel> implements View.OnClickListener, RateChangeListener {

    /**
     * Chart points, rebuilt from the server's day records on each accepted reply.
     */
    private List<HeartRateBean> beans = new LinkedList<>();
    /**
     * Date on screen, starting from CalendarUtils.getTodayDate() in initView. The arrows and the
     * calendar result change it, and the stale-reply check in loadingServiceData compares against
     * it.
     */
    private String currDate;

    /**
     * Last section list from the server. It is null when the reply had none, and the adapter is
     * cleared in that case.
     */
    public List<HeartRateStatisticsBean.DataDTO.SectionRecordsDTO> sectionRecords;
    private HeartRateStatisticsAdapter heartRateStatisticsAdapter;
    /**
     * Stays "--" until a reply with day records sets it, and loadNoneView puts it back to "--". It
     * is sent to HeartRateRangeActivity as the "restHeartCount" extra.
     */
    private String restHeartCount = "--";

    private UteSqlOperator mUTESQLOperate;
    private DataProcessing mDataProcessing;
    /**
     * A null query result sends loading straight to the server with no upload.
     */
    private List<HeartRateInfo> hourDayInfoList;
    /**
     * Cleared and refilled from hourDayInfoList before each upload, then serialized by
     * heartRateZone.
     */
    private List<HeartRateBean.TodayRecordsDTO> recordsDTOS = new LinkedList<>();
    private List<String> months;
    private List<String> watchDatas = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_heart_rate_details;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    // 上传手表心率数据，之后（无论成败）加载服务器数据
    private void heartRateZone() {
        // Gson turns the current recordsDTOS into a JSON array. An empty list still uploads as
        // "[]".
        String jsonStr = new Gson().toJson(recordsDTOS);
        viewModel.saveRecordData("", "", jsonStr, "", "0", CalendarUtils.getCurrentTime(), "", "").observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The server data is loaded whatever the upload result is.
                loadingServiceData();
            }
        });
    }


    private void initView() {
        heartRateStatisticsAdapter = new HeartRateStatisticsAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(heartRateStatisticsAdapter);
        // The header is inflated against the recycler for its layout params but not attached
        // there. The adapter places it above the section rows.
        View inflate = getLayoutInflater().inflate(R.layout.heart_rate_details_head, binding.recycler, false);
        inflate.findViewById(R.id.section_details_view).setOnClickListener(this);
        heartRateStatisticsAdapter.addHeaderView(inflate);

        initImageShare(R.mipmap.share_circle_line, this);
        initImageCalendar(R.mipmap.count_top_icon_calendar, this);
        binding.ivProDate.setOnClickListener(this);
        binding.ivNextDate.setOnClickListener(this);
        // Must run before loadWatchRateData, which formats currDate for the database query.
        currDate = CalendarUtils.getTodayDate();
        binding.heartRateDateTv.setText(CalendarUtils.getShowDate(currDate));
    }

    private void loadWatchRateData() {
        mDataProcessing = DataProcessing.getInstance(this);
        // Registers this activity for rate callbacks. onDestroy removes it again.
        mDataProcessing.setRateChangeListener(this);
        mUTESQLOperate = UteSqlOperator.getInstance(this);
        // The local query uses the date without separators. The uploaded heart times use currDate
        // as shown.
        String watchCurrDate = CalendarUtils.changeFormatNoSeparate(currDate);
        hourDayInfoList = mUTESQLOperate.queryHeartRateInfo(watchCurrDate);
        if (hourDayInfoList != null) {
            recordsDTOS.clear();
            for (int i = 0; i < hourDayInfoList.size(); i++) {
                HeartRateBean.TodayRecordsDTO dtoChild = new HeartRateBean.TodayRecordsDTO();
                dtoChild.setHeartCount(hourDayInfoList.get(i).getHeartCount());
                int time = hourDayInfoList.get(i).getTime();
                String timeByLineMinute = CalendarUtils.getTimeByLineMinute(time);
                // Each heart time is currDate, then "-", then the text
                // CalendarUtils.getTimeByLineMinute makes from the reading's time value.
                String dateTime = currDate + "-" + timeByLineMinute;
                dtoChild.setHeartTime("" + dateTime);
                recordsDTOS.add(dtoChild);
            }
            // Upload happens only when the query gives a list, even an empty one. heartRateZone
            // then goes on to loadingServiceData.
            heartRateZone();
        } else {
            loadingServiceData();
        }
    }


    private void loadingServiceData() {
        // Captures the date this request is for. The callback checks it against currDate when the
        // reply arrives.
        final String requestDate = currDate;
        // Each call adds a new lifecycle-bound observer on the LiveData the view model returns.
        viewModel.findHrDetailByDate(currDate).observe(this, new Observer<HeartRateStatisticsBean>() {
            @Override
            public void onChanged(HeartRateStatisticsBean bean) {
                // A reply for a day that is no longer shown is ignored.
                if (!TextUtils.equals(requestDate, currDate)) {
                    return;
                }
                if (bean != null && bean.getData() != null) {
                    List<HeartRateStatisticsBean.DataDTO.DayRecordsDTO> dayRecords = bean.getData().getDayRecords();
                    // Summary numbers and the chart are shown only when the day has at least one
                    // record. Otherwise everything is reset to "--".
                    if (dayRecords != null && dayRecords.size() > 0) {
                        binding.tvAverageHeartRateNum.setText(bean.getData().getAvgHeartCount() + "");
                        binding.tvMaxHeartRateNum.setText(bean.getData().getMaxHeartCount() + "");
                        binding.tvMinimalHeartRateNum.setText(bean.getData().getMinHeartCount() + "");
                        restHeartCount = bean.getData().getRestHeartCount() + "";
                        binding.tvHeartRateValue.setText(restHeartCount + "");
                        // Cleared first so the chart never mixes points from two days.
                        beans.clear();
                        for (HeartRateStatisticsBean.DataDTO.DayRecordsDTO dto : dayRecords) {
                            HeartRateBean heartRateBean = new HeartRateBean(dto.getHeartCount(), dto.getHeartTime());
                            beans.add(heartRateBean);
                        }
                        binding.heartRateView.setData(beans, currDate);
                    } else {
                        loadNoneView();
                    }
                    // Section records are read even when there are no day records. An empty or
                    // missing list clears the adapter.
                    sectionRecords = bean.getData().getSectionRecords();
                    if (sectionRecords != null && sectionRecords.size() > 0) {
                        heartRateStatisticsAdapter.setList(sectionRecords);
                    } else {
                        heartRateStatisticsAdapter.setList(new ArrayList<>());
                    }

                } else {
                    // A null bean or null data clears both the section list and the summary.
                    heartRateStatisticsAdapter.setList(new ArrayList<>());
                    loadNoneView();
                }
            }
        });
    }


    @Override
    public void initData() {
        initTitle("心率");
        // initView sets currDate before loadWatchRateData reads it.
        initView();
        loadWatchRateData();
    }

    /**
     * Resets every summary field to "--" and gives the chart null data for currDate.
     * restHeartCount is reset too, so the range screen shows "--".
     */
    public void loadNoneView() {
        binding.tvHeartRateValue.setText("--");
        binding.tvAverageHeartRateNum.setText("--");
        binding.tvMinimalHeartRateNum.setText("--");
        binding.tvMaxHeartRateNum.setText("--");
        binding.heartRateView.setData(null, currDate);
        restHeartCount = "--";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any returning screen with data is handled as a calendar
        // pick. A blank "result" leaves the date unchanged.
        if (data != null) {
            Bundle bunde = data.getExtras();
            String result = bunde.getString("result");
            if (result.trim().equals("")) {
                return;
            }
            currDate = result;
            binding.heartRateDateTv.setText(CalendarUtils.getShowDate(currDate));
            // A calendar pick only refetches server data. No watch readings are uploaded for the
            // new date.
            loadingServiceData();
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks that MyConfig.isFastDoubleClick reports as too quick are dropped.
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.image_calendar:
                Intent intent = new Intent(this, CalenderActivity.class);
                intent.putExtra("DATA_TYPE", DataType.HEART_RATE_DETAIL.getType());
                intent.putExtra("JUMP_DATE", currDate);
                // Request code 1. The chosen date comes back through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.image_share:
                share(binding.sharView);
                break;
            case R.id.section_details_view:
                Intent intentRate = new Intent(this, HeartRateRangeActivity.class);
                intentRate.putExtra("restHeartCount", "" + restHeartCount);
                startActivity(intentRate);
                break;
            case R.id.iv_pro_date:
                // Steps back one day only while CalendarUtils.withinAYear(currDate) holds.
                if (CalendarUtils.withinAYear(currDate)) {
                    currDate = CalendarUtils.getProDate(currDate);
                    binding.heartRateDateTv.setText(CalendarUtils.getShowDate(currDate));
                    loadingServiceData();
                } else {
                    return;
                }
                break;
            case R.id.iv_next_date:
                // Stops at the day CalendarUtils.outrideToday reports. Otherwise it steps one day
                // forward and reloads.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                } else {
                    currDate = CalendarUtils.getNextDate(currDate);
                    binding.heartRateDateTv.setText(CalendarUtils.getShowDate(currDate));
                    loadingServiceData();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDataProcessing is set only in loadWatchRateData, so the null check covers a destroy
        // before that runs.
        if (mDataProcessing != null) {
            mDataProcessing.setRateChangeListener(null);
        }
    }

    /**
     * Rate updates pushed while this screen is open leave the display unchanged.
     */
    @Override
    public void onRateOf24HourChange(int hourIndex, int rateOf24Hour, int minIndex, boolean needUpdateUI) {

    }
}
