/*
 * Shows and edits a wristband's automatic blood-oxygen settings and sends each change to the band
 * over Bluetooth. On open, the settings come from the current device data, or else from a saved
 * comma-separated string, or else from defaults; they are loaded into the view model and mirrored
 * onto the auto-check checkbox. User edits go to the view model first, then to BandCommander, and
 * finally into the current device data and an updateUserDevData upload. The settings string is
 * saved again on pause, and on destroy the test is stopped and the callbacks are detached.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityBloodOxygenBinding;
import com.telvotor.app.devices.viewmodel.BloobOxygenViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.PickerPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import model.OxygenRecord;

import listener.OxygenTestListener;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

public class BloodOxygenActivity extends BaseActivity<ActivityBloodOxygenBinding, BloobOxygenViewModel> {
    /**
     * Request code for SelectTimeActivity; onActivityResult handles only this code.
     */
    private static final int SELECT_TIME = 1;
    private boolean bleConnecte;
    /**
     * Every BleConnectionChecker, BluetoothBleTool and BandCommander lookup in this class goes
     * through this context.
     */
    private Context context;

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public int initContentView() {
        // This assignment happens before the layout id is returned, so the context is in place for
        // the code that later reads it.
        context = this;
        return R.layout.activity_blood_oxygen;
    }

    @Override
    public void initData() {
        binding.setViewmodel(viewModel);

        binding.headerLayout.tvTitle.setText(getString(R.string.blood_oxygen));
        initListener();

        // Connection state when the screen opens, for the checkbox; the click guards read it again.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        // 64: blood oxygen feature flag
        boolean isSupportOxygen = FeatureSupportHelper.isSupport(context, 64);
        LogUtils.d("isSupportOxygen === " + isSupportOxygen );
        // When the feature is off, the saved string is wiped, and parsing null falls through to
        // the device data or to fixed defaults.
        if (isSupportOxygen) {
            parseOxygenInfo(SpHelper.getOxygenInfo());
        } else {
            SpHelper.saveOxygenInfo("");
            parseOxygenInfo(null);
        }
        if (!bleConnecte) {
            binding.cbAutoCheck.setEnabled(false);
        }

        // Both listeners added here are removed again in onDestroy.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
        BluetoothBleTool.getInstance(context).getBluetoothLeService().addOxygenTestListener(oxygenListener);
    }

    private void initListener() {
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodOxygenActivity.this.finish();
            }
        });

        binding.relTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection is checked again on each click because the bleConnecte snapshot
                // can be out of date.
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) {
                    return;
                }
                Intent intent = new Intent(context, SelectTimeActivity.class);
                // The extra keys match the ones onActivityResult reads back, so the picker opens
                // on the current window.
                intent.putExtra("isPopenPeriod", viewModel.open2Time.get());
                intent.putExtra("fromTime", viewModel.fromTime.get());
                intent.putExtra("toTime", viewModel.toTime.get());
                BloodOxygenActivity.this.startActivityForResult(intent, SELECT_TIME);
            }
        });

        binding.relAutoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) {
                    return;
                }
                // Toggling the checkbox in code fires its change listener, so a row click follows
                // the same path as a direct tap.
                binding.cbAutoCheck.setChecked(!binding.cbAutoCheck.isChecked());
            }
        });

        binding.cbAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("开启血氧自动设置=====");
                // The band is sent a command only when the checkbox differs from the view model.
                // openOxygenAuto sets the view model before it calls setChecked, so when the
                // screen syncs the box itself, no command or upload goes out; a user tap still
                // holds the old value and does send one.
                boolean isOpen = viewModel.openAuto.get();
                if (isOpen != isChecked) {
                    openOxygenAutomaticTest(isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setBloodOxygenChk(PubMethod.isOpen(isChecked));

                        Map<String, String> params = new HashMap<>();
                        params.put("bloodOxygenChk", MyConfig.getCurDevData().getBloodOxygenChk());
                        viewModel.updateUserDevData(params);
                    }
                }
                // Runs in both cases to update the view model and show or hide the time-window and
                // cycle rows.
                openOxygenAuto(isChecked);
            }
        });

        binding.relPerWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) {
                    return;
                }
                PickerPopup pickerPopup = new PickerPopup(context);
                pickerPopup.setType(viewModel.getWeekValues(), viewModel.weekTime.get(), "周期");
                pickerPopup.setCallback(new OnConfirm() {
                    @Override
                    public void onConfirm(String content) {
                        LogUtils.d("onConfirm content == " + content);
                        // weekTime must be set before openOxygenAutomaticTest, which reads it to
                        // work out the interval.
                        viewModel.weekTime.set(content);
                        boolean isOpen = viewModel.openAuto.get();
                        // The cycle is sent to the band together with the current on/off state,
                        // since setAutoTest takes both values.
                        openOxygenAutomaticTest(isOpen);
                        if (MyConfig.getCurDevData() != null) {
                            MyConfig.getCurDevData().setBloodOxygenChkCycle(content);

                            Map<String, String> params = new HashMap<>();
                            params.put("bloodOxygenChkCycle", MyConfig.getCurDevData().getBloodOxygenChkCycle());
                            viewModel.updateUserDevData(params);
                        }
                    }
                });

                // The picker closes only through its own buttons, so a cycle change always ends in
                // onConfirm or a cancel.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(pickerPopup)
                        .show();
            }
        });
    }

    /**
     * Converts "HH:mm" into minutes after midnight; for example, "09:30" gives 9*60+30 = 570. Null
     * or a string with no colon gives 0, and a non-numeric part throws NumberFormatException.
     */
    private int getTime(String time) {
        int mTime = 0;
        if (time != null && time.contains(":")) {
            String[] split = time.split(":");
            int h = Integer.valueOf(split[0]);
            int mu = Integer.valueOf(split[1]);

            mTime = h * 60 + mu;
        }
        return mTime;
    }

    private void parseOxygenInfo(String oxygenInfo) {
        LogUtils.d("parseOxygenInfo === " + oxygenInfo);
        String[] split;
        // The string must hold at least five fields, in this order: auto flag, time-window flag,
        // start, end, cycle. For example, "1,0,09:00,22:00,30分钟" turns auto on and the window off,
        // sets 09:00 to 22:00, and sets the cycle to 30分钟.
        if (!TextUtils.isEmpty(oxygenInfo) && oxygenInfo.contains(",")) {
            split = oxygenInfo.split(",");
            // Even when a saved string exists, the current device data takes priority over it.
            if (MyConfig.getCurDevData() != null) {
                viewModel.openAuto.set(PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenChk()));
                viewModel.open2Time.set(PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenTimeChk()));
                viewModel.fromTime.set(MyConfig.getCurDevData().getBloodOxygenChkSt());
                viewModel.toTime.set(MyConfig.getCurDevData().getBloodOxygenChkEt());
                viewModel.weekTime.set(MyConfig.getCurDevData().getBloodOxygenChkCycle());
            } else {
                // Only the exact text "1" counts as on.
                boolean oxygenAutoCheck = split[0].equals("1");
                viewModel.openAuto.set(oxygenAutoCheck);
                boolean openTime = split[1].equals("1");
                viewModel.open2Time.set(openTime);
                String fromTime = split[2];
                viewModel.fromTime.set(fromTime);
                String toTime = split[3];
                viewModel.toTime.set(toTime);
                String cycTime = split[4];
                viewModel.weekTime.set(cycTime);
            }
        } else if (MyConfig.getCurDevData() != null) {
            viewModel.openAuto.set(PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenChk()));
            viewModel.open2Time.set(PubMethod.isOpen(MyConfig.getCurDevData().getBloodOxygenTimeChk()));
            viewModel.fromTime.set(MyConfig.getCurDevData().getBloodOxygenChkSt());
            viewModel.toTime.set(MyConfig.getCurDevData().getBloodOxygenChkEt());
            viewModel.weekTime.set(MyConfig.getCurDevData().getBloodOxygenChkCycle());
        } else {
            // weekTime is left unchanged here, so openOxygenAutomaticTest falls back to its
            // 30-minute default.
            viewModel.fromTime.set("09:00");
            viewModel.toTime.set("22:00");
            viewModel.openAuto.set(false);
            viewModel.open2Time.set(false);
        }
        boolean isOpen = viewModel.openAuto.get();
        // Syncs the checkbox and row visibility with the loaded state; the checkbox listener sees
        // matching values and sends nothing.
        openOxygenAuto(isOpen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_TIME:
                if (resultCode == RESULT_OK) {
                    boolean isOpen = data.getBooleanExtra("isPopenPeriod", false);
                    String fromTime = data.getStringExtra("fromTime");
                    String toTime = data.getStringExtra("toTime");
                    LogUtils.d("isOpen == " + isOpen + ",fromTime = " + fromTime + ",toTime=" + toTime);
                    // The view model must be updated first, because openOxygenTimes reads the
                    // window from it and not from the intent.
                    viewModel.open2Time.set(isOpen);
                    viewModel.fromTime.set(fromTime);
                    viewModel.toTime.set(toTime);
                    openOxygenTimes();

                    // Once the band has the new window, it is mirrored into the device data and
                    // its three fields are uploaded.
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setBloodOxygenTimeChk(PubMethod.isOpen(isOpen));
                        MyConfig.getCurDevData().setBloodOxygenChkSt(fromTime);
                        MyConfig.getCurDevData().setBloodOxygenChkEt(toTime);

                        Map<String, String> params = new HashMap<>();
                        params.put("bloodOxygenTimeChk", MyConfig.getCurDevData().getBloodOxygenTimeChk());
                        params.put("bloodOxygenChkSt", MyConfig.getCurDevData().getBloodOxygenChkSt());
                        params.put("bloodOxygenChkEt", MyConfig.getCurDevData().getBloodOxygenChkEt());
                        viewModel.updateUserDevData(params);
                    }
                }
                break;
        }
    }

    /**
     * 开启血氧自动设置
     */
    private void openOxygenAuto(boolean openAuto) {
        // This must come before setChecked so that the change listener finds the two values equal.
        viewModel.openAuto.set(openAuto);
        if (binding.cbAutoCheck.isChecked() != openAuto) {
            binding.cbAutoCheck.setChecked(openAuto);
        }

        if (openAuto) {
            binding.relTimes.setVisibility(View.VISIBLE);
            binding.relPerWeek.setVisibility(View.VISIBLE);
        } else {
            binding.relTimes.setVisibility(View.GONE);
            binding.relPerWeek.setVisibility(View.GONE);
        }
    }

    /**
     * 开启血氧自动测试
     */
    private void openOxygenAutomaticTest(boolean isOpen) {
        // Returns an interval in minutes. A cycle ending in 分钟 is used as is, and one ending in 小时
        // is multiplied by 60, so "2小时" gives 120. Null or any other suffix keeps 30, and a
        // non-numeric prefix throws NumberFormatException.
        int inteval = 30;
        String time = viewModel.weekTime.get();
        if (time != null) {
            if (time.endsWith("分钟")) {
                inteval = Integer.valueOf(time.replace("分钟", ""));
            } else if (time.endsWith("小时")) {
                inteval = Integer.valueOf(time.replace("小时", "")) * 60;
            }
        }
        LogUtils.d("openOxygenAuto inteval == " + inteval);
        BandCommander.getInstance(context).setAutoTest(isOpen, inteval);
    }

    /**
     * 开启/关闭血氧测试
     */
    private void openOxygenTest(boolean isOpen) {
        LogUtils.d("openOxygenTest == " + isOpen);
        // In this class it is called only from onDestroy with false, so the only path taken stops
        // the test.
        if (isOpen) {
            BandCommander.getInstance(context).startTest();
        } else {
            BandCommander.getInstance(context).stopTest();
        }
    }

    /**
     * 开启设置 时间段检测
     */
    private void openOxygenTimes() {
        boolean isOpen = viewModel.open2Time.get();
        // Both ends are sent as minutes after midnight, worked out by getTime.
        int fromTime = getTime(viewModel.fromTime.get());
        int toTime = getTime(viewModel.toTime.get());
        LogUtils.d("openOxygenTimes  fromTime==" + fromTime + ",toTime = " + toTime);
        BandCommander.getInstance(context).setTestPeriod(isOpen, fromTime, toTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        openOxygenTest(false);
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
        // The test listener is cleared here so the band stops calling back into this finished
        // activity.
        BluetoothBleTool.getInstance(context).getBluetoothLeService().setTestListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This string is what initData reads back through parseOxygenInfo the next time the screen
        // opens with the feature supported.
        SpHelper.saveOxygenInfo(viewModel.getOxygenInfo());
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean datavalue, int status) {
            // These acknowledgements are only logged; no screen or view model state depends on
            // them.
            if (status == 125) {
                LogUtils.d("设置血氧自动测试成功 status == " + status);
            } else if (status == 126) {
                LogUtils.d("设置自动测试时间段成功 status == " + status);
            }
        }
    };

    private OxygenTestListener oxygenListener = new OxygenTestListener() {
        @Override
        public void onTestResult(int result, OxygenRecord record) {
            // record is read only in this branch; any other result code is ignored.
            if (result == 3) {// 血氧
                LogUtils.d("onTestResult date== " + record.getDate() + ",value = " + record.getValue() +",time=" + record.getTime());
            } else if (result == 2) {//无包数据
                LogUtils.d("onTestResult == NO_VALUE");
            }
        }
    };
}
