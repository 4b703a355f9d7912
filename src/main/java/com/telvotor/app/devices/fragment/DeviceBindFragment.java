/*
 * Shows the page for a bound band: its battery level, its connection state and the on/off state of
 * each reminder, and sends taps on each row to the matching settings screen. One click listener
 * serves all rows, and it refuses every row except unbind while the user is logged out. Unbind and
 * clear-data both open a ConfirmDialog with the shared dialogListener. The mType field, set as
 * each dialog opens, tells onConfirm which of the two actions to run. refreshConnState and
 * readBatter are public so DeviceFragment can call them when BLE events arrive.
 */
package com.telvotor.app.devices.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDeviceBindBinding;
import com.telvotor.app.devices.activity.AlarmClockActivity;
import com.telvotor.app.devices.activity.AppNotifyActivity;
import com.telvotor.app.devices.activity.BloodOxygenActivity;
import com.telvotor.app.devices.activity.BrightScreenActivity;
import com.telvotor.app.devices.activity.DoNotDisturbActivity;
import com.telvotor.app.devices.activity.FirmwareUpdateActivity;
import com.telvotor.app.devices.activity.HeartRateActivity;
import com.telvotor.app.devices.activity.HelpActivity;
import com.telvotor.app.devices.activity.IncomingCallActivity;
import com.telvotor.app.devices.activity.MoreSettingActivity;
import com.telvotor.app.devices.activity.SedentaryNotifyActivity;
import com.telvotor.app.devices.activity.SmsNotifyActivity;
import com.telvotor.app.devices.bean.ResetDevParam;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;
import com.telvotor.app.utils.LoginHelper;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.bean.DevResult;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.dialog.ConfirmDialog;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.LiveDataBus;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import command.BandCommander;

import org.greenrobot.eventbus.EventBus;

import ble.BleConnectionChecker;

public class DeviceBindFragment extends BaseFragment<FragmentDeviceBindBinding, DeviceViewModel> {

    //电量图片
    private int[] batterImg = {R.mipmap.electricity_1, R.mipmap.electricity_2, R.mipmap.electricity_3,
        R.mipmap.electricity_4, R.mipmap.electricity_5};

    @Override
    public int initContentView() {
        return R.layout.fragment_device_bind;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setViewmodel((DeviceViewModel) viewModel);

        // The same listener object handles every clickable row and branches on the view id.
        binding.setOnClickListener(clickListener);

        initListener();
        //设置电量
        readBatter();

    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //如果没有登录，弹出提示登录的弹窗
            if (!LoginHelper.isLogin() && v.getId() != R.id.rel_unbind_device) {
                ToastMsg.show(getContext(), getString(R.string.not_login_please_login_first));
                return;
            }

            // One Intent is built for each click, and each branch below only sets its target class
            // before starting it.
            Intent intent = new Intent();
            LogUtils.d("onClick==============");
            if (v.getId() == R.id.rel_blueth_state) {
                //蓝牙是否打开？
                boolean enable = BluetoothAdapter.getDefaultAdapter().isEnabled();
                // When Bluetooth is already on, the row opens help. When it is off, the row only
                // runs the permission request, which turns the adapter on and does not open help.
                if (enable) {
                    //打开帮助界面
                    intent.setClass(getContext(), HelpActivity.class);
                    startActivity(intent);
                } else {
                    //蓝牙如果没有打开--》引导打开蓝牙
                    requestBluetoothPerms();

                }

            } else if (v.getId() == R.id.rel_heart_set) {
                //打开心率设置界面
                intent.setClass(getContext(), HeartRateActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_blood_oxygen) {
                //打开血氧设置
                intent.setClass(getContext(), BloodOxygenActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_income_warn) {
                //打开来电预警设置
                intent.setClass(getContext(), IncomingCallActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_sms_warn) {
                //打开短信预警设置
                intent.setClass(getContext(), SmsNotifyActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_app_warn) {
                //打开app消息预警
                intent.setClass(getContext(), AppNotifyActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_jiuzuo_warn) {
                //打开久坐提醒
                intent.setClass(getContext(), SedentaryNotifyActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_alarm_clock) {
                //闹钟设置界面
                intent.setClass(getContext(), AlarmClockActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_raise_hand) {
                //抬手亮屏
                intent.setClass(getContext(), BrightScreenActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_not_disturb) {
                //打开勿扰设置界面
                intent.setClass(getContext(), DoNotDisturbActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_more_setting) {
                //打开更多设置界面
                intent.setClass(getContext(), MoreSettingActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_firmware_update) {
                //打开固件升级界面
                intent.setClass(getContext(), FirmwareUpdateActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.rel_unbind_device) {
                //解绑设备
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), dialogListener);
                confirmDialog.showDialog(getString(R.string.is_unband_cur_device));
                mType = 1;
            } else if (v.getId() == R.id.rel_clear_data) {
                // The click is dropped when the band is not connected. In that case no dialog
                // appears and mType keeps its previous value.
                if (!PubMethod.isBleConnect(getContext(), BleConnectionChecker.getInstance(getContext()).isConnected())) {
                    return;
                }
                //清除设备数据
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), dialogListener);
                confirmDialog.showDialog(getString(R.string.is_clear_app_data));
                mType = 2;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        //设置连接状态
        refreshConnState();
        // This check comes after refreshConnState, which also sends syncDeviceState when the band
        // is connected. The switch states are read last, from the cached device data.
        if (BleConnectionChecker.getInstance(getContext()).isConnected()) {
            BandCommander.getInstance(getContext()).syncDeviceState();
        }

        //读取设备当前开关状态
        readDevState();
    }

    /**
     * Copies each reminder switch from the cached DevData into bindState, converting each stored
     * value with PubMethod.isOpen. Only the smart alarm state comes from SpHelper instead. Nothing
     * is read from the band here, so the page shows whatever the cached data last held.
     */
    private void readDevState() {

        ((DeviceViewModel) viewModel).bindState.setInCall(PubMethod.isOpen(MyConfig.getCurDevData().getCallRemind()));
        ((DeviceViewModel) viewModel).bindState.setSmsOpen(PubMethod.isOpen(MyConfig.getCurDevData().getSmsRemind()));
        ((DeviceViewModel) viewModel).bindState.setAppOpen(PubMethod.isOpen(MyConfig.getCurDevData().getAppRemind()));
        ((DeviceViewModel) viewModel).bindState.setJiuZuo(PubMethod.isOpen(MyConfig.getCurDevData().getSiteLongRemind()));
        ((DeviceViewModel) viewModel).bindState.setSmartClock(SpHelper.isOpenAlarmClock());  //智能闹钟状态
        ((DeviceViewModel) viewModel).bindState.setRaiseHand(PubMethod.isOpen(MyConfig.getCurDevData().getLiftBright()));
        ((DeviceViewModel) viewModel).bindState.setDoNotDisturb(PubMethod.isOpen(MyConfig.getCurDevData().getDndModel()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
    }

    /**
     * 读取电量
     */
    public void readBatter() {
        // The value comes from the connection checker. It is both stored in devBatter for data
        // binding and used to pick the icon.
        int battery = BleConnectionChecker.getInstance(getContext()).getBattery();

        ((DeviceViewModel) viewModel).devBatter.set(battery);
        LogUtils.d("BleBatteryValue == " + battery);
        binding.ivBatterIcon.setImageResource(getBatterImg(battery));
    }

    /**
     * Upper bounds are exclusive: 19 gives index 0, 20 gives 1, 79 gives 3, and 80 or more gives
     * 4. Negative values fall into the first band.
     */
    private int getBatterImg(int elec) {
        if (elec < 20) {
            return batterImg[0];
        } else if (elec < 40) {
            return batterImg[1];
        } else if (elec < 60) {
            return batterImg[2];
        } else if (elec < 80) {
            return batterImg[3];
        } else {
            return batterImg[4];
        }
    }

    public void refreshConnState() {
        // Pushes the connected flag, the saved device name and the global connecting flag into the
        // view model, then asks the band to sync if connected. DeviceFragment calls this on BLE
        // events 10003 and 10002, and onResume calls it too.
        boolean ble_connecte = BleConnectionChecker.getInstance(getContext()).isConnected();
        LogUtils.d("ble_connecte == " + ble_connecte + ", getDeviceName() == " + SpHelper.getDeviceName());
        ((DeviceViewModel) viewModel).isBleConn.set(ble_connecte);
        ((DeviceViewModel) viewModel).devName.set(SpHelper.getDeviceName());
        ((DeviceViewModel) viewModel).isConnecting.set(MyConfig.isBleConnecting);
        if (ble_connecte) {
            BandCommander.getInstance(getContext()).syncDeviceState();
        }
    }


    //弹出框操作类型：1解绑设备，2清除数据
    public int mType = 0;
    /**
     * onCancel does nothing, so mType keeps its value until the next row that opens a dialog
     * overwrites it.
     */
    public ConfirmDialog.OnDialogListener dialogListener = new ConfirmDialog.OnDialogListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm() {
            // 1 means unbind and 2 means clear data. Any other value, including the initial 0,
            // makes confirm do nothing.
            if (mType == 1) {
                //确定解绑
                BluetoothBleTool.getInstance(getContext()).unBindService(false);
                //（保存绑定状态为false，并保存设备地址为空；保存设备名称为空）
                SpHelper.saveBindDevice(false);
                SpHelper.saveDeviceAddr("");
                SpHelper.saveDeviceName("");

                //设置未连接状态
                ((DeviceViewModel) viewModel).isBleConn.set(false);

                //发送解绑eventbus
                EventBus.getDefault().post(new BleEvent(-10001));
                //发送通知设备未绑定
                LiveDataBus.get().with("device_state_unbind").postValue(0);

                // Unbinding also sets the stored "sport_manger_had_append" array to null.
                SpHelper.setArray("sport_manger_had_append", null);

                // et is cleared on the cached data and uploaded right away. unbindEq then clears
                // et and uploads a second time once the unbind request answers.
                DevData data = MyConfig.getCurDevData();
                data.setEt("");
                viewModel.updateUserDevData(data);
                unbindEq();

            } else if (mType == 2) {
                //清除数据

                BandCommander.getInstance(getContext()).clearData();

                DevData data = MyConfig.getCurDevData();
                // The cached DevData is reset with init and uploaded. The switches are reread only
                // after the upload answers.
                data.init();
                // Tied to this page's lifecycle, so it no longer fires once the page has been
                // swapped out meanwhile.
                viewModel.updateUserDevData(data).observe(DeviceBindFragment.this, new Observer<DevResult>() {
                    @Override
                    public void onChanged(DevResult devResult) {
                        // readDevState reruns so the switches show the values now held in the
                        // reset cached data.
                        LogUtils.d("updateUserDevData ====ok===");
                        //重新读取设备状态
                        readDevState();
                        //6s后重置设备状态
                        Handler handler = new Handler();
                        // resetDevState runs 6000 ms after the upload answer, with the application
                        // context, even if this page is gone by then. The Handler uses the looper of
                        // the thread running onChanged.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetDevState();
                            }
                        }, 6 * 1000);

                        Toast.makeText(getActivity(), getString(R.string.clear_finish),
                            Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    };

    /**
     * Uses the application context rather than the fragment, so the delayed reset does not depend
     * on this page still being attached.
     */
    private void resetDevState() {

        ResetDevParam rpr = new ResetDevParam(BaseApplication.getContext());
        rpr.startReset();
    }

    /**
     * Turns the adapter on only when every requested permission is granted. A partial grant does
     * nothing. On denial, the system permission page opens only when never is true, for the denied
     * permissions; a plain denial does nothing.
     */
    private void requestBluetoothPerms() {
        String[] perms = PubMethod.getBluetoothPerms();
        XXPermissions.with(this)
            .permission(perms)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        // 开启蓝牙
                        BluetoothAdapter.getDefaultAdapter().enable();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    }
                }
            });
    }

    private void unbindEq() {
        // Observes the server unbind result with this fragment as owner. On each value it
        // receives, it clears et and uploads the cached data without looking at the result's
        // contents.
        viewModel.unbindEq().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                DevData data = MyConfig.getCurDevData();
                data.setEt("");
                viewModel.updateUserDevData(data);
            }
        });
    }

}
