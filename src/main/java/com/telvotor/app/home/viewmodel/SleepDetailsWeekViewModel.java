/*
 * Fetches a week's sleep summary keyed by a date and publishes it through LiveData. The request
 * and Gson parsing run on the IO scheduler, and delivery happens on the main thread. A
 * SleepWeekBean is passed on only when the parse succeeds, its code is "0" and its data is
 * non-null; every other result leads to a null value. The structure matches the day and month
 * sleep queries; only the endpoint and the bean type differ.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.SleepWeekBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class SleepDetailsWeekViewModel extends BaseViewModel<DataRepository> {

    public SleepDetailsWeekViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Each call yields its own empty LiveData that is filled asynchronously, so callers must
     * observe the returned object for the result.
     */
    public MutableLiveData<SleepWeekBean> slpFindWeekDetailByDate(String date) {
        MutableLiveData<SleepWeekBean> mutableLiveData = new MutableLiveData<>();
        // The same date-parameter builder as the day and month sleep queries is used here; the
        // week endpoint is chosen by the call below.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindWeekDetailByDate(map)
                .flatMap(new Function<ResponseBody, ObservableSource<SleepWeekBean>>() {
                    @Override
                    public ObservableSource<SleepWeekBean> apply(ResponseBody body) {
                        if (body != null) {
                           try {
                               // This read consumes the response body, so it happens once and its
                               // string is reused for the log and the parse.
                               String s = body.string();
                               LogUtils.d("------slpFindWeekDetailByDate====" + s);
                               SleepWeekBean mBean = new Gson().fromJson(s, SleepWeekBean.class);
                               // Acceptance needs code "0" and a data payload. A null code makes
                               // equals throw, and the catch below turns that into the null
                               // return.
                               if (mBean != null && mBean.getCode().equals("0") && mBean.getData() != null) {
                                   return Observable.just(mBean);
                               }
                           }catch (Exception e){
                             e.printStackTrace();
                           }

                        }
                        // Returning null from the mapper is reported by RxJava as an error, so all
                        // rejected cases reach onError.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SleepWeekBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Failure of any kind is reported to observers as a null value on the main
                        // thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the inherited addSubscribe as soon as it
                        // is created.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull SleepWeekBean registerModel) {
                        // Receives the one accepted bean and sets it on the main thread.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
