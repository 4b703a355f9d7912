/*
 * Shows and edits the band's sedentary reminder: an on/off switch, start and end times, a reminder
 * interval and a noon-break do-not-disturb switch. initData fills the view model from the current
 * device data or, without it, from a comma-separated string kept in SpHelper. onPause writes the
 * view model's string back to SpHelper. A user change is written to the view model and, when
 * device data exists, to that data plus a one-key map passed to updateUserDevData. It is normally
 * also sent to the band by sendSedentary, which rebuilds every parameter from the view model.
 * showView keeps the switch, the view model flag and the detail rows in step.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivitySedentaryNotifyBinding;
import com.telvotor.app.devices.viewmodel.SedentaryViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.PickerPopup;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

public class SedentaryNotifyActivity extends BaseActivity<ActivitySedentaryNotifyBinding, SedentaryViewModel> {
    private Context context;
    /**
     * Records which time row opened the shared confirm popup: 1 for start, 2 for end. confirm
     * treats any value other than 1 as end. It is assigned right after the popup is shown and read
     * only when the user confirms.
     */
    private int optType = 1;
    /**
     * Connection state taken once in initData; it only decides whether the two switches start
     * disabled.
     */
    private boolean bleConnecte;
    private boolean isSupportLunchBreak;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every row is gated on the live connection state.
            if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) {
                return;
            }
            if (view.getId() == R.id.rel_auto_check) {
                // The row writes nothing itself; toggling the box fires the cbSedentaryWarn
                // listener, which sends and saves.
                binding.cbSedentaryWarn.setChecked(!binding.cbSedentaryWarn.isChecked());
            } else if (view.getId() == R.id.rel_start_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                // The wheel opens at the current start time and reports through the shared confirm
                // callback.
                timeWheelPopup.setType(viewModel.startTime.get(), "", confirm);
                new XPopup.Builder(context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .isClickThrough(false)
                        .asCustom(timeWheelPopup)
                        .show();
                // Lets confirm know that the chosen value is the start time.
                optType = 1;
            } else if (view.getId() == R.id.rel_end_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                timeWheelPopup.setType(viewModel.endTime.get(), "", confirm);
                new XPopup.Builder(context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .isClickThrough(false)
                        .asCustom(timeWheelPopup)
                        .show();
                // Lets confirm know that the chosen value is the end time.
                optType = 2;
            } else if (view.getId() == R.id.rel_step_time) {
                PickerPopup pickerPopup = new PickerPopup(context);
                pickerPopup.setType(viewModel.getStepValues(), viewModel.stepTime.get(), getString(R.string.warn_step_time));
                pickerPopup.setCallback(new OnConfirm() {
                    @Override
                    public void onConfirm(String content) {
                        LogUtils.d("onConfirm content == " + content);
                        viewModel.stepTime.set(content);
                        if (MyConfig.getCurDevData() != null) {
                            MyConfig.getCurDevData().setSiteLongRemindInterval(content);
                            Map<String, String> params = new HashMap<>();
                            params.put("siteLongRemindInterval", MyConfig.getCurDevData().getSiteLongRemindInterval());
                            viewModel.updateUserDevData(params);
                        }
                        // The interval is sent even without device data, with the current switch
                        // states, so only the interval changes on the band.
                        sendSedentary(viewModel.openJiuzuo.get(), viewModel.lunchBreak.get());
                    }
                });

                new XPopup.Builder(context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .isClickThrough(false)
                        .asCustom(pickerPopup)
                        .show();
            } else if (view.getId() == R.id.rel_not_disturb) {
                binding.cbNotDisturb.setChecked(!binding.cbNotDisturb.isChecked());
            }
        }
    };
    /**
     * Handles both time popups, using optType to pick the field. Each branch saves and sends only
     * when device data exists, so without it only the view model changes.
     */
    private OnConfirm confirm = new OnConfirm() {
        @Override
        public void onConfirm(String content) {
            if (optType == 1) {
                viewModel.startTime.set(content);
                if (MyConfig.getCurDevData() != null) {
                    MyConfig.getCurDevData().setSiteLongRemindSt(content);
                    Map<String, String> params = new HashMap<>();
                    params.put("siteLongRemindSt", MyConfig.getCurDevData().getSiteLongRemindSt());
                    viewModel.updateUserDevData(params);
                    // The enabled flag is passed as true because showView hides the time rows
                    // while the reminder is off.
                    sendSedentary(true, viewModel.lunchBreak.get());
                }
            } else {
                viewModel.endTime.set(content);
                if (MyConfig.getCurDevData() != null) {
                    MyConfig.getCurDevData().setSiteLongRemindEt(content);
                    Map<String, String> params = new HashMap<>();
                    params.put("siteLongRemindEt", MyConfig.getCurDevData().getSiteLongRemindEt());
                    viewModel.updateUserDevData(params);
                    sendSedentary(true, viewModel.lunchBreak.get());
                }
            }
        }
    };

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cbSedentaryWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The comparison skips calls caused by showView's own setChecked, which sets
                // openJiuzuo first so the values already match. For example, if the model is off
                // and the user checks the box, true differs from false and the band gets open=1.
                // The model flag is updated afterwards by showView.
                if (viewModel.openJiuzuo.get() != isChecked) {
                    sendSedentary(isChecked, viewModel.lunchBreak.get());
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setSiteLongRemind(PubMethod.isOpen(isChecked));
                        Map<String, String> params = new HashMap<>();
                        params.put("siteLongRemind", MyConfig.getCurDevData().getSiteLongRemind());
                        viewModel.updateUserDevData(params);
                    }
                }
                showView(isChecked);
            }
        });

        binding.cbNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the main switch. showView's setChecked with lunchBreak's own value
                // lands here with equal values and sends nothing.
                if (viewModel.lunchBreak.get() != isChecked) {
                    sendSedentary(viewModel.openJiuzuo.get(), isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setSiteLongRemindNoonBreak(PubMethod.isOpen(isChecked));
                        Map<String, String> params = new HashMap<>();
                        params.put("siteLongRemindNoonBreak", MyConfig.getCurDevData().getSiteLongRemindNoonBreak());
                        viewModel.updateUserDevData(params);
                    }
                }
                // Set after sending, which is why sendSedentary receives isChecked directly rather
                // than reading the view model.
                viewModel.lunchBreak.set(isChecked);
            }
        });
    }

    @Override
    public int initContentView() {
        // The listeners, popups and BLE helpers all use this context.
        context = this;
        return R.layout.activity_sedentary_notify;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        initListener();
        binding.setViewmodel(viewModel);
        binding.setOnClickListener(clickListener);
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        isSupportLunchBreak = FeatureSupportHelper.isSupport(context, 16);// 时间段设置和午休免打扰功能
        LogUtils.d("是否支持时间段设置和午休免打扰功能 isSupport == " + isSupportLunchBreak);

        // Holds the string saved in onPause by getJiuzuoInfo; parseJiuzuoInfo decides how much of
        // it to use.
        String jiuzuoInfo = SpHelper.getJiuzuoWarn();
        parseJiuzuoInfo(jiuzuoInfo);
        // Only the switches are disabled; the rows still react to clicks but clickListener stops
        // at its connection check.
        if (!bleConnecte) {
            binding.cbNotDisturb.setEnabled(false);
            binding.cbSedentaryWarn.setEnabled(false);
        }
        // Registered here and removed in onDestroy, so the instance from getInstance holds the
        // callback only while the activity lives.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int code) {
            // The result is only logged; the view model is not changed here.
            if (code == 25) {
                LogUtils.d("久坐提醒打开 == " + code);
            } else if (code == 26) {
                LogUtils.d("久坐提醒关闭 == " + code);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    private void parseJiuzuoInfo(String time) {
        LogUtils.d("parseJiuzuoInfo === " + time);
        // An empty string, or one without a comma, cannot be split into fields, so device data or
        // fixed defaults are used instead.
        if (TextUtils.isEmpty(time) || !time.contains(",")) {
            if (MyConfig.getCurDevData() != null) {
                viewModel.openJiuzuo.set(PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemind()));
                viewModel.lunchBreak.set(PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemindNoonBreak()));
                viewModel.stepTime.set(MyConfig.getCurDevData().getSiteLongRemindInterval());
                viewModel.startTime.set(MyConfig.getCurDevData().getSiteLongRemindSt());
                viewModel.endTime.set(MyConfig.getCurDevData().getSiteLongRemindEt());
            } else {
                viewModel.openJiuzuo.set(false);
                viewModel.lunchBreak.set(false);
                // Defaults when nothing is stored: both switches off, 09:00 to 22:00. stepTime is
                // left as it was.
                viewModel.startTime.set("09:00");
                viewModel.endTime.set("22:00");
            }
            showView(viewModel.openJiuzuo.get());
            return;
        }
        String[] params = time.split(",");
        // Device data wins over the stored string whenever it exists; the string is used only when
        // there is no device data.
        if (MyConfig.getCurDevData() != null) {
            viewModel.openJiuzuo.set(PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemind()));
            viewModel.lunchBreak.set(PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemindNoonBreak()));
            viewModel.stepTime.set(MyConfig.getCurDevData().getSiteLongRemindInterval());
            viewModel.startTime.set(MyConfig.getCurDevData().getSiteLongRemindSt());
            viewModel.endTime.set(MyConfig.getCurDevData().getSiteLongRemindEt());
        } else {
            // Fields are read by position: open flag, noon flag, start, end, interval, with "1"
            // meaning on. For example, "1,0,08:30,21:00,X" gives open on, noon off, 08:30 to 21:00
            // and interval X. Index 4 is read, so the string needs at least five fields here.
            boolean isOpen = params[0].equals("1");
            viewModel.openJiuzuo.set(isOpen);
            boolean isOpenNoonBreak = params[1].equals("1");
            viewModel.lunchBreak.set(isOpenNoonBreak);
            viewModel.startTime.set(params[2]);
            viewModel.endTime.set(params[3]);
            viewModel.stepTime.set(params[4]);
        }
        // Applies the loaded flag to the checkbox and the row visibility.
        showView(viewModel.openJiuzuo.get());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, so the next initData can restore without device data.
        SpHelper.saveJiuzuoWarn(viewModel.getJiuzuoInfo());
    }

    private void sendSedentary(boolean isOpenJiuzuo, boolean isLunchBread) {
        try {
            // The band receives the enabled flag as 1 or 0, while the noon flag goes on as a
            // boolean.
            int open = isOpenJiuzuo ? 1 : 0;
            String startTemp = viewModel.startTime.get();
            // Times are "HH:mm" strings; a null or empty start falls back to 09:00, and a null or
            // empty end to 22:00.
            String[] startSplits = startTemp != null && !startTemp.isEmpty() ? startTemp.split(":") : new String[]{"09", "00"};
            String tmpTime = viewModel.endTime.get();
            String[] endSplits = tmpTime != null && !tmpTime.isEmpty() ? tmpTime.split(":") : new String[]{"22", "00"};
            // Integer.valueOf accepts leading zeros, so "07:45" gives fromHour 7 and fromMinute
            // 45. A value without a colon or with a non-number throws, the catch below swallows
            // it, and nothing is sent.
            int fromHour = Integer.valueOf(startSplits[0]);
            int fromMinute = Integer.valueOf(startSplits[1]);
            int toHour = Integer.valueOf(endSplits[0]);
            int toMinute = Integer.valueOf(endSplits[1]);
            // The interval is the view model's numeric form of stepTime.
            int periodTime = viewModel.getStepTimeNum();
            LogUtils.d("fromHour == " + fromHour + ",fromMinute=" + fromMinute + ",toHour=" + toHour + ",toMinute=" +
                    toMinute + ",periodTime=" + periodTime);
            LogUtils.d("isOpenJiuzuo == " + isOpenJiuzuo + ",isLunchBread = " + isLunchBread);
            BandCommander.getInstance(context).sendSedentaryParams(open, periodTime, fromHour, fromMinute, toHour,
                    toMinute, isLunchBread);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showView(boolean isShow) {
        // openJiuzuo is set before setChecked so the checkbox listener sees equal values and sends
        // nothing.
        if (viewModel.openJiuzuo.get() != isShow) {
            viewModel.openJiuzuo.set(isShow);
            binding.cbSedentaryWarn.setChecked(isShow);
        }
        if (isShow) {
            binding.relStartTime.setVisibility(View.VISIBLE);
            binding.relEndTime.setVisibility(View.VISIBLE);
            binding.relStepTime.setVisibility(View.VISIBLE);
            binding.relNotDisturb.setVisibility(View.VISIBLE);
            // Syncs the noon box on each show; its listener then sees an equal value and only
            // stores it again.
            binding.cbNotDisturb.setChecked(viewModel.lunchBreak.get());
        } else {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
            binding.relStepTime.setVisibility(View.GONE);
            binding.relNotDisturb.setVisibility(View.GONE);
        }
    }
}
