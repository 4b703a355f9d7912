/*
 * Forwards phone events to the band through one lazily created instance. initPhone registers a
 * call-state listener that sends the ringing number, getSmsReceiver builds one receiver that joins
 * an SMS's parts and sends "sender:body", and hangUpPhone ends a ringing call. Both send paths
 * check canSend and the current device's remind setting first, so nothing is sent while the band
 * is unbound or disconnected. The listener and receiver are kept in fields, so initPhone and
 * unBindPhoneState can be called in turn again and again. Registering the receiver is left to the
 * caller.
 */
package com.telvotor.app.devices;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.lang.reflect.Method;

import ble.BleConnectionChecker;
import command.BandCommander;

/**
 * 来电和短信提醒：来电响铃时把来电号码发给手环，收到短信时把发件人和内容发给手环，
 * 手环长按按键拒接时挂断来电（SyncDataService 收到 59 时调用 hangUpPhone）。
 * 只在已绑定且已连接、并且设备设置里打开了来电提醒（callRemind）/短信提醒（smsRemind）时发送。
 */
public class PhoneUtils {
    /**
     * Created on the first getInstance call and never cleared.
     */
    private static PhoneUtils instance;

    /**
     * The application context from the latest initPhone call. The call listener reads this field
     * when it fires, not the context it was created with.
     */
    private Context context;
    private TelephonyManager telephonyManager;
    /**
     * Non-null means call-state listening is active. initPhone returns early on it, and
     * unBindPhoneState sets it back to null.
     */
    private PhoneStateListener phoneStateListener;
    private BroadcastReceiver smsReceiver;

    private PhoneUtils() {
    }

    /**
     * synchronized, so concurrent first calls still share a single instance.
     */
    public static synchronized PhoneUtils getInstance() {
        if (instance == null) {
            instance = new PhoneUtils();
        }
        return instance;
    }

    /**
     * 开始监听来电状态；已在监听时不再重复注册
     */
    public void initPhone(Context ctx) {
        // Assigned before the early return, so a repeated call refreshes the stored context even
        // while the listener already exists.
        context = ctx.getApplicationContext();
        if (phoneStateListener != null) {
            return;
        }
        // If the service is missing, phoneStateListener stays null, so a later initPhone call
        // tries again.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                // The callback also fires for idle and off-hook changes. Only RINGING sends
                // anything.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    LogUtils.d("来电响铃 ==== " + phoneNumber);
                    if (canSend(context) && PubMethod.isOpen(MyConfig.getCurDevData().getCallRemind())) {
                        // A null number is sent as an empty string rather than skipped.
                        BandCommander.getInstance(context).sendCallerInfo(phoneNumber == null ? "" : phoneNumber);
                    }
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 短信广播接收者，每次返回同一个实例（MainActivity 用它注册和注销）
     */
    public BroadcastReceiver getSmsReceiver() {
        if (smsReceiver == null) {
            smsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    // Any other broadcast delivered to this receiver is ignored.
                    if (!"android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
                        return;
                    }
                    SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                    if (messages == null || messages.length == 0) {
                        // An intent with no parts sends nothing.
                        return;
                    }
                    // 长短信分成多段，按顺序拼接
                    StringBuilder body = new StringBuilder();
                    for (SmsMessage message : messages) {
                        if (message != null && message.getMessageBody() != null) {
                            body.append(message.getMessageBody());
                        }
                    }
                    // The sender comes from the first part only. If that part is null, the sender
                    // is empty while the body may still hold later parts. Example: sender A with
                    // parts "Hel" and "lo" is sent as "A:Hello".
                    String sender = messages[0] == null ? "" : messages[0].getDisplayOriginatingAddress();
                    LogUtils.d("收到短信 ==== " + sender + ":" + body);
                    // Uses the receiver's own ctx, so this path does not depend on initPhone
                    // having run.
                    if (canSend(ctx) && PubMethod.isOpen(MyConfig.getCurDevData().getSmsRemind())) {
                        BandCommander.getInstance(ctx).sendSmsContent(sender + ":" + body);
                    }
                }
            };
        }
        return smsReceiver;
    }

    /**
     * 停止监听来电状态
     */
    public void unBindPhoneState() {
        if (telephonyManager != null && phoneStateListener != null) {
            // LISTEN_NONE detaches the listener. Clearing the field afterwards lets initPhone
            // register a fresh one.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = null;
    }

    /**
     * 挂断正在响铃的来电（手环一键拒接）
     */
    public void hangUpPhone() {
        // Takes the application from AppUtils, so hanging up does not depend on initPhone having
        // stored a context.
        Context app = AppUtils.getApplication();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 9.0 起用 TelecomManager 挂断，需要 ANSWER_PHONE_CALLS 权限（来电提醒页申请）
            if (!PubMethod.checkSelfPermission(app, Manifest.permission.ANSWER_PHONE_CALLS)) {
                LogUtils.d("没有挂断电话权限");
                return;
            }
            TelecomManager telecomManager = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                // The boolean result of endCall is only logged. Nothing is retried.
                boolean ended = telecomManager.endCall();
                LogUtils.d("hangUpPhone ==== " + ended);
            }
        } else {
            // 9.0 以下只能通过 ITelephony 挂断
            try {
                TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
                // Reflection on the hidden getITelephony method. Any failure, such as a missing
                // method or a null service, is caught and printed, and the call is left as it is.
                Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
                getITelephony.setAccessible(true);
                Object iTelephony = getITelephony.invoke(tm);
                iTelephony.getClass().getMethod("endCall").invoke(iTelephony);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean canSend(Context ctx) {
        // Both conditions must hold: the stored bind flag, and a live BLE connection for the given
        // context.
        return SpHelper.getBindDevice() && BleConnectionChecker.getInstance(ctx).isConnected();
    }
}
