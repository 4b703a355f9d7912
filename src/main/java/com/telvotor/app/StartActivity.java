/*
 * Launch screen that makes startup depend on the agreement flag stored in SpHelper. Without
 * agreement it shows a popup that cannot be dismissed. Accepting posts message 101, which starts
 * Umeng, saves the agreement, starts JPush and schedules message 102 one second later. Declining
 * saves false and finishes the activity. With agreement already stored, initData does that setup
 * directly, sets the push alias and schedules 102. Message 102 saves the device id, opens
 * MainActivity and finishes this screen.
 */
package com.telvotor.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.telvotor.app.databinding.ActivityStartBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.push.PushAliasHelper;
import com.telvotor.app.registerandlogin.ServicePrivacyPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.DeviceIdUtil;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.VersionUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import com.lxj.xpopup.XPopup;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {

    @Override
    public int initContentView() {
        // The activity finishes when its intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, but it
        // still returns the layout, so the base setup goes on.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        return R.layout.activity_start;
    }

    @Override
    public int initViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (!SpHelper.getAgreeProtocol()) {
            showServicePrivacy();
        } else {
            initUmSDK();
            initPush();
            PushAliasHelper.getInstance().setAlias(getApplicationContext());
            // Waits 1000 ms before leaving for the main screen. The message is dropped if the
            // activity is destroyed first.
            handler.sendEmptyMessageDelayed(102, 1000);
        }
    }

    /**
     * 极光推送设置
     */
    public void initPush() {
        JPushInterface.setDebugMode(true); // 设置开启日志,发布时请关闭日志
        JPushInterface.init(getApplication()); //初始化 JPush
        JCollectionAuth.setAuth(getApplication(), true);//设置是否同意极光上报数据
        JPushInterface.setSmartPushEnable(getApplication(), true);

    }

    /**
     * 保存设备号并进入首页
     */
    private void initMain() {
        // The device id is stored before MainActivity is started.
        String devId = DeviceIdUtil.getDeviceId(this);
        SpHelper.saveDevId(devId);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 使用同意之后再初始化
     */
    private void initUmSDK() {
        ApplicationInfo appInfo = null;
        try {
            appInfo =
                    getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String UM_CHANNEL = appInfo.metaData.getString("UMENG_CHANNEL"); //友盟渠道
        String UMENG_APPKEY = appInfo.metaData.getString("UMENG_APPKEY"); //友盟key
        //友盟初始化
        UMConfigure.preInit(this, UMENG_APPKEY, UM_CHANNEL);
        // preInit runs before init with the key and channel read from the manifest meta-data.
        // Logging is turned on only when VersionUtils reports a debug build.
        UMConfigure.init(this, UMENG_APPKEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(VersionUtils.isApkInDebug(this));
        UMCrash.setAppVersion(VersionUtils.getAppVersionName(this), UM_CHANNEL, VersionUtils.getAppVersionCode(this));

    }

    //隐私政策弹窗
    private void showServicePrivacy() {
        //用户协议展示弹窗
        ServicePrivacyPopup protocolPopup = new ServicePrivacyPopup(this, new ServicePrivacyPopup.OnItemClick() {
            @Override
            public void onOk() {
                //同意协议后初始化并进入首页
                handler.sendEmptyMessageDelayed(101, 0);
            }

            @Override
            public void onCancel() {
                SpHelper.saveAgreeProtocol(false);
                finish();
            }
        });
        // Back press and outside touches cannot close the popup, so the user has to take onOk or
        // onCancel.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(protocolPopup)
                .show();
    }

    /**
     * Static bridge the handler uses to reach the private initMain.
     */
    public static void enterMain(StartActivity activity) {
        activity.initMain();
    }

    public static void startUmengSdk(StartActivity activity) {
        activity.initUmSDK();
    }


    public String TAG = StartActivity.class.getSimpleName();

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 101:
                    //友盟sdk初始化
                    startUmengSdk(StartActivity.this);
                    // On this path the agreement is saved only after Umeng has started. Push is
                    // set up here because initData took the popup branch, and the push alias is
                    // not set on this path.
                    SpHelper.saveAgreeProtocol(true);
                    initPush();
                    handler.sendEmptyMessageDelayed(102, 1000);
                    break;
                case 102:
                    //进入首页
                    enterMain(StartActivity.this);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending 101 and 102 messages, so MainActivity is not opened after this screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
