/*
 * Shows up to three band alarms from the view model in a RecyclerView through ClockAdapter, with
 * the same list object shared by the adapter and this screen. Adding, or tapping a row, opens
 * EditClockActivity for a result. A returned AlarmBean either updates the list element with the
 * same id or is appended with a fresh id. Every change is sent to the band through setAlarmClock
 * and then saved whole through SpHelper. A BLE result callback is registered in initData and
 * removed in onDestroy.
 */
package com.telvotor.app.devices.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.utils.ToastUtils;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityAlarmClockBinding;
import com.telvotor.app.devices.OnCheckListener;
import com.telvotor.app.devices.OnItemListener;
import com.telvotor.app.devices.adapter.ClockAdapter;
import com.telvotor.app.devices.bean.AlarmBean;
import com.telvotor.app.devices.viewmodel.AlarmClockViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.List;

import command.BandCommander;

import ble.BleConnectionChecker;

public class AlarmClockActivity extends BaseActivity<ActivityAlarmClockBinding, AlarmClockViewModel> {
    /**
     * One request code serves both the add and the edit launch, so onActivityResult tells them
     * apart only by matching the returned bean's id against the list.
     */
    private static final int ADD_CLOCK_RESULT = 1;
    private Context context;
    /**
     * The same list instance is handed to ClockAdapter, so edits and appends made here show up
     * once the adapter is notified.
     */
    private List<AlarmBean> mList;
    private ClockAdapter mClockAdapter;
    private int optType = 1;

    @Override
    public int initContentView() {
        this.context = this;
        return R.layout.activity_alarm_clock;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        initListener();
        mList = viewModel.getAlarmList();
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClockAdapter = new ClockAdapter(context, mList);
        mClockAdapter.setOnItemListener(itemListener);
        mClockAdapter.setOnCheckListener(checkListener);
        binding.listRecyclerView.setAdapter(mClockAdapter);
        // Picks between the list layout and the empty-state layout from the current list size.
        showView();
        
        // The removal in onDestroy keeps this registration from outliving the screen.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    /**
     * 设置页面监听
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llAddClockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when PubMethod.isBleConnect rejects the connection state read from
                // BleConnectionChecker.
                if (!PubMethod.isBleConnect(context,BleConnectionChecker.getInstance(context).isConnected()))
                    return;
                // Caps adding at three alarms: with three already listed only a toast is shown.
                // Editing an existing alarm through a row tap is not capped.
                if (mList.size() >= 3) {
                    LogUtils.d("最多只能添加三个闹钟==========");
                    ToastUtils.showToast(context, getString(R.string.add_clock_three));
                } else {
                    LogUtils.d("添加闹钟==========");
                    Intent intent = new Intent();
                    intent.setClass(context, EditClockActivity.class);
                    // Started without an AlarmBean extra, unlike the row-click path.
                    startActivityForResult(intent, ADD_CLOCK_RESULT);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_CLOCK_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                AlarmBean bean = (AlarmBean) data.getSerializableExtra("AlarmBean");
                if (bean != null) {
                    LogUtils.d("AlarmBean === " + bean.getInfo());
                    boolean flag = false;
                    // A linear search by id; on a match the five editable fields are copied into
                    // the existing element, so the adapter's object changes in place.
                    for (int i = 0; i < mList.size(); i++) {
                        if (bean.getId() == mList.get(i).getId()) {
                            flag = true;
                            mList.get(i).setOpen(bean.isOpen());
                            mList.get(i).setValue(bean.getValue());
                            mList.get(i).setName(bean.getName());
                            mList.get(i).setTime(bean.getTime());
                            mList.get(i).setVibrateNum(bean.getVibrateNum());
                            break;
                        }
                    }
                    // No id matched, so the bean is new: it gets an id from getNewClockId before
                    // it is added. showView runs again because the list may have gone from empty
                    // to non-empty.
                    if (!flag) {
                        bean.setId(viewModel.getNewClockId(mList));
                        mList.add(bean);
                        showView();
                    }
                    // Runs after the id assignment above because setAlarmClock sends the id as the
                    // clock slot.
                    setAlarmClock(bean);
                    mClockAdapter.notifyDataSetChanged();
                    // The whole list is serialized again after each change, not just the edited
                    // alarm.
                    SpHelper.saveAlarmClock(getAlarmInfo());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public OnCheckListener checkListener = new OnCheckListener() {
        @Override
        public void onChecked(Object obj, boolean isCheck) {
            // Sends the adapter's bean to the band and saves the whole list again; unlike
            // onActivityResult it does not call notifyDataSetChanged.
            AlarmBean bean = (AlarmBean) obj;
            setAlarmClock(bean);
            SpHelper.saveAlarmClock(getAlarmInfo());
        }
    };

    public OnItemListener itemListener = new OnItemListener() {
        @Override
        public void onItemClick(Object obj, View view) {
            AlarmBean bean = (AlarmBean) obj;
            Intent intent = new Intent();
            intent.setClass(context, EditClockActivity.class);
            // Passing the bean lets a returned bean that carries the same id take the update
            // branch in onActivityResult.
            intent.putExtra("AlarmBean", bean);
            startActivityForResult(intent, ADD_CLOCK_RESULT);
        }

        @Override
        public void onLongClick(Object obj, int position) {

        }
    };

    /**
     * Needs a time with at least two colon-separated numeric parts: "07:30" gives hour 7 and
     * minute 30, while a non-numeric part makes Integer.valueOf throw. The value is cast to byte
     * and keeps only its low 8 bits, so 383 becomes 127.
     */
    private void setAlarmClock(AlarmBean alarmBean) {
        String[] time = alarmBean.getTime().split(":");
        int whichClock = alarmBean.getId();
        byte weekPeriod = (byte) alarmBean.getValue();
        int hour = Integer.valueOf(time[0]);
        int minute = Integer.valueOf(time[1]);
        boolean isOpen = alarmBean.isOpen();
        int VibrateNum = alarmBean.getVibrateNum();
        LogUtils.d("whichClock==" + whichClock + ",weekPeroid==" + weekPeriod + ",hour==" + hour + ",minute==" + minute+",VibrateNum="+VibrateNum + ",isOpen==" + isOpen);

        BandCommander.getInstance(context).setClock(whichClock, weekPeriod, hour, minute, isOpen, VibrateNum);
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int rspCmd) {
            // Only response codes 29, 30 and 31 are logged; any other code and the isSuccess flag
            // are not read.
            if (rspCmd == 29){
                LogUtils.d("设置第一个闹钟=========="+rspCmd);
            }else if (rspCmd == 30){
                LogUtils.d("设置第二个闹钟=========="+rspCmd);
            }else if (rspCmd == 31){
                LogUtils.d("设置第三个闹钟=========="+rspCmd);
            }
        }
    };

    /**
     * Joins each alarm's getInfo() with ";" and strips the trailing separator, so items "a" and
     * "b" give "a;b". A null or empty list returns "".
     */
    private String getAlarmInfo() {
        String alarmInfo = "";
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                alarmInfo = alarmInfo + mList.get(i).getInfo() + ";";
            }
            if (alarmInfo.endsWith(";")) {
                alarmInfo = alarmInfo.substring(0, alarmInfo.length() - 1);
            }
            LogUtils.d("getAlarmInfo === " + alarmInfo);
        }
        return alarmInfo;
    }

    private void showView() {
        if (mList.size() > 0) {
            binding.llListLayout.setVisibility(View.VISIBLE);
            binding.llNotClockLayout.setVisibility(View.GONE);
        } else {
            binding.llListLayout.setVisibility(View.GONE);
            binding.llNotClockLayout.setVisibility(View.VISIBLE);
        }
    }
}
