/*
 * Drives a settings screen that turns raise-to-wake on or off for the connected band. initData
 * binds the view model and reads the connection state and a firmware feature flag. It fills in
 * default values through parseBrightInfo and, when the feature is supported, registers a BLE
 * result callback and a wrist-calibration listener, which onDestroy later removes. Toggling the
 * checkbox sends the new state to the band by one of two command paths, stores it on the current
 * device data and uploads it through the view model. Start and end times are picked in a wheel
 * popup, and its single confirm callback writes to whichever time optType names.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityBrightScreenBinding;
import com.telvotor.app.devices.viewmodel.BrightScreenViewModel;
import com.telvotor.app.services.DevParams;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.yc.pedometer.sdk.BluetoothLeService;

import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import screen.ScreenSettingParams;

import listener.TurnWristCalibrationListener;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

/**
 * 亮屏设置
 */
public class BrightScreenActivity extends BaseActivity<ActivityBrightScreenBinding, BrightScreenViewModel> {
    private Context context;
    /**
     * Set once in initData and used only to disable the checkbox; the row click checks the live
     * connection instead.
     */
    private boolean bleConnecte;
    /**
     * Result of the 262144 feature check; it only decides whether the BLE callback and calibration
     * listener are registered.
     */
    private boolean isSupportBright;
    /**
     * 1 means the start-time popup was opened last and 2 the end-time popup; confirm reads it to
     * pick the target field.
     */
    private int optType = 1;
    /**
     * Kept so onDestroy can clear the listener it was given.
     */
    private BluetoothLeService bleService;

    @Override
    public int initContentView() {
        this.context = this;
        return R.layout.activity_bright_screen;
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
        // Connection state when the screen opens; the click guard reads it again.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        // 固件是否支持亮屏设置
        isSupportBright = FeatureSupportHelper.isSupported(context, 262144);
        LogUtils.d("isSupportBright === " + isSupportBright);
        // Passing null always takes the default branch: the stored liftBright of the current
        // device (or off when there is none), with times 09:00 and 22:00.
        parseBrightInfo(null);
        if (isSupportBright) {
            BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
            bleService = BluetoothBleTool.getInstance(context).getBluetoothLeService();
            if (bleService != null)
                bleService.setTurnWristCalibrationListener(turnWristListener);
        }
        // Row taps still go through their own connection guard in clickListener.
        if (!bleConnecte)
            binding.cbBrightScreen.setEnabled(false);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cbBrightScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A command and an upload happen only when isChecked differs from openBright;
                // otherwise the change just refreshes the rows.
                if (viewModel.openBright.get() != isChecked) {
                    openRaiseBrightScreen(isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        // The value is read back from the device data, so the uploaded
                        // "liftBright" entry matches what was stored locally.
                        MyConfig.getCurDevData().setLiftBright(PubMethod.isOpen(isChecked));
                        Map<String, String> mapData = new HashMap<>();
                        mapData.put("liftBright", MyConfig.getCurDevData().getLiftBright());
                        viewModel.updateUserDevData(mapData);
                    }
                }
                showBrightView(isChecked);
            }
        });
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rel_raise_hand) {
                // Checks the current connection rather than bleConnecte, so a link made after the
                // screen opened still passes.
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;
                // Flipping the checkbox sends the row tap through the checked-change listener,
                // which does the sending and saving.
                binding.cbBrightScreen.setChecked(!binding.cbBrightScreen.isChecked());
            } else if (v.getId() == R.id.rel_start_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                String time = viewModel.startTime.get();
                timeWheelPopup.setType(time, "", confirm);
                // Back presses and outside touches do not dismiss the popup, and a new popup is
                // built on each tap.
                XPopup.Builder popupDialogBuilder = new XPopup.Builder(context).isDestroyOnDismiss(true);
                popupDialogBuilder.dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(timeWheelPopup)
                        .show();
                // confirm runs later, when a time is picked, so optType must record which row
                // opened the popup.
                optType = 1;
            } else if (v.getId() == R.id.rel_end_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                String time = viewModel.endTime.get();
                timeWheelPopup.setType(time, "", confirm);
                XPopup.Builder popupDialogBuilder = new XPopup.Builder(context).isDestroyOnDismiss(true);
                popupDialogBuilder.dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(timeWheelPopup)
                        .show();
                optType = 2;
            }
        }
    };

    private OnConfirm confirm = new OnConfirm() {
        @Override
        public void onConfirm(String msg) {
            // Any optType other than 1 writes the end time.
            if (optType == 1)
                viewModel.startTime.set(msg);
            else
                viewModel.endTime.set(msg);
        }
    };

    /**
     * 抬手亮屏参数设置
     */
    private void openRaiseBrightScreen(boolean isOpen) {
        // Feature flag 1 selects the screen-setting command; without it the older DevParams path
        // carries the on/off state.
        boolean isSupport = FeatureSupportHelper.isSupported(context, 1);
        LogUtils.d("是否支持新参数设置方法 isSupport == " + isSupport);
        if (isSupport) {
            ScreenSettingParams screenSettingParams = new ScreenSettingParams();
            // Open maps to 1 and closed to 0; setting type 5 is passed as given.
            screenSettingParams.setOpenState(isOpen ? 1 : 0);
            screenSettingParams.setSettingType(5);
            BandCommander.getInstance(context).sendScreenSetting(screenSettingParams);
        } else {
            DevParams devParams = new DevParams();
            devParams.setRaiseBrightScreen(isOpen);
            devParams.sendDevParams(context);
        }
    }

    /**
     * 解析亮屏设置数据
     */
    private void parseBrightInfo(String msg) {
        LogUtils.d("parseBrightInfo === " + msg);
        //0,22:00,22:00
        if (TextUtils.isEmpty(msg) || !msg.contains(",")) {
            if (MyConfig.getCurDevData() != null) {
                viewModel.openBright.set(PubMethod.isOpen(MyConfig.getCurDevData().getLiftBright()));
            } else
                viewModel.openBright.set(false);
            viewModel.startTime.set("09:00");
            viewModel.endTime.set("22:00");
        } else {
            // Expects at least three comma-separated fields. For example, "0,22:00,22:00" splits
            // into {"0","22:00","22:00"}, giving off with both times at 22:00. Only "1" in the
            // first field means on.
            String[] arr = msg.split(",");
            boolean isOpen = arr[0].equals("1");
            viewModel.openBright.set(isOpen);
            viewModel.startTime.set(arr[1]);
            viewModel.endTime.set(arr[2]);
        }
        // Updates the rows from the value just parsed or from the defaults.
        showBrightView(viewModel.openBright.get());
    }

    /**
     * 展示亮屏时间view
     */
    private void showBrightView(boolean isOpen) {
        // Keeps openBright equal to the shown state, so the next checked change is compared
        // against it.
        if (viewModel.openBright.get() != isOpen) {
            viewModel.openBright.set(isOpen);
        }
        // Either state leaves both time rows GONE.
        if (isOpen) {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
        } else {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the commander and unregisters both callbacks, so the shared singletons stop
        // calling into this finished activity.
        BandCommander.getInstance(context).release();
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
        if (bleService != null)
            bleService.setTurnWristCalibrationListener(null);
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean success, int flag) {
            // Only flag 8 is logged, and the success argument is not checked.
            if (flag == 8) {
                LogUtils.d("亮屏设置参数成功=========");
            }
        }
    };

    public TurnWristCalibrationListener turnWristListener = new TurnWristCalibrationListener() {
        @Override
        public void onTurnWristCalibrationStatus(int status) {
            LogUtils.d("onTurnWrist status == " + status);
            // Statuses 0, 1 and 255 are logged as calibration done, started and failed; any other
            // status reaches only the first log line.
            if (status == 0) {
                LogUtils.d("校准完成 == " + status);
            } else if (status == 1) {
                LogUtils.d("开始校准 == " + status);
            } else if (status == 255) {
                LogUtils.d("校准失败 == " + status);
            }
        }
    };


    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
