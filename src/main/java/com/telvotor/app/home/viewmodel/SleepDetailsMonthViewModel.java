/*
 * Fetches a month's sleep summary for the month containing or starting at a given date and exposes
 * it as LiveData. The flow is the same as for the other sleep queries: the date is turned into a
 * request map, the call and Gson parsing run off the main thread, and the result is set on the
 * main thread. A SleepMonthBean is delivered when the code is "0" and data is present; any other
 * outcome delivers null.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.SleepMonthBean;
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

public class SleepDetailsMonthViewModel extends BaseViewModel<DataRepository> {


    public SleepDetailsMonthViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Returns immediately; the LiveData is filled later, once the response arrives or the request
     * fails. Every call creates a separate LiveData and a separate request.
     */
    public MutableLiveData<SleepMonthBean> slpFindMonthDetailByDate(String date) {
        MutableLiveData<SleepMonthBean> mutableLiveData = new MutableLiveData<>();
        // The parameter map is built by the same setSlpDetailByDateParameter call that the day
        // query uses. Only the endpoint below distinguishes the month query.
        Map<String, String> map = RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindMonthDetailByDate(map)
                .flatMap(new Function<ResponseBody, ObservableSource<SleepMonthBean>>() {
                    @Override
                    public ObservableSource<SleepMonthBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // Reading the body consumes it, so this string is the only copy
                                // used both for logging and for parsing.
                                String s = body.string();
                                LogUtils.d("------slpFindMonthDetailByDate====" + s);
                                SleepMonthBean mBean = new Gson().fromJson(s, SleepMonthBean.class);
                                // Three conditions must all hold for acceptance: a parsed object,
                                // code equal to "0", and non-null data. Any exception, including
                                // one from a null code, is caught below.
                                if (mBean != null && mBean.getCode().equals("0") && mBean.getData() != null) {
                                    return Observable.just(mBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // A null body, a caught exception or a rejected bean all end here. The
                        // resulting null source makes RxJava signal an error downstream rather
                        // than emit an item.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SleepMonthBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // A null value marks failure for observers; the value set by an earlier
                        // call is not involved, because this LiveData belongs to this call only.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered through the inherited addSubscribe before any item or error
                        // is delivered.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull SleepMonthBean registerModel) {
                        // Set on the main thread because of observeOn, which LiveData's setValue
                        // requires.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
