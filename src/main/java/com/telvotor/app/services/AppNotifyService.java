/*
 * Forwards status-bar notifications to a bound band. When a notification is posted, the band is
 * bound and its BLE link is connected, the notification text is sent through BandCommander with a
 * code for its source app. A status command follows after a configured pause. Whether each source
 * is forwarded comes from a comma-separated preference read by three flag checks. The context
 * saved in onCreate feeds the singleton lookups, and the other callbacks only log.
 */
package com.telvotor.app.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import command.BandCommander;

import ble.BleConnectionChecker;

public class AppNotifyService extends NotificationListenerService {
    private static final String MMS = "com.android.mms";
    private static final String QQ = "com.tencent.mobileqq";
    private static  final String WX = "com.tencent.mm";
    /**
     * Set to the service itself in onCreate and passed to the BleConnectionChecker and
     * BandCommander singletons.
     */
    private Context context;


    /**
     * The app-warn preference holds comma-separated flags where "1" means enabled, and field 0
     * drives the WX source; e.g. "1,0,1" gives true here, false for QQ and true for other apps. A
     * null or empty preference returns false.
     */
    private boolean isWeiXinWarm(){
        String warn = SpHelper.getAppWarn();
       if(!TextUtils.isEmpty(warn)){
            return warn.split(",")[0].equals("1");
        }
        return false;
    }


    /**
     * Same preference as isWeiXinWarm, reading field 1.
     */
    private boolean isQQWarm(){
        String warn = SpHelper.getAppWarn();
        if(!TextUtils.isEmpty(warn)){
            return warn.split(",")[1].equals("1");
        }
        return false;
    }

    /**
     * Reads field 2, the flag for every package that is neither WX nor QQ.
     */
    private boolean isOtherWarm(){
        String warn = SpHelper.getAppWarn();
        if(!TextUtils.isEmpty(warn)){
            return warn.split(",")[2].equals("1");
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("AppNotifyService onCreate=====");
        context = this;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        LogUtils.d("onNotificationPosted===1==");
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        LogUtils.d("onNotificationRemoved==1===");
    }





    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("AppNotifyService onStartCommand=====");
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        // This overload carries the forwarding logic; the single-argument form above only logs.
        Notification notification = sbn.getNotification();
        if (notification != null) {
            CharSequence tickerText = notification.tickerText;
            String ticker = "";
            if (tickerText != null) {
                ticker = tickerText.toString();
            }
            LogUtils.d("onNotificationPosted 2=== ID:" + sbn.getId() + "\t" + ticker + "\t" + sbn.getPackageName());

            // Ticker text is preferred; when it is null or empty, the EXTRA_TITLE string from the
            // extras is used instead.
            String content = ticker;
            if (TextUtils.isEmpty(content)) {
                Bundle extras = notification.extras;
                if (extras != null) {
                    content = extras.getString(Notification.EXTRA_TITLE);
                }
            }

            // Nothing is sent unless a device is recorded as bound and the BLE checker reports a
            // live connection.
            if(SpHelper.getBindDevice() && BleConnectionChecker.getInstance(context).isConnected()) {
                // The source code passed to sendNotify is 2 for WX, 1 for QQ and 4 for any other
                // package.
                if (WX.equals(sbn.getPackageName())) {
                    if (isWeiXinWarm()) {
                        BandCommander.getInstance(context).sendNotify(content, 2);
                        // The pause of MyConfig.sleep milliseconds separates the notify command
                        // from the following status command, blocking the callback thread
                        // meanwhile.
                        sleep(MyConfig.sleep);
                        BandCommander.getInstance(context).sendStatus(1);
                    }
                } else if (QQ.equals(sbn.getPackageName())) {
                    if (isQQWarm()) {
                        BandCommander.getInstance(context).sendNotify(content, 1);
                        sleep(MyConfig.sleep);
                        BandCommander.getInstance(context).sendStatus(1);
                    }
                } else {
                    if (isOtherWarm()) {
                        LogUtils.d("开启了其他提醒========"+content);
                        BandCommander.getInstance(context).sendNotify(content, 4);
                        sleep(MyConfig.sleep);
                        BandCommander.getInstance(context).sendStatus(1);
                    }
                }
            }
        }
    }

    private void sleep(int sleep) {
        try {
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        LogUtils.d("onNotificationRemoved 2====" + "  ID :" + sbn.getId() + "\t" + sbn.getNotification().tickerText + "\t" + sbn.getPackageName());
    }

}
