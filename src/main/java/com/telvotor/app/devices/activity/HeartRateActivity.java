/*
 * Screen for the band's heart-rate settings: a toggle for automatic 24-hour checking, a heart-rate
 * warning toggle, and start and end times picked in a time wheel popup. initData reads the saved
 * setting string and a feature flag to fill the view model, and registers a BLE callback that
 * onDestroy removes. Each toggle listener compares the new checked state with the view model, so
 * the band only gets a command when the state changes. onPause writes the view model's rate string
 * back to preferences. The row click handlers and the confirm callback share optType, which
 * decides whether a confirmed time goes to startTime or endTime.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityHeartRateBinding;
import com.telvotor.app.devices.viewmodel.HeartRateViewModel;
import com.telvotor.app.services.DevParams;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.HashMap;

import com.lxj.xpopup.XPopup;

import q3.ParamBundle;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

public class HeartRateActivity extends BaseActivity<ActivityHeartRateBinding, HeartRateViewModel>  {

    public boolean bleConnecte = false;
    private Context context;

    /**
     * A value of 1 routes a confirmed time to startTime and any other value routes it to endTime.
     * The start row sets 1 and the end row sets 2.
     */
    private int optType = 1;
    private boolean isSupport24Hour = false;

    /**
     * The popup calls this with the chosen time. optType decides which view model field receives
     * it.
     */
    private OnConfirm confirm = new OnConfirm() {
        @Override
        public void onConfirm(String time) {
            if (optType == 1){
                viewModel.startTime.set(time);
            } else {
                viewModel.endTime.set(time);
            }
        }
    };

    @Override
    public int initContentView() {
        context = this;
        return R.layout.activity_heart_rate;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        binding.headerLayout.tvTitle.setText(getString(R.string.heart_set));
        initListener();

        // Connection state when the screen opens, for the toggles; the row clicks read it again.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        isSupport24Hour = FeatureSupportHelper.isSupported(context, 16384);
        LogUtils.d("isSupport24Hour === " + isSupport24Hour);
        // Without the 24-hour feature the stored string is cleared and parseRateInfo(null) applies
        // the defaults, so older saved settings are not restored.
        if (isSupport24Hour){
            binding.cbAutoCheck.setEnabled(true);
            parseRateInfo(SpHelper.getHeartRate());
        } else {
            SpHelper.saveHeartRate("");
            parseRateInfo(null);
            binding.cbAutoCheck.setEnabled(false);
        }

        // When disconnected, both toggles are disabled whatever the feature check found. This
        // overrides the enable done just above.
        if (!bleConnecte){
            binding.cbAutoCheck.setEnabled(false);
            binding.cbHeartWarn.setEnabled(false);
        }

        // The callback is registered here and removed in onDestroy. Both calls use the same
        // bleICallback instance.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    /**
     * Only code 175 triggers an action, which is a 24-hour rate sync. Every other code handled
     * here is only logged.
     */
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean status, int code) {
            if (code == 175){
                LogUtils.d("HeartRateActivity 24_HOUR_RATE OPEN == " + code);

                BandCommander.getInstance(context).sync24HourRate();
            } else if (code == 176){
                LogUtils.d("HeartRateActivity SYNC_STATUS_24_HOUR_RATE_CLOSE == " + code);


            } else if (code == 82){

                LogUtils.d("HeartRateActivity 24_HOUR_RATE 同步完成 == ");

            } else if (code == 95){
                LogUtils.d("HeartRateActivity 24_HOUR_RATE 同步超时 == ");


            } else if (code == 8){

                LogUtils.d("HeartRateActivity 设置参数回调 ===== ");

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();

        // This runs each time the screen leaves the foreground. initData reads the value back
        // through parseRateInfo when the feature is supported.
        SpHelper.saveHeartRate(viewModel.getRateInfo());
    }

    private void initListener() {
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.relStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click checks the live connection instead of the bleConnecte snapshot. When
                // isBleConnect returns false, the click does nothing.
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;

                TimeWheelPopup popup = new TimeWheelPopup(context);
                popup.setType(viewModel.startTime.get(), "", confirm);

                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(popup).show();

                // The popup calls confirm later, when the user makes a choice. Setting optType
                // after show() therefore still routes the time to startTime.
                optType = 1;
            }
        });

        binding.relEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;

                TimeWheelPopup popup = new TimeWheelPopup(context);
                popup.setType(viewModel.endTime.get(), "", confirm);

                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(popup).show();

                optType = 2;
            }
        });

        binding.relAutoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;

                // Without 24-hour support the click leaves the checkbox as it is.
                if (isSupport24Hour){
                    // Flipping the checkbox fires its change listener, and that listener does the
                    // actual work.
                    binding.cbAutoCheck.setChecked(!binding.cbAutoCheck.isChecked());
                }
            }
        });

        binding.relHeartWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;

                binding.cbHeartWarn.setChecked(!binding.cbHeartWarn.isChecked());
            }
        });


        binding.cbAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                LogUtils.d("onCheckedChanged=====" + b);

                if (isSupport24Hour){
                    LogUtils.d("open24HourRate=====" + b);
                    // The band and the server are only told when b differs from openAuto.
                    // openRateAuto still runs in both cases to refresh the rows.
                    if (viewModel.openAuto.get() != b){


                        BandCommander.getInstance(context).set24HourRate(b);

                        // The local device record is updated first. Then only its heartRateChk
                        // value is sent to the server through updateUserDevData.
                        if (MyConfig.getCurDevData() != null) {

                            //保存数据修改到本地，再在服务器中保存
                            MyConfig.getCurDevData().setHeartRateChk(PubMethod.isOpen(b));
                            HashMap<String, String> params = new HashMap<>();
                            params.put("heartRateChk", MyConfig.getCurDevData().getHeartRateChk());
                            viewModel.updateUserDevData(params);
                        }
                    }

                    openRateAuto(b);
                }

            }
        });

        binding.cbHeartWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                LogUtils.d("onCheckedChanged=====" + b);

                // The warning command is sent only on a real change. openRateWarn is always
                // updated afterwards, so the next comparison sees the new state.
                if (viewModel.openRateWarn.get() != b){
                    openHeartRateWarn(b);
                }

                viewModel.openRateWarn.set(b);
            }
        });
    }

    /**
     * Feature flag 1 decides how the warning setting is sent. If supported, a ParamBundle goes
     * through BandCommander. Otherwise a DevParams object is sent with both the high-rate and
     * low-rate alerts set to the same value.
     */
    private void openHeartRateWarn(boolean open){
        boolean isSupport = FeatureSupportHelper.isSupported(context, 1);
        LogUtils.d("是否支持新参数设置方法 isSupport == " + isSupport);
        if (isSupport) {
            ParamBundle bundle = new ParamBundle();
            // 心率预警参数
            bundle.putFlag(230, open ? 1 : 0);
            bundle.putValue(60, open ? 1 : 0);

            BandCommander.getInstance(context).sendParams(bundle);

        } else {
            DevParams devParams = new DevParams();
            devParams.setHighestRateOpen(open);
            devParams.setLowestRateOpen(open);

            devParams.sendDevParams(context);
        }
    }

    /**
     * This stores the state in openAuto and sets which rows are visible. The start and end time
     * rows stay hidden either way, and the warning row is shown only when automatic checking is
     * on.
     */
    private void openRateAuto(boolean open){
        viewModel.openAuto.set(open);

        if(!open){
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
            binding.relHeartWarn.setVisibility(View.GONE);
        } else {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
            binding.relHeartWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stored string is comma separated: index 1 is the warning flag ("1" means on), and
     * indexes 2 and 3 are the start and end times. Index 0 is never read. For example,
     * "x,1,08:00,20:00" gives warning on, start 08:00 and end 20:00. Empty input, or input without
     * a comma, falls back to 09:00–22:00 with the warning off.
     */
    private void parseRateInfo(String rateInfo){
        LogUtils.d("parseRateInfo === " + rateInfo);

        if (TextUtils.isEmpty(rateInfo) || !rateInfo.contains(",")){
            viewModel.startTime.set("09:00");
            viewModel.endTime.set("22:00");

            if (MyConfig.getCurDevData() != null) {
                // In the fallback case the auto state comes from the current device record, or is
                // false when there is no record.
                viewModel.openAuto.set(PubMethod.isOpen(MyConfig.getCurDevData().getHeartRateChk()));
            } else {
                viewModel.openAuto.set(false);
            }
            viewModel.openRateWarn.set(false);

            openRateAuto(viewModel.openAuto.get());
            return;
        }

        String[] strRate = rateInfo.split(",");

        // Even when a string is present, the auto state comes from the device record's
        // heartRateChk and not from the string.
        openRateAuto(PubMethod.isOpen(MyConfig.getCurDevData().getHeartRateChk()));

        boolean openRateWarn = strRate[1].equals("1");
        viewModel.openRateWarn.set(openRateWarn);

        viewModel.startTime.set(strRate[2]);
        viewModel.endTime.set(strRate[3]);

    }

}
