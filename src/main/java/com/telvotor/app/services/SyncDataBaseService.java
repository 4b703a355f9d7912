/*
 * Moves health data from the band to the server. Sync methods ask BandCommander to copy steps,
 * sleep, heart rate, blood pressure or oxygen from the device, starting at the last upload time in
 * the user's time record, or from the start when no time is stored. The load and push methods then
 * read the stored day records through UteSqlOperator, either for each day from that time to today
 * or all at once. They convert the records into upload beans in the shared public lists, serialize
 * them with Gson and pass them to saveRecordData, which sends one saveRecord request.
 * timeRecordDTO is assigned only in syncAllStepData, so that call must come first; until then the
 * load methods post BleEvent(4) and the sleep and heart-rate syncs fall back to a full sync. Step
 * uploads report through BleEvent(3) or BleEvent(4) and the step_sync_finish bus, and uploadData
 * sends multi-sport records since a date marker kept in SpHelper.
 */
package com.telvotor.app.services;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvotor.app.home.bean.BloodOxygenBean;
import com.telvotor.app.home.bean.HeartRateBean;
import com.telvotor.app.home.bean.SleepDateBean;
import com.telvotor.app.home.bean.StepDetailsBean;
import com.telvotor.app.sport.bean.SportHistoryModesInfoBean;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.LiveDataBus;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import records.HeartRateRecord;
import model.OxygenRecord;
import records.RunSegment;
import records.SleepDayRecord;
import records.SleepSegment;
import records.SportRecord;
import records.StepDayRecord;
import records.WalkSegment;

import command.BandCommander;
import database.UteSqlOperator;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import pedometer.CalorieCalculator;
import device.FeatureSupportHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public class SyncDataBaseService extends Service {
    /**
     * Output buffers: each load method clears its list, fills it through the matching add method
     * and uploads it as JSON, so an add call made outside a load run appends to whatever the last
     * run left.
     */
    public List<StepDetailsBean.StepRecord> stepRecords = new ArrayList<>();
    public List<SleepDateBean.SleepingRecord> sleepDateBeans = new LinkedList<>();
    public List<HeartRateBean.TodayRecordsDTO> rateList = new LinkedList<>();
    public List<BloodOxygenBean.RecordsDTO> oxygenBeans = new LinkedList<>();
    /**
     * Per-type last upload times, read by the step, sleep, heart-rate and oxygen methods. A null
     * value makes the load methods post BleEvent(4) and the sleep and heart-rate syncs request
     * everything.
     */
    private UserBean.DataDTO.TimeRecordDTO timeRecordDTO;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts a device step sync from the walking upload time, or a full step sync when none is
     * stored, and stores the user time record, null included, in the field that the later methods
     * read.
     */
    public void syncAllStepData() {
        UserBean.DataDTO.TimeRecordDTO userTimeRecord = UserInforBeanUtils.getUserTimeRecord();
        timeRecordDTO = userTimeRecord;
        if (userTimeRecord != null) {
            String time = userTimeRecord.getWalkingTime();
            // The isEmpty check already covers null; a stored time is passed through
            // changeFormatLine before it goes to BandCommander.
            if (!TextUtils.isEmpty(time) && time != null) {
                BandCommander.getInstance(SyncDataBaseService.this).syncStepsFrom(CalendarUtils.changeFormatLine(time));
            } else {
                BandCommander.getInstance(SyncDataBaseService.this).syncAllSteps();
            }
        } else {
            BandCommander.getInstance(SyncDataBaseService.this).syncAllSteps();
        }
    }

    //运动模式：
    //    0：数据段表示走   1：数据段表示跑

    public void pushSyncAllStepData() {
        // Depends on syncAllStepData having run first, since only that method sets this field.
        if (timeRecordDTO != null) {
            String time = timeRecordDTO.getWalkingTime();
            List<String> betweenDays;
            try {
                LogUtils.i("---------time===" + time);
                // Cleared so records from an earlier run are not uploaded a second time.
                stepRecords.clear();
                if (!TextUtils.isEmpty(time) && time != null) {
                    String today = CalendarUtils.getTodayDateMM();
                    long startData = CalendarUtils.dateToStamp(time);
                    long endDate = CalendarUtils.dateToStamp(today);
                    // betweenDays gives the date strings from the last walking upload day to
                    // today; they are queried from the last entry down to the first, and each
                    // day's segments are appended in that order.
                    betweenDays = CalendarUtils.betweenDays(startData, endDate);
                    if (betweenDays != null && betweenDays.size() > 0) {
                        for (int i = betweenDays.size() - 1; i >= 0; i--) {
                            StepDayRecord stepDayRecord = UteSqlOperator.getInstance(getApplication()).queryStepsByDate(betweenDays.get(i));
                            LogUtils.d("---------stepWalk==" + new Gson().toJson(stepDayRecord));
                            addStepData(stepDayRecord);
                        }
                    }
                } else {
                    // With no stored walking time every stored day is converted; a null list would
                    // throw and reach the catch below.
                    List<StepDayRecord> stepInfo = UteSqlOperator.getInstance(getApplication()).queryAllSteps();
                    for (int i = 0; i < stepInfo.size(); i++) {
                        addStepData(stepInfo.get(i));
                    }
                }

                if (stepRecords != null && stepRecords.size() > 0) {
                    String info = new Gson().toJson(stepRecords);

                    LogUtils.i("------stepRecordsStr===" + info);
                    // The step JSON goes in the last argument, which is the one saveRecordData
                    // checks before posting BleEvent(3) or BleEvent(4) for the response.
                    saveRecordData("", "", "", "",
                            "1", CalendarUtils.getCurrentTime(), "", info);

                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.i("---------e===" + e.getMessage());
                // Any failure in date parsing, database access or conversion ends the run with
                // BleEvent(4) and no request.
                EventBus.getDefault().post(new BleEvent(4));

            }
        } else {
            EventBus.getDefault().post(new BleEvent(4));
        }
    }

    /**
     * Converts one day's walk and run segments into StepRecord entries, labelled by day and start
     * hour, appends them to stepRecords and returns that same shared list; a null day adds
     * nothing.
     */
    private List<StepDetailsBean.StepRecord> addStepData(StepDayRecord stepDayRecord) {
        if (stepDayRecord != null) {
            ArrayList<WalkSegment> walkSegmentList = stepDayRecord.getWalkSegments();
            ArrayList<RunSegment> runSegmentList = stepDayRecord.getRunSegments();
            // Records are built only when both the walk and the run segment lists are non-empty.
            // Each walk segment is paired with the run segment at the same index; a segment with
            // no partner at its index is sent with zeros on the missing side.
            if (walkSegmentList != null && walkSegmentList.size() > 0 && runSegmentList != null && runSegmentList.size() > 0) {
                for (int i = 0; i < Math.max(walkSegmentList.size(), runSegmentList.size()); i++) {
                    WalkSegment walk = i < walkSegmentList.size() ? walkSegmentList.get(i) : null;
                    RunSegment run = i < runSegmentList.size() ? runSegmentList.get(i) : null;
                    StepDetailsBean.StepRecord stepRecord = new StepDetailsBean.StepRecord();
                    // Because i stays below the larger size, at least one of walk and run is
                    // non-null, so this run fallback never dereferences null.
                    int time = walk != null ? walk.getStartTime() : run.getStartTime();
                    // Start minutes become the hour label: a segment starting at minute 605 gives
                    // 605 / 60 = 10, so the time is the formatted record date followed by -10.
                    stepRecord.setTime("" + CalendarUtils.changeFormat(stepDayRecord.getRecordTime()) + "-" + String.format("%02d", time / 60));
                    int runSteps = run != null ? run.getSteps() : 0;
                    stepRecord.setRunSteps(runSteps);
                    // The distance from CalorieCalculator is scaled by 1000 before it is stored;
                    // calories use the same step count and mode.
                    stepRecord.setRunDistances(CalorieCalculator.getInstance(getApplication()).getDistance(runSteps, 1) * 1000f);
                    stepRecord.setRunCalories(CalorieCalculator.getInstance(getApplication()).getCalories(runSteps, 1));
                    int runStart = run != null ? run.getStartTime() : 0;
                    int runend = run != null ? run.getEndTime() : 0;

                    // Only the minute within the hour is kept: a start of 605 and an end of 659
                    // give 05 and 59, and a missing run gives 00 for both.
                    String startTimeRun = String.format("%02d", runStart % 60);
                    String endTimeRun = String.format("%02d", runend % 60);
                    stepRecord.setRunTimeStart("" + startTimeRun);
                    stepRecord.setRunTimeEnd("" + endTimeRun);
                    stepRecord.setRunDuration(run != null ? run.getDuration() : 0);

                    int walkSteps = walk != null ? walk.getSteps() : 0;
                    stepRecord.setWalkSteps(walkSteps);

                    stepRecord.setWalkDistances(CalorieCalculator.getInstance(getApplication()).getDistance(walkSteps, 0) * 1000f);

                    stepRecord.setWalkCalories(CalorieCalculator.getInstance(getApplication()).getCalories(walkSteps, 0));
                    // The total adds both sides, so a walk of 120 steps with no run partner gives
                    // 120.
                    stepRecord.setStepsTotal(runSteps + walkSteps);
                    int walkStart = walk != null ? walk.getStartTime() : 0;
                    int walkend = walk != null ? walk.getEndTime() : 0;

                    String startTimeWalk = String.format("%02d", walkStart % 60);
                    String endTimeWalk = String.format("%02d", walkend % 60);
                    stepRecord.setWalkTimeStart("" + startTimeWalk);
                    stepRecord.setWalkTimeEnd("" + endTimeWalk);
                    stepRecord.setWalkDuration(walk != null ? walk.getDuration() : 0);
                    stepRecords.add(stepRecord);
                }
            }
        }
        return stepRecords;
    }

    public void syncAllBloodPressure(BleICallback callback) {
        // Without feature flag 1048576 the device is not asked; the callback gets (true, 96) and
        // the method returns.
        if (!FeatureSupportHelper.isSupported(AppUtils.getApplication(), 1048576)) {
            LogUtils.d("----------------支持血压功能 -------------");
            callback.OnResult(true, 96);
            return;
        }
        // This local hides the field, so blood pressure reads the user record again and leaves
        // timeRecordDTO unchanged.
        UserBean.DataDTO.TimeRecordDTO timeRecordDTO = UserInforBeanUtils.getUserTimeRecord();
        if (timeRecordDTO != null) {
            String time = timeRecordDTO.getBloodPressureTime();
            if (!TextUtils.isEmpty(time) && time != null) {
                BandCommander.getInstance(SyncDataBaseService.this).syncBloodPressureFrom(CalendarUtils.changeFormatLine(time));
            } else {
                BandCommander.getInstance(SyncDataBaseService.this).syncAllBloodPressure();
            }
        } else {
            BandCommander.getInstance(SyncDataBaseService.this).syncAllBloodPressure();
        }
    }

    public void synSleepData(BleICallback callback) {
        // Flags 1024 and 512 must both be supported; if either is missing the callback receives
        // (true, 93) and no sync starts. On the supported path the callback is not called in this
        // method.
        if (!FeatureSupportHelper.isSupported(AppUtils.getApplication(), 1024) || !FeatureSupportHelper.isSupported(AppUtils.getApplication(), 512)) {
            LogUtils.d("----------------不支持支持睡眠功能 -------------");
            callback.OnResult(true, 93);
            return;
        }
        // Uses the field from the last syncAllStepData call instead of reading the user record
        // again; if the field is null all sleep is synced.
        if (timeRecordDTO != null) {
            LogUtils.i("------上次上报时间-====" + new Gson().toJson(timeRecordDTO));
            String time = timeRecordDTO.getSleepingTime();
            if (!TextUtils.isEmpty(time) && time != null) {
                BandCommander.getInstance(SyncDataBaseService.this).syncSleepFrom(CalendarUtils.changeFormatLine(time));
            } else {
                BandCommander.getInstance(SyncDataBaseService.this).syncAllSleep();
            }
        } else {
            BandCommander.getInstance(SyncDataBaseService.this).syncAllSleep();
        }
    }

    /**
     * Builds sleep records from the local database for the days since the sleeping upload time, or
     * for all days, and uploads them in one request.
     */
    public void loadWatchSleepData() {
        if (timeRecordDTO != null) {
            String time = timeRecordDTO.getSleepingTime();
            try {
                // Cleared for the same reason as stepRecords; the day loop below follows the step
                // version.
                sleepDateBeans.clear();
                if (!TextUtils.isEmpty(time) && time != null) {
                    String today = CalendarUtils.getTodayDateMM();
                    long startData = CalendarUtils.dateToStamp(time);
                    long endDate = CalendarUtils.dateToStamp(today);

                    List<String> betweenDays = CalendarUtils.betweenDays(startData, endDate);
                    if (betweenDays != null && betweenDays.size() > 0) {
                        for (int i = betweenDays.size() - 1; i >= 0; i--) {
                            SleepDayRecord sleepDayRecord = UteSqlOperator.getInstance(getApplication()).querySleepByDate(betweenDays.get(i));
                            addSleepData(sleepDayRecord);
                        }
                    }
                } else {
                    List<SleepDayRecord> sleepInfo = UteSqlOperator.getInstance(getApplication()).queryAllSleep();
                    for (int i = 0; i < sleepInfo.size(); i++) {
                        addSleepData(sleepInfo.get(i));
                    }
                }
                if (sleepDateBeans != null && sleepDateBeans.size() > 0) {
                    String info = new Gson().toJson(sleepDateBeans);
                    // Sleep JSON goes in the seventh argument; the step argument is empty, so the
                    // response posts no BleEvent.
                    saveRecordData("", "", "", "",
                            "1", CalendarUtils.getCurrentTime(), info, "");

                }

            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new BleEvent(4));
            }
        } else {
            EventBus.getDefault().post(new BleEvent(4));
        }
    }

    /**
     * Turns each sleep segment of one day into a SleepingRecord whose start and end hold a date
     * and a time; the segment's minute values decide which of two dates each end gets.
     */
    private void addSleepData(SleepDayRecord sleepDayRecord) {
        if (sleepDayRecord != null) {
            List<SleepSegment> sleepSegmentList = sleepDayRecord.getSleepSegments();
            int startTime = sleepDayRecord.getStartTime();
            int endTime = sleepDayRecord.getEndTime();
            String recordTime = sleepDayRecord.getRecordTime();
            String recordTimeFormat = CalendarUtils.changeFormat(recordTime);
            // proData is the date getProDate derives from the formatted record date; it is used
            // for the start, and sometimes the end, as chosen below.
            String proData = CalendarUtils.getProDate(recordTimeFormat);
            for (SleepSegment sleepSegment : sleepSegmentList) {
                int time = sleepSegment.getStartTime();
                int end = sleepSegment.getEndTime();
                String startDate;
                String endDate;
                // The cases are checked in order. Both times above 1000, such as 1380 to 1420, go
                // on proData. An end below its start, such as 1400 to 30, starts on proData and
                // ends on the record date. Anything else, such as 60 to 120, stays on the record
                // date.
                if (time > 1000 && end > 1000) {
                    startDate = "" + proData + "-" + CalendarUtils.getTimeByLineMinute(time);
                    endDate = "" + proData + "-" + CalendarUtils.getTimeByLineMinute(end);

                } else if (end < time) {
                    startDate = "" + proData + "-" + CalendarUtils.getTimeByLineMinute(time);
                    endDate = "" + recordTimeFormat + "-" + CalendarUtils.getTimeByLineMinute(end);
                } else {

                    startDate = "" + recordTimeFormat + "-" + CalendarUtils.getTimeByLineMinute(time);
                    endDate = "" + recordTimeFormat + "-" + CalendarUtils.getTimeByLineMinute(end);
                }
                SleepDateBean.SleepingRecord sleepRecordBean = new SleepDateBean.SleepingRecord();
                sleepRecordBean.setStartTime("" + startDate);
                sleepRecordBean.setEndTime("" + endDate);
                int type = sleepSegment.getSleepType();
                // Device types 0, 1 and 2 become "1", "2" and "0"; any other value leaves the
                // sleep type unset.
                switch (type) {
                    case 0:
                        sleepRecordBean.setSleepType("1");
                        break;
                    case 1:
                        sleepRecordBean.setSleepType("2");
                        break;
                    case 2:
                        sleepRecordBean.setSleepType("0");
                        break;
                }
                sleepDateBeans.add(sleepRecordBean);
                LogUtils.d("---------sleepRecordBean==" + new Gson().toJson(sleepDateBeans));
            }
        }
    }

    /**
     * Same day-range pattern as the step and sleep loads, keyed on the heart-rate upload time, and
     * uploaded in one request.
     */
    public void loadRateData() {
        if (timeRecordDTO != null) {
            try {
                String time = timeRecordDTO.getHeartRateTime();
                rateList.clear();
                if (!TextUtils.isEmpty(time) && time != null) {
                    String today = CalendarUtils.getTodayDateMM();
                    long startData = CalendarUtils.dateToStamp(time);
                    long endDate = CalendarUtils.dateToStamp(today);
                    List<String> betweenDays = CalendarUtils.betweenDays(startData, endDate);
                    if (betweenDays != null && betweenDays.size() > 0) {
                        for (int i = betweenDays.size() - 1; i >= 0; i--) {
                            // The query returns a raw List whose items are cast to
                            // HeartRateRecord; a null day result is skipped, and a failed cast
                            // reaches the catch.
                            List rateInfo = UteSqlOperator.getInstance(getApplication()).queryHeartRateByDate(betweenDays.get(i));
                            LogUtils.i("--------rateRecord=" + new Gson().toJson(rateInfo));
                            if (rateInfo != null) {
                                for (int j = 0; j < rateInfo.size(); j++) {
                                    addData((HeartRateRecord) rateInfo.get(j));
                                }
                            }
                        }
                    }
                } else {
                    List<HeartRateRecord> rateInfo = UteSqlOperator.getInstance(getApplication()).queryAllHeartRate();
                    for (int i = 0; i < rateInfo.size(); i++) {
                        addData(rateInfo.get(i));
                    }
                }
                if (rateList != null && rateList.size() > 0) {
                    // Heart-rate JSON goes in the third argument; the step argument is empty, so
                    // the response posts no BleEvent.
                    saveRecordData("", "", new Gson().toJson(rateList), "",
                            "1", CalendarUtils.getCurrentTime(), "", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new BleEvent(4));
            }
        } else {
            EventBus.getDefault().post(new BleEvent(4));
        }
    }

    /**
     * Converts one heart-rate sample into a TodayRecordsDTO with its count and a dated time string
     * and appends it to rateList; null input adds nothing.
     */
    public void addData(HeartRateRecord heartRateRecord) {
        if (heartRateRecord != null) {
            int time = heartRateRecord.getTime();
            HeartRateBean.TodayRecordsDTO rateRecord = new HeartRateBean.TodayRecordsDTO();
            rateRecord.setHeartCount(heartRateRecord.getHeartRate());
            String recordTimeFormat = CalendarUtils.changeFormat(heartRateRecord.getRecordTime());
            // A day has 1440 minutes; a sample at minute 1445 is dated with getNextDate, gets hour
            // 00 and keeps 1445 % 60 = 5, giving the next date followed by -00-05.
            if (time >= 1440) {
                // minutes past the end of the day belong to the next date
                String heartTime = CalendarUtils.getNextDate(recordTimeFormat) + "-00-" + String.format("%02d", time % 60);
                rateRecord.setHeartTime("" + heartTime);
            } else {
                // Below 1440, getTimeByLineMinute turns the minute of the day into a time that is
                // joined to the record date.
                String heartTime = recordTimeFormat + "-" + CalendarUtils.getTimeByLineMinute(time);
                rateRecord.setHeartTime("" + heartTime);
            }
            rateList.add(rateRecord);
        }
    }

    /**
     * Same day-range pattern keyed on the oxygen upload time; the database is opened with the
     * service itself as context rather than getApplication().
     */
    public void pushOxygenData() {
        if (timeRecordDTO != null) {
            String bloodTime = timeRecordDTO.getBloodOxygenTime();
            try {
                oxygenBeans.clear();
                if (!TextUtils.isEmpty(bloodTime) && bloodTime != null) {
                    String today = CalendarUtils.getTodayDateMM();
                    long startData = CalendarUtils.dateToStamp(bloodTime);
                    long endDate = CalendarUtils.dateToStamp(today);
                    List<String> betweenDays = CalendarUtils.betweenDays(startData, endDate);

                    if (betweenDays != null && betweenDays.size() > 0) {
                        for (int i = betweenDays.size() - 1; i >= 0; i--) {
                            List<OxygenRecord> oxygenInfo = UteSqlOperator.getInstance(SyncDataBaseService.this).queryOxygenByDate(betweenDays.get(i));
                            // The per-day list has no null check, so a null result throws and ends
                            // in BleEvent(4) through the catch.
                            for (int j = 0; j < oxygenInfo.size(); j++) {
                                addOxygenData(oxygenInfo.get(j));
                            }
                        }
                    }

                } else {
                    List<OxygenRecord> oxygenInfo = UteSqlOperator.getInstance(SyncDataBaseService.this).queryAllOxygen();
                    String json = new Gson().toJson(oxygenInfo);
                    LogUtils.i("-------OxygenInfo===" + new Gson().toJson(json));

                    for (int i = 0; i < oxygenInfo.size(); i++) {
                        addOxygenData(oxygenInfo.get(i));
                    }
                }
                if (oxygenBeans != null && oxygenBeans.size() > 0) {
                    String info = new Gson().toJson(oxygenBeans);
                    LogUtils.i("--------oxygenRecord=" + new Gson().toJson(info));
                    // Oxygen JSON goes in the first argument; the step argument is empty, so the
                    // response posts no BleEvent.
                    saveRecordData(info, "",
                            "", "",
                            "1", CalendarUtils.getCurrentTime(), "", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new BleEvent(4));
            }
        } else {
            EventBus.getDefault().post(new BleEvent(4));
        }

    }

    /**
     * Maps one oxygen sample to a RecordsDTO with its value, a time from changeFormatHH, data
     * source "0" and an empty type; the record must not be null.
     */
    public void addOxygenData(OxygenRecord oxygenRecord) {
        BloodOxygenBean.RecordsDTO bloodRecord = new BloodOxygenBean.RecordsDTO();
        bloodRecord.setValue(oxygenRecord.getValue());
        bloodRecord.setTime(CalendarUtils.changeFormatHH(oxygenRecord.getRecordTime()));
        bloodRecord.setDataSrc("0");
        bloodRecord.setType("");
        oxygenBeans.add(bloodRecord);

    }

    public void syncOxygenData() {
        // Always a full oxygen sync; unlike the other sync methods, no stored upload time is read.
        BandCommander.getInstance(this).syncOxygen();

    }

    public void syncRateData(BleICallback callback) {
        // Reads the field set by syncAllStepData; the callback parameter is not used in this
        // method.
        if (timeRecordDTO != null) {
            String time = timeRecordDTO.getHeartRateTime();
            if (!TextUtils.isEmpty(time) && time != null) {
                BandCommander.getInstance(SyncDataBaseService.this).syncHeartRateFrom(CalendarUtils.changeFormatLine(time));
            } else {
                BandCommander.getInstance(SyncDataBaseService.this).syncAllHeartRate();

            }
        } else {
            BandCommander.getInstance(SyncDataBaseService.this).syncAllHeartRate();

        }

    }

    /**
     * Uploads the multi-sport records stored since the date kept under
     * sync_muti_sport_data_last_time_server, or all of them when no date is kept.
     */
    public void uploadData() {
        List<SportHistoryModesInfoBean> sportRecordBeanList = new ArrayList<>();
        String todayDateMM = CalendarUtils.getTodayDate();
        List<SportRecord> sportRecordBeans;
        String last_time = SpHelper.decodeString("sync_muti_sport_data_last_time_server");
        LogUtils.i("-------开始上传数据-----上传的数据----查询的日期===" + last_time);

        if (last_time == null || last_time.length() <= 0) {
            sportRecordBeans = UteSqlOperator.getInstance(AppUtils.getApplication()).queryAllSportRecords();
        } else {
            try {
                // The marker is split on '-' and its first three parts are joined into the query
                // key, so parts A, B and C become ABC; any exception, including fewer than three
                // parts, falls back to querying all records.
                String split[] = last_time.split("-");
                String date = split[0] + split[1] + split[2];
                sportRecordBeans = UteSqlOperator.getInstance(AppUtils.getApplication()).querySportRecordsSince(date);
                LogUtils.i("------------上传的数据----查询的日期===" + date + "-----------------" + sportRecordBeans.size());

            } catch (Exception e) {
                sportRecordBeans = UteSqlOperator.getInstance(AppUtils.getApplication()).queryAllSportRecords();
            }
        }

        // With no records no request is made, so the stored marker stays as it is.
        if (sportRecordBeans == null || sportRecordBeans.size() <= 0) {
            LogUtils.d("-------------没有上传的多运动数据---------");
            return;
        }
        for (SportRecord sportRecord : sportRecordBeans) {
            // Only sport types listed by AppUtils.getSportModelList are sent; if none match, an
            // empty JSON array is still uploaded.
            if (AppUtils.getSportModelList().contains(sportRecord.getSportType())) {
                String heaRate = sportRecord.getHeartRates();
                List<String> heartAll = new ArrayList<>();
                if (heaRate != null && heaRate.length() > 0) {
                    // heart rates are stored as consecutive two-digit hex values
                    for (int i = 0; i < heaRate.length(); ) {
                        // Each pair of characters is parsed in base 16, so "4B50" yields "75" and
                        // then "80".
                        int j = i + 2;
                        String heartItem = "" + Integer.valueOf(Integer.parseInt("" + heaRate.substring(i, j), 16));
                        heartAll.add(heartItem);
                        i = j;
                    }

                }
                // Start and end are reformatted by changeFormatSS; the bean gets both the raw hex
                // string and the decoded list.
                String sportBeginTime = CalendarUtils.changeFormatSS(sportRecord.getStartTime());
                String sportEndTime = CalendarUtils.changeFormatSS(sportRecord.getEndTime());
                SportHistoryModesInfoBean modesInfoBean = new SportHistoryModesInfoBean(sportRecord.getCalories(), sportRecord.getDistance(), "0", "" + sportRecord.getDuration(),
                        sportRecord.getHeartRates(), sportRecord.getAverageHeartRate(), sportRecord.getMaxHeartRate(), sportRecord.getMinHeartRate(), sportRecord.getAveragePace(), sportRecord.getAverageSpeed(),
                        sportRecord.getAverageStepFrequency(), sportRecord.getSportType(), sportRecord.getSteps(), sportEndTime, sportBeginTime, 1000, heartAll);
                sportRecordBeanList.add(modesInfoBean);
            }
        }
        String info = new Gson().toJson(sportRecordBeanList);
        // The marker is set to today by saveRecordData once the server accepts the upload.
        saveRecordData("", "", "",
                info,
                "1", CalendarUtils.getCurrentTime(), "", "");

    }


    /**
     * Sends one saveRecord request with parameters built by RequestInfoModel and returns a
     * LiveData that receives the server code on success or "-1" on error. Callers choose the data
     * type by the argument they fill; every call shown passes state "1" and the current time.
     */
    public MutableLiveData<String> saveRecordData(String saveSportRecordStr, String saveHeartByHourStr, String saveHeartByMinuteStr,
                                                  String saveMotionRecord, String state, String lastUpdateTime, String saveSleepRecord, String uploadStepDataJson) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        RequestInfoModel requestInfoModel = RequestInfoModel.getInstance();
        Map<String, String> parameters = requestInfoModel.setSaveRecordParameter(saveSportRecordStr, saveHeartByHourStr,
                saveHeartByMinuteStr, saveMotionRecord, state, lastUpdateTime, saveSleepRecord, uploadStepDataJson);
        // Network I/O and body parsing run on Schedulers.io(); results are observed on the main
        // thread because LiveData.setValue must be called there.
        HttpClient.Builder.getHttpRetrofit()
                .saveRecord(parameters)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        String code = null;
                        String json;
                        try {
                            if (responseBody != null) {
                                // The body is read once into a string; a read or parse failure is
                                // caught below and leads to the null return.
                                json = responseBody.string();
                                JsonObject jsonObject;
                                LogUtils.d("-----上传的成功-saveRecord====" + json);

                                jsonObject = JsonParser.parseString(json).getAsJsonObject();
                                // A response without a code field posts nothing here and returns
                                // null.
                                if (jsonObject.has("code")) {
                                    code = jsonObject.get("code").getAsString();

                                    // Sync events are posted only for step uploads, which are the
                                    // calls with a non-empty uploadStepDataJson. Code "0" posts
                                    // BleEvent(3) and step_sync_finish 1, and any other code posts
                                    // BleEvent(4).
                                    if (!TextUtils.isEmpty(uploadStepDataJson)) {
                                        if (TextUtils.equals(code, "0")) {
                                            EventBus.getDefault().post(new BleEvent(3));
                                            LiveDataBus.get().with("step_sync_finish").postValue(1);
                                        } else {
                                            EventBus.getDefault().post(new BleEvent(4));
                                        }
                                    }
                                    if (TextUtils.equals(code, "0")) {
                                        if (!TextUtils.isEmpty(saveMotionRecord)) {
                                            // Only the multi-sport upload fills saveMotionRecord,
                                            // so only its success moves the marker that uploadData
                                            // reads.
                                            SpHelper.encode("sync_muti_sport_data_last_time_server", CalendarUtils.getTodayDate());
                                        }
                                        return Observable.just(code);

                                    }
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null from the flatMap mapper makes RxJava signal an error, so any
                        // outcome other than code "0" ends in onError rather than onNext.
                        return null;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether network or a response other than code "0", sets
                        // "-1"; step uploads also post BleEvent(4) here.
                        liveData.setValue("-1");
                        if (!TextUtils.isEmpty(uploadStepDataJson)) {

                            EventBus.getDefault().post(new BleEvent(4));
                        }

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Only "0" is ever emitted, so a successful call delivers "0".
                        liveData.setValue(s);


                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

}
