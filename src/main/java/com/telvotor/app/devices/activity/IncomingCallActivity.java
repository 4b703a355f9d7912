/*
 * Shows and edits the band's incoming-call settings: a call reminder switch, a one-key reject
 * switch shown only while the reminder is on, and a delay reminder with a picker for the delay
 * time. initData restores state from the string saved by SpHelper and from MyConfig's current
 * device data, then disables the switches when no BLE link is up. The check-change listeners keep
 * the viewModel's observable fields in step with the switches, and they pass changes to
 * BandCommander and viewModel.updateUserDevData. onPause writes the state back, and the BLE
 * callback registered in initData is removed in onDestroy.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityIncomingCallBinding;
import com.telvotor.app.devices.viewmodel.IncomingViewModel;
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
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import command.BandCommander;

import ble.BleConnectionChecker;

/**
 * 来电提醒
 */
public class IncomingCallActivity extends BaseActivity<ActivityIncomingCallBinding, IncomingViewModel> {

    private Context context;
    private boolean bleConnecte;
    /**
     * The same array feeds both the self-check in PubMethod.checkSelfPermission and the
     * XXPermissions request, so the two always cover the same permissions.
     */
    public String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS"};

    @Override
    public int initContentView() {
        // Kept in a field so that the anonymous listeners and the callback below can reach the
        // activity as a Context.
        this.context = this;
        return R.layout.activity_incoming_call;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        initListener();
        // Connection state when the screen opens, for the toggles; the row clicks read it again.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        // Comma-separated string written by onPause from viewModel.getInCallInfo().
        String info = SpHelper.getInCallInfo();
        parseInCallInfo(info);

        // Only the three switches are disabled; the rows stay clickable, and their click handlers
        // check the connection again.
        if (!bleConnecte) {
            binding.cbIncomeWarn.setEnabled(false);
            binding.cbDelayWarn.setEnabled(false);
            binding.cbOnekeyRejest.setEnabled(false);
        } else {
            // With the reminder already on and a link present, missing phone permissions are
            // requested as soon as the screen opens, not only when the switch is toggled.
            if (viewModel.openInCall.get() && !PubMethod.checkSelfPermission(context, permissions)) {
                requestCall();
            }
        }
        // Registered after the settings are applied and removed in onDestroy, so the callback
        // lives as long as the activity.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //切换来电提醒
        binding.relAutoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click does nothing unless PubMethod.isBleConnect returns true for the
                // live connection state. Otherwise it flips the switch, and that switch's change
                // listener does the real work.
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;
                binding.cbIncomeWarn.setChecked(!binding.cbIncomeWarn.isChecked());
            }
        });
        //切换一键拒接电话
        binding.relOnekeyReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;
                binding.cbOnekeyRejest.setChecked(!binding.cbOnekeyRejest.isChecked());
            }
        });
        //切换延迟提醒
        binding.relDelayWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isConnected())) return;
                binding.cbDelayWarn.setChecked(!binding.cbDelayWarn.isChecked());
            }
        });
        //选择来电延迟时间
        binding.relDelayWarnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the list of choices and the current delayTime, and on
                // confirm it writes the chosen string back to viewModel.delayTime.
                PickerPopup pickerPopup = new PickerPopup(context);
                pickerPopup.setType(viewModel.getDelayTimes(), viewModel.delayTime.get(), "延迟时间");
                pickerPopup.setCallback(new OnConfirm() {
                    @Override
                    public void onConfirm(String content) {
                        viewModel.delayTime.set(content);
                    }
                });
                // Back and outside taps cannot dismiss the popup, so it closes only through the
                // picker itself. It is destroyed on dismiss, and each click builds a new one.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(pickerPopup)
                        .show();
            }
        });
        //来电提醒
        binding.cbIncomeWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This guard stops echoes. openCallWarn sets openInCall before it calls
                // setChecked, so the listener call that setChecked triggers finds the values equal
                // and does not repeat the permission request or the device update.
                if (viewModel.openInCall.get() != isChecked) {
                    openCallWarn(isChecked);
                    if (isChecked) {
                        if (!PubMethod.checkSelfPermission(context, permissions)) {
                            requestCall();
                        }
                    }
                    // The device record is updated and sent only when one exists. The value is
                    // converted by PubMethod.isOpen and sent as a one-entry map, for example
                    // {"callRemind": ...}.
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setCallRemind(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("callRemind", MyConfig.getCurDevData().getCallRemind());
                        viewModel.updateUserDevData(map);
                    }
                }
            }
        });
        //一键拒接电话
        binding.cbOnekeyRejest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The command is sent only on a real change. For example, parseInCallInfo sets
                // oneKeyReject to true and then calls setChecked(true), so the listener finds them
                // equal and sends nothing to the band.
                if (viewModel.oneKeyReject.get() != isChecked) {
                    BandCommander.getInstance(context).setOneKeyReject(isChecked);
                    if (MyConfig.getCurDevData() != null) {
                        MyConfig.getCurDevData().setRejectCall(PubMethod.isOpen(isChecked));
                        Map<String, String> map = new HashMap<>();
                        map.put("rejectCall", MyConfig.getCurDevData().getRejectCall());
                        viewModel.updateUserDevData(map);
                    }
                }
                // This runs after the comparison in both cases, so the next callback compares
                // against the state just applied.
                viewModel.oneKeyReject.set(isChecked);
            }
        });
        //来电延迟提醒
        binding.cbDelayWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.openDelay.get().booleanValue();
                // openDelayWarn sets the checkbox only when it differs, so the nested callback
                // from setChecked passes the same value and stops there.
                openDelayWarn(isChecked);
            }
        });
    }

    private void openCallWarn(boolean isOpen) {
        // The viewModel is set before the checkbox, which the guard in the cbIncomeWarn listener
        // depends on.
        viewModel.openInCall.set(isOpen);
        if (binding.cbIncomeWarn.isChecked() != isOpen) {
            binding.cbIncomeWarn.setChecked(isOpen);
        }
        if (isOpen) {
            binding.relOnekeyReject.setVisibility(View.VISIBLE);
            // While the reminder is on, the delay row itself stays hidden, and only the picker row
            // follows openDelay.
            binding.relDelayWarn.setVisibility(View.GONE);
            openDelayWarn(viewModel.openDelay.get());
        } else {
            binding.relOnekeyReject.setVisibility(View.GONE);
            binding.relDelayWarn.setVisibility(View.GONE);
            binding.relDelayWarnSelect.setVisibility(View.GONE);
        }
    }

    private void openDelayWarn(boolean isOpen) {
        viewModel.openDelay.set(isOpen);
        if (binding.cbDelayWarn.isChecked() != isOpen) {
            binding.cbDelayWarn.setChecked(isOpen);
        }
        if (isOpen) {
            binding.relDelayWarnSelect.setVisibility(View.VISIBLE);
        } else {
            binding.relDelayWarnSelect.setVisibility(View.GONE);
        }
    }

    //回调
    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean success, int key) {
            // Key 37 triggers sendCallCommand(3). The other listed keys are only logged, and any
            // unlisted key is ignored.
            if (key == 37) {
                LogUtils.d("SEND_PHONE_NAME_NUMBER_OK == " + key);
                BandCommander.getInstance(context).sendCallCommand(3);
            } else if (key == 152) {
                LogUtils.d("SYNC_AB_COMMAND_OK == " + key);
            } else if (key == 84) {
                LogUtils.d("一键拒接电话开 == " + key);
            } else if (key == 85) {
                LogUtils.d("一键拒接电话开 == " + key);
            } else if (key == 59) {
                LogUtils.d("设备端拒接电话回调 == " + key);
            }
        }
    };

    //请求电话权限
    public void requestCall() {
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                LogUtils.d("onGranted ==== " + isAll);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LogUtils.d("onDenied======" + never);
                // When the user has denied a permission for good, XXPermissions opens the app's
                // permission settings page instead of asking again.
                if (never) {
                    XXPermissions.startPermissionActivity(context, permissions);
                }
            }
        });
    }

    //解析数据
    private void parseInCallInfo(String info) {
        LogUtils.d("parseInCallInfo === " + info);
        // A string with commas is split into fields. Fields 0 and 1 are used as the reminder and
        // reject flags ("1" means on) only when MyConfig has no current device data, and field 3
        // supplies the delay time.
        if (!TextUtils.isEmpty(info) && info.contains(",")) {
            String[] inCallInfo = info.split(",");
            if (MyConfig.getCurDevData() != null) {
                boolean isOpenInCall = PubMethod.isOpen(MyConfig.getCurDevData().getCallRemind());
                viewModel.openInCall.set(isOpenInCall);
                boolean isOneKeyReject = PubMethod.isOpen(MyConfig.getCurDevData().getRejectCall());
                viewModel.oneKeyReject.set(isOneKeyReject);
            } else {
                boolean isOpenInCall = inCallInfo[0].equals("1");
                viewModel.openInCall.set(isOpenInCall);
                boolean isOneKeyReject = inCallInfo[1].equals("1");
                viewModel.oneKeyReject.set(isOneKeyReject);
            }
            // The delay switch always starts off after loading, so the picker row stays hidden
            // until the user turns it on.
            viewModel.openDelay.set(false);
            viewModel.delayTime.set(inCallInfo[3]);
            // This runs after the fields are set, so openCallWarn sees matching values and the
            // switch listener sends nothing.
            openCallWarn(viewModel.openInCall.get());
        } else {
            // With an empty string or one without commas, the flags come from the device data, or
            // default to off, and delayTime is left unchanged.
            if (MyConfig.getCurDevData() != null) {
                boolean isOpenInCall = PubMethod.isOpen(MyConfig.getCurDevData().getCallRemind());
                viewModel.openInCall.set(isOpenInCall);
                boolean isOneKeyReject = PubMethod.isOpen(MyConfig.getCurDevData().getRejectCall());
                viewModel.oneKeyReject.set(isOneKeyReject);
            } else {
                viewModel.openInCall.set(false);
                viewModel.oneKeyReject.set(false);
            }
            viewModel.openDelay.set(false);
            openCallWarn(viewModel.openInCall.get());
        }
        // This switch is synced separately because openCallWarn sets only the reminder and delay
        // switches.
        binding.cbOnekeyRejest.setChecked(viewModel.oneKeyReject.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BandCommander is released before the callback is removed. Both are obtained through the
        // same context singletons used elsewhere in the screen.
        BandCommander.getInstance(context).release();
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // State is saved on every pause, so the string initData reads reflects the switches and
        // delay as they were last left.
        SpHelper.saveInCallInfo(viewModel.getInCallInfo());
    }
}
