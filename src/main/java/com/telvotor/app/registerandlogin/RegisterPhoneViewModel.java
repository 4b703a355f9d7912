/*
 * Binds a phone number to a third-party openId and then signs the user in. getCode validates the
 * number, raises the countdown flag and sends the SMS request. registerPhone validates the number
 * and code, then register posts them together with the openId. A successful bind chains into
 * getInfo, which stores the returned profile, device and sync data in SpHelper on a background
 * thread. It then sets state to 0 or 1 depending on whether the profile has a last-login time,
 * while -1 and -2 mark a request in progress and a failure, and showContent carries messages for
 * the activity's toast.
 */
package com.telvotor.app.registerandlogin;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.app.R;
import com.telvotor.app.push.PushAliasHelper;
import com.telvotor.baselibrary.bean.ExceptionBean;
import com.telvotor.baselibrary.bean.RegisterPhoneBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class RegisterPhoneViewModel extends BaseViewModel<DataRepository> {
    /**
     * Phone number and verification code, read by getCode and registerPhone.
     */
    public ObservableField<String> wxMobile = new ObservableField<>();
    public ObservableField<String> wxVerifyCode = new ObservableField<>();
    /**
     * Starts as false so that unboxing getValue() in getCode has a value; it is true while the
     * activity's countdown runs.
     */
    public MutableLiveData<Boolean> startDown = new MutableLiveData<>(false);
    public MutableLiveData<String> showContent = new MutableLiveData<>();
    public MutableLiveData<Integer> state = new MutableLiveData<>();//绑定之后的状态,0需要进行信息填写，1则可直接进入首页
    /**
     * Defaults to an empty string, but setOpenId may replace it with null when the intent carries
     * no openid extra.
     */
    public String openId = "";

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public RegisterPhoneViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);

    }

    public MutableLiveData<String> getShowContent() {
        return showContent;
    }

    /**
     * Sends the SMS request on the io scheduler and only logs the raw response body or the error
     * message; the returned LiveData is not written here.
     */
    public MutableLiveData<String> smsSend(String mobile) {
        MutableLiveData<String> data = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().smsSendParameter(mobile);

        Observable<String> observable = HttpClient.Builder.getHttpService().smsSend(map)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                // string() consumes the body, which is logged and not parsed.
                                String responseString = responseBody.string();
                                LogUtils.d("------responseBody====" + responseString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String targetStepGetInfoBean) {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("-------===" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
        return data;
    }

    public MutableLiveData<Boolean> getStartDown() {
        return startDown;
    }

    public void getCode(View view) {
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        String phone = wxMobile.get();
        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }
        // Only the length is checked: fewer than 11 characters is rejected (for example "12345"),
        // while 11 or more passes.
        if (phone.length() < 11) {
            showContent.setValue(getApplication().getString(R.string.phene_not_correct));
            return;
        }
        // While a countdown runs, another tap only shows a toast and no second SMS is sent.
        if (startDown.getValue()) {
            ToastMsg.show(getApplication(), "正在获取验证码");
            return;
        }
        // The flag is set before sending, so the activity's timer starts even if the request later
        // fails.
        startDown.setValue(true);
        smsSend(wxMobile.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 校验手机号和验证码，然后注册
     */
    public void registerPhone(View view) {
        // Checks run in order: empty phone, short phone, then empty code; the first failure posts
        // its message and stops.
        String phone = wxMobile.get();
        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }
        if (phone.length() < 11) {
            showContent.setValue(getApplication().getString(R.string.phene_not_correct));
            return;
        }
        if (TextUtils.isEmpty(wxVerifyCode.get())) {
            showContent.setValue(getApplication().getString(R.string.code_not_null));
            return;
        }
        register(phone, wxVerifyCode.get(), openId);
    }

    /**
     * 注册，并登录
     */
    public void register(String mobile, String code, String openid) {
        // -1 makes the activity show the loading dialog until a later -2, 0 or 1 arrives.
        state.setValue(-1);
        Map<String, String> parameter = new ArrayMap<>();
        parameter.put("code", code);
        parameter.put("mobile", mobile);
        parameter.put("loginType", "0");
        parameter.put("openId", openid);
        parameter.put("msgType", "msg04");
        // RequestInfoModel.registerPhone turns these fields into the final request map.
        Map<String, String> map = RequestInfoModel.getInstance().registerPhone(parameter);
        HttpClient.Builder.getHttpRetrofit().registerPhone(map)
                .flatMap(new Function<ResponseBody, ObservableSource<RegisterPhoneBean>>() {
                    @Override
                    public ObservableSource<RegisterPhoneBean> apply(ResponseBody responseBody) throws Exception {
                        String data = responseBody.string();
                        // A body that does not fit RegisterPhoneBean is parsed again as
                        // ExceptionBean, and its code and message are copied into a new
                        // RegisterPhoneBean so onNext handles both shapes the same way.
                        try {
                            RegisterPhoneBean registerPhoneBean = new Gson().fromJson(data, RegisterPhoneBean.class);
                            return Observable.just(registerPhoneBean);
                        } catch (JsonSyntaxException e) {
                            try {
                                e.printStackTrace();
                                ExceptionBean exceptionBean = new Gson().fromJson(data, ExceptionBean.class);
                                RegisterPhoneBean registerPhoneBean = new RegisterPhoneBean();
                                registerPhoneBean.setCode(exceptionBean.getCode());
                                registerPhoneBean.setMessage(exceptionBean.getMessage());
                                return Observable.just(registerPhoneBean);
                            } catch (JsonSyntaxException e2) {
                                e2.printStackTrace();
                            }
                        }
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(RegisterPhoneBean registerPhoneBean) {
                        // Code "0" means the bind succeeded; the returned userId is used to fetch
                        // the full profile, which later sets state to 0 or 1.
                        if (registerPhoneBean != null && registerPhoneBean.getCode().equals("0")) {
                            int userId = registerPhoneBean.getData().getUserId();
                            loadInfo(RegisterPhoneViewModel.this, String.valueOf(userId));
                        } else {
                            if (registerPhoneBean != null) {
                                showContent.setValue("绑定失败：" + registerPhoneBean.getMessage());
                            } else {
                                showContent.setValue("绑定失败");
                            }
                            // -2 hides the loading dialog, and the activity stays on this screen.
                            state.setValue(-2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showContent.setValue("绑定失败：" + e.getMessage());
                        state.setValue(-2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 登录成功，保存用户数据到sp
     */
    private MutableLiveData<String> getInfo(String ID) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // Builds the profile request parameters for the given user id.
        Map<String, String> passwordParameter = RequestInfoModel.getInstance().pubGetInfoParameter(ID);

        Observable<UserBean> observable = HttpClient.Builder.getHttpRetrofit().getInfo(passwordParameter)
                .flatMap(new Function<ResponseBody, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(ResponseBody responseBody) throws Exception {
                        // All saving below runs inside flatMap on the io thread, before onNext
                        // receives the bean.
                        if (responseBody != null) {
                            String response = responseBody.string();
                            try {
                                LogUtils.d("------responseBody====" + response);
                                UserBean userBean = new Gson().fromJson(response, UserBean.class);
                                // Only a reply with code "0" and non-null data and userInfo is
                                // stored; any other reply passes through unchanged for onNext to
                                // report.
                                if (userBean.getCode().equals("0")
                                        && userBean.getData() != null && userBean.getData().getUserInfo() != null) {
                                    SpHelper.saveUserInfor(response);
                                    SpHelper.saveUserId(userBean.getData().getUserInfo().getUserId() + "");
                                    UserBean.DataDTO.SetupInfoDTO setupInfo = userBean.getData().getSetupInfo();
                                    if (setupInfo != null) {
                                        String devMac = setupInfo.getDevAddr();
                                        LogUtils.d("------login devMac====" + devMac);
                                        // Device data is saved only when the setup info has a
                                        // non-empty device address; otherwise the device values
                                        // already in SpHelper are left as they are.
                                        if (!TextUtils.isEmpty(devMac)) {
                                            SpHelper.saveDeviceAddr(devMac);
                                            SpHelper.saveBindDevice(true);
                                            SpHelper.saveUserDevInfo(setupInfo);
                                            SpHelper.saveDeviceName(setupInfo.getDevName());
                                        }
                                    }
                                    if (userBean.getData().getTimeRecord() != null) {
                                        SpHelper.encode("sync_time_last_time_upload_server", userBean.getData().getTimeRecord().getSportTime());
                                    }
                                    PushAliasHelper.getInstance().setAlias(getApplication());
                                }
                                return Observable.just(userBean);
                            } catch (Exception e) {
                                try {
                                    ExceptionBean exceptionBean = new Gson().fromJson(response, ExceptionBean.class);
                                    UserBean registerPhoneBean = new UserBean();
                                    registerPhoneBean.setCode(exceptionBean.getCode());
                                    registerPhoneBean.setMessage(exceptionBean.getMessage());
                                    return Observable.just(registerPhoneBean);
                                } catch (JsonSyntaxException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(@NonNull UserBean userBean) {
                // Repeats the success test used in flatMap to decide where to navigate.
                if (userBean != null && userBean.getData() != null && userBean.getData().getUserInfo() != null
                        && userBean.getCode().equals("0")) {
                    // An empty lastLoginTime sends the user to the personal-info form (state 0);
                    // any value opens the main screen (state 1).
                    if (TextUtils.isEmpty(userBean.getData().getUserInfo().getLastLoginTime())) {
                        state.setValue(0);//没有进行信息填写
                    } else {
                        state.setValue(1);
                    }
                } else {
                    state.setValue(-2);
                    showContent.setValue(userBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showContent.setValue("登录失败 ：" + e.getMessage());
                state.setValue(-2);
            }

            @Override
            public void onComplete() {

            }
        });
        return data;
    }

    /**
     * Static wrapper that lets register's anonymous observer call the private getInfo on the given
     * model.
     */
    public static MutableLiveData loadInfo(RegisterPhoneViewModel model, String userId) {
        return model.getInfo(userId);
    }
}
