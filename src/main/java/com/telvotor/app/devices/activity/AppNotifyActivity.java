/*
 * Holds three switches (weixin, qq, other) that choose which app notifications go to the band.
 * Their state lives in the view model's weixinTip, qqTip and otherTip. Each change is mirrored
 * onto MyConfig's current device data and sent through updateUserDevData. initData loads the
 * switches from device data, registers a BLE callback, asks for a push-settings sync when the
 * feature is supported, and disables the switches when no connection is found. Turning any switch
 * on checks the notification-listener permission, and offers a dialog that opens the system
 * settings if the permission is missing. Coming back from those settings starts AppNotifyService.
 * onPause saves the app info and sets the overall appRemind flag.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityAppNotifyBinding;
import com.telvotor.app.devices.viewmodel.AppNofityViewModel;
import com.telvotor.app.services.AppNotifyService;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;
import u3.NotifyCommander;

public class AppNotifyActivity extends BaseActivity<ActivityAppNotifyBinding, AppNofityViewModel> {
    /**
     * Request code for the system notification-listener settings screen; onActivityResult acts on
     * it whatever the resultCode is.
     */
    private static final int ACTION_NOTIFICATION_LISTENER = 10;
    private Context context;
    /**
     * Cached connection state; refreshBleConnected re-reads it on every row click.
     */
    private boolean bleConnecte;

    @Override
    public int initContentView() {
        this.context = this;
        return R.layout.activity_app_notify;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        binding.setViewmodel(viewModel);
        binding.headerLayout.tvTitle.setText(getString(R.string.app_warn));
        // Read here for the initial switch state. Row clicks read the connection state again.
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        initListener();
        // Passing null makes parseAppInfo take its fallback branch, which reads the three flags
        // from the current device data.
        parseAppInfo(null);
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);

        // Both checks use the same 2048 value through different helpers. Only isSupported leads to
        // a sync request; isExtraSupported only affects a log line.
        boolean isPushMessageDisplay = FeatureSupportHelper.isSupported(context, 2048);
        boolean isAutoSupport = FeatureSupportHelper.isExtraSupported(context, 2048);
        LogUtils.d("isPushMessageDisplay == " + isPushMessageDisplay +",moreForeign == " + isAutoSupport);
        if (isPushMessageDisplay) {
            BandCommander.getInstance(context).syncPushSettings();
        } else {
            if (isAutoSupport){
                LogUtils.d("设备不支持查询=========");
            }
        }
        // Without a connection the three switches are disabled. With one, the listener permission
        // is checked at once when the stored appRemind flag is "1".
        if (!bleConnecte) {
            binding.cbWeixinCheck.setEnabled(false);
            binding.cbQqCheck.setEnabled(false);
            binding.cbOtherCheck.setEnabled(false);
        } else {
            if ("1".equals(MyConfig.getCurDevData().getAppRemind())) {
                notificationServiceEnable();
            }
        }
    }

    /**
     * Re-reads the connection, enables or disables all three switches to match, and returns the
     * state so click handlers can pass it to isBleConnect.
     */
    private boolean refreshBleConnected() {
        bleConnecte = BleConnectionChecker.getInstance(context).isConnected();
        binding.cbWeixinCheck.setEnabled(bleConnecte);
        binding.cbQqCheck.setEnabled(bleConnecte);
        binding.cbOtherCheck.setEnabled(bleConnecte);
        return bleConnecte;
    }

    /**
     * 设置页面监听
     */
    private void initListener() {
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.relWeixinNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PubMethod.isBleConnect(context, refreshBleConnected()))
                    return;
                // Only toggles the checkbox; the checkbox listener below does the saving and the
                // permission check.
                binding.cbWeixinCheck.setChecked(!binding.cbWeixinCheck.isChecked());
            }
        });
        binding.relQqNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PubMethod.isBleConnect(context, refreshBleConnected()))
                    return;
                binding.cbQqCheck.setChecked(!binding.cbQqCheck.isChecked());
            }
        });
        binding.relOtherNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PubMethod.isBleConnect(context, refreshBleConnected()))
                    return;
                binding.cbOtherCheck.setChecked(!binding.cbOtherCheck.isChecked());
            }
        });
        binding.cbWeixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LogUtils.d("cbWeixinCheck=====" + b);
                // This guard stops redundant updates: parseAppInfo sets the view-model field
                // before calling setChecked, so on load the listener sees equal values and sends
                // nothing.
                if (viewModel.weixinTip.get() != b) {
                    viewModel.weixinTip.set(b);
                    if (MyConfig.getCurDevData() != null) {
                        // PubMethod.isOpen turns the boolean into the string form kept on the
                        // device data, and only the changed key goes into params.
                        MyConfig.getCurDevData().setAppWechatRemind(PubMethod.isOpen(b));
                        Map<String, String> params = new HashMap<>();
                        params.put("appWechatRemind", MyConfig.getCurDevData().getAppWechatRemind());
                        viewModel.updateUserDevData(params);
                        if (b) {
                            // Only switching on checks the listener permission; switching off does
                            // not.
                            notificationServiceEnable();
                        }
                    }
                }
            }
        });
        binding.cbQqCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LogUtils.d("cbQqCheck=====" + b);
                if (viewModel.qqTip.get() != b) {
                    viewModel.qqTip.set(b);
                    // Same flow as the weixin switch, with the key appQqRemind.
                    MyConfig.getCurDevData().setAppQqRemind(PubMethod.isOpen(b));
                    Map<String, String> params = new HashMap<>();
                    params.put("appQqRemind", MyConfig.getCurDevData().getAppQqRemind());
                    viewModel.updateUserDevData(params);
                    if (b) {
                        notificationServiceEnable();
                    }
                }
            }
        });
        binding.cbOtherCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                LogUtils.d("cbOtherCheck=====" + b);
                if (viewModel.otherTip.get() != b) {
                    viewModel.otherTip.set(b);
                    // Same flow again, with the key appOtherRemind.
                    MyConfig.getCurDevData().setAppOtherRemind(PubMethod.isOpen(b));
                    Map<String, String> params = new HashMap<>();
                    params.put("appOtherRemind", MyConfig.getCurDevData().getAppOtherRemind());
                    viewModel.updateUserDevData(params);
                    if (b) {
                        notificationServiceEnable();
                    }
                }
            }
        });
    }

    private void pusMessage(String content, int type) {
        BandCommander.getInstance(context).sendMessage(content, type);
    }

    private boolean isNotificationServiceEnable() {
        // The permission counts as granted when this app's package is among the enabled
        // notification-listener packages.
        Set<String> pkgNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        return pkgNames.contains(getPackageName());
    }

    /**
     * Shows the permission dialog only when the listener is not enabled, so repeated toggles raise
     * no dialog once it is granted.
     */
    private void notificationServiceEnable() {
        if (!isNotificationServiceEnable()) {
            showNotificationTips();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTION_NOTIFICATION_LISTENER:
                // Starts the service on return without looking at resultCode or checking the
                // permission again.
                startService(new Intent(getApplicationContext(), AppNotifyService.class));
                break;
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
        // Runs on every pause: appRemind becomes "0" only when all three switches are off,
        // otherwise "1". initData reads this flag on the next visit.
        SpHelper.saveAppWarn(viewModel.getAppInfo());
        if (!viewModel.qqTip.get() && !viewModel.weixinTip.get() && !viewModel.otherTip.get()) {
            MyConfig.getCurDevData().setAppRemind("0");
        } else {
            MyConfig.getCurDevData().setAppRemind("1");
        }
    }

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int rspCmd) {
            // Response code 127 triggers three NotifyCommander commands in the order 4, 2, 16;
            // code 36 sets notify mode 3; other codes are ignored.
            if (rspCmd == 127) {
                NotifyCommander.sendCommand(context, 4);
                NotifyCommander.sendCommand(context, 2);
                NotifyCommander.sendCommand(context, 16);
            }else if (rspCmd == 36){
                BandCommander.getInstance(context).setNotifyMode(3);
            }
        }
    };

    /**
     * An empty or comma-free string falls back to device data. Otherwise at least three comma
     * fields are needed, each "1" meaning on, so "1,0,1" turns weixin on, qq off and other on.
     */
    private void parseAppInfo(String appInfo) {
        LogUtils.d("parseAppInfo === " + appInfo);
        if (TextUtils.isEmpty(appInfo) || !appInfo.contains(",")) {
            viewModel.weixinTip.set(PubMethod.isOpen(MyConfig.getCurDevData().getAppWechatRemind()));
            viewModel.qqTip.set(PubMethod.isOpen(MyConfig.getCurDevData().getAppQqRemind()));
            viewModel.otherTip.set(PubMethod.isOpen(MyConfig.getCurDevData().getAppOtherRemind()));
        } else {
            String[] apps = appInfo.split(",");
            boolean weixin = apps[0].equals("1");
            viewModel.weixinTip.set(weixin);
            boolean qq = apps[1].equals("1");
            viewModel.qqTip.set(qq);
            boolean other = apps[2].equals("1");
            viewModel.otherTip.set(other);
        }
        // The checkboxes are set after the view-model fields, so the change listeners find them
        // equal and skip the update.
        binding.cbWeixinCheck.setChecked(viewModel.weixinTip.get());
        binding.cbQqCheck.setChecked(viewModel.qqTip.get());
        binding.cbOtherCheck.setChecked(viewModel.otherTip.get());
    }

    private void showNotificationTips() {
        OnConfirmListener dialogListener = new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The request code routes the return from system settings to onActivityResult,
                // which starts the service.
                startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), ACTION_NOTIFICATION_LISTENER);
            }
        };
        // The cancel listener is null, so cancelling, pressing back or touching outside only
        // closes the dialog.
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asConfirm(getString(R.string.notify_auth),
                        getString(R.string.notify_auth_tip),
                        getString(R.string.common_cancel),
                        getString(R.string.common_confirm),
                        dialogListener, null, false)
                .show();
    }
}
