/*
 * Sends a friend request for a given user id and reports the outcome through a LiveData. The
 * Retrofit call and JSON parsing run on an IO thread, and the parsed BaseBean, or null when the
 * request fails, is posted on the main thread. Each call builds a new request and a new LiveData,
 * returned before the result arrives.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;

/**
 * 扫码添加好友
 */
public class QRCodeViewModel extends BaseViewModel<DataRepository> {
    public QRCodeViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 发送好友申请
     */
    public MutableLiveData<BaseBean> friendsAdd(String userId) {
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        // The target user id becomes the request parameter map through the shared RequestInfoModel
        // singleton.
        Map<String, String> map = RequestInfoModel.getInstance().setFriendsAddParameter(userId);

        HttpClient.Builder.getHttpRetrofit().friendsAdd(map)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------friendsAdd====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // Success means code "0" only; any other code falls through to return
                            // null.
                            if (baseBean != null && "0".equals(baseBean.getCode())) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // flatMap rejects a null source, so a non-zero code, a read failure or
                        // malformed JSON all end in onError.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // observeOn moved delivery to the main thread, which setValue requires.
                        // Null signals that the request did not succeed.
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
                        // Registers the request with the base view model alongside its other
                        // subscriptions.
                        addSubscribe(disposable);
                    }
                });

        return mutableLiveData;
    }
}
