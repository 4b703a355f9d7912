/*
 * Receives the result of a WeChat sign-in that the WeChat SDK delivers to this activity, and turns
 * it into an app login. onCreate creates the SDK API object and passes the launching intent to
 * handleIntent, which calls back onResp. On success, the auth code is posted to the wxlogin
 * endpoint while a loading popup is shown. A returned userId of -1 leads to phone registration
 * with the openId. Any other id triggers getInfo, which saves the profile and device settings to
 * SpHelper and then opens RegisterPersonalInforActivity or MainActivity before the activity
 * finishes.
 */
package com.telvotor.app.wxapi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.app.R;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.registerandlogin.RegisterPersonalInforActivity;
import com.telvotor.app.registerandlogin.RegisterPhoneActivity;
import com.telvotor.baselibrary.bean.ExceptionBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.WXLoginBean;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the app id from AppConstants and used there only to dispatch the
     * launching intent.
     */
    private IWXAPI api;
    /**
     * Null until the first showLoading call builds it; later calls reuse the same popup.
     */
    public LoadingPopupView loadingPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.wechatSdkAndroid.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        // Closes the popup before the activity goes away, in case the login request is still
        // running at that point.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastMsg.show(this, "取消登录");
                finish();
                break;

            case BaseResp.ErrCode.ERR_OK:
                // This branch treats the response as a SendAuth.Resp; its code field is the
                // authorization code that the server exchanges for the login result.
                String code = ((SendAuth.Resp) baseResp).code;
                showLoading("正在登录");
                Map<String, String> paramMap = RequestInfoModel.getInstance().getWxloginParameter(code);
                HttpClient.Builder.getHttpRetrofit().wxlogin(paramMap)
                        .flatMap(new Function<ResponseBody, ObservableSource<WXLoginBean>>() {
                            @Override
                            public ObservableSource<WXLoginBean> apply(ResponseBody responseBody) throws Exception {
                                String resultJson = responseBody.string();
                                WXLoginBean response = new Gson().fromJson(resultJson, WXLoginBean.class);
                                return Observable.just(response);
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WXLoginBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // A single-response call completes after onNext, so the popup is dismissed
                        // only after onNext has started the next step.
                        dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Receives network, HTTP and parse failures from the chain above; the
                        // activity closes after the toast.
                        dismissLoading();
                        ToastMsg.show(WXEntryActivity.this, "登录失败：" + e.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(@NonNull WXLoginBean response) {
                        if (response != null) {
                            // A code other than "0" and a missing data object both show the
                            // server's message and close the activity.
                            if (response.getCode().equals("0")) {

                                if (response.getData() != null) {
                                    // A userId of -1 sends the user to RegisterPhoneActivity with
                                    // the WeChat openId. Any other id goes to getInfo as a string.
                                    // Example: userId 42 becomes getInfo("42"), and this activity
                                    // stays open until that request ends.
                                    if (response.getData().getUserId() == -1) {
                                        ToastMsg.show(WXEntryActivity.this, getString(R.string.please_bind_wx));
                                        startRegisterPhone(WXEntryActivity.this, response.getData().getOpenId());
                                    } else {
                                        //  响应成功, 获取用户信息
                                        fetchUserInfo(WXEntryActivity.this, String.valueOf(response.getData().getUserId()));
                                    }
                                } else {
                                    ToastMsg.show(WXEntryActivity.this, "登录失败：" + response.getMessage());
                                    finish();
                                }
                            } else {
                                ToastMsg.show(WXEntryActivity.this, "登录失败：" + response.getMessage());
                                finish();
                            }
                        }
                    }
                });
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // A denied authorization is handled like a cancel: a toast, then the activity
                // closes.
                ToastMsg.show(this, "取消授权");
                finish();
                break;

            default:
                finish();
                break;
        }
    }

    public void showLoading(String msg) {
        // The first call builds the popup and shows it through XPopup with tap-outside dismissal
        // on, so the user can hide it while the request continues. Later calls only change the
        // title and show the same instance again.
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopupView(this, R.layout.dialog_loading_layout);
            loadingPopup.setTitle(msg);
            new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(true).hasShadowBg(true).hasBlurBg(false).asCustom(loadingPopup).show();
        } else {
            loadingPopup.setTitle(msg);
            loadingPopup.show();
        }
    }

    public void dismissLoading() {
        BasePopupView popup = loadingPopup;
        if (popup != null) {
            // Does nothing when showLoading was never called, since the popup is still null then.
            popup.delayDismissWith(10, () -> {
            });
        }
    }

    /**
     * 根据用户ID获取用户信息
     */
    public static void fetchUserInfo(WXEntryActivity activity, String userId) {
        // Static entry point called from the anonymous observer in onResp; it forwards to the
        // private instance method on the given activity, as startRegisterPhone does below.
        activity.getInfo(userId);
    }

    /**
     * 跳转到手机注册界面，并传入 openId
     */
    public static void startRegisterPhone(WXEntryActivity activity, String openId) {
        activity.gotoRegisterPhoneActivity(openId);
    }

    private void getInfo(String userId) {
        Map<String, String> paramMap = RequestInfoModel.getInstance().pubGetInfoParameter(userId);
        HttpClient.Builder.getHttpRetrofit().getInfo(paramMap)
                .flatMap(new Function<ResponseBody, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(ResponseBody responseBody) throws Exception {
                        // This function runs on the IO thread, so every SpHelper write below
                        // happens off the main thread and before onNext sees the result.
                        UserBean resultBean;
                        if (responseBody != null) {
                            String resultJson = responseBody.string();
                            try {
                                LogUtils.d("------responseBody====" + resultJson);
                                resultBean = new Gson().fromJson(resultJson, UserBean.class);
                                // Profile data is saved only when code is "0" and data and
                                // userInfo are non-null. The raw JSON is stored as the user info,
                                // and the userId is stored separately. A null code makes equals
                                // throw, which drops into the catch below.
                                if (resultBean.getCode().equals("0")) {
                                    if (resultBean.getData() != null) {
                                        if (resultBean.getData().getUserInfo() != null) {
                                            SpHelper.saveUserInfor(resultJson);
                                            SpHelper.saveUserId(resultBean.getData().getUserInfo().getUserId() + "");
                                            UserBean.DataDTO.SetupInfoDTO setupInfo = resultBean.getData().getSetupInfo();
                                            if (setupInfo != null) {
                                                String devMac = setupInfo.getDevAddr();
                                                LogUtils.d("------login devMac====" + devMac);
                                                // Device fields are saved only for a non-empty
                                                // devAddr. With an empty one, this code sets no
                                                // bound-device flag and leaves any earlier device
                                                // values untouched.
                                                if (!TextUtils.isEmpty(devMac)) {
                                                    SpHelper.saveDeviceAddr(devMac);
                                                    SpHelper.saveBindDevice(true);
                                                    SpHelper.saveUserDevInfo(setupInfo);
                                                    SpHelper.saveDeviceName(setupInfo.getDevName());
                                                }
                                            }

                                            if (resultBean.getData().getTimeRecord() != null) {
                                                SpHelper.encode("sync_time_last_time_upload_server", resultBean.getData().getTimeRecord().getSportTime());
                                            }
                                        }

                                    }
                                }
                                // The bean is passed on whatever its code, so a failing code
                                // reaches onNext, which reports it.
                                return Observable.just(resultBean);
                            } catch (Exception e) {
                                // Any exception from parsing or saving above lands here. The body
                                // is re-read as ExceptionBean, and only its code and message are
                                // copied into a fresh UserBean. Saves made before the exception
                                // stay in SpHelper.
                                try {
                                    ExceptionBean exceptionBean = new Gson().fromJson(resultJson, ExceptionBean.class);
                                    resultBean = new UserBean();
                                    resultBean.setCode(exceptionBean.getCode());
                                    resultBean.setMessage(exceptionBean.getMessage());
                                    return Observable.just(resultBean);
                                } catch (JsonSyntaxException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                        // Reached for a null body or when the ExceptionBean parse throws
                        // JsonSyntaxException. RxJava rejects a null from the flatMap function, so
                        // the subscriber's onError runs instead.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // Even on failure the user is taken to MainActivity; the stored login state is
                // whatever the flatMap managed to save.
                ToastMsg.show(WXEntryActivity.this, e.getMessage());
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onNext(UserBean response) {
                if (response != null && response.getData() != null && response.getData().getUserInfo() != null && response.getCode().equals("0")) {
                    // An empty lastLoginTime routes to RegisterPersonalInforActivity and any other
                    // value to MainActivity; the success toast shows in both cases.
                    if (TextUtils.isEmpty(response.getData().getUserInfo().getLastLoginTime())) {
                        startActivity(new Intent(WXEntryActivity.this, RegisterPersonalInforActivity.class));
                    } else {
                        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    }
                    ToastMsg.show(WXEntryActivity.this, "登录成功");
                } else {
                    ToastMsg.show(WXEntryActivity.this, "登录失败：" + response.getMessage());
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void gotoRegisterPhoneActivity(String openId) {
        Intent intent = new Intent(this, RegisterPhoneActivity.class);
        // The openId travels under the extra key openid, and this activity finishes right after
        // the start.
        intent.putExtra("openid", openId);
        startActivity(intent);
        finish();
    }
}
