package com.telvotor.app.home.viewmodel;

import a4.a_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import b4.b;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import d4.d_2;

import e6.c0_2;

import java.util.Map;

import y3.f_2;
import y3.g_2;
import y3.i_2;

/**
 * Backs the sleep calendar. Each call sends one days-by-month request built from the given date
 * and reports the outcome through LiveData.
 */
public class SleepDetailViewModel extends BaseViewModel<DataRepository> {

    public SleepDetailViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Returns a new LiveData on every call, so each call is a separate request. Callers must
     * observe the instance they get back. It holds no value until a response or an error arrives.
     */
    public MutableLiveData<CalendarDotsBean> slpDaysByMonth(String date) {
        MutableLiveData<CalendarDotsBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance()
                .setDaysByMonthParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindDatalyDaysByMonth(map)
                .m(new d_2<c0_2, g_2<CalendarDotsBean>>() {
                    @Override
                    public g_2<CalendarDotsBean> apply(c0_2 body) {
                        if (body != null) {
                            try {
                                String s = body.string();
                                LogUtils.d("------queryRecordData====" + s);
                                CalendarDotsBean calendarDotsBean = new Gson().fromJson(s, CalendarDotsBean.class);
                                // A response is accepted only when the code is "0" and data is
                                // present. A null code throws here, which the catch below absorbs,
                                // so that case is rejected too.
                                if (calendarDotsBean != null && calendarDotsBean.getCode().equals("0") && calendarDotsBean.getData() != null) {
                                    return f_2.u(calendarDotsBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached when the body is null, the JSON does not parse, the code is not
                        // "0", or data is missing.
                        return null;
                    }
                })
                .I(s4.a_2.b())
                .w(a_2.a())
                .b(new i_2<CalendarDotsBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Failures reach observers as null, so observers must check for null.
                        // setValue is only legal on the main thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(b d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull CalendarDotsBean registerModel) {
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
