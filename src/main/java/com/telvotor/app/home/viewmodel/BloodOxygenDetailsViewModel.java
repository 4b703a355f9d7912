/*
 * Fetches blood-oxygen data for a calendar screen: which days of a month have records, and the
 * detail for one date. Each public method gets its request parameters from RequestInfoModel and
 * calls a Retrofit endpoint. It parses the raw JSON body with Gson inside flatMap on an IO thread,
 * then sets the bean on the main thread into a new MutableLiveData that is returned at once. A
 * bean is passed on only when its code is "0" and its data is non-null. Any other outcome ends
 * with that LiveData set to null.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.BloodOxygenRetBean;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 血氧详情
 */
public class BloodOxygenDetailsViewModel extends BaseViewModel<DataRepository> {

    /**
     * Both arguments go straight to BaseViewModel, and this class adds no fields, so each
     * request's result lives only in the LiveData it returns.
     */
    public BloodOxygenDetailsViewModel(@NonNull BaseApplication application, DataRepository mRepository) {
        super(application, mRepository);
    }

    //查询指定月份有数据的天数
    public MutableLiveData<CalendarDotsBean> boDaysByMonth(String month) {
        // A new LiveData is made on each call and returned before the request finishes, and it
        // stays empty until onNext or onError sets it. Callers must observe this returned
        // instance; calling again gives a separate one.
        MutableLiveData<CalendarDotsBean> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setDaysByMonthParameter(month);
        // Nothing runs until subscribe at the end of the chain, and subscribeOn(Schedulers.io())
        // then puts both the request and the parsing in apply on an IO thread.
        HttpClient.Builder.getHttpRetrofit().boFindDetailByMonth(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<CalendarDotsBean>>() {
                    @Override
                    public Observable<CalendarDotsBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------queryRecordData====" + jsonString);
                                // For an empty body Gson gives null here, which falls through to
                                // the null return below.
                                CalendarDotsBean retBean = new Gson().fromJson(jsonString, CalendarDotsBean.class);
                                if (retBean != null) {
                                    // Success needs code "0" and also non-null data, so a "0"
                                    // reply with no data is handled like a failure.
                                    if ("0".equals(retBean.getCode())) {
                                        if (retBean.getData() != null){
                                            return Observable.just(retBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failed body read or malformed JSON is only printed, and
                                // control falls through to the null return.
                                e.printStackTrace();
                            }
                        }
                        // RxJava 2 rejects a null from a flatMap mapper and signals an error
                        // instead, so every failed parse reaches onError through this return.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarDotsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null is the single failure value observers see, for network errors and
                        // for rejected replies alike, and it arrives on the main thread like
                        // onNext.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to BaseViewModel through addSubscribe before
                        // any value can arrive.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull CalendarDotsBean retBean) {
                        // LiveData.setValue may only be called on the main thread, which is why
                        // results are first moved there with
                        // observeOn(AndroidSchedulers.mainThread()).
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    //根据指定日期，查询当天的数据
    public MutableLiveData<BloodOxygenRetBean> findDetailByDate(String orderDate) {
        // This uses the same chain as boDaysByMonth, but the date parameters come from
        // setBoDetailByDateParameter and the body is parsed as BloodOxygenRetBean.
        MutableLiveData<BloodOxygenRetBean> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setBoDetailByDateParameter(orderDate);
        HttpClient.Builder.getHttpRetrofit().boFindDetailByDate(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<BloodOxygenRetBean>>() {
                    @Override
                    public Observable<BloodOxygenRetBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------findDetailByDate====" + jsonString);
                                BloodOxygenRetBean retBean = new Gson().fromJson(jsonString, BloodOxygenRetBean.class);
                                if (retBean != null) {
                                    if ("0".equals(retBean.getCode())) {
                                        if (retBean.getData() != null){
                                            return Observable.just(retBean);
                                        }
                                    }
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
                .subscribe(new Observer<BloodOxygenRetBean>() {
                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull BloodOxygenRetBean retBean) {
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }
}
