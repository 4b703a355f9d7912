/*
 * Fetches, for one year-month, a CalendarDotsBean from one of five server endpoints, with one
 * static method per endpoint and otherwise identical code. Each method builds its query map with
 * RequestInfoModel.setDaysByMonthParameter, runs the Retrofit call on the RxJava IO scheduler and
 * handles the result on the Android main thread. The body is parsed with Gson, and the listener is
 * called only when the parsed code is "0" and data is non-null. A failed request, a non-"0" code,
 * null data or a parse error produces no callback at all. No state is shared between calls, so the
 * methods can be called in any order.
 */
package com.telvotor.app.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.app.home.enumbean.MonthIsExistDataHttpListener;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;

import okhttp3.ResponseBody;

import java.util.Map;

import io.reactivex.Observer;

public class CalenderGetHttpData {

    /**
     * Requests the month's data from the boFindDetailByMonth endpoint. yearMonth goes straight to
     * RequestInfoModel, so its format is whatever that builder and the server accept. The method
     * returns at once, and any result arrives later on the main thread through listener.getData.
     */
    public static void boDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        // subscribeOn puts the HTTP call on an IO thread, and observeOn moves every Observer
        // callback to the main thread. So onNext, and with it the body read and the JSON parse
        // below, runs on the main thread.
        HttpClient.Builder.getHttpRetrofit().boFindDetailByMonth(parameterMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            // The Disposable is not kept, so the caller has no handle to cancel the request once
            // it has started.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        // string() reads the whole body into memory, and OkHttp closes the body
                        // afterwards, so it can be read only once.
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        // The code check runs before the data check. If getCode() returns null,
                        // the equals call throws and the catch below swallows it, so no callback
                        // happens. Example: {"code":"1"} and {"code":"0","data":null} both end
                        // with the listener not called.
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Catches both an IOException from reading the body and a Gson parse
                        // exception from malformed JSON; only the stack trace is printed.
                        e.printStackTrace();
                    }
                }
            }

            // Network and HTTP errors end here and are not passed to the listener, so a caller
            // sees a failure the same way as a month with null data.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Same flow as boDaysByMonth, but against the findDatalyDaysByMonth endpoint; the listener
     * receives the same CalendarDotsBean type.
     */
    public static void bpDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().findDatalyDaysByMonth(parameterMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow against hrFindDatalyDaysByMonth; only the Retrofit method differs from the other
     * four.
     */
    public static void hrDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().hrFindDatalyDaysByMonth(parameterMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow against slpFindDatalyDaysByMonth, with the same callback rule: the listener fires
     * only for code "0" with non-null data.
     */
    public static void slpDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().slpFindDatalyDaysByMonth(parameterMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow against wkFindDatalyDaysByMonth. The five copies share no helper, so changing the
     * success rule here means changing it in every copy.
     */
    public static void wkDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().wkFindDatalyDaysByMonth(parameterMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
