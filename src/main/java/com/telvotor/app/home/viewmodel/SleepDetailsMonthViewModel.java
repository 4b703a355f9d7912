package com.telvotor.app.home.viewmodel;

import a4.a_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import b4.b;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.SleepMonthBean;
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
 * Loads the month view of sleep data for the month selected by the given date.
 */
public class SleepDetailsMonthViewModel extends BaseViewModel<DataRepository> {


    public SleepDetailsMonthViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Builds its parameters with the same helper as the single-day sleep query. Only the endpoint
     * selects the month. A new LiveData and request are created on every call.
     */
    public MutableLiveData<SleepMonthBean> slpFindMonthDetailByDate(String date) {
        MutableLiveData<SleepMonthBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindMonthDetailByDate(map)
                .m(new d_2<c0_2, g_2<SleepMonthBean>>() {
                    @Override
                    public g_2<SleepMonthBean> apply(c0_2 body) {
                        if (body != null) {
                            try {
                                String s = body.string();
                                LogUtils.d("------slpFindMonthDetailByDate====" + s);
                                SleepMonthBean mBean = new Gson().fromJson(s, SleepMonthBean.class);
                                // The bean is forwarded only when the code equals "0" and data is
                                // non-null. A null code raises an exception that the catch turns
                                // into a rejection.
                                if (mBean != null && mBean.getCode().equals("0") && mBean.getData() != null) {
                                    return f_2.u(mBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // This is the result for a null body, invalid JSON, a non-"0" code, or
                        // absent data.
                        return null;
                    }
                })
                .I(s4.a_2.b())
                .w(a_2.a())
                .b(new i_2<SleepMonthBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Observers receive null on failure, so they must not assume a bean is
                        // present. setValue may only be called on the main thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(b d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull SleepMonthBean registerModel) {
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
