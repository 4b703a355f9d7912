/*
 * Drives a blood-pressure calibration run with a connected band. A button press sends the start or
 * stop command, and the band's replies arrive through onCSBPBleListener. Those replies are posted
 * to a main-looper handler, which switches the UI by reply code. When the band returns
 * coefficients, the last one and the start and stop timestamps go, after popup confirmation, into
 * a view-model request. The returned hex coefficient is converted to bytes and sent back to the
 * band, and a success reply closes the screen. The flag co_data_success is shared by the click
 * handler, the message handler and onDestroy to tell whether a run is in progress.
 */
package com.telvotor.app.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityBloodCalibrationBinding;
import com.telvotor.app.home.bean.BloodCalibrateBean;
import com.telvotor.app.home.popup.BloodSettingPopup;
import com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.List;

import com.lxj.xpopup.XPopup;

import model.PmCoefficient;

import callback.CsbpBleListener;

import command.BandCommander;

import ble.BleConnectionChecker;

public class BloodCalibrationActivity extends BaseActivity<ActivityBloodCalibrationBinding, BloodPressureDetailsViewModel> implements CsbpBleListener {
    private Context mContext;

    /**
     * startTime is set when the band acknowledges the start command (code 1) and stopTime when
     * coefficients arrive (code 5); both are epoch milliseconds sent as strings in the calibration
     * request.
     */
    private long startTime, stopTime;
    /**
     * pm and pm_size keep the values of the last coefficient in the latest code 5 reply; they stay
     * "" and 0 if that reply was empty.
     */
    public String pm = "";
    public int pm_size = 0;

    /**
     * True from the start acknowledgement until coefficients arrive, the run is aborted or the
     * user stops it; it decides whether the button starts or stops and whether onDestroy sends a
     * stop.
     */
    private boolean co_data_success = false;

    @Override
    public int initContentView() {
        return R.layout.activity_blood_calibration;
    }

    @Override
    public int initViewModelId() {
        // Also stores the activity as mContext, which later toasts and BandCommander calls use.
        mContext = BloodCalibrationActivity.this;
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        //注册血压状态
        initTitle("标定");
        // Registers this activity as the receiver of calibration replies; onDestroy clears it
        // again.
        BluetoothBleTool.getInstance(this).getBluetoothLeService().setCsbpBleListener(this);
        String systolicInfo = SpHelper.getSystolicInfo();
        String diastolicInfo = SpHelper.getDiastolicInfo();
        // Shows the values saved by the last calibration whose coefficient was sent, or "--" when
        // none was stored.
        binding.tvAverageHeartRateNum.setText(TextUtils.isEmpty(systolicInfo) ? "--" : systolicInfo);
        binding.tvMinimalHeartRateNum.setText(TextUtils.isEmpty(diastolicInfo) ? "--" : diastolicInfo);
    }


    @Override
    public void onCSBPBleListener(int code, List<PmCoefficient> date) {
        // The handler runs on the main looper, so posting the code and list as a Message lets
        // handleMessage touch views whatever thread delivers the callback.
        Message message = new Message();
        message.what = code;
        message.obj = date;
        handler.sendMessage(message);
    }


    public Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            int code = msg.what;
            List<PmCoefficient> date = (List<PmCoefficient>) msg.obj;
            switch (code) {
                // Only this acknowledgement sets the flag, so until it arrives the button keeps
                // taking the start branch.
                case 1:
                    LogUtils.i("app发送开始标志指令成功");
                    co_data_success = true;
                    startTime = System.currentTimeMillis();
                    break;
                case 3:
                    LogUtils.i("ble需要标定");
                    break;
                case 4:
                    LogUtils.i("ble不需要标定");
                    break;
                case 5:
                    LogUtils.i("ble返回pm系数 成功");
                    if (date != null && date.size() > 0) {
                        // When several coefficients are returned only the last one is used.
                        PmCoefficient pm_bean = date.get(date.size() - 1);
                        pm = pm_bean.getPm();
                        pm_size = pm_bean.getPmSize();
                    }
                    stopTime = System.currentTimeMillis();

                    LogUtils.i("---info-===" + new Gson().toJson(date));
                    // The button and flag are reset here, so the run counts as finished before the
                    // user confirms the popup and onDestroy will not send a stop.
                    showSetting();
                    binding.loadingGif.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.INVISIBLE);
                    binding.btnCalibration.setText("开始标定");
                    co_data_success = false;
                    break;
                case 6:
                    LogUtils.i("ble返回pm系数 失败");
                    // Failure codes only close the loading dialog, leaving the user free to start
                    // a new run.
                    ToastMsg.show(mContext, "标定失败");
                    dismissLoading();
                    break;
                case 7:
                    LogUtils.i("app发送co系数给ble 成功");
                    ToastMsg.show(mContext, "标定成功");
                    dismissLoading();
                    // Success ends the screen; onDestroy then unregisters the listener.
                    finish();
                    break;
                case 8:
                    LogUtils.i("app发送co系数给ble 失败");
                    ToastMsg.show(mContext, "标定失败");
                    dismissLoading();
                    break;
                // Codes 9 and 10 have no break, so they fall through to code 11 and all three log
                // their lines and reset the button and flag.
                case 9:
                    LogUtils.i("BLE在标定过程中退出标定");
                case 10:
                    LogUtils.i("标定过程中BLE端测试异常");
                case 11:
                    LogUtils.i("APP主动退出标定");
                    binding.loadingGif.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.INVISIBLE);
                    binding.btnCalibration.setText("开始标定");
                    co_data_success = false;
                    break;
                case 12:
                    LogUtils.i("高血压和服药信息返回");
                    break;
                case 13:
                    LogUtils.i("清除BLE标定信息");
                    break;
            }
        }
    };


    @SuppressLint("NonConstantResourceId")
    public void onClick(final View view) {
        // 防止点击多次
        if (MyConfig.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_calibration: //开始标定
                if (BleConnectionChecker.getInstance(BloodCalibrationActivity.this).isConnected()) {
                    // With no run active the button starts one; otherwise it sends stopCalibration
                    // and resets the UI at once without waiting for a reply.
                    if (!co_data_success) {
                        binding.loadingGif.setVisibility(View.VISIBLE);
                        GlideEngine.loadGif(mContext, R.drawable.blood_detecting, binding.loadingGif);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.btnCalibration.setText("标定中");
                        BandCommander.getInstance(mContext).startCalibration();
                    } else {
                        BandCommander.getInstance(mContext).stopCalibration();
                        binding.loadingGif.setVisibility(View.INVISIBLE);
                        binding.tvStatus.setVisibility(View.INVISIBLE);
                        binding.btnCalibration.setText("开始标定");
                        co_data_success = false;
                    }
                } else {
                    ToastMsg.show(mContext, "设备未连接");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a run that the band acknowledged but that has not returned coefficients, then
        // unregisters and drops queued messages so no handler case touches views after
        // destruction.
        if (co_data_success) {
            BandCommander.getInstance(mContext).stopCalibration();
        }
        BluetoothBleTool.getInstance(this).getBluetoothLeService().setCsbpBleListener(null);
        handler.removeCallbacksAndMessages(null);
    }

    public void showSetting() {
        //弹出窗口
        new XPopup.Builder(this).dismissOnBackPressed(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false).autoOpenSoftInput(false)
                .asCustom(new BloodSettingPopup(this, new BloodSettingPopup.OnItemClick() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk(String light, String health_cond) {
                        // The request needs the saved device address without separators, e.g.
                        // "AA:BB:CC" becomes "AABBCC"; with no saved address nothing is sent and
                        // no loading dialog is shown.
                        String address = SpHelper.getDeviceAddr();
                        if (!TextUtils.isEmpty(address)) {
                            BloodCalibrationActivity.this.showLoading("标定中...");
                            address = address.replaceAll(":", "");
                            loadingCalibrate(light, health_cond, address);
                        } else {
                            ToastMsg.show(mContext, "参数错误");
                        }

                    }
                })).show();
    }

    private void loadingCalibrate(final String light, final String health_cond, final String address) {
        // Arguments go in the order light, health_cond, stopTime, startTime, pm, pm_size, address,
        // with the numbers turned into decimal strings.
        viewModel.bloodCalibrate(light, health_cond, stopTime + "", startTime + "", pm, pm_size + "", address)
                .observe(this, new Observer<BloodCalibrateBean>() {
                    @Override
                    public void onChanged(BloodCalibrateBean bloodCalibrateBean) {
                        // On failure the loading dialog is closed here; on success it stays open
                        // until the band answers with code 6, 7 or 8.
                        if (bloodCalibrateBean != null && bloodCalibrateBean.getData() != null) {
                            String pco = bloodCalibrateBean.getData().getPco();
                            if (!TextUtils.isEmpty(pco)) {
                                // The labels and saved values are updated as soon as the
                                // coefficient is sent, before the band confirms with code 7 or 8.
                                BandCommander.getInstance(mContext)
                                        .sendCoefficient(hexTobytes(pco));
                                binding.tvAverageHeartRateNum.setText(light);
                                binding.tvMinimalHeartRateNum.setText(health_cond);
                                SpHelper.saveSystolicInfo(light);
                                SpHelper.saveDiastolicInfo(health_cond);
                            } else {
                                ToastMsg.show(mContext, "标定失败");
                                dismissLoading();
                            }
                        } else {
                            ToastMsg.show(mContext, "标定失败");
                            dismissLoading();
                        }
                    }
                });
    }


    /**
     * @param hexString 要转换的Hex字符串
     * @return 转换后的字节数组
     * @Description: 将Hex字符串转换为字节数组  为要转换的字符串; 为字符串的长度，长度应为偶数
     */
    public static byte[] hexTobytes(String hexString) {
        // Returns null for an empty string; a null argument throws NullPointerException.
        if (hexString.length() < 1)
            return null;
        // Each pair of hex digits gives one byte, so the length must be even; with an odd length
        // the last substring runs past the end and throws.
        byte[] result = new byte[hexString.length() / 2];
        int j = 0;
        for (int i = 0; i < hexString.length(); i += 2) {
            // Parsed as an int and then narrowed, so "FF" gives 255 and then the byte -1, and
            // "0A1F" yields {10, 31}; non-hex characters throw NumberFormatException.
            result[j] = (byte) Integer.parseInt(hexString.substring(i, i + 2), 16);
            //将每2位16进制整数组装成一个字节
            j++;
        }
        return result;
    }
}
