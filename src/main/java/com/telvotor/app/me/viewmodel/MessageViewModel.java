/*
 * Fetches a page of push messages and sends a status update for one item identified by id,
 * returning a new LiveData for each call. Each method builds its parameters with RequestInfoModel,
 * runs the Retrofit request and the Gson parsing on the io scheduler, and sets the LiveData on the
 * main thread. A bean is delivered only when its code equals "0". Read errors, parse errors, a
 * JSON null body, any other code and network failures all end in onError, which sets the value to
 * null.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.PushMsgBean;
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

public class MessageViewModel extends BaseViewModel<DataRepository> {
    public MessageViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<PushMsgBean> getMsg(int pageNum,int pageSize){
        final MutableLiveData<PushMsgBean> mutableLiveData = new MutableLiveData<>();
        // The paging values are forwarded as given to setFriendParameter, with no range check on
        // them in this method.
        Map<String, String> map = RequestInfoModel.getInstance().setFriendParameter(pageNum,pageSize);

        HttpClient.Builder.getHttpRetrofit().pageMsg(map)
                .flatMap(new Function<ResponseBody, ObservableSource<PushMsgBean>>() {
                    @Override
                    public ObservableSource<PushMsgBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------pageMsg====" + str);
                            PushMsgBean baseBean = new Gson().fromJson(str, PushMsgBean.class);
                            // For example, code "0" emits the bean and Observable.just then
                            // completes, so onNext sets the value once; code "500" goes to the
                            // null return below.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // A null ObservableSource from flatMap makes RxJava signal onError instead
                        // of emitting a value.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null is the only failure signal callers get; no error detail is kept.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PushMsgBean pushMsgBean) {
                        mutableLiveData.setValue(pushMsgBean);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

        // The value is still unset at this point; it arrives later, on the main thread.
        return mutableLiveData;
    }

    public MutableLiveData<BaseBean> getUpdateStatus(int id,int pushStatus){
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        // id and pushStatus are passed through as given, and the response is parsed only as a
        // BaseBean.
        Map<String, String> map = RequestInfoModel.getInstance().setUpdateStatusParameter(id,pushStatus);
        // Runs like getMsg: the request and the parsing run on the io scheduler, and the result is
        // delivered on the main thread.
        HttpClient.Builder.getHttpRetrofit().updateStatus(map)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------updateStatus====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // getCode() is called without a null check, so a body with no code
                            // throws here. RxJava routes that exception to onError as well, which
                            // gives a null value.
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
                        // Observers therefore see null both when the update was rejected and when
                        // the request failed before any response.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseBean pushMsgBean) {
                        mutableLiveData.setValue(pushMsgBean);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

        return mutableLiveData;
    }
}
