/*
 * Drives a screen that checks for and installs new band firmware. initData registers a broadcast
 * receiver, a BLE result callback and a server callback, then either asks the band for its version
 * or, when disconnected, shows the cached version. The version reply starts startCheckUpdate, and
 * the server reply becomes a message on MyHandler. That handler is also given to Updates, and
 * task() handles upgrade codes 100 to 103, which this class never sends itself, turning each into
 * button and status text changes. The button's action depends on updateState, and onDestroy undoes
 * each registration made in initData.
 */
package com.telvotor.app.devices.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityFirmwareUpdateBinding;
import com.telvotor.app.devices.viewmodel.FirmwareUpdateViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.ConfirmDialog;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.yc.pedometer.update.Updates;

import java.lang.ref.WeakReference;

import command.BandCommander;
import blecommand.ServerCallbackListener;

import ble.BleConnectionChecker;
import bleutil.BroadcastActions;

/**
 * 固件更新
 */

public class FirmwareUpdateActivity extends BaseActivity<ActivityFirmwareUpdateBinding, FirmwareUpdateViewModel> {
    /**
     * Band firmware version taken from BleConnectionChecker; the string "0" makes startCheckUpdate
     * refuse to query the server.
     */
    private String localVersion;
    private Updates mUpdates;
    private BandCommander mWriteCommand;
    /**
     * Created in initData and handed to Updates, so server replies and upgrade events all arrive
     * through task() on this handler's thread.
     */
    private MyHandler mHandler;
    private Context context;
    private final int SERVER_CALL_BACK_OK_MSG = 31;
    /**
     * Written only by setUpdateBtn; the button click acts on states 1 and 2 and ignores the rest.
     */
    private int updateState = 0;//0 开始检测，1 检测完毕，2 开始升级，3 正在升级，4 升级完毕
    private final long TIME_OUT_SERVER = 10000L;
    /**
     * 120000 ms, two minutes: the delay between upgrade start (code 100) and mDialogRunnable's
     * timeout report.
     */
    private final long TIME_OUT = 120000L;


    /**
     * Holds the activity through a WeakReference so queued or delayed messages do not keep a
     * finished screen in memory.
     */
    public static class MyHandler extends Handler {
        private WeakReference<FirmwareUpdateActivity> reference;

        public MyHandler(FirmwareUpdateActivity reference) {
            this.reference = new WeakReference<>(reference);
        }

        /**
         * Posted runnables run through the default dispatch. Every other message goes to
         * task(msg), and only while the activity is still reachable; after it is collected,
         * messages are dropped.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.getCallback() != null) {
                super.dispatchMessage(msg);
                return;
            }
            FirmwareUpdateActivity activity = reference.get();
            if (activity != null) {
                activity.task(msg);
            }
        }
    }


    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public int initContentView() {
        // The other methods and the anonymous listeners read the activity through this field.
        context = this;
        return R.layout.activity_firmware_update;
    }

    @Override
    public void initData() {
        myRegisterReceiver();
        // Must exist before mUpdates.setHandler below, or Updates would be given null.
        mHandler = new MyHandler(this);
        initListener();
        binding.circleImageview.setProgress(0);
        BluetoothBleTool.getInstance(context).addBleICallback(bleICallback);
        mWriteCommand = BandCommander.getInstance(this);
        mUpdates = Updates.getInstance(context);
        mUpdates.setHandler(mHandler);
        mUpdates.registerBroadcastReceiver();
        mUpdates.setOnServerCallbackListener(callbackListener);
        // When connected, the version arrives later through bleICallback with code 7, which then
        // starts the check; otherwise the cached version is shown and the button is left ready for
        // a manual check.
        if (BleConnectionChecker.getInstance(context).isBleConnected()) {
            mWriteCommand.readBleVersion();
        } else {
            setUpdateBtn(1);
            stopCheckUpdate(1);
            localVersion = BleConnectionChecker.getInstance(context).getBleVersion();
            LogUtils.d("localVersion == " + localVersion);
            viewModel.devVersion.set(localVersion);
            viewModel.devMac.set(SpHelper.getDeviceAddr());
            binding.tvUpdateTip.setVisibility(View.GONE);
            binding.tvUpdateTipTitle.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnResetSearch.setOnClickListener(view -> {
            // State 1 re-runs the check; state 2 asks for confirmation before downloading, and
            // both first require a BLE connection.
            if (updateState == 1) {
                //检查更新
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isBleConnected())) {
                    return;
                }
                startCheckUpdate();
            } else if (updateState == 2) {
                if (!PubMethod.isBleConnect(context, BleConnectionChecker.getInstance(context).isBleConnected())) {
                    return;
                }
                //开始更新
                ConfirmDialog confirmDialog = new ConfirmDialog(context, dialogListener);
                confirmDialog.showDialog(getString(R.string.is_update_version_tip));
            }
        });
    }

    private void myRegisterReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.READ_BATTERY_ACTION);
        filter.addAction(BroadcastActions.READ_BLE_VERSION_ACTION);
        registerReceiver(mReceiver, filter);
    }

    public ConfirmDialog.OnDialogListener dialogListener = new ConfirmDialog.OnDialogListener() {
        @Override
        public void onConfirm() {
            LogUtils.d("onConfirm == ");
            // The firmware is fetched from the network, so without a connection only a toast is
            // shown and the update settings stay as they are.
            if (PubMethod.isNetworkAvailable(context)) {
                mUpdates.startUpdateBLE();
            } else {
                ToastMsg.show(context, getString(R.string.is_network_enable));
            }
        }

        @Override
        public void onCancel() {
            // Cancelling discards the pending update prepared by the check.
            mUpdates.clearUpdateSetting();
        }
    };

    public BleICallback bleICallback = new BleICallback() {
        @Override
        public void OnResult(boolean isSuccess, int code) {
            // Every other result code from the BLE tool is ignored by this screen.
            if (code == 7) {
                //获取固件版本号
                LogUtils.d("获取固件版本号 GET_BLE_VERSION_OK  == " + code);
                localVersion = BleConnectionChecker.getInstance(context).getBleVersion();
                LogUtils.d("localVersion == " + localVersion);
                viewModel.devVersion.set(localVersion);
                viewModel.devMac.set(SpHelper.getDeviceAddr());
                startCheckUpdate();
            }
        }
    };

    public ServerCallbackListener callbackListener = new ServerCallbackListener() {
        @Override
        public void OnServerCallback(int status, String description) {
            LogUtils.d("服务器回调 OnServerCallback status == " + status + ",description = " + description);
            // 202 is the only status treated as success; the description becomes the update notes
            // and the version comparison runs later in task(). Any other status marks the check
            // done and reports the server as busy through message 200.
            if (status == 202) {
                mHandler.sendEmptyMessage(SERVER_CALL_BACK_OK_MSG);
                viewModel.updateDesc.set(description);
            } else {
                stopCheckUpdate(1);
                mHandler.sendEmptyMessage(200);
            }
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The receiver is registered for just these two actions, and both branches only log
            // what was read.
            if (action.equals(BroadcastActions.READ_BLE_VERSION_ACTION)) {
                String version = intent.getStringExtra("get_ble_version");
                if (BleConnectionChecker.getInstance(context).hasVersionDetail()) {
                    LogUtils.d("READ_BLE_VERSION_ACTION version==" + version + "," + BleConnectionChecker.getInstance(context).getVersionDetail());
                } else {
                    LogUtils.d("version=" + version);
                }

            } else if (action.equals(BroadcastActions.READ_BATTERY_ACTION)) {
                int battery = intent.getIntExtra("get_ble_battery", -1);
                LogUtils.d("READ_BATTERY_ACTION battery==" + battery);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each line here undoes one registration from initData: the Updates receiver, the BLE
        // callback and this screen's own receiver.
        if (mUpdates != null) {
            mUpdates.unRegisterBroadcastReceiver();
        }
        BluetoothBleTool.getInstance(context).removeBleICallback(bleICallback);
        // The upgrade's timeout reports to this screen only.
        mHandler.removeCallbacks(mDialogRunnable);
        unregisterReceiver(mReceiver);
    }

    /**
     * Set from the obj of message 100 and read by mDialogRunnable when the timeout fires.
     */
    public boolean isUpdateSuccess = false;

    /**
     * Runs TIME_OUT after message 100 unless message 101 or 102 removes it first; because it is
     * posted as a callback, MyHandler passes it to the default dispatch instead of task().
     */
    private Runnable mDialogRunnable = new Runnable() {

        @Override
        public void run() {
            mHandler.removeCallbacks(mDialogRunnable);
            if (!isUpdateSuccess) {
                ToastMsg.show(context, getString(R.string.upgrade_error));
                mUpdates.clearUpdateSetting();
            } else {
                isUpdateSuccess = false;
                ToastMsg.show(context, getString(R.string.update_complete));
            }
        }
    };


    private void startCheckUpdate() {
        viewModel.updateState.set(getString(R.string.checking));
        mWriteCommand.prepareUpdateCheck();
        // With version "0" nothing is sent to the server; otherwise the button goes gray (state 0)
        // while waiting for the server callback.
        if (!"0".equals(localVersion)) {
            setUpdateBtn(0);
            int status1 = mUpdates.accessServerersionStatus(localVersion);
            LogUtils.d("status1 == " + status1);
            // A status of 2 only shows a toast and leaves the button in state 0; any other status
            // is just logged.
            if (status1 == 2) {
                ToastMsg.show(context, getString(R.string.please_access_service_fast));
            } else {
                LogUtils.d("===蓝牙正在升级...");
            }
        } else {
            ToastMsg.show(context, getString(R.string.please_get_version_first));
        }

    }

    /**
     * Maps a code to the status text: 0 checking, 1 checked, 2 "0%", 3 "1%", 4 "100%"; other codes
     * leave the text unchanged.
     */
    private void stopCheckUpdate(int code) {
        if (code == 0) {
            viewModel.updateState.set(getString(R.string.checking));
        } else if (code == 1) {
            viewModel.updateState.set(getString(R.string.checked));
        } else if (code == 2) {
            viewModel.updateState.set("0%");
        } else if (code == 3) {
            viewModel.updateState.set("1%");
        } else if (code == 4) {
            viewModel.updateState.set("100%");
        }
    }

    private void task(Message msg) {
        int what = msg.what;
        if (what == SERVER_CALL_BACK_OK_MSG) {
            // Status 1 enables the update button and shows the notes; status 3 resets to a
            // finished check and clears the update setting; any other value leaves the screen as
            // it is.
            int VersionStatus = mUpdates.getBLEVersionStatus(localVersion);
            LogUtils.d("固件升级 VersionStatus ==" + VersionStatus);
            if (VersionStatus == 1) {//有新固件
                setUpdateBtn(2);
                binding.tvUpdateTip.setVisibility(View.VISIBLE);
                binding.tvUpdateTipTitle.setVisibility(View.VISIBLE);
            } else if (VersionStatus == 3) {//已是最新版本
                stopCheckUpdate(1);
                setUpdateBtn(1);
                binding.tvUpdateTip.setVisibility(View.GONE);
                binding.tvUpdateTipTitle.setVisibility(View.GONE);
                ToastMsg.show(context, getString(R.string.alread_latest_version));
                mUpdates.clearUpdateSetting();
            }
        } else if (what == 200) {//服务器忙...
            ToastMsg.show(context, getString(R.string.service_busy));
            setUpdateBtn(1);
            stopCheckUpdate(1);
        } else if (what == 100) {//开始升级
            LogUtils.d("弹出开始升级的对话框等 === ");
            // The cast needs obj to be a Boolean; a null or other type would throw here on the
            // handler thread.
            isUpdateSuccess = (boolean) msg.obj;
            LogUtils.d("BisUpdateSuccess==" + isUpdateSuccess);
            setUpdateBtn(3);
            stopCheckUpdate(3);
            // Starts the two-minute timeout; messages 101 and 102 cancel it.
            mHandler.postDelayed(mDialogRunnable, TIME_OUT);
        } else if (what == 101) {//下载到本地失败
            ToastMsg.show(context, getString(R.string.download_error));
            setUpdateBtn(1);
            stopCheckUpdate(1);
            if (mDialogRunnable != null) {
                mHandler.removeCallbacks(mDialogRunnable);
            }
        } else if (what == 103) {//升级进度
            // Progress comes in arg1 and is shown directly, so arg1 = 45 displays "45%".
            int schedule = msg.arg1;
            LogUtils.d("升级进度 schedule === " + schedule);
            viewModel.updateState.set(schedule + "%");
        } else if (what == 102) {//升级结果
            boolean isUpDateOK = (boolean) msg.obj;
            LogUtils.d("升级结果 isUpdateSuccess === " + isUpDateOK);
            if (mDialogRunnable != null) {
                mHandler.removeCallbacks(mDialogRunnable);
            }
            // A failed result only cancels the timeout, leaving the button in state 3 and the last
            // progress text on screen.
            if (isUpDateOK) {
                setUpdateBtn(4);
                stopCheckUpdate(4);
                ToastMsg.show(context, getString(R.string.update_complete));
            }
        }
    }


    /**
     * Stores the new state and restyles the button: gray for 0, 3 and 4, red for the clickable
     * states 1 and 2; values outside 0 to 4 still overwrite updateState but leave the button
     * unchanged.
     */
    private void setUpdateBtn(int updateState) {
        this.updateState = updateState;
        if (updateState == 0) {
            binding.btnResetSearch.setText(getString(R.string.check_update));
            binding.btnResetSearch.setBackgroundResource(R.drawable.btn_selector_gray_r10);
        } else if (updateState == 1) {
            binding.btnResetSearch.setText(getString(R.string.check_update));
            binding.btnResetSearch.setBackgroundResource(R.drawable.btn_selector_red_r10);
        } else if (updateState == 2) {
            binding.btnResetSearch.setText(getString(R.string.click_update));
            binding.btnResetSearch.setBackgroundResource(R.drawable.btn_selector_red_r10);
        } else if (updateState == 3) {
            binding.btnResetSearch.setText(getString(R.string.updating));
            binding.btnResetSearch.setBackgroundResource(R.drawable.btn_selector_gray_r10);
        } else if (updateState == 4) {
            binding.btnResetSearch.setText(getString(R.string.update_finish));
            binding.btnResetSearch.setBackgroundResource(R.drawable.btn_selector_gray_r10);
        }
    }
}
