/*
 * Fetches one month's calendar-marker data for the sleep detail screen. A date string becomes a
 * request map, and the request runs on the IO scheduler. The raw JSON body is parsed there with
 * Gson, and the result is delivered on the main thread through a newly created MutableLiveData. A
 * response is accepted only when it parses, its code is "0" and its data is non-null; any other
 * outcome ends with the LiveData set to null.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class SleepDetailViewModel extends BaseViewModel<DataRepository> {

    public SleepDetailViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Returns at once with a LiveData that holds no value yet; the value is filled in later. Each
     * call starts its own request and creates its own LiveData, so the caller must observe the
     * instance this call returns.
     */
    public MutableLiveData<CalendarDotsBean> slpDaysByMonth(String date) {
        MutableLiveData<CalendarDotsBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance()
                .setDaysByMonthParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindDatalyDaysByMonth(map)
                .flatMap(new Function<ResponseBody, ObservableSource<CalendarDotsBean>>() {
                    @Override
                    public ObservableSource<CalendarDotsBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // string() reads the whole body into memory and consumes it, so it
                                // can be read only once. This runs on the IO thread because
                                // subscribeOn applies to the whole chain above it.
                                String s = body.string();
                                LogUtils.d("------queryRecordData====" + s);
                                CalendarDotsBean calendarDotsBean = new Gson().fromJson(s, CalendarDotsBean.class);
                                // Acceptance needs the code to equal exactly "0" and the data to
                                // be present. A null code throws inside the try and is caught
                                // below, so it ends the same way as any other rejection.
                                if (calendarDotsBean != null && calendarDotsBean.getCode().equals("0") && calendarDotsBean.getData() != null) {
                                    return Observable.just(calendarDotsBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached for a null body, a parse failure or a rejected response. RxJava
                        // does not accept a null source from a flatMap mapper and signals an error
                        // instead, which arrives in onError below.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarDotsBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Null tells observers the request failed or was rejected, as opposed to
                        // still pending. setValue is legal here only because observeOn moved
                        // delivery to the main thread.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered through the inherited addSubscribe as
                        // soon as the request starts, before any result or error arrives.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull CalendarDotsBean registerModel) {
                        // An accepted response reaches here as the single item emitted by
                        // Observable.just.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }
}
