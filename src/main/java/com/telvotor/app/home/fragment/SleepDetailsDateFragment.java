/*
 * Shows one day's sleep. On start it reads the device's locally stored sleep segments for today
 * and turns them into dated records. It uploads those records as JSON through the view model, then
 * fetches the day's detail from the server to fill the duration text, the three-part progress view
 * and the timeline view. The shown day lives in currDate, which initView, the previous/next arrows
 * and a String EventBus event set. Each change leads to loadingServiceData, which also posts a
 * MessageEvent carrying that date. The EventBus registration made in initData is undone in
 * onDestroy.
 */
package com.telvotor.app.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.SleepDetailsDateFragmentBinding;
import com.telvotor.app.home.bean.SleepDateBean;
import com.telvotor.app.home.selfview.SleepProgressView;
import com.telvotor.app.home.viewmodel.SleepDetailsDateViewModel;
import com.telvotor.baselibrary.bean.SleepRetBean;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sleep.SleepInfo;
import sleep.SleepTimeInfo;

import database.UteSqlOperator;

import org.greenrobot.eventbus.EventBus;

/**
 * 日 详情页面
 */
public class SleepDetailsDateFragment extends BaseFragment<SleepDetailsDateFragmentBinding, SleepDetailsDateViewModel> implements View.OnClickListener {
    /**
     * The shown day as a CalendarUtils date string; the title, every request and the stale-reply
     * check in loadingServiceData all read it.
     */
    private String currDate;
    private SleepProgressView sleepProgressView;
    private List<SleepInfo> sleepInfoList;
    /**
     * Filled only by loadWatchSleepData and never cleared, so it holds every record built since
     * the fragment was created.
     */
    private List<SleepDateBean.SleepingRecord> sleepDateBeans = new LinkedList<>();
    /**
     * Timeline records from the latest non-empty server reply; cleared and refilled on each such
     * reply.
     */
    private List<SleepDateBean> sleepDateRet = new LinkedList<>();
    private UteSqlOperator mUTESQLOperate;
    private SleepTimeInfo sleepTimeInfo;
    private List<SleepRetBean.DataDTO.DayRecordsDTO> dayRecords;

    @Override
    public int initContentView() {
        return R.layout.sleep_details_date_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * Must run before loadWatchSleepData, because that method reads currDate, which is first set
     * here to today.
     */
    private void initView() {
        //设置标题
        currDate = CalendarUtils.getTodayDate();
        binding.sleepDateTv.setText(CalendarUtils.getShowDate(currDate));
        binding.ivLastDay.setOnClickListener(this);
        binding.ivNextDay.setOnClickListener(this);

        EventBus.getDefault().post(new MessageEvent(102,currDate));

    }

    /**
     * 从手环中获取数据
     */
    private void loadWatchSleepData(){
        mUTESQLOperate = UteSqlOperator.getInstance(getActivity());

        // The local table is keyed by the date without separators.
        String changeFormat = CalendarUtils.changeFormatNoSeparate(currDate);

        // Null means the device stored nothing for this day, and the upload is skipped.
        sleepTimeInfo  = mUTESQLOperate.querySleepInfo(changeFormat);

        if (sleepTimeInfo!=null){
            LogUtils.i("-----==info="+new Gson().toJson(sleepTimeInfo));

            sleepInfoList = sleepTimeInfo.getSleepInfoList();
            // Each local segment becomes a record labelled with its date plus its start or end
            // minute, dated as the sync dates it: a part before midnight (after minute 1000, or
            // ending before it starts) falls on the day before currDate. Records are appended to
            // sleepDateBeans, which is serialised as a whole below.
            String proDate = CalendarUtils.getProDate(currDate);
            for (SleepInfo sleepData : sleepInfoList) {
                SleepDateBean.SleepingRecord record = new SleepDateBean.SleepingRecord();
                int start = sleepData.getStartTime();
                int end = sleepData.getEndTime();
                sleepData.getDuration();
                // Worked cases: start 1380, end 420 gives end < start, so the start takes proDate
                // and the end takes currDate; start 1380, end 1430 puts both on proDate; start 60,
                // end 420 puts both on currDate.
                String startDate = ((start > 1000 && end > 1000) || end < start ? proDate : currDate)+"-"+ CalendarUtils.getTimeByLineMinute(start);
                // The end only moves to the day before when both minutes exceed 1000, since an end
                // after a start is never earlier than midnight in the other cases.
                String endDate = (start > 1000 && end > 1000 ? proDate : currDate)+"-"+ CalendarUtils.getTimeByLineMinute(end);

                record.setStartTime(startDate+"");
                record.setEndTime(endDate+"");
                int i = sleepData.getSleepType();
                // Device types 0, 1 and 2 become "1", "2" and "0"; any other value leaves the
                // record's sleep type unset.
                switch (i) {
                    case 0:
                        //深度
                        record.setSleepType("1");
                        break;
                    case 1:
                        //浅度
                        record.setSleepType("2");
                        break;
                    case 2:
                        //清醒
                        record.setSleepType("0");

                        break;
                }
                sleepDateBeans.add(record);
            }

            String json = new Gson().toJson(sleepDateBeans);
            // The server data is loaded after the upload reports "0". Any other result still loads
            // what the server already holds.
            viewModel.saveRecordData("","","","",
                    "1", CalendarUtils.getCurrentTime(),json, "")
                    .observe(this, new Observer<String>() {
                        // Observed with this fragment as lifecycle owner, so the callback only
                        // arrives while the fragment is active.
                        @Override
                        public void onChanged(String s) {
                            // The day is loaded from the server whatever the upload result is.
                            loadingServiceData();
                        }
                    });
        }else{
            // No local data, so the server is asked straight away.
            loadingServiceData();
        }

    }

    /**
     * 从服务器获取数据
     */
    private void loadingServiceData(){
        // Posted on every load, so listeners always learn the day now being shown.
        EventBus.getDefault().post(new MessageEvent(102,currDate));
        binding.sleepDateView.goneAnimView();
        // Captured at request time; currDate can change from the arrows or an event before the
        // reply arrives.
        final String requestDate = currDate;
        viewModel.findSlpDetailByDate(currDate).observe(this, new Observer<SleepRetBean>() {
            @Override
            public void onChanged(SleepRetBean sleepRetBean) {
                // A reply for a day that is no longer shown is ignored.
                if (!TextUtils.equals(requestDate, currDate)) {
                    return;
                }
                // A missing body or a missing data block clears the screen through initNoneView.
                if (sleepRetBean!=null&&sleepRetBean.getData()!=null){
                    dayRecords = sleepRetBean.getData().getDayRecords();
                    if (dayRecords!=null&&dayRecords.size()>0){
                        String hour = sleepRetBean.getData().getDuration();
                        // The duration string goes to the view unchanged.
                        binding.tvHour.setData(hour);

                        // Arguments go in as deep sleep, light sleep and awake time, each in
                        // minutes; awake is the night's span less the time asleep.
                        binding.spv1.setData(CalendarUtils.getMinuteByTimeChina(sleepRetBean.getData().getDeepTime()),CalendarUtils.getMinuteByTimeChina(sleepRetBean.getData().getShallowSleepTime()),CalendarUtils.getMinuteByTimeChina(hour)-CalendarUtils.getMinuteByTimeChina(sleepRetBean.getData().getSleepTime()));
                        // Cleared first so the timeline only shows this reply's records.
                        sleepDateRet.clear();
                        for (SleepRetBean.DataDTO.DayRecordsDTO dayRecord : dayRecords) {

                            // Each server record keeps its own start, end and sleep type.
                            sleepDateRet.add(new SleepDateBean(dayRecord.getStartTime(),dayRecord.getEndTime(),dayRecord.getSleepType()));
                        }
                        binding.sleepDateView.setData(sleepDateRet);
                    }else{
                        initNoneView();
                    }
                }else{
                    initNoneView();
                }

            }
        });
    }


    /**
     * String subscriber on the main thread. Blank values, the literal "date" and strings failing
     * isDateFromat are ignored; an accepted date reloads from the server only, not from the
     * device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDate(String selectDate) {
        if (selectDate != null && !selectDate.trim().equals("") && !selectDate.equals("date")) {

            //日期时间格式
            boolean dateFromat = CalendarUtils.isDateFromat(selectDate);
            if (!dateFromat) return;

            currDate = selectDate;
            binding.sleepDateTv.setText(CalendarUtils.getShowDate(selectDate));
            loadingServiceData();
        }
    }

    /**
     * Order matters: register for events, set currDate in initView, then try the device data.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initView();
        // Local device data is tried first. loadingServiceData follows once the upload answers,
        // whatever its result, or at once if there is none.
        loadWatchSleepData();
    }

    /**
     * Empty state: "--" for duration, a null timeline and zero in all three progress parts.
     */
    public void initNoneView(){

        binding.tvHour.setData("--");
        binding.sleepDateView.setData(null);
        binding.spv1.setData(0,0,0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_day:
                // Going back is refused once withinAYear reports false for the shown day.
                boolean withinAYear = CalendarUtils.withinAYear(currDate);
                if (!withinAYear) return;
                currDate = CalendarUtils.getProDate(currDate);
                binding.sleepDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();

                break;
            case R.id.iv_next_day:
                // Going forward is refused when outrideToday reports true.
                boolean b2 = CalendarUtils.outrideToday(currDate);
                if (b2)return;
                currDate = CalendarUtils.getNextDate(currDate);
                binding.sleepDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hands the shareable root view to the base fragment's share.
     */
    public void share(){
        share(binding.sharView);
    }

}
