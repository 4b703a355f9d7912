/*
 * Shows and edits a band's do-not-disturb schedule. initData loads state into the view model, from
 * the current device data or else from a string saved in SpHelper. It disables the three switches
 * when no BLE link exists, and registers a callback that only logs incoming bytes. Row taps toggle
 * a checkbox or open a time wheel. The checkbox listeners and the shared time confirm send changed
 * fields to updateUserDevData, and resend the whole schedule through BandCommander when the mode
 * is on or being switched. onPause saves the view model's summary to SpHelper, and onDestroy
 * removes the callback.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityDoNotDisturbBinding;
import com.telvotor.app.devices.viewmodel.DoNotDisturbViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import command.BandCommander;

import ble.BleConnectionChecker;

public class DoNotDisturbActivity extends BaseActivity<ActivityDoNotDisturbBinding, DoNotDisturbViewModel> {

    private Context context;
    /**
     * Snapshot taken once in initData and used only to disable the switches; the click gate checks
     * the live connection instead.
     */
    private boolean bleConnecte;
    /**
     * Tells the shared confirm callback which time to update; any value other than 1 is treated as
     * the end time.
     */
    private int optType = 1;//1：开始时间，2：结束时间

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every row is gated on the live connection state.
            if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected()))
                return;
            // Toggling the checkbox fires its OnCheckedChangeListener, which does the persisting
            // and sending, so rows never talk to the band directly.
            if (view.getId() == R.id.rel_not_disturb) {
                binding.cbNotDisturb.setChecked(!binding.cbNotDisturb.isChecked());
            } else if (view.getId() == R.id.rel_start_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                // The wheel is preloaded with the current start time so it opens on the stored
                // value.
                timeWheelPopup.setType(viewModel.startTime.get(), "", confirm);
                new XPopup.Builder(context)
                        .autoDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(timeWheelPopup)
                        .show();
                optType = 1;
            } else if (view.getId() == R.id.rel_end_time) {
                TimeWheelPopup timeWheelPopup = new TimeWheelPopup(context);
                timeWheelPopup.setType(viewModel.endTime.get(), "", confirm);
                new XPopup.Builder(context)
                        .autoDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(timeWheelPopup)
                        .show();
                optType = 2;
            } else if (view.getId() == R.id.rel_close_watch_warn) {
                binding.cbCloseWatch.setChecked(!binding.cbCloseWatch.isChecked());
            } else if (view.getId() == R.id.rel_close_sms_warn) {
                binding.cbCloseSms.setChecked(!binding.cbCloseSms.isChecked());
            }
        }
    };

    /**
     * Shared by both time pickers and routed by optType. Device data is only updated when a
     * current device exists, but the view model is always updated.
     */
    private OnConfirm confirm = new OnConfirm() {
        @Override
        public void onConfirm(String time) {
            if (optType == 1) {
                viewModel.startTime.set(time);
                if (MyConfig.getCurDevData() != null) {
                    MyConfig.getCurDevData().setDndModelSt(time);
                    Map<String, String> map = new HashMap<>();
                    map.put("dndModelSt", MyConfig.getCurDevData().getDndModelSt());
                    viewModel.updateUserDevData(map);
                }
            } else {
                viewModel.endTime.set(time);
                if (MyConfig.getCurDevData() != null) {
                    MyConfig.getCurDevData().setDndModelEt(time);
                    Map<String, String> map = new HashMap<>();
                    map.put("dndModelEt", MyConfig.getCurDevData().getDndModelEt());
                    viewModel.updateUserDevData(map);
                }
            }
            // The view model time must be set before this call, because openNotDisturb reads both
            // times from the view model.
            if (viewModel.openDoNotDistrut.get()) {
                openNotDisturb(true);
            }
        }
    };

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public int initContentView() {
        // Captured here so the listeners, popups and BLE tool below all share this activity as
        // their context.
        context = this;
        return R.layout.activity_do_not_disturb;
    }

    @Override
    public void initData() {
        initListener();
        binding.setViewmodel(viewModel);
        binding.setOnClickListener(clickListener);
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();

        // Parsing runs before the switches are disabled, so disabled switches still show the
        // stored state.
        String info = SpHelper.getDoNotDisturb();
        parseDoNotDisturbInfo(info);
        if(!bleConnecte){
            binding.cbNotDisturb.setEnabled(false);
            binding.cbCloseSms.setEnabled(false);
            binding.cbCloseWatch.setEnabled(false);
        }
        // Paired with removeBleICallback in onDestroy; both must use the same bleICallback
        // instance.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.cbNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The guard against the view model skips resending when the checkbox only mirrors
                // a state already held. openNotDisturb receives isChecked directly, because
                // openDoNotDistrut is not updated until showDisturb below.
                if (viewModel.openDoNotDistrut.get() != isChecked) {
                    openNotDisturb(isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setDndModel(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("dndModel", MyConfig.getCurDevData().getDndModel());
                        viewModel.updateUserDevData(map);
                    }
                }
                showDisturb(isChecked);
            }
        });

        binding.cbCloseWatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the main switch, this only stores the change; the band receives it with
                // the next openNotDisturb call.
                if (viewModel.closeTremor.get() != isChecked){
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setDndModelCloseVib(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("dndModelCloseVib", MyConfig.getCurDevData().getDndModelCloseVib());
                        viewModel.updateUserDevData(map);
                    }
                }
                // Set after the guard so the comparison above sees the previous value.
                viewModel.closeTremor.set(isChecked);
            }
        });

        binding.cbCloseSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the vibration switch: stored now, sent to the band only with the
                // next schedule resend.
                if (viewModel.closeSmsWarn.get() != isChecked){
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setDndModelCloseMsgRemind(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("dndModelCloseMsgRemind", MyConfig.getCurDevData().getDndModelCloseMsgRemind());
                        viewModel.updateUserDevData(map);
                    }
                }
                viewModel.closeSmsWarn.set(isChecked);
            }
        });
    }

    /**
     * Splits each "HH:mm" time on the colon and parses hour and minute; for example "22:30" gives
     * 22 and 30. A time without a colon throws ArrayIndexOutOfBoundsException, and non-digit parts
     * throw NumberFormatException.
     */
    private void openNotDisturb(boolean isOpen) {
        boolean closeSms = viewModel.closeSmsWarn.get();
        boolean closeWatch = viewModel.closeTremor.get();
        String startTime = viewModel.startTime.get();
        String endTime = viewModel.endTime.get();
        String[] startArray = startTime.split(":");
        String[] endArray = endTime.split(":");
        int s_hour = Integer.valueOf(startArray[0]);
        int s_minute = Integer.valueOf(startArray[1]);
        int e_hour = Integer.valueOf(endArray[0]);
        int e_minute = Integer.valueOf(endArray[1]);
        BandCommander.getInstance(context).setDoNotDisturb(closeSms, closeWatch, isOpen, s_hour, s_minute, e_hour, e_minute);
    }

    /**
     * Only logs non-null payloads and changes no state.
     */
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnDataResult(boolean isWriteBlueth, int type, byte[] value) {
            if (value != null) {
                LogUtils.d("data == " + Arrays.toString(value));
            }
        }
    };

    /**
     * Device data takes precedence whenever it exists, whatever the saved string holds. The string
     * is used only when it has a comma and there is no device data. Its fields are ordered open,
     * close vibration, close SMS, start and end, with "1" meaning true: "1,0,1,22:00,07:00" gives
     * on, vibration kept, SMS closed, 22:00 to 07:00. A string with fewer than five fields throws.
     */
    private void parseDoNotDisturbInfo(String info) {
        LogUtils.d("parseRateInfo === " + info);
        if (!TextUtils.isEmpty(info) && info.contains(",")) {
            String[] data = info.split(",");
            if (MyConfig.getCurDevData() != null) {
                viewModel.openDoNotDistrut.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModel()));
                viewModel.closeTremor.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseVib()));
                viewModel.closeSmsWarn.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseMsgRemind()));
                viewModel.startTime.set(MyConfig.getCurDevData().getDndModelSt());
                viewModel.endTime.set(MyConfig.getCurDevData().getDndModelEt());
            } else {
                boolean anInt = data[0].equals("1");
                viewModel.openDoNotDistrut.set(anInt);
                anInt = data[1].equals("1");
                viewModel.closeTremor.set(anInt);
                anInt = data[2].equals("1");
                viewModel.closeSmsWarn.set(anInt);
                viewModel.startTime.set(data[3]);
                viewModel.endTime.set(data[4]);
            }

        } else {
            if (MyConfig.getCurDevData() != null) {
                viewModel.openDoNotDistrut.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModel()));
                viewModel.closeTremor.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseVib()));
                viewModel.closeSmsWarn.set(PubMethod.isOpen(MyConfig.getCurDevData().getDndModelCloseMsgRemind()));
                viewModel.startTime.set(MyConfig.getCurDevData().getDndModelSt());
                viewModel.endTime.set(MyConfig.getCurDevData().getDndModelEt());
            } else {
                // Fallback when neither source exists: everything off, with a 09:00 to 22:00
                // window.
                viewModel.openDoNotDistrut.set(false);
                viewModel.closeTremor.set(false);
                viewModel.closeSmsWarn.set(false);
                viewModel.startTime.set("09:00");
                viewModel.endTime.set("22:00");
            }
        }
        // Applies the loaded on/off state to the visibility of the time rows.
        showDisturb(viewModel.openDoNotDistrut.get());
    }

    /**
     * Keeps openDoNotDistrut in step with the checkbox, and shows the start and end rows only
     * while the mode is on.
     */
    private void showDisturb(boolean isChecked) {
        if (viewModel.openDoNotDistrut.get() != isChecked)
            viewModel.openDoNotDistrut.set(isChecked);
        if (isChecked) {
            binding.relStartTime.setVisibility(View.VISIBLE);
            binding.relEndTime.setVisibility(View.VISIBLE);
        } else {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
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
        // Saved on every pause; parseDoNotDisturbInfo reads it back on the next start, unless
        // device data is present.
        String waterInfo = viewModel.getDoNotDisturbInfo();
        SpHelper.saveDoNotDisturb(waterInfo);
    }
}
