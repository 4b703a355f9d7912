/*
 * Backs the personal data and account removal screens. initDate copies the locally saved user into
 * bindable text fields and public numeric fields, and clears userBean when there is no user info.
 * Avatar upload goes through an OkHttp callback, hops to the main thread, then saves the returned
 * path with updateUserData and reports the outcome as a message in tomastContent. Account removal
 * is a separate Retrofit request whose result, or null, arrives in a returned LiveData.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.app.R;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.AvatarResponseBean;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 个人资料：显示本地保存的用户信息，上传头像，注销账号（PersonalDataActivity、LogoutActivity）。
 */
public class PersonalDataViewModel extends BaseViewModel<DataRepository> {

    /**
     * These are texts shown by data binding. initDate fills all five, and leaves them as they were
     * when no user info is saved.
     */
    public ObservableField<String> nickNameTV = new ObservableField<>();
    public ObservableField<String> genderTV = new ObservableField<>();
    public ObservableField<String> birthTV = new ObservableField<>();
    public ObservableField<String> heightTV = new ObservableField<>();
    public ObservableField<String> weightTV = new ObservableField<>();
    /**
     * 提示文字（头像上传的结果为 Uploaded_successfully / upload_failed）
     */
    public MutableLiveData<String> tomastContent = new MutableLiveData<>();

    /**
     * 未登录时为 null
     */
    public UserBean userBean;
    /**
     * "1" 男，"2" 女
     */
    public String gender = "1";
    /**
     * Raw values copied from the saved user info; a value of 0 or less is shown as empty text.
     */
    public int age, height, weight;

    public PersonalDataViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 读取本地保存的用户信息
     */
    public void initDate() {
        userBean = UserInforBeanUtils.getUserInforBean();
        // A saved user without user info is treated like no user, so a null userBean means either
        // case.
        if (userBean == null || userBean.getData().getUserInfo() == null) {
            userBean = null;
            return;
        }
        UserBean.DataDTO.UserInfoDTO userInfo = userBean.getData().getUserInfo();
        // The mobile number stands in when the nickname is empty.
        nickNameTV.set(!TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : userInfo.getMobile());
        gender = TextUtils.isEmpty(userInfo.getGender()) ? "1" : userInfo.getGender();
        // Any value other than "1", including "2" or an unexpected code, is shown as 女.
        genderTV.set(gender.equals("1") ? "男" : "女");
        age = userInfo.getAge();
        height = userInfo.getHeight();
        weight = userInfo.getWeight();
        // birthTV holds the age, not a date: age 25 shows "25", and age 0 shows an empty string.
        birthTV.set(age > 0 ? "" + age : "");
        heightTV.set(height > 0 ? "" + height : "");
        weightTV.set(weight > 0 ? "" + weight : "");
    }

    /**
     * 上传头像，成功后把新头像地址保存到用户信息
     */
    public void updateAvatar(String localPath) {
        // OkHttp runs its callbacks on a background thread, and LiveData.setValue must run on the
        // main thread, so every result is posted through this handler.
        Handler handler = new Handler(Looper.getMainLooper());
        RequestInfoModel.getInstance().updateAvatar(SpHelper.getUserId(), new File(localPath), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.post(() -> tomastContent.setValue(getApplication().getString(R.string.upload_failed)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                // The path stays empty unless the reply has code "0" and a data object. A JSON
                // syntax error also leaves it empty, which saveAvatar reports as a failed upload.
                String filePath = "";
                try {
                    AvatarResponseBean bean = new Gson().fromJson(json, AvatarResponseBean.class);
                    if (bean != null && "0".equals(bean.getCode()) && bean.getData() != null) {
                        filePath = bean.getData().getFilePath();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // filePath is reassigned above, so it is not effectively final and cannot be used
                // in the lambda; this copy can.
                String avatar = filePath;
                handler.post(() -> saveAvatar(avatar));
            }
        });
    }

    private void saveAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            tomastContent.setValue(getApplication().getString(R.string.upload_failed));
            return;
        }
        Map<String, String> map = new TreeMap<>();
        map.put("avatar", avatar);
        MutableLiveData<UserBeanUpdate> liveData = updateUserData(map);
        // A view model has no LifecycleOwner, so it observes forever and removes the observer
        // itself in onChanged once the first value arrives.
        liveData.observeForever(new androidx.lifecycle.Observer<UserBeanUpdate>() {
            @Override
            public void onChanged(UserBeanUpdate bean) {
                liveData.removeObserver(this);
                if (bean != null && "0".equals(bean.getCode())) {
                    // Reloads the bound fields from the saved user info before announcing success.
                    initDate();
                    tomastContent.setValue(getApplication().getString(R.string.Uploaded_successfully));
                } else {
                    tomastContent.setValue(getApplication().getString(R.string.upload_failed));
                }
            }
        });
    }

    /**
     * 注销账号
     */
    public MutableLiveData<BaseBean> setUserRemove() {
        // Returned before the request completes; observers get the BaseBean on success or null on
        // failure.
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setUserRemoveParameter();

        HttpClient.Builder.getHttpRetrofit().removeUser(map)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------removeUser====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // Only code "0" counts as success. Unlike the avatar upload, no data
                            // object is required here.
                            if (baseBean != null && "0".equals(baseBean.getCode())) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Reached on a non-zero code or on a read or JSON error. flatMap rejects
                        // the null and the stream ends in onError, which posts null.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mutableLiveData.setValue(baseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                });

        return mutableLiveData;
    }
}
