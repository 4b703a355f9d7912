/*
 * Shows one day's blood pressure readings fetched through the view model, lets the user move
 * between days, and starts or stops a measurement on the connected band. initData builds the
 * views, registers this screen with the band listeners and loads the day held in currDate. Band
 * result codes pass through bleICallback to the main-thread handler, and the end codes or
 * onBloodPressureChange lead to loadWatchData. loadWatchData reads the band's stored records for
 * currDate, uploads them and reloads the page. testStart tracks a running measurement, so the
 * measure button toggles and onDestroy can stop it before removing the listeners.
 */
package com.telvotor.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityBloodPressureDetailsBinding;
import com.telvotor.app.home.adapter.BloodPressureTodayDateAdapter;
import com.telvotor.app.home.bean.BloodPressureBean;
import com.telvotor.app.home.bean.BloodPressureRetBean;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.popup.BloodStandardPopup;
import com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel;
import com.telvotor.app.services.DevParams;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import devicedata.BloodPressureRecord;
import devicedata.CsbpData;
import devicedata.UserParamInfo;

import devicelistener.CsbpListener;

import command.BandCommander;
import devicesdk.BloodPressureListener;
import devicesdk.DataProcessing;
import database.UteSqlOperator;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

import com.lxj.xpopup.XPopup;

/**
 * Implements the two band listener interfaces so the data processor and the BLE service can call
 * back into this screen; both registrations are made in initData and cleared in onDestroy.
 */
public class BloodPressureDetailsActivity extends BaseActivity<ActivityBloodPressureDetailsBinding, BloodPressureDetailsViewModel> implements View.OnClickListener, BloodPressureListener, CsbpListener {

    /**
     * List adapter for the shown day's records; it carries the header view built by getHeadView.
     */
    private BloodPressureTodayDateAdapter bloodOxygenTodayDateAdapter;
    private Context mContext;
    /**
     * Assigned again on every loadWatchData call rather than once in initData.
     */
    private UteSqlOperator mUTESQLOperate;
    /**
     * The day on screen, in the format CalendarUtils.getTodayDate returns. Every server load,
     * local band query and date step reads it. The date arrows, the calendar result and the
     * measure button (when the day has rolled over) change it.
     */
    private String currDate;
    /**
     * Cleared and refilled on each server reply, handed to the list adapter, then reversed in
     * place before it is given to the chart.
     */
    public List<BloodPressureBean> bloodPressureBeans = new ArrayList<>();

    /**
     * The last reply's record list; loadingServiceData reverses it in place.
     */
    public List<BloodPressureRetBean.DataDTO.TodayRecordsDTO> todayRecordsDTOS;
    private DataProcessing mDataProcessing;

    /**
     * Read once in initData; it decides whether the calibration row and the personal information
     * icon are shown.
     */
    private boolean IS_SUPPORT_CSBP;
    private List<String> watchDatas = new ArrayList<>();
    /**
     * True from the start code until an end code or a pressure callback arrives; it decides
     * whether the measure button sends 1 or 0, and whether onDestroy stops the test.
     */
    private boolean testStart = false;

    /**
     * 蓝牙回调，结果码交给handler处理
     */
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int code) {
            // The result code becomes msg.what and is queued on the main looper, so the handler
            // can touch views; isSuccess is not passed on.
            handler.sendEmptyMessageDelayed(code, 0);
        }
    };

    /**
     * Runs on the main looper; codes not listed in the switch are ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // 测量结束，读取手表数据
                case 48:
                case 49:
                case 91:
                    // Cleared first so that the next button press sends a start again;
                    // loadWatchData ends in loadingServiceData, which hides the loading views and
                    // resets the button text.
                    testStart = false;
                    loadWatchData();
                    break;

                // 测量开始
                case 50:
                    // Set here, not when the button is pressed, so the next press sends 0. The
                    // chart is swapped for the loading gif until loadingServiceData restores it.
                    testStart = true;
                    binding.loadingRel.setVisibility(View.VISIBLE);
                    binding.bloodPressureView.setVisibility(View.INVISIBLE);
                    binding.loadingGif.setVisibility(View.VISIBLE);
                    binding.btnStartMeasuring.setText("测量中");
                    break;
            }
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_blood_pressure_details;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        mContext = this;
        initTitle("血压");
        // Must be read before initView, which uses it to show or hide the calibration controls.
        IS_SUPPORT_CSBP = FeatureSupportHelper.isFunctionSupported(mContext, 1048576);
        // initView sets currDate and creates the header view and adapter, so it has to run before
        // loadingServiceData uses them.
        initView();
        GlideEngine.loadGif(mContext, R.drawable.blood_detecting, binding.loadingGif);
        loadingServiceData();

        // Asks the band to sync its stored blood pressure readings.
        BandCommander.getInstance(this).syncBloodPressureData();

        // If the BLE service does not exist yet, no calibration events reach this screen.
        if (BluetoothBleTool.getInstance(this).getBluetoothLeService() != null) {
            BluetoothBleTool.getInstance(this).getBluetoothLeService().setCsbpListener(this);
        }
        // Paired with removeBleICallback in onDestroy.
        BluetoothBleTool.getInstance(this).addBleICallback(bleICallback);

        // 监听手表血压数据
        mDataProcessing = DataProcessing.getInstance(this);
        // Paired with setBloodPressureListener(null) in onDestroy.
        mDataProcessing.setBloodPressureListener(this);
    }

    private void initView() {
        bloodOxygenTodayDateAdapter = new BloodPressureTodayDateAdapter();
        binding.recyclerTodayData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerTodayData.setAdapter(bloodOxygenTodayDateAdapter);
        // Added once; viewList is kept so its visibility can follow whether the day has records.
        bloodOxygenTodayDateAdapter.addHeaderView(getHeadView());
        initImageShare(R.mipmap.share_circle_line, this);
        initImageCalendar(R.mipmap.count_top_icon_calendar, this);
        binding.btnStartCalibration.setOnClickListener(this);
        binding.btnStartMeasuring.setOnClickListener(this);
        binding.ivProDate.setOnClickListener(this);
        binding.ivNextDate.setOnClickListener(this);
        // Every page starts on today.
        currDate = CalendarUtils.getTodayDate();
        binding.bloodDateTv.setText(CalendarUtils.getShowDate(currDate));
        // With the flag set, the personal information icon and the calibration row are shown;
        // otherwise both are hidden.
        if (IS_SUPPORT_CSBP) {
            initImageimagePersonalInformation(R.mipmap.personal_information, this);
            binding.linerCalibration.setVisibility(View.VISIBLE);
        } else {
            goneImagePersonal();
            binding.linerCalibration.setVisibility(View.GONE);
        }
    }

    /**
     * 列表头部视图
     */
    private View viewList;

    private View getHeadView() {
        // Inflated against the RecyclerView with attachToRoot false, so it gets the list's layout
        // params while the adapter adds it as a header.
        viewList = getLayoutInflater().inflate(R.layout.head_blood_pressure, binding.recyclerTodayData, false);
        return viewList;
    }

    /**个人信息弹窗*/
    public void loadingBloodStandard() {
        // The popup closes on back but not on an outside touch, and is destroyed on dismiss, so
        // each call builds a fresh one.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(new BloodStandardPopup(this, new BloodStandardPopup.OnItemClick() {
                    @Override
                    public void onCancel() {
                        // Clearing calibration ends in a band command, so it only runs while the
                        // band is connected.
                        if (BleConnectionChecker.getInstance(mContext).isConnected()) {
                            clearCalibrate();
                        } else {
                            ToastMsg.show(mContext, "设备未连接");
                        }
                    }

                    @Override
                    public void onOk(int age, String sex, int height, int weight, int hypertension, int takingMedicine) {
                        // Values are sent as strings, e.g. age 30 becomes "30"; a null sex falls
                        // back to "1".
                        Map<String, String> updateMap = new TreeMap<>();
                        updateMap.put("age", age + "");
                        updateMap.put("gender", sex == null ? "1" : sex);
                        updateMap.put("height", height + "");
                        updateMap.put("weight", weight + "");
                        updateMap.put("hypertension", hypertension + "");
                        updateMap.put("inMedicine", takingMedicine + "");
                        setInfoToWatch(updateMap);
                    }
                }))
                .show();
    }

    /**
     * 发送个人数据
     */
    private void setInfoToWatch(Map<String, String> updateMap) {
        // The server reply, not the popup values, configures the band. A null reply or null data
        // sends nothing to the band.
        viewModel.updateUserData(updateMap).observe(this, new Observer<UserBeanUpdate>() {
            @Override
            public void onChanged(UserBeanUpdate updateUserBean) {
                if (updateUserBean != null && null != updateUserBean.getData()) {
                    UserBean.DataDTO.UserInfoDTO user = updateUserBean.getData();

                    //设置数据
                    int hypertension = user.getHypertension();
                    int inMedicine = user.getInMedicine();
                    // Any nonzero value counts as true, e.g. hypertension 2 becomes true.
                    BandCommander.getInstance(mContext).setHypertensionInfo(hypertension != 0, inMedicine != 0);

                    // Bands with extended function 1 take a UserParamInfo; others get the
                    // DevParams path.
                    boolean isSupport = FeatureSupportHelper.isExtendedFunctionSupported(mContext, 1);
                    LogUtils.d("---是否支持新参数设置方法 isSupport == " + isSupport);
                    if (isSupport) {
                        UserParamInfo userParamInfo = new UserParamInfo();
                        userParamInfo.setAge(user.getAge());
                        userParamInfo.setHeight(user.getHeight());
                        userParamInfo.setWeight(user.getWeight());
                        String gender = user.getGender();
                        // A null gender or "1" maps to 1, and any other string maps to 2, e.g. "2"
                        // or "0" both give 2.
                        if (gender != null && !gender.equals("1")) {
                            userParamInfo.setGender(2);
                        } else {
                            userParamInfo.setGender(1);
                        }
                        BandCommander.getInstance(mContext).setUserParams(userParamInfo);
                    } else {
                        new DevParams().sendDevParams(mContext);
                    }
                }
            }
        });
    }

    //界面数据
    private void loadingServiceData() {
        // The measuring state is reset before fetching, so each reload after a measurement also
        // ends the loading display.
        binding.loadingRel.setVisibility(View.GONE);
        binding.bloodPressureView.setVisibility(View.VISIBLE);
        binding.btnStartMeasuring.setText("开始测量");
        // Captures the day of this request so the reply can be compared with currDate at the time
        // it arrives.
        final String requestDate = currDate;
        viewModel.findDetailByDate(currDate).observe(this, new Observer<BloodPressureRetBean>() {
            @Override
            public void onChanged(BloodPressureRetBean bpRepBean) {
                // A reply for a day that is no longer shown is ignored.
                if (!TextUtils.equals(requestDate, currDate)) {
                    return;
                }
                // The beans are cleared as each reply comes, so loads that overlap don't list a
                // record twice. On an empty or null reply they stay empty, which is what
                // initNoneView then hands to the chart.
                bloodPressureBeans.clear();
                if (bpRepBean != null && null != bpRepBean.getData()) {
                    todayRecordsDTOS = bpRepBean.getData().getTodayRecords();
                    if (todayRecordsDTOS != null) {
                        // Reversed in place before counting and copying.
                        Collections.reverse(todayRecordsDTOS);
                        // The count is shown in brackets, e.g. three records give "(3)".
                        binding.tvTodayData.setText("(" + todayRecordsDTOS.size() + ")");
                        viewList.setVisibility(View.VISIBLE);
                        binding.tvAverageHeartRateNum.setText(bpRepBean.getData().getBloodSystolic() + "");
                        binding.tvMinimalHeartRateNum.setText(bpRepBean.getData().getBloodDiastolic() + "");

                        for (BloodPressureRetBean.DataDTO.TodayRecordsDTO recordsDTO : todayRecordsDTOS) {
                            int bloodSystolic = Integer.parseInt(recordsDTO.getBloodSystolic());
                            int bloodDiastolic = Integer.parseInt(recordsDTO.getBloodDiastolic());
                            String bloodTime = recordsDTO.getBloodTime();
                            String status = recordsDTO.getStatus();
                            // The constructor takes diastolic before systolic.
                            bloodPressureBeans.add(new BloodPressureBean(bloodDiastolic, bloodSystolic, bloodTime, status));
                        }
                        bloodOxygenTodayDateAdapter.setList(bloodPressureBeans);
                        Collections.reverse(bloodPressureBeans);
                        // Because the beans were built from the reversed record list, this reverse
                        // puts them back in the server's order, e.g. server A,B,C gives beans
                        // C,B,A and then A,B,C for the chart.
                        binding.bloodPressureView.setData(bloodPressureBeans);
                    } else {
                        // A reply whose data holds no record list is treated the same as an empty
                        // reply.
                        initNoneView();
                    }
                } else {
                    initNoneView();
                }
            }
        });
    }

    /**
     * 添加watchData数据
     */
    private void loadWatchData() {
        // Reads the readings the band stored locally for currDate, converted to the format without
        // separators that the query expects.
        mUTESQLOperate = UteSqlOperator.getInstance(this);
        String queryDay = CalendarUtils.changeFormatNoSeparate(currDate);
        List<BloodPressureRecord> bpRepBeanList = mUTESQLOperate.queryBloodPressure(queryDay);
        // Nothing is uploaded when the band stored no records for the shown day; the page is then
        // only reloaded, which also ends the measuring view.
        if (bpRepBeanList != null && bpRepBeanList.size() > 0) {
            LogUtils.i("----今日血压===" + new Gson().toJson(bpRepBeanList));
            List<BloodPressureBean> bloodBeans = new ArrayList<>();
            for (BloodPressureRecord record : bpRepBeanList) {
                BloodPressureBean bloodPressureBean = new BloodPressureBean();
                int bloodSystolic = record.getSystolic();
                int bloodDiastolic = record.getDiastolic();
                int createTime = record.getTimeMinute();
                // Each time is built as currDate, a dash, and the clock time CalendarUtils derives
                // from the record's minute count.
                String bloodTime = currDate + "-" + CalendarUtils.getTimeByLineMinute(createTime);
                bloodPressureBean.setCreateTime(createTime + "");
                bloodPressureBean.setBloodSystolic(bloodSystolic + "");
                bloodPressureBean.setBloodDiastolic(bloodDiastolic + "");
                bloodPressureBean.setBloodTime(bloodTime);
                bloodPressureBean.setBloodType("");
                bloodPressureBean.setHeartRateIrregular(true);
                bloodBeans.add(bloodPressureBean);
            }

            // All the day's records go up as one JSON array in a single call; the other arguments
            // are fixed apart from the current time.
            String bloodJson = new Gson().toJson(bloodBeans);
            viewModel.saveRecordData("", bloodJson, "", "", "0", CalendarUtils.getCurrentTime(), "", "").observe(BloodPressureDetailsActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Only a reply of "0" reloads the page; any other reply leaves the views as
                    // they are.
                    if (TextUtils.equals(s, "0")) {
                        loadingServiceData();
                    }
                }
            });
        } else {
            loadingServiceData();
        }
    }

    /**
     * Clears calibration on the server first, using the stored device address with its colons
     * removed. The band command is sent only after a non-null reply. An empty address does nothing
     * and shows no message.
     */
    private void clearCalibrate() {
        String mDeviceAddress = SpHelper.getDeviceAddr();
        if (!TextUtils.isEmpty(mDeviceAddress)) {
            mDeviceAddress = mDeviceAddress.replaceAll(":", "");
            viewModel.clearCalibrate(mDeviceAddress).observe(BloodPressureDetailsActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (s != null) {
                        // The success message comes later, from case 13 of onCSBPBleListener.
                        BandCommander.getInstance(mContext).clearCalibration();
                    } else {
                        ToastMsg.show(mContext, "清除标定信息失败");
                    }
                }
            });
        }
    }

    /**
     * 图表和数值无数据显示
     */
    private void initNoneView() {
        // Dashes stand in for the day's systolic and diastolic values.
        binding.tvAverageHeartRateNum.setText("--");
        binding.tvMinimalHeartRateNum.setText("--");
        binding.tvTodayData.setText("(0)");
        viewList.setVisibility(View.GONE);
        bloodOxygenTodayDateAdapter.setList(null);
        // bloodPressureBeans is always empty here, because loadingServiceData clears it before
        // calling this method.
        binding.bloodPressureView.setData(bloodPressureBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returned intent with a non-blank "result"
        // becomes the shown day.
        if (data != null) {
            Bundle extras = data.getExtras();
            String result = extras.getString("result");
            if (result.trim().equals("")) {
                return;
            } else {
                currDate = result;
                binding.bloodDateTv.setText(CalendarUtils.getShowDate(result));
                loadingServiceData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that MyConfig treats as a fast double click are dropped.
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.image_personal_information:
                loadingBloodStandard();
                break;
            case R.id.btn_start_calibration:
                /**跳转到血压标定页面*/
                Intent toCalibration = new Intent(this, BloodCalibrationActivity.class);
                startActivity(toCalibration);
                break;
            case R.id.btn_start_measuring:
                /**开启血压测量***/
                /**
                 * 1. 判断设备是否连接
                 * 2. 判断设备是否支持血压测量
                 * 3. 如果跨天，则重置时间，刷新页面
                 * 4. 开启或结束测量
                 */
                if (BleConnectionChecker.getInstance(this).isConnected()) {
                    // Support is checked again at tap time instead of reusing IS_SUPPORT_CSBP.
                    if(FeatureSupportHelper.isFunctionSupported(mContext, 1048576)) {
                        String today = CalendarUtils.getTodayDate();
                        // If the page was left open past midnight, it jumps to today and reloads,
                        // so the readings loaded after this measurement belong to today.
                        if (!TextUtils.equals(currDate, today)) {
                            currDate = CalendarUtils.getTodayDate();
                            binding.bloodDateTv.setText(CalendarUtils.getShowDate(currDate));
                            loadingServiceData();
                        }
                        // testStart is not changed here, only by the handler, so a second tap
                        // before the start code arrives sends 1 again.
                        if (!testStart) {
                            //开启测试
                            BandCommander.getInstance(this).setBloodPressureTest(1);
                        } else {
                            //结束测试
                            BandCommander.getInstance(this).setBloodPressureTest(0);
                        }
                    } else {
                        ToastMsg.show(mContext, "设备不支持血压测量");
                    }
                } else {
                    ToastMsg.show(mContext, getString(R.string.have_not_connect_ble));
                }
                break;
            case R.id.image_share:
                share(binding.sharView);
                break;
            case R.id.image_calendar:
                Intent calenderIntent = new Intent(this, CalenderActivity.class);
                calenderIntent.putExtra("DATA_TYPE", DataType.BLOOD_PRESSURE_DETAIL.getType());
                calenderIntent.putExtra("JUMP_DATE", currDate);
                // Request code 1; the chosen day comes back as the "result" extra in
                // onActivityResult.
                startActivityForResult(calenderIntent, 1);
                break;
            case R.id.iv_next_date:
                // Forward stepping is refused when outrideToday reports true for currDate, leaving
                // the date and the data unchanged.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getNextDate(currDate);
                binding.bloodDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;
            case R.id.iv_pro_date:
                // 仅可查看一年内的数据
                if (!CalendarUtils.withinAYear(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getProDate(currDate);
                binding.bloodDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;
        }
    }

    @Override
    public void onBloodPressureChange(int highPressure, int lowPressure, int downloadStatus) {
        LogUtils.i("------onBloodPressureChange==" + downloadStatus);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                testStart = false;
                loadWatchData();
            }
        });
    }

    @Override
    public void onCSBPBleListener(int filterType, List<CsbpData> dataList) {
        switch (filterType) {
            case 1:
                LogUtils.i("app发送开始标志指令成功");
                break;
            case 3:
                LogUtils.i("ble需要标定");
                break;
            case 4:
                LogUtils.i("ble不需要标定");
                break;
            case 5:
                LogUtils.i("ble返回pm系数 成功");
                break;
            case 6:
                LogUtils.i("ble返回pm系数 失败");
                break;
            case 7:
                LogUtils.i("app发送co系数给ble 成功");
                break;
            case 8:
                LogUtils.i("app发送co系数给ble 失败");
                break;
            case 9:
                LogUtils.i("BLE在标定过程中退出标定");
                break;
            case 10:
                LogUtils.i("标定过程中BLE端测试异常");
                break;
            case 11:
                LogUtils.i("APP主动退出标定");
                break;
            case 12:
                LogUtils.i("高血压和服药信息返回");
                break;
            case 13:
                LogUtils.i("清除BLE标定信息");
                ToastMsg.show(mContext, "清除标定信息成功");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在页面销毁时 测试结束
        if (testStart) {
            BandCommander.getInstance(this).setBloodPressureTest(0);
        }
        BluetoothBleTool.getInstance(this).removeBleICallback(bleICallback);
        if (BluetoothBleTool.getInstance(this).getBluetoothLeService() != null) {
            BluetoothBleTool.getInstance(this).getBluetoothLeService().setCsbpListener(null);
        }
        mDataProcessing.setBloodPressureListener(null);
        // Pending result codes are dropped so the handler does not touch the views of a destroyed
        // page.
        handler.removeCallbacksAndMessages(null);
        // Nulled only after removeBleICallback has been called with it.
        bleICallback = null;
    }
}
