package com.telvotor.app.home.viewmodel;

import a4.a_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import b4.b;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.SleepWeekBean;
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
 * Loads the week view of sleep data for the week selected by the given date.
 */
public class SleepDetailsWeekViewModel extends BaseViewModel<DataRepository> {

    public SleepDetailsWeekViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Shares its parameter helper with the day and month sleep queries. The endpoint alone decides
     * the week range. Every call returns a fresh LiveData backed by a fresh request.
     */
    public MutableLiveData<SleepWeekBean> slpFindWeekDetailByDate(String date) {
        MutableLiveData<SleepWeekBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindWeekDetailByDate(map)
                .m(new d_2<c0_2, g_2<SleepWeekBean>>() {
                    @Override
                    public g_2<SleepWeekBean> apply(c0_2 body) {
                        if (body != null) {
                           try {
                               String s = body.string();
                               LogUtils.d("------slpFindWeekDetailByDate====" + s);
                               SleepWeekBean mBean = new Gson().fromJson(s, SleepWeekBean.class);
                               // Passes the bean on only if the code is "0" and data exists. A
                               // null code throws, and the catch treats that like any other
                               // rejection.
                               if (mBean != null && mBean.getCode().equals("0") && mBean.getData() != null) {
                                   return f_2.u(mBean);
                               }
                           }catch (Exception e){
                             e.printStackTrace();
                           }

                        }
                        // Covers a null body, unparseable JSON, a failing code, and missing data.
                        return null;
                    }
                })
                .I(s4.a_2.b())
                .w(a_2.a())
                .b(new i_2<SleepWeekBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Errors surface as a null value, so observers need a null check. setValue
                        // must be called on the main thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(b d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull SleepWeekBean registerModel) {
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
