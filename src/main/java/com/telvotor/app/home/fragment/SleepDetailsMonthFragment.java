/*
 * Shows the monthly sleep summary. initData only sets the month title from today, so nothing is
 * fetched until a "month" String event or an arrow press. Each of those calls getDataByServer with
 * currDate. The reply fills the three averages and four clock times through setData, and fills the
 * bar chart with one bar per month record. The arrows move currDate with getSevenProMonthDate and
 * getSevenNextMonthDate and keep title in step with it.
 */
package com.telvotor.app.home.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.SleepDetailsMonthFragmentBinding;
import com.telvotor.app.home.bean.SleepMonthBean;
import com.telvotor.app.home.viewmodel.SleepDetailsMonthViewModel;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * 月 详情页面
 */
public class SleepDetailsMonthFragment extends BaseFragment<SleepDetailsMonthFragmentBinding, SleepDetailsMonthViewModel> implements View.OnClickListener {
    /**
     * Date string the requests are built from; the arrows shift it and the title is derived from
     * it.
     */
    private String currDate;
    /**
     * Month title text, shown in the header and checked by isProExceedYMonth before going back.
     */
    private String title;
    /**
     * The bar animation runs only on the first non-empty reply; later replies redraw without it.
     */
    private boolean isFirst = true;

    private List<SleepMonthBean.DataDTO.MonthRecordsDTO> monthRecordsDTOS;

    @Override
    public int initContentView() {
        return R.layout.sleep_details_month_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    private void initView() {
        //设置标题
        currDate = CalendarUtils.getTodayDate();
        title = CalendarUtils.getMonthTitle(currDate);
        binding.sleepMonthTv.setText(title);

        binding.ivLastMonth.setOnClickListener(this);
        binding.ivNextMonth.setOnClickListener(this);

    }


    /**
     * Reacts only to the literal "month". It loads the months around currDate, the month
     * currently shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterPage(String selectDate) {
        // Any other String event, including dates meant for the day page, is ignored here.
        if (selectDate != null && !selectDate.trim().equals("") && selectDate.equals("month")) {

            getDataByServer(currDate);
        }
    }

    /**
     * Registers and sets the title but loads no data.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_month:
                boolean tag = CalendarUtils.isProExceedYMonth(title);
                // Going back is refused when isProExceedYMonth reports false.
                if (!tag) return;
                currDate = CalendarUtils.getSevenProMonthDate(currDate);
                title = CalendarUtils.getMonthTitle(currDate);
                binding.sleepMonthTv.setText(title);

                System.out.println("----------------------left--" + currDate);
                getDataByServer(currDate);
                break;
            case R.id.iv_next_month:
                // Going forward is refused once outrideToday reports true for currDate.
                boolean isExceedCurrentDate = CalendarUtils.outrideToday(currDate);
                if (isExceedCurrentDate) {
                    return;
                }
                currDate = CalendarUtils.getSevenNextMonthDate(currDate);
                title = CalendarUtils.getMonthTitle(currDate);
                binding.sleepMonthTv.setText(title);

                System.out.println("----------------------right--" + currDate);
                getDataByServer(currDate);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void share(){
        share(binding.sharView);
    }

    /**
     * The parameter shadows the field; from getDataByServer it holds the requested date, which is
     * passed to getMonthArrays with seven zero bars.
     */
    private void noData(String title){
        binding.columnarMonth.setData(CalendarUtils.getMonthArrays(title), new int[]{0, 0, 0, 0, 0, 0, 0});
        setData(null,null,null,null,null,null,null);
    }

    /**
     * 从服务器获取数据
     */
    private void getDataByServer(String title){

        // Every reply is applied as it arrives, with no check that currDate still matches the
        // request.
        viewModel.slpFindMonthDetailByDate(title).observe(this, new Observer<SleepMonthBean>() {
            @Override
            public void onChanged(SleepMonthBean sleepMonthBean) {
                if (sleepMonthBean!=null&&sleepMonthBean.getData()!=null){
                    if (sleepMonthBean.getData()!=null){
                        setData(sleepMonthBean.getData().getDayAvgSleepTime(),
                                sleepMonthBean.getData().getDayAvgDeepTime(),
                                sleepMonthBean.getData().getDayAvgLightSleepTime(),
                                sleepMonthBean.getData().getEarliestSleepTime(),
                                sleepMonthBean.getData().getLatestSleepTime(),
                                sleepMonthBean.getData().getEarliestWakeupTime(),
                                sleepMonthBean.getData().getLatestWakeupTime());
                    }else{
                        setData(null,null,null,null,null,null,null);
                    }

                    // The month records are read apart from the averages, so an empty list clears
                    // only the chart.
                    monthRecordsDTOS = sleepMonthBean.getData().getMonthRecords();
                    if (monthRecordsDTOS!=null&&monthRecordsDTOS.size()>0){
                        // The arrays are sized to the record count; five records give five labels
                        // and five bars.
                        String[] months = new String[monthRecordsDTOS.size()];
                        int[] progress =new int[monthRecordsDTOS.size()];
                        for (int i = 0; i < monthRecordsDTOS.size(); i++) {
                            months[i] = CalendarUtils.getChinaMonthByYM(monthRecordsDTOS.get(i).getMonth());
                            progress[i] = monthRecordsDTOS.get(i).getDuration();

                        }
                        binding.columnarMonth.setData(months,progress);

                        // The flag is cleared right after the first animation.
                        if(isFirst){
                            binding.columnarMonth.startAnim();
                            isFirst=false;
                        }

                    }else{
                        noData(title);
                    }
                }else{
                    noData(title);
                }

            }
        });

    }

    /**
     * The three averages go to their views unchanged. The four time values are cast to String, so
     * they must be Strings or null, and null shows as "00:00".
     */
    private void setData(String avgSleepTime,String avgDeepTime,String avgLightSleepTime, Object earliestSleep,Object latestSleep,Object earliestWakeup,Object latestWakeup){
        binding.dayAvgSleepTime.setData(avgSleepTime);
        binding.dayAvgDeepTime.setData(avgDeepTime);
        binding.dayAvgLightSleepTime.setData(avgLightSleepTime);

        if(earliestSleep!=null){
            binding.tvTimeAtTheEarliest.setText((String) earliestSleep);
        }else{
            binding.tvTimeAtTheEarliest.setText("00:00");

        }

        if (latestSleep!=null){
            binding.tvTimeNightOfSleep.setText((String) latestSleep);
        }else{
            binding.tvTimeNightOfSleep.setText("00:00");
        }

        if (earliestWakeup!=null){
            binding.tvTimeGetUpEarliest.setText((String) earliestWakeup);
        }else{
            binding.tvTimeGetUpEarliest.setText("00:00");
        }

        if (latestWakeup!=null){
            binding.tvTimeGetUpLate.setText((String) latestWakeup);
        }else{
            binding.tvTimeGetUpLate.setText("00:00");
        }
    }
}
