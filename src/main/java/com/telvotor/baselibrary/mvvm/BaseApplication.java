/*
 * Application subclass that, when the process starts, stores itself as a static Context and
 * initializes MMKV storage. It also initializes the QWeather SDK and switches it to its
 * development service, then creates and registers the WeChat API handle that getApi exposes.
 */
package com.telvotor.baselibrary.mvvm;

import android.app.Application;
import android.content.Context;

import com.qweather.sdk.view.HeConfig;
import com.telvotor.baselibrary.config.AppConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public  class  BaseApplication extends Application {
    /**
     * Both statics are null until onCreate runs, so getContext and getApi must not be called
     * earlier, for example from a ContentProvider or a static initializer.
     */
    private static Context mContext;

    private static IWXAPI mApi;

    public static IWXAPI getApi() {
        return mApi;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Must run before any MMKV instance is opened elsewhere in the app.
        MMKV.initialize(this);//初始化动态库
        HeConfig.init("YOUR_QWEATHER_PUBLIC_ID","YOUR_QWEATHER_KEY");
        HeConfig.switchToDevService();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mApi = WXAPIFactory.createWXAPI(this, AppConstants.wechatSdkAndroid.APP_ID, true);
        // 将该app注册到微信
        mApi.registerApp(AppConstants.wechatSdkAndroid.APP_ID);
    }
}
