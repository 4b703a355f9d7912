/*
 * Provides four step-walking queries for one screen: day, month and week records, plus the month's
 * calendar-marker days. Each query builds a request map from a date string and calls its own
 * endpoint. It reads and parses the JSON body with Gson on the IO scheduler and delivers the
 * result on the main thread through a new MutableLiveData. A result is delivered only when it
 * parses, its code is "0" and its data is non-null; otherwise the LiveData receives null. The four
 * methods share no state, so they can be called in any order and any number of times, each
 * starting an independent request.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.app.home.bean.WalkingDayBean;
import com.telvotor.app.home.bean.WalkingMothBean;
import com.telvotor.app.home.bean.WalkingWeekBean;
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

public class StepDetailsViewModel extends BaseViewModel<DataRepository> {

    public StepDetailsViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Returns a fresh LiveData at once and fills it when the day record arrives. A second call
     * does not reuse or cancel the first; both requests run separately.
     */
    public MutableLiveData<WalkingDayBean> walkingDayRecord(String date) {
        MutableLiveData<WalkingDayBean> mutableLiveData = new MutableLiveData<>();
        // setWalkingDayParameter also builds the map for the month and week queries below, so all
        // three send the same parameters for the same date and differ only in endpoint.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setWalkingDayParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .walkingDayRecord(map)
                .flatMap(new Function<ResponseBody, ObservableSource<WalkingDayBean>>() {
                    @Override
                    public ObservableSource<WalkingDayBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                               // body.string() consumes the response, so the body is read only
                               // once here, on the IO thread.
                               String s=body.string();
                                LogUtils.d("------walkingDayRecord====" + s);
                                WalkingDayBean mBean = new Gson().fromJson(s, WalkingDayBean.class);
                                // A code other than "0" or missing data counts as failure. A null
                                // code throws inside the try and ends at the null return below.
                                if (mBean!=null&&mBean.getCode().equals("0")&&mBean.getData() != null) {
                                    return Observable.just(mBean);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // RxJava rejects a null source returned from flatMap and raises an error,
                        // which routes every rejected case to onError.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalkingDayBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Observers get null for network errors, parse errors and rejected codes
                        // alike.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered through the inherited addSubscribe when the
                        // subscription begins, before any result.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull WalkingDayBean registerModel) {
                        // Runs on the main thread because of observeOn, so setValue is permitted.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The LiveData is returned before the request completes and is usually still empty at this
        // point.
        return mutableLiveData;
    }

    /**
     * Same pipeline as the day query but for the month record, parsed into WalkingMothBean. Each
     * call gets its own LiveData and its own request.
     */
    public MutableLiveData<WalkingMothBean> walkingMonthRecord(String date) {
        MutableLiveData<WalkingMothBean> mutableLiveData = new MutableLiveData<>();
        // The parameters are the same as for the day query; the walkingMonthRecord endpoint below
        // selects the month range.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setWalkingDayParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .walkingMonthRecord(map)
                .flatMap(new Function<ResponseBody, ObservableSource<WalkingMothBean>>() {
                    @Override
                    public ObservableSource<WalkingMothBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // The response body is consumed by this single read; the same
                                // string is logged and then parsed.
                                String s=body.string();
                                LogUtils.d("------walkingMonthRecord====" + s);
                                WalkingMothBean mBean = new Gson().fromJson(s, WalkingMothBean.class);
                                // Delivered only with code "0" and non-null data. An exception,
                                // including one from a null code, falls through to the null
                                // return.
                                if (mBean!=null&&mBean.getCode().equals("0")&&mBean.getData() != null) {
                                    return Observable.just(mBean);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // A null source here makes RxJava emit an error, and onError below then
                        // sets null.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalkingMothBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Null signals failure to the month-record observers.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull WalkingMothBean registerModel) {
                        // The accepted month bean is set on the main thread.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }

    /**
     * Week variant of the same pipeline, parsed into WalkingWeekBean. A new LiveData and a new
     * request are created per call.
     */
    public MutableLiveData<WalkingWeekBean> walkingWeekRecord(String date) {
        MutableLiveData<WalkingWeekBean> mutableLiveData = new MutableLiveData<>();
        // Uses the day-query parameter builder again; the walkingWeekRecord endpoint below selects
        // the week range.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setWalkingDayParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .walkingWeekRecord(map)
                .flatMap(new Function<ResponseBody, ObservableSource<WalkingWeekBean>>() {
                    @Override
                    public ObservableSource<WalkingWeekBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // The body is consumed by this read and cannot be read a second
                                // time.
                                String s=body.string();
                                LogUtils.d("------walkingMonthRecord====" + s);
                                WalkingWeekBean mBean = new Gson().fromJson(s, WalkingWeekBean.class);
                                // Requires code "0" and present data. Otherwise, or on any caught
                                // exception, control falls through to the null return.
                                if (mBean!=null&&mBean.getCode().equals("0")&&mBean.getData() != null) {
                                    return Observable.just(mBean);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // This null becomes an RxJava error, so every rejected week response
                        // reaches onError.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalkingWeekBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Failure, whatever its cause, reaches observers as null on the main
                        // thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull WalkingWeekBean registerModel) {
                        // The accepted week bean is set on the main thread.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }

    /**
     * Fetches the calendar-marker days for a month of step data, in the same form as the sleep
     * calendar query. Each call returns its own LiveData, which is filled asynchronously.
     */
    public MutableLiveData<CalendarDotsBean> wkDaysByMonth(String date) {
        MutableLiveData<CalendarDotsBean> mutableLiveData = new MutableLiveData<>();
        // setDaysByMonthParameter builds this map, unlike the three record queries above, which
        // use setWalkingDayParameter.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setDaysByMonthParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .wkFindDatalyDaysByMonth(map)
                .flatMap(new Function<ResponseBody, ObservableSource<CalendarDotsBean>>() {
                    @Override
                    public ObservableSource<CalendarDotsBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // Reads and consumes the response body once, on the IO thread.
                                String s= body.string();
                                LogUtils.d("------queryRecordData====" + s);
                                CalendarDotsBean calendarDotsBean =new Gson().fromJson(s,CalendarDotsBean.class);
                                // Delivered only when the code is "0" and data is present. A null
                                // code throws, is caught below, and falls through to the null
                                // return.
                                if (calendarDotsBean!=null&&calendarDotsBean.getCode().equals("0")&&calendarDotsBean.getData() != null) {
                                    return Observable.just(calendarDotsBean);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        // Returning null causes RxJava to signal an error, which the observer
                        // turns into a null value.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarDotsBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Null tells calendar observers that the marker data could not be loaded
                        // or was rejected.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull CalendarDotsBean registerModel) {
                        // The accepted marker data is set on the main thread, as LiveData's
                        // setValue requires.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response arrives; callers must observe it for the result.
        return mutableLiveData;
    }
}
