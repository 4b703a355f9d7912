/*
 * Shows the signed-in user's sleep for a week, as a bar chart of per-week durations plus daily
 * averages and the earliest and latest sleep and wake times. initView anchors currDate to today
 * and sets the week title. After that, each load goes through getDataByServer, which is called
 * from enterPage or from the previous and next arrows. getDataByServer observes the view model's
 * LiveData and fills the views in onChanged, through setData for the summary and columnarWeek for
 * the chart. When there is no response or no records, it falls back to noData. The EventBus
 * registration in initData is paired with unregister in onDestroy.
 */
package com.telvotor.app.home.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.SleepDetailsWeekFragmentBinding;
import com.telvotor.app.home.bean.SleepWeekBean;
import com.telvotor.app.home.viewmodel.SleepDetailsWeekViewModel;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * Weekly sleep page. Nothing is fetched in initData; data loads only when the string "week"
 * arrives on EventBus.
 */
public class SleepDetailsWeekFragment extends BaseFragment<SleepDetailsWeekFragmentBinding, SleepDetailsWeekViewModel> implements View.OnClickListener {

    /**
     * Anchor date of the week shown. It starts as today, is moved one week at a time by onClick,
     * and is sent to the view model as the request date.
     */
    private String currDate;
    /**
     * Week label derived from currDate. It must be recomputed after every move of currDate,
     * because the back-arrow limit checks this title rather than the date.
     */
    private String title;
    private List<SleepWeekBean.DataDTO.WeekRecordsDTO> weekRecords;

    /**
     * Makes the chart's startAnim run only on the first non-empty load, so later week changes
     * redraw without animating.
     */
    private boolean isFirst = true;

    @Override
    public int initContentView() {
        return R.layout.sleep_details_week_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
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
        title = CalendarUtils.getWeekTitle(currDate);
        binding.sleepWeekTv.setText(title);
        binding.ivLastWeek.setOnClickListener(this);
        binding.ivNextWeek.setOnClickListener(this);
    }

    private void noData(String date) {
        // Draws seven zero bars labelled by getWeekArrays(date), then clears the summary: the
        // three averages get null and the four time labels fall back to "00:00".
        binding.columnarWeek.setData(CalendarUtils.getWeekArrays(date), new int[]{0, 0, 0, 0, 0, 0, 0});
        setData(null, null, null, null, null, null, null);
    }

    private void getDataByServer(String startDate) {
        // The result arrives asynchronously in onChanged, and startDate is captured so that the
        // empty case labels the week that was requested.
        viewModel.slpFindWeekDetailByDate(startDate).observe(this, new Observer<SleepWeekBean>() {
            @Override
            public void onChanged(SleepWeekBean sleepWeekBean) {
                if (sleepWeekBean == null || sleepWeekBean.getData() == null) {
                    noData(startDate);
                    return;
                }
                // weekRecords can be null or empty even when data is present. In that case the
                // summary is still filled below, but noData then resets it along with the chart.
                weekRecords = sleepWeekBean.getData().getWeekRecords();
                if (sleepWeekBean.getData() != null) {
                    setData(sleepWeekBean.getData().getDayAvgSleepTime(), sleepWeekBean.getData().getDayAvgDeepTime(), sleepWeekBean.getData().getDayAvgLightSleepTime(), sleepWeekBean.getData().getEarliestSleepTime(), sleepWeekBean.getData().getLatestSleepTime(), sleepWeekBean.getData().getEarliestWakeupTime(), sleepWeekBean.getData().getLatestWakeupTime());
                } else {
                    setData(null, null, null, null, null, null, null);
                }

                if (weekRecords == null || weekRecords.size() <= 0) {
                    noData(startDate);
                } else {
                    // Builds parallel arrays with one bar per record. For example, two records
                    // give two labels of the form "start-end", from getFormatChangeMD, and two
                    // durations.
                    String[] weeks = new String[weekRecords.size()];
                    int[] data = new int[weekRecords.size()];
                    for (int i = 0; i < weekRecords.size(); i++) {
                        weeks[i] = CalendarUtils.getFormatChangeMD(weekRecords.get(i).getStartDate()) + "-" + CalendarUtils.getFormatChangeMD(weekRecords.get(i).getEndDate());
                        data[i] = weekRecords.get(i).getDuration();

                    }
                    binding.columnarWeek.setData(weeks, data);
                    if (isFirst) {
                        binding.columnarWeek.startAnim();
                        isFirst = false;
                    }
                }
            }
        });
    }

    /**
     * The four time arguments are typed Object but must be Strings or null, since any other type
     * throws ClassCastException at the casts below. A null time shows as "00:00".
     */
    private void setData(String dayAvgSleepTime, String dayAvgDeepTime, String dayAvgLightSleepTime, Object earliestSleepTime, Object latestSleepTime, Object earliestWakeupTime, Object latestWakeupTime) {
        binding.dayAvgSleepTime.setData(dayAvgSleepTime);
        binding.dayAvgDeepTime.setData(dayAvgDeepTime);
        binding.dayAvgLightSleepTime.setData(dayAvgLightSleepTime);

        if (earliestSleepTime != null) {
            binding.tvTimeAtTheEarliest.setText((String) earliestSleepTime);
        } else {
            binding.tvTimeAtTheEarliest.setText("00:00");
        }

        if (latestSleepTime != null) {
            binding.tvTimeNightOfSleep.setText((String) latestSleepTime);
        } else {
            binding.tvTimeNightOfSleep.setText("00:00");
        }

        if (earliestWakeupTime != null) {
            binding.tvTimeGetUpEarliest.setText((String) earliestWakeupTime);
        } else {
            binding.tvTimeGetUpEarliest.setText("00:00");
        }

        if (latestWakeupTime != null) {
            binding.tvTimeGetUpLate.setText((String) latestWakeupTime);
        } else {
            binding.tvTimeGetUpLate.setText("00:00");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterPage(String type) {
        // Only the exact string "week" triggers a load, and null or blank strings are ignored.
        // Because it reloads currDate rather than today, returning to the page keeps the week the
        // user navigated to.
        if (type != null && !type.trim().equals("") && type.equals("week")){
            getDataByServer(currDate);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_week:
                // Going back stops once withinAYearWeek rejects the current title.
                if (!CalendarUtils.withinAYearWeek(title)) {
                    return;
                }
                // The order is move the date, rebuild the title, show it, then fetch, so the next
                // click checks the updated title.
                currDate = CalendarUtils.getProWeekDate(currDate);
                title = CalendarUtils.getWeekTitle(currDate);
                binding.sleepWeekTv.setText(title);
                getDataByServer(currDate);
                break;

            case R.id.iv_next_week:
                // Going forward is blocked when outrideToday reports that currDate has reached
                // today.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getNextWeekDate(currDate);
                title = CalendarUtils.getWeekTitle(currDate);
                binding.sleepWeekTv.setText(title);
                getDataByServer(currDate);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shares the sharView container through the base class's share.
     */
    public void share() {
        share(binding.sharView);
    }
}
