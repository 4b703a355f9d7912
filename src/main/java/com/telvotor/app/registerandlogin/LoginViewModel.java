/*
 * Backs the login screen: holds the phone, code and agreement-checkbox fields, validates them on
 * taps, and sends SMS-code and login requests through Retrofit with RxJava. Results reach
 * LoginActivity through three LiveData fields: text for toasts, a Boolean that gates and drives
 * the code countdown, and an integer that selects dialogs and navigation. login parses and
 * persists the response off the main thread and registers the push alias there. The main-thread
 * observer then chooses between registration and the main screen.
 */
package com.telvotor.app.registerandlogin;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.app.R;
import com.telvotor.app.push.PushAliasHelper;
import com.telvotor.baselibrary.bean.ExceptionBean;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.Map;

/**
 * @描述 登录页面的ViewModel
 **/
public class LoginViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Read with auto-unboxing in gotoLogin and wechatLogin, so it must never be null; initDate
     * seeds it with false.
     */
    public ObservableField<Boolean> isCheck = new ObservableField<>();

    //提示内容
    public MutableLiveData<String> showContent = new MutableLiveData<>();
    //是否开始倒计时
    public MutableLiveData<Boolean> startDown = new MutableLiveData<>(false);
    //跳转Activity -1显示dialog 0注册 1登录 2微信登录 -2关闭dialog,
    public MutableLiveData<Integer> startActivity = new MutableLiveData<>();


    /**
     * initDate runs right after the superclass constructor, before any click handler can read
     * isCheck.
     */
    public LoginViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
        initDate();
    }

    private void initDate() {
        isCheck.set(false);
    }

    /**
     * 获取验证码点击事件
     *
     * @param view
     */
    public void getCode(View view) {
        if (MyConfig.isFastDoubleClick()) {
            //不能快速重复点击
            return;
        }
        String phone = mobile.get();
        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }
        // Only a lower bound is checked: a 10-digit number is rejected, while 11 or more digits
        // pass.
        if (phone.length() < 11) {
            showContent.setValue(getApplication().getString(R.string.phene_not_correct));
            return;
        }
        // startDown is true for the whole countdown; it starts as false, so getValue is not null
        // here.
        if (startDown.getValue()) {
            ToastMsg.show(getApplication(), "正在获取验证码");
            return;
        }
        // Set before the request goes out, so the activity starts the countdown at once whatever
        // the SMS call returns.
        startDown.setValue(true);

        smsSend(mobile.get());
    }

    public MutableLiveData<String> getShowContent() {
        return showContent;
    }

    public MutableLiveData<Integer> getStartActivity() {
        return startActivity;
    }

    public MutableLiveData<Boolean> getStartDown() {
        return startDown;
    }

    public void gotoLogin(View view) {
        if (MyConfig.isFastDoubleClick()) {
            //不能快速重复点击
            return;
        }
        // Checks run in order: empty phone, short phone, empty code, then agreement. The first
        // failure posts its message and stops.
        String phone = mobile.get();
        if (TextUtils.isEmpty(phone)) {
            showContent.setValue(getApplication().getString(R.string.phene_not_null));
            return;
        }
        if (phone.length() < 11) {
            showContent.setValue(getApplication().getString(R.string.phene_not_correct));
            return;
        }

        if (TextUtils.isEmpty(verifyCode.get())) {
            showContent.setValue(getApplication().getString(R.string.code_not_null));
            return;
        }
        if (!isCheck.get()) {
            showContent.setValue("请先阅读并同意 《用户协议及隐私政策》");
            return;
        }

        login(phone, verifyCode.get());


    }

    /**
     * Posts -1 to show the loading dialog, then runs the request; the MutableLiveData it returns
     * is never given a value here.
     */
    public MutableLiveData<String> login(String mobile, String verifyCode) {
        MutableLiveData<String> mNewsList = new MutableLiveData<>();

        startActivity.setValue(-1);

        Map<String, String> map = RequestInfoModel.getInstance().loginParameter(mobile, verifyCode);
        HttpClient.Builder.getHttpRetrofit().login(map)
                .flatMap(new Function<ResponseBody, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(ResponseBody responseBody) throws Exception {
                        if (responseBody != null) {
                            // The body is read once into strJson, which both parse attempts and
                            // the saved user info reuse.
                            String strJson = responseBody.string();
                            UserBean userBean = null;
                            try {
                                LogUtils.d("------responseBody====" + strJson);
                                Gson gson = new Gson();
                                userBean = gson.fromJson(strJson, UserBean.class);
                                // Data is persisted only for code 0 with user info present; the
                                // bean is still emitted for other codes so onNext can report them.
                                if (userBean.getCode().equals("0")) {
                                    if (userBean.getData() != null && userBean.getData().getUserInfo() != null) {
                                        SpHelper.saveUserInfor(strJson);
                                        // The user ID is saved before setAlias below, which reads
                                        // it back when its handler runs.
                                        SpHelper.saveUserId("" + userBean.getData().getUserInfo().getUserId());
                                        UserBean.DataDTO.SetupInfoDTO setupInfo = userBean.getData().getSetupInfo();
                                        if (setupInfo != null) {
                                            String devMac = setupInfo.getDevAddr();
                                            LogUtils.d("------login devMac====" + devMac);
                                            // Device address, bound flag, setup info and device
                                            // name are saved only when the address is non-empty.
                                            if (!TextUtils.isEmpty(devMac)) {
                                                SpHelper.saveDeviceAddr(devMac);
                                                SpHelper.saveBindDevice(true);
                                                SpHelper.saveUserDevInfo(setupInfo);
                                                SpHelper.saveDeviceName(setupInfo.getDevName());
                                            }
                                        }
                                        UserBean.DataDTO.TimeRecordDTO timeRecord = userBean.getData().getTimeRecord();
                                        if (timeRecord != null) {
                                            if (timeRecord.getSportTime() != null) {
                                                // A non-null sport time is stored under this key.
                                                SpHelper.encode("sync_time_last_time_upload_server", timeRecord.getSportTime());
                                            }
                                        }
                                        //设置推送的别名
                                        PushAliasHelper.getInstance().setAlias(getApplication());

                                    }
                                }
                                return Observable.just(userBean);
                            } catch (Exception e) {
                                // Any exception above, such as a body that does not fit UserBean
                                // or a null code, falls back to this step. It parses the same text
                                // as ExceptionBean and copies its code and message into a new
                                // UserBean.
                                try {
                                    ExceptionBean exceptionBean = new Gson().fromJson(strJson, ExceptionBean.class);
                                    userBean = new UserBean();
                                    userBean.setCode(exceptionBean.getCode());
                                    userBean.setMessage(exceptionBean.getMessage());
                                    return Observable.just(userBean);
                                } catch (JsonSyntaxException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // Reached for a null body or a failed fallback parse; RxJava 2 treats a
                        // null from the flatMap mapper as an error, which onError reports.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io()) // IO线程 请求网络
                .observeOn(AndroidSchedulers.mainThread())// 主线程 处理结果
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UserBean userBean) {
                        // For code 0 with user info, an empty lastLoginTime sends the user to
                        // registration (0) and any other value to the main screen (1). Every other
                        // outcome hides the dialog (-2) and shows the server message.
                        if (userBean != null && userBean.getData() != null && userBean.getData().getUserInfo() != null) {
                            if (userBean.getCode().equals("0")) {
                                if (TextUtils.isEmpty(userBean.getData().getUserInfo().getLastLoginTime())) {
                                    startActivity.setValue(0);//去注册
                                } else {
                                    startActivity.setValue(1);//直接登录成功
                                }
                            } else {
                                //返回非0说明有异常
                                startActivity.setValue(-2);
                                showContent.setValue(userBean.getMessage());
                            }
                        } else {
                            // Also covers fallback beans built from ExceptionBean, which carry a
                            // code and message but no data.
                            startActivity.setValue(-2);
                            showContent.setValue(userBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors and mapper errors both end here with a generic failure
                        // toast and the dialog hidden.
                        showContent.setValue("登录失败 ");
                        startActivity.setValue(-2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mNewsList;
    }

    @Override
    public void onDestroy() {
        // Resets the countdown state; the activity disposes the running interval in its onDestroy.
        startDown.setValue(false);
        super.onDestroy();
    }

    /**
     * Observers attached earlier through getStartDown stay on the old instance, so replacing it
     * after LoginActivity.initData disconnects the countdown.
     */
    public void setStartDown(MutableLiveData<Boolean> startDown) {
        this.startDown = startDown;
    }


    /**
     * Only logs the response body; the countdown was already started by getCode, and nothing here
     * posts to the LiveData fields.
     */
    public MutableLiveData<String> smsSend(String mobile) {
        MutableLiveData<String> mNewsList = new MutableLiveData<>();

        Map<String, String> map = RequestInfoModel.getInstance().smsSendParameter(mobile);
        HttpClient.Builder.getHttpService().smsSend(map)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                LogUtils.d("------responseBody====" + responseBody.string());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The mapper returns null on every path, which RxJava 2 turns into an
                        // error, so onNext is not called and onError logs the message.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io()) // IO线程 请求网络
                .observeOn(AndroidSchedulers.mainThread())// 主线程 处理结果
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.e("-------===" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mNewsList;
    }

    /**
     * With the box unchecked it posts the agreement message; otherwise code 2 makes LoginActivity
     * send the WX auth request.
     */
    public void wechatLogin(View view) {
        if (!isCheck.get()) {
            showContent.setValue("请先阅读并同意 《用户协议及隐私政策》");
            return;
        } else {
            //开始进入微信登录
            startActivity.setValue(2);
        }
    }
}
