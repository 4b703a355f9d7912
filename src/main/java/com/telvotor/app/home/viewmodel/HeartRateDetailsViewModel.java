/*
 * Fetches one day's heart-rate statistics from the server and delivers them through a LiveData.
 * The request is built from a date, run on an IO thread, parsed from JSON with Gson, then switched
 * to the main thread, where the result or null is posted. The LiveData is returned at once and
 * filled later, so callers must observe it rather than read its value right away.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.HeartRateStatisticsBean;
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
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * 心率详情
 */
public class HeartRateDetailsViewModel extends BaseViewModel<DataRepository> {

    public HeartRateDetailsViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    //根据指定日期，查询当天的心率数据
    public MutableLiveData<HeartRateStatisticsBean> findHrDetailByDate(String date) {
        MutableLiveData<HeartRateStatisticsBean> data = new MutableLiveData<>();
        // The date is turned into the request's parameter map by the shared RequestInfoModel
        // singleton.
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setHrDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit().hrFindDetailByDate(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<HeartRateStatisticsBean>>() {
                    @Override
                    public Observable<HeartRateStatisticsBean> apply(ResponseBody responseBody) {
                        // When the body is null, the mapper falls through to return null. RxJava's
                        // flatMap rejects a null source and ends the stream through onError, so
                        // observers see null.
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------findHrDetailByDate====" + jsonString);
                                HeartRateStatisticsBean retBean = new Gson().fromJson(jsonString, HeartRateStatisticsBean.class);
                                // Only a reply whose code is "0" and whose data is present is
                                // passed on. Any other code, a missing data object or a parse
                                // exception takes the same null path as an empty body.
                                if (retBean != null && "0".equals(retBean.getCode()) && retBean.getData() != null) {
                                    return Observable.just(retBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeartRateStatisticsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread because of observeOn, which is what allows
                        // setValue here. Null tells the observer that the day could not be loaded.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the disposable to the base class keeps a handle to this request
                        // inside the view model.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull HeartRateStatisticsBean retBean) {
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }
}
