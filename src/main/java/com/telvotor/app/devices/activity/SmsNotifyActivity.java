/*
 * Shows the SMS reminder setting for the current device and lets the user change it. initData
 * loads the stored smsRemind value into openWarn and disables the checkbox when Bluetooth is not
 * connected. When connected with the reminder already on, it asks for RECEIVE_SMS. Toggling the
 * box saves the new value in MyConfig's current device data and sends it through the view model's
 * updateUserDevData. A BLE result callback is registered in initData and removed in onDestroy, and
 * it answers result code 36 by sending an SMS command to the band.
 */
package com.telvotor.app.devices.activity;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivitySmsNotifyBinding;
import com.telvotor.app.devices.viewmodel.SmsNotifyViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import command.BandCommander;

import ble.BleConnectionChecker;

public class SmsNotifyActivity extends BaseActivity<ActivitySmsNotifyBinding,SmsNotifyViewModel> {
    private Context context;
    private boolean bleConnecte;
    @Override
    public int initContentView() {
        context = this;
        return R.layout.activity_sms_notify;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        initListener();
        // Connection state when the screen opens; the row click reads it again.
        bleConnecte = BleConnectionChecker.getInstance(context).isBleConnected();
        // smsRemind is kept as a string; PubMethod.isOpen turns it into the boolean that openWarn
        // holds.
        boolean isOpen = PubMethod.isOpen(MyConfig.getCurDevData().getSmsRemind());
        viewModel.openWarn.set(isOpen);
        // When disconnected, the box starts disabled. When connected with the reminder on, the
        // permission is requested only if it has not been granted yet.
        if (!bleConnecte){
            binding.cbAutoCheck.setEnabled(false);
        }else {
            if (viewModel.openWarn.get()){
                if (!PubMethod.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS)){
                    requestSms();
                }
            }
        }
        // The callback is registered on the shared BluetoothBleTool instance, and onDestroy
        // removes this same object, so the field must keep the same reference in between.
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
    }

    private void initListener(){
        //标题返回按钮
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.relAutoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the connection state fresh on each tap and leaves the box unchanged when
                // isBleConnect returns false.
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isBleConnected())) return;
                binding.cbAutoCheck.setChecked(!binding.cbAutoCheck.isChecked());
            }
        });
        binding.cbAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("onCheckedChanged====="+isChecked);
                // Returns early when the box already matches openWarn, so a change that only
                // mirrors the stored state saves and sends nothing.
                if (viewModel.openWarn.get().booleanValue() == isChecked) return;
                viewModel.openWarn.set(isChecked);
                if (isChecked){
                    // Turning the reminder on asks for RECEIVE_SMS if it is missing. The setting
                    // below is saved and sent regardless of how the permission request ends.
                    if (!PubMethod.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS)){
                        requestSms();
                    }
                }
                // Stores the flag in the string form PubMethod.isOpen gives for a boolean, then
                // sends that same stored value under the key smsRemind.
                MyConfig.getCurDevData().setSmsRemind(PubMethod.isOpen(isChecked));
                Map<String,String> map = new HashMap<>();
                map.put("smsRemind",MyConfig.getCurDevData().getSmsRemind());
                viewModel.updateUserDevData(map);
            }
        });
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int command) {
            // Result code 36 is followed by sendSmsCommand(3), and code 152 is only logged;
            // isSuccess is not consulted for either.
            if (command == 36){
                LogUtils.d("SEND_QQ_WHAT_SMS_CONTENT_OK == "+command);
                BandCommander.getInstance(context).sendSmsCommand(3);
            } else if (command == 152){
                LogUtils.d("SYNC_AB_COMMAND_OK == "+command);
            }
        }
    };



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal, the shared BluetoothBleTool would still hold and call this
        // callback after the screen is destroyed.
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 跳转到权限申请
     */
    public void requestSms(){
        OnPermissionCallback smsCallback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                LogUtils.d("onGranted ==== "+isAll);
            }

            @Override
            public void onDenied(List<String> permissions, boolean isNever) {
                LogUtils.d("onDenied======"+isNever);
                // Only a permanent denial opens the permission page through XXPermissions; an
                // ordinary denial is just logged.
                if (isNever){
                    XXPermissions.startPermissionActivity(context,permissions);
                }
            }
        };
        XXPermissions.with(this).permission(Manifest.permission.RECEIVE_SMS).request(smsCallback);
    }

}
