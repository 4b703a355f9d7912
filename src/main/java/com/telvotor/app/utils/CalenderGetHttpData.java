package com.telvotor.app.utils;

import a4.a_2;

import androidx.annotation.NonNull;

import b4.b;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.app.home.enumbean.MonthIsExistDataHttpListener;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;

import e6.c0_2;

import java.util.Map;

import y3.i_2;

/**
 * Static helpers that ask the server which days of a month have records for one data type, then
 * hand the result to a listener. All five methods share the same flow and differ only in the
 * request method they call.
 */
public class CalenderGetHttpData {

    /**
     * Calls boFindDetailByMonth with the month parameters. The listener runs only when the body
     * parses, the code is the string "0" and data is non-null. On any other outcome, including a
     * request error, nothing is reported, so callers must not wait on a callback.
     */
    public static void boDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().boFindDetailByMonth(parameterMap).I(s4.a_2.b()).w(a_2.a()).b(new i_2<c0_2>() {
            @Override
            public void onSubscribe(@NonNull b d) {

            }

            @Override
            public void onNext(@NonNull c0_2 responseBody) {
                if (responseBody != null) {
                    try {
                        String resultJson = responseBody.string();
                        CalendarDotsBean resultBean = new Gson().fromJson(resultJson, CalendarDotsBean.class);
                        // Success is the string code "0". Any other code is dropped without
                        // notice.
                        if (resultBean != null && resultBean.getCode().equals("0")) {
                            if (resultBean.getData() != null) {
                                if (listener != null) {
                                    listener.getData(resultBean);
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Read or parse failures are only printed, and the listener is not called.
                        e.printStackTrace();
                    }
                }
            }

            // Errors are ignored here, so a failed request leaves the listener uncalled.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Same flow as boDaysByMonth, using findDatalyDaysByMonth.
     */
    public static void bpDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().findDatalyDaysByMonth(parameterMap).I(s4.a_2.b()).w(a_2.a()).b(new i_2<c0_2>() {
            @Override
            public void onSubscribe(@NonNull b d) {

            }

            @Override
            public void onNext(@NonNull c0_2 responseBody) {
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
     * Same flow as boDaysByMonth, using hrFindDatalyDaysByMonth.
     */
    public static void hrDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().hrFindDatalyDaysByMonth(parameterMap).I(s4.a_2.b()).w(a_2.a()).b(new i_2<c0_2>() {
            @Override
            public void onSubscribe(@NonNull b d) {

            }

            @Override
            public void onNext(@NonNull c0_2 responseBody) {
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
     * Same flow as boDaysByMonth, using slpFindDatalyDaysByMonth.
     */
    public static void slpDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().slpFindDatalyDaysByMonth(parameterMap).I(s4.a_2.b()).w(a_2.a()).b(new i_2<c0_2>() {
            @Override
            public void onSubscribe(@NonNull b d) {

            }

            @Override
            public void onNext(@NonNull c0_2 responseBody) {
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
     * Same flow as boDaysByMonth, using wkFindDatalyDaysByMonth.
     */
    public static void wkDaysByMonth(String yearMonth, MonthIsExistDataHttpListener<CalendarDotsBean> listener) {
        Map<String, String> parameterMap = RequestInfoModel.getInstance().setDaysByMonthParameter(yearMonth);
        HttpClient.Builder.getHttpRetrofit().wkFindDatalyDaysByMonth(parameterMap).I(s4.a_2.b()).w(a_2.a()).b(new i_2<c0_2>() {
            @Override
            public void onSubscribe(@NonNull b d) {

            }

            @Override
            public void onNext(@NonNull c0_2 responseBody) {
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
