/*
 * Shows one day's blood-oxygen readings and runs live tests on a connected band.
 * loadingServiceData asks the view model for currDate's records, and its observer fills the
 * max/min/average texts, the count header, the list adapter and the chart. The date arrows, the
 * calendar screen and the test button all change currDate and then reload. Band events come
 * through bleICallback and onTestResult and become Messages on the main-thread handler: what 3
 * shows a live value, what 1 saves a reading and reloads once the save succeeds, and what 121
 * resets the test controls. initData registers both band hooks and onDestroy removes them.
 */
package com.telvotor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityBloodOxygenDetailsBinding;
import com.telvotor.app.home.adapter.BloodOxygenTodayDateAdapter;
import com.telvotor.app.home.bean.BloodOxygenBean;
import com.telvotor.app.home.bean.BloodOxygenRetBean;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.viewmodel.BloodOxygenDetailsViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.OxygenRecord;

import listener.OxygenTestListener;

import database.UteSqlOperator;
import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

/**
 * Also listens for view clicks and for oxygen test results, so it is both the click listener and
 * the test listener passed to the band service.
 */
public class BloodOxygenDetailsActivity extends BaseActivity<ActivityBloodOxygenDetailsBinding, BloodOxygenDetailsViewModel> implements View.OnClickListener, OxygenTestListener {
    private View titleView;
    public View headerView1;
    private LinearLayout data_header;
    /**
     * Reused on every load; it is cleared and refilled from dayRecords, then reversed before going
     * to the chart.
     */
    private List<BloodOxygenBean> beans = new ArrayList<>();
    private BloodOxygenTodayDateAdapter oxygenTodayDateAdapter;
    public TextView tv_data_number;
    /**
     * The shown day, in the string form CalendarUtils works with. Every navigation path assigns it
     * before calling loadingServiceData.
     */
    private String currDate;
    private List<String> watchDatas = new ArrayList<>();
    private UteSqlOperator mUTESQLOperate;
    public List<OxygenRecord> oxygenInfoList;
    private List<BloodOxygenRetBean.DataDTO.DayRecordsDTO> dayRecords;

    private View getFooterView() {
        View footer = getLayoutInflater().inflate(R.layout.footer_blood_oxygen, ((ActivityBloodOxygenDetailsBinding) binding).recyclerTodayData, false);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BloodOxygenDetailsActivity.this, "加载更多", Toast.LENGTH_SHORT).show();
            }
        });
        return footer;
    }

    /**
     * Inflated against the RecyclerView without attaching, so the adapter can add it as a header;
     * keeps tv_data_number for the count text written on each load.
     */
    private View getHeaderView1() {
        headerView1 = getLayoutInflater().inflate(R.layout.head_blood_oxygen, ((ActivityBloodOxygenDetailsBinding) binding).recyclerTodayData, false);
        tv_data_number = headerView1.findViewById(R.id.tv_data_number);
        return headerView1;
    }

    /**
     * Keeps data_header so loads can show it when there are records and hide it when there are
     * none.
     */
    private View getHeaderView2() {
        titleView = getLayoutInflater().inflate(R.layout.head_blood_oxygen_value, ((ActivityBloodOxygenDetailsBinding) binding).recyclerTodayData, false);
        data_header = titleView.findViewById(R.id.data_header);
        return titleView;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_blood_oxygen_details;
    }

    @Override
    public void initData() {
        super.initData();
        initTitle("血氧");
        // The callback and the listener set here must stay registered while a test runs; onDestroy
        // undoes both.
        BluetoothBleTool.getInstance(this).addBleICallback(bleICallback);
        BluetoothBleTool.getInstance(this).getBluetoothLeService().setTestListener(this);

        // Must run before loadingServiceData, because the load observer writes into tv_data_number
        // and data_header, which only exist once the headers are inflated.
        initView();
        loadingServiceData();
    }

    private void initView() {
        oxygenTodayDateAdapter = new BloodOxygenTodayDateAdapter();
        ((ActivityBloodOxygenDetailsBinding) binding).recyclerTodayData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((ActivityBloodOxygenDetailsBinding) binding).recyclerTodayData.setAdapter(oxygenTodayDateAdapter);

        oxygenTodayDateAdapter.addHeaderView(getHeaderView1());
        oxygenTodayDateAdapter.addHeaderView(getHeaderView2());

        initImageShare(R.mipmap.share_circle_line, this);
        initImageCalendar(R.mipmap.count_top_icon_calendar, this);

        ((ActivityBloodOxygenDetailsBinding) binding).ivProDate.setOnClickListener(this);
        ((ActivityBloodOxygenDetailsBinding) binding).ivNextDate.setOnClickListener(this);
        currDate = CalendarUtils.getTodayDate();
        ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenDateTv.setText(CalendarUtils.getShowDate(currDate));
    }

    /**
     * Each call also resets the test button and panels to the idle state before asking for data.
     */
    private void loadingServiceData() {
        ((ActivityBloodOxygenDetailsBinding) binding).btnOxygenTest.setText(R.string.start_test_oxygen);
        ((ActivityBloodOxygenDetailsBinding) binding).chartLiner.setVisibility(View.VISIBLE);
        ((ActivityBloodOxygenDetailsBinding) binding).testingLiner.setVisibility(View.GONE);

        // Captured so the observer can tell whether currDate changed before its reply arrived;
        // each call observes a new result, so an older reply could otherwise overwrite a newer
        // day.
        final String requestDate = currDate;
        viewModel.findDetailByDate(currDate).observe(this, new Observer<BloodOxygenRetBean>() {
            @Override
            public void onChanged(BloodOxygenRetBean bloodOxygenBean) {
                // A reply for a day that is no longer shown is ignored.
                if (!TextUtils.equals(requestDate, currDate)) {
                    return;
                }
                if (bloodOxygenBean != null && bloodOxygenBean.getData() != null) {
                    dayRecords = bloodOxygenBean.getData().getDayRecords();
                    if (dayRecords != null && dayRecords.size() > 0) {

                        // Reverses the reply list in place. For records [a, b, c] the list shows
                        // c, b, a; beans is then built in that order and reversed back to a, b, c
                        // for the chart.
                        Collections.reverse(dayRecords);
                        ((ActivityBloodOxygenDetailsBinding) binding).tvMaxHeartRateNum.setText(bloodOxygenBean.getData().getMaxValue() + "");
                        ((ActivityBloodOxygenDetailsBinding) binding).tvMinimalHeartRateNum.setText(bloodOxygenBean.getData().getMinValue() + "");
                        ((ActivityBloodOxygenDetailsBinding) binding).tvAverageHeartRateNum.setText(bloodOxygenBean.getData().getAvgValue() + "");

                        // The count is the number of records the server sent back, not the number
                        // of list rows.
                        tv_data_number.setText("今日数据(" + dayRecords.size() + ")");
                        data_header.setVisibility(View.VISIBLE);

                        beans.clear();
                        for (BloodOxygenRetBean.DataDTO.DayRecordsDTO dto : dayRecords) {
                            beans.add(new BloodOxygenBean(dto.getValue(), dto.getTime()));
                        }
                        oxygenTodayDateAdapter.setList(beans);
                        Collections.reverse(beans);
                        ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenView.setData(beans);

                    } else {
                        // An empty or null record list falls back to the placeholder state.
                        setNoneData();
                    }
                } else {
                    // Reached when the reply itself or its data part is null.
                    setNoneData();
                }
            }
        });
    }

    /**
     * Clears the list, the chart and the summary texts so no values from the previous day remain
     * on screen.
     */
    private void setNoneData() {
        data_header.setVisibility(View.GONE);
        tv_data_number.setText("今日数据(0)");
        oxygenTodayDateAdapter.setList(null);
        ((ActivityBloodOxygenDetailsBinding) binding).tvMaxHeartRateNum.setText("--");
        ((ActivityBloodOxygenDetailsBinding) binding).tvMinimalHeartRateNum.setText("--");
        ((ActivityBloodOxygenDetailsBinding) binding).tvAverageHeartRateNum.setText("--");
        ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenView.setData(null);
    }


    /**
     * On success the status code becomes the handler message's what with no obj, so the handler
     * receives a null record. Code 3 then only sets START_HAS_VALUE, code 1 does nothing, and code
     * 121 resets the controls. On failure the code is only logged.
     */
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int code) {
            if (isSuccess) {
                // A zero delay still queues the message on the main looper, so the view updates
                // run on the UI thread.
                handler.sendEmptyMessageDelayed(code, 0);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i(isSuccess + "---onTestResult==" + code);
                    }
                });
            }
        }
    };

    /**
     * Set true when a what-3 message arrives and reset to false when a new test starts.
     */
    private boolean START_HAS_VALUE = false;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            // obj is null for messages posted from bleICallback, so every branch below checks for
            // null before reading the record.
            OxygenRecord oxygenRecord = (OxygenRecord) msg.obj;

            LogUtils.i("---onTestResult==" + what + "-----====" + new Gson().toJson(oxygenRecord));
            if (what == 3) {
                START_HAS_VALUE = true;
                // Zero readings are skipped, so the label keeps the last non-zero value.
                if (oxygenRecord != null && oxygenRecord.getOxygenValue() != 0) {
                    ((ActivityBloodOxygenDetailsBinding) binding).tvValue.setText(oxygenRecord.getOxygenValue() + "");
                }
            } else if (what == 1) {
                if (oxygenRecord != null && oxygenRecord.getOxygenValue() != 0) {
                    // A finished reading is saved, and the list reloads only after the server
                    // accepts it.
                    pushBloodOxygen(oxygenRecord);
                }
            } else if (what == 121) {
                ((ActivityBloodOxygenDetailsBinding) binding).btnOxygenTest.setText(R.string.start_test_oxygen);
                ((ActivityBloodOxygenDetailsBinding) binding).chartLiner.setVisibility(View.VISIBLE);
                ((ActivityBloodOxygenDetailsBinding) binding).testingLiner.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and result code are not checked; any returned intent is read for a
        // "result" date string.
        if (data != null) {
            Bundle b = data.getExtras();
            String dateStr = b.getString("result");
            // A blank date keeps the current day and skips the reload.
            if (dateStr.trim().equals("")) {
                return;
            }
            currDate = dateStr;
            ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenDateTv.setText(CalendarUtils.getShowDate(currDate));
            loadingServiceData();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped before any branch runs.
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_pro_date:
                // Going back stops once CalendarUtils.withinAYear rejects the current date.
                if (!CalendarUtils.withinAYear(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getProDate(currDate);
                ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;
            case R.id.iv_next_date:
                // Going forward stops once CalendarUtils.outrideToday reports that the current
                // date has reached today.
                if (CalendarUtils.outrideToday(currDate)) {
                    return;
                }
                currDate = CalendarUtils.getNextDate(currDate);
                ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenDateTv.setText(CalendarUtils.getShowDate(currDate));
                loadingServiceData();
                break;
            case R.id.image_share:
                share(((ActivityBloodOxygenDetailsBinding) binding).sharView);
                break;
            case R.id.image_calendar:
                Intent intent = new Intent(BloodOxygenDetailsActivity.this, CalenderActivity.class);
                intent.putExtra("DATA_TYPE", DataType.BLOOD_OXYGEN_DETAIL.getType());
                intent.putExtra("JUMP_DATE", currDate);
                // The picked date comes back through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_oxygen_test:
                if (!BleConnectionChecker.getInstance(this).isConnected()) {
                    ToastMsg.show(this, getString(R.string.have_not_connect_ble));
                    return;
                }
                // The button's label holds the test state: while it shows the stop text a test is
                // running, and any other label starts one.
                String text = ((ActivityBloodOxygenDetailsBinding) binding).btnOxygenTest.getText().toString();
                if (!TextUtils.equals(text, getString(R.string.oxygen_stop_text))) {
                    START_HAS_VALUE = false;
                    // The prepare command is sent before the support check, so it goes out even
                    // when the test is then refused.
                    BandCommander.getInstance(this).prepareOxygenTest();
                    // When the helper reports feature 64 as unsupported, a message is shown and
                    // the button stays in the start state.
                    if (!FeatureSupportHelper.isSupported(this, 64)) {
                        ToastMsg.show(this, getString(R.string.test_is_not_supported));
                        return;
                    }
                    String todayDate = CalendarUtils.getTodayDate();
                    // A test always records today, so the view jumps to today first; the new
                    // reading then lands in the list that is being shown.
                    if (!TextUtils.equals(currDate, todayDate)) {
                        currDate = CalendarUtils.getTodayDate();
                        ((ActivityBloodOxygenDetailsBinding) binding).bloodOxygenDateTv.setText(CalendarUtils.getShowDate(currDate));
                        loadingServiceData();
                    }
                    BandCommander.getInstance(this).startOxygenTest();

                    ((ActivityBloodOxygenDetailsBinding) binding).btnOxygenTest.setText(R.string.oxygen_stop_text);
                    ((ActivityBloodOxygenDetailsBinding) binding).chartLiner.setVisibility(View.INVISIBLE);
                    ((ActivityBloodOxygenDetailsBinding) binding).testingLiner.setVisibility(View.VISIBLE);

                } else {
                    // Stopping sends the stop command and restores the idle controls at once,
                    // without waiting for a band message.
                    BandCommander.getInstance(this).stopOxygenTest();
                    ((ActivityBloodOxygenDetailsBinding) binding).btnOxygenTest.setText(R.string.start_test_oxygen);
                    ((ActivityBloodOxygenDetailsBinding) binding).chartLiner.setVisibility(View.VISIBLE);
                    ((ActivityBloodOxygenDetailsBinding) binding).testingLiner.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the BLE callback and the test listener registered in initData.
        BluetoothBleTool.getInstance(this).removeBleICallback(bleICallback);
        // Clears the listener on the shared band service so it no longer calls back into a
        // destroyed activity.
        BluetoothBleTool.getInstance(this).getBluetoothLeService().setTestListener(null);
    }

    @Override
    public void onTestResult(int what, OxygenRecord oxygenRecord) {
        // Null records are dropped, so messages from this path always carry a record.
        if (oxygenRecord != null) {
            Message message = new Message();
            message.what = what;
            message.obj = oxygenRecord;
            handler.sendMessage(message);
        }
    }

    /**
     * Sends one reading as a one-element JSON array. The time is reformatted with changeFormatHH,
     * the source is "0", and the record date is the current time. A reply of "0" reloads currDate
     * so the new entry shows in the list.
     */
    public void pushBloodOxygen(OxygenRecord bloodOxygenBloodDTO) {
        List<BloodOxygenBean.RecordsDTO> bloodRecordHistoryBeanList = new ArrayList<>();
        BloodOxygenBean.RecordsDTO bean = new BloodOxygenBean.RecordsDTO();
        bean.setValue(bloodOxygenBloodDTO.getOxygenValue());
        bean.setTime(CalendarUtils.changeFormatHH(bloodOxygenBloodDTO.getTestTime()));
        bean.setDataSrc("0");
        bean.setType("");
        bloodRecordHistoryBeanList.add(bean);

        String jsonData = new Gson().toJson(bloodRecordHistoryBeanList);
        String recordDateFormat = CalendarUtils.getCurrentTime();
        viewModel.saveRecordData(jsonData, "", "", "", "0", recordDateFormat, "", "")
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String result) {
                        if (TextUtils.equals(result, "0")) {
                            loadingServiceData();
                        }
                    }
                });
    }

}
