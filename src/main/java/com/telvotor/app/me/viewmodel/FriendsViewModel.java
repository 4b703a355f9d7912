/*
 * Loads the user's friend card and removes a friend link. Each call returns its own LiveData,
 * which has no value at first and is set once on the main thread. Both methods use the same
 * pipeline: RequestInfoModel builds the parameter map, the Retrofit observable runs on the io
 * scheduler, Gson parses the body inside flatMap, and only a bean whose code equals "0" reaches
 * onNext. Every other outcome ends in onError, which sets the LiveData to null, so observers must
 * treat null as failure.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.MyCardBean;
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

public class FriendsViewModel extends BaseViewModel<DataRepository> {
    public FriendsViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 我的名片
     */
    public MutableLiveData<MyCardBean> getFriendsCard(){
        // Returned before the request finishes, so callers must observe it rather than read its
        // value right away.
        final MutableLiveData<MyCardBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setFriendsCardParameter();

        HttpClient.Builder.getHttpRetrofit().friendsCard(map)
                .flatMap(new Function<ResponseBody, ObservableSource<MyCardBean>>() {
                    @Override
                    public ObservableSource<MyCardBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------friendsCard====" + str);
                            // A body of JSON null parses to null, and the null check sends it to
                            // the null return below.
                            MyCardBean baseBean = new Gson().fromJson(str, MyCardBean.class);
                            // For example, a body with code "0" is emitted, while code "1" falls
                            // through to return null and the observer receives null. getCode() is
                            // called without a null check, so a body that lacks a code throws
                            // here, and RxJava routes that exception to onError too.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // RxJava rejects a null source returned from flatMap and signals onError;
                        // this is how read, parse and non-zero-code failures reach the LiveData.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCardBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Covers network errors from the Retrofit call as well as every failure
                        // raised inside apply.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(MyCardBean baseBean) {
                        mutableLiveData.setValue(baseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

        return mutableLiveData;
    }


    /**
     * 取消好友关系
     */
    public MutableLiveData<BaseBean> getUnfriend(String link){
        // Same pipeline as getFriendsCard; link is handed straight to setUnFriendsParameter.
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setUnFriendsParameter(link);

        HttpClient.Builder.getHttpRetrofit().unfriend(map)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------unfriend====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // Only a code of "0" counts as a successful unfriend. Any other code
                            // reaches the caller as null, which looks the same as a network
                            // failure.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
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

                    }
                });

        return mutableLiveData;
    }


}
