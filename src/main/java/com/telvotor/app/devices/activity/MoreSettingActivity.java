/*
 * Lets the user view and change three band settings (24-hour clock, screen-on time and device
 * language) and trigger a find-device command, sending each change over Bluetooth and copying it
 * into the current device record. initData fills the view model from the stored string and the
 * device record, registers the Bluetooth callback that onDestroy removes, and queries the band's
 * language. Every row click first rechecks the connection and stops when PubMethod.isBleConnect
 * rejects it. The pickers then set the view model, send the command and pass the changed field to
 * updateUserDevData. onPause writes the view model's summary back to storage for parseMoreInfo to
 * read on the next open.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMoreSettingBinding;
import com.telvotor.app.devices.viewmodel.MoreSettingViewModel;
import com.telvotor.app.services.DevParams;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.PickerPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import command.ScreenOffTimeCommand;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

public class MoreSettingActivity extends BaseActivity<ActivityMoreSettingBinding, MoreSettingViewModel> {

    /**
     * Connection state is cached when the screen opens. While it is false at open the 24-hour
     * switch stays disabled until a later click finds the band connected.
     */
    private boolean bleConnecte;
    /**
     * Set in initContentView and used as the Context for every singleton lookup and popup in this
     * screen.
     */
    private Context context;

    /**
     * 以秒为单位
     */
    private int getTime(String brightTime) {
        // Converts a picker label to seconds: "30秒" gives 30 and "2分钟" gives 2 × 60 = 120. A label
        // with neither unit keeps the default of 10. What remains after removing the unit must
        // parse as an integer, or Integer.valueOf throws NumberFormatException.
        int tempTime = 10;
        if (brightTime.contains("秒")) {
            tempTime = Integer.valueOf(brightTime.replace("秒", ""));
        } else if (brightTime.contains("分钟")) {
            tempTime = Integer.valueOf(brightTime.replace("分钟", "")) * 60;
        }
        return tempTime;
    }

    @Override
    public int initContentView() {
        context = this;
        return R.layout.activity_more_setting;
    }

    @Override
    public void initData() {
        binding.headerLayout.tvTitle.setText(getString(R.string.more_setting));
        // The listener is attached before parseMoreInfo calls setChecked. The equality check
        // inside onCheckedChanged is what stops that initial sync from sending a command.
        initListener();
        binding.setViewmodel(viewModel);
        binding.setOnClickListener(clickListener);
        // This is the state when the screen opens. The click guard refreshes it on each click.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();

        //获取上次存取信息
        parseMoreInfo(SpHelper.getMoreSetInfo());
        LogUtils.d("支持设备查找 == " + FeatureSupportHelper.isSupported(context, 32) + ",支持设备语言设置 = "
                + FeatureSupportHelper.isSupported(context, 8));
        if (!bleConnecte) {
            binding.cbHour24.setEnabled(false);
        }

        // Registered here and removed in onDestroy, so each opening of the screen adds one
        // callback and takes it away again.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
        BandCommander.getInstance(context).queryLanguage();
    }

    private void initListener() {
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cbHour24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the switch differs from the view model, so a programmatic
                // setChecked that already matches sends nothing. A user toggle updates the view
                // model first, then the device record when one exists, then the band.
                if (viewModel.is24Hour.get() != isChecked) {
                    viewModel.is24Hour.set(isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setMoreShowTimeFmt(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("moreShowTimeFmt", MyConfig.getCurDevData().getMoreShowTimeFmt());
                        viewModel.updateUserDevData(map);
                    }
                    // The band is told even without a device record; only the stored field update
                    // needs one.
                    sendUnitAndHour(isChecked);
                }
            }
        });
    }

    /**
     * Reads a comma-separated string whose first field is "1" for 24-hour, the second the
     * bright-time label and the third the language. For example, "1,30秒,X" gives 24-hour on, "30秒"
     * and "X". When a current device record exists its values win over the stored string; the
     * string is used only when there is no record.
     */
    private void parseMoreInfo(String moreInfo) {
        LogUtils.d("parseAppInfo === " + moreInfo);
        if (!TextUtils.isEmpty(moreInfo) && moreInfo.contains(",")) {
            String[] moreInfos = moreInfo.split(",");
            boolean hour24 = moreInfos[0].equals("1");
            if (MyConfig.getCurDevData() != null) {
                hour24 = PubMethod.isOpen(MyConfig.getCurDevData().getMoreShowTimeFmt());
                viewModel.is24Hour.set(hour24);
                viewModel.brightTime.set(MyConfig.getCurDevData().getMoreLightTime());
                viewModel.language.set(MyConfig.getCurDevData().getMoreLanguage());
            } else {
                viewModel.is24Hour.set(hour24);
                viewModel.brightTime.set(moreInfos[1]);
                viewModel.language.set(moreInfos[2]);
            }
        } else {
            // With no usable stored string and no device record, only the clock format is reset to
            // 12-hour. Brightness and language keep whatever the view model already holds.
            if (MyConfig.getCurDevData() != null) {
                viewModel.is24Hour.set(PubMethod.isOpen(MyConfig.getCurDevData().getMoreShowTimeFmt()));
                viewModel.brightTime.set(MyConfig.getCurDevData().getMoreLightTime());
                viewModel.language.set(MyConfig.getCurDevData().getMoreLanguage());
            } else {
                viewModel.is24Hour.set(false);
            }
        }
        // Syncing the switch here fires onCheckedChanged, but the view model already matches, so
        // no command goes out.
        binding.cbHour24.setChecked(viewModel.is24Hour.get());
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
            if (bleConnecte) {
                binding.cbHour24.setEnabled(true);
            }
            // Every row, find-device included, stops here when PubMethod.isBleConnect returns
            // false for the refreshed state.
            if (!PubMethod.isBleConnect(context, bleConnecte)) {
                return;
            }
            if (v.getId() == R.id.rel_search_device) {
                // Connection is checked again live right before the command is sent.
                if (BleConnectionChecker.getInstance(context).isConnected()) {
                    BandCommander.getInstance(context).findDevice(10);
                    // The toast shows only when the live check passes and the find command has
                    // been sent.
                    ToastMsg.show(context, getString(R.string.finded_deivce));
                }
            } else if (v.getId() == R.id.rel_bright_time) {
                PickerPopup popup = new PickerPopup(context);
                // The picker opens on the current label and offers the view model's bright values.
                // Confirming stores the label, converts and sends it through setBrightTime, then
                // records it in the device record when one exists.
                popup.setType(viewModel.getBrightValues(), viewModel.brightTime.get(), getString(R.string.brightness_time));
                popup.setCallback(new OnConfirm() {
                    @Override
                    public void onConfirm(String result) {
                        viewModel.brightTime.set(result);
                        setBrightTime();
                        if (MyConfig.getCurDevData() != null) {
                            MyConfig.getCurDevData().setMoreLightTime(result);
                            Map<String, String> map = new HashMap<>();
                            map.put("moreLightTime", MyConfig.getCurDevData().getMoreLightTime());
                            viewModel.updateUserDevData(map);
                        }
                    }
                });
                // Back press and outside touches do not dismiss the popup, and it is destroyed on
                // dismiss, so each click builds a fresh PickerPopup.
                new XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup).show();
            } else if (v.getId() == R.id.rel_hour24) {
                // Flipping the switch goes through onCheckedChanged, which sends the 12/24-hour
                // command, so this row needs no command of its own.
                binding.cbHour24.setChecked(!binding.cbHour24.isChecked());
            } else if (v.getId() == R.id.rel_language_set) {
                PickerPopup popup = new PickerPopup(context);
                // Same flow as the bright-time picker: set the view model, send through
                // setDeviceLanguage, then record the label in the device record.
                popup.setType(viewModel.getLanguages(), viewModel.language.get(), getString(R.string.device_language));
                popup.setCallback(new OnConfirm() {
                    @Override
                    public void onConfirm(String result) {
                        viewModel.language.set(result);
                        setDeviceLanguage();
                        if (MyConfig.getCurDevData() != null) {
                            MyConfig.getCurDevData().setMoreLanguage(result);
                            Map<String, String> map = new HashMap<>();
                            map.put("moreLanguage", MyConfig.getCurDevData().getMoreLanguage());
                            viewModel.updateUserDevData(map);
                        }
                    }
                });
                new XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup).show();
            }
        }
    };

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean result, int key) {
            // Only three result keys are recognised, and each is just logged. The result flag is
            // not used and other keys are ignored.
            if (key == 147) {
                LogUtils.d("设备语言查询回调 LanguageType == " + BleConnectionChecker.getInstance(context).getLanguageType());
            } else if (key == 78) {
                LogUtils.d("设置语言回调========" + key);
            } else if (key == 27) {
                LogUtils.d("设置公英制单位和时间制回调========" + key);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback added in initData, so the singleton tool stops calling into
        // this screen once it is destroyed.
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    /**
     * 告知手环24小时制和单位制
     */
    private void sendUnitAndHour(boolean is24Hour) {
        // Maps the switch to 1 for 24-hour and 2 for 12-hour. The unit argument is always 1 here.
        int hour24 = is24Hour ? 1 : 2;
        int systemUint = 1;
        BandCommander.getInstance(context).setUnitAndHourFormat(systemUint, hour24);
    }

    /**
     * 设置熄屏时长
     */
    private void setBrightTime() {
        //亮屏时长以秒为单位
        int brightTime = getTime(viewModel.brightTime.get());
        // The label becomes seconds first; for example, "1分钟" gives 60. If feature 1 is supported
        // the value goes out in a ScreenOffTimeCommand, otherwise in a DevParams object sent
        // through its own sendDevParams. Both paths carry the same number of seconds.
        boolean isSupport = FeatureSupportHelper.isSupported(context, 1);
        LogUtils.d("是否支持新参数设置方法 isSupport == " + isSupport + ",brightTime = " + brightTime);
        if (isSupport) {
            ScreenOffTimeCommand screenOffTimeCommand = new ScreenOffTimeCommand();
            screenOffTimeCommand.setScreenOffTime(brightTime);
            BandCommander.getInstance(context).sendScreenOffTime(screenOffTimeCommand);
        } else {
            DevParams params = new DevParams();
            params.setOffScreenTime(brightTime);
            params.sendDevParams(context);
        }
    }

    /**
     * 设置手环语言
     */
    private void setDeviceLanguage() {
        // The command sends viewModel.getSelectLanguage rather than the label, so any mapping that
        // method applies takes effect here. The label is set just before this call.
        BandCommander.getInstance(context).setLanguage(viewModel.getSelectLanguage());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, not only on exit, so the string parseMoreInfo reads on the next
        // open reflects the latest picks.
        SpHelper.saveMoreSetInfo(viewModel.getMoreInfo());
    }
}
