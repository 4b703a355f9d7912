/*
 * Fetches one day's sleep detail for a given date and delivers it through a LiveData. The request
 * map is built from the date, the call and the Gson parsing run on the IO scheduler, and results
 * are posted on the main thread. The parsed SleepRetBean is delivered only if its code is "0" and
 * it carries data. A null body, malformed JSON or a rejected code results in a null value instead.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.SleepRetBean;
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

public class SleepDetailsDateViewModel extends BaseViewModel<DataRepository> {

    public SleepDetailsDateViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Each call returns a fresh, initially empty LiveData and issues its own request. Several
     * calls with different dates therefore run independently, and their results can arrive in any
     * order.
     */
    public MutableLiveData<SleepRetBean> findSlpDetailByDate(String date) {
        MutableLiveData<SleepRetBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance()
                .setSlpDetailByDateParameter(date);
        HttpClient.Builder.getHttpRetrofit()
                .slpFindDetailByDate(map)
                .flatMap(new Function<ResponseBody, ObservableSource<SleepRetBean>>() {
                    @Override
                    public ObservableSource<SleepRetBean> apply(ResponseBody body) {
                        if (body != null) {
                            try {
                                // The body is consumed by this read and cannot be read again.
                                // Logging uses the same string that is then parsed.
                                String s=body.string();
                                LogUtils.d("------findDetailByDate====" + s);
                                SleepRetBean mBean = new Gson().fromJson(s, SleepRetBean.class);
                                // A SleepRetBean whose code is anything other than "0", or whose
                                // data is null, is treated exactly like a failed request. If
                                // getCode() returns null, the equals call throws, the catch below
                                // handles it, and execution falls through to the null return.
                                if (mBean!=null&&mBean.getCode().equals("0")&&mBean.getData() != null) {
                                    return Observable.just(mBean);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        // The null return reaches the observer's onError as an error signal,
                        // because RxJava does not accept a null source from a flatMap mapper.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SleepRetBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Errors of every kind, whether network failures or rejected or
                        // unparseable responses, collapse into a single null value. Observers
                        // therefore cannot tell them apart.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the inherited addSubscribe the moment the
                        // subscription starts.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull SleepRetBean registerModel) {
                        // This runs on the main thread, so the value is set synchronously for
                        // active observers.
                        mutableLiveData.setValue(registerModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return mutableLiveData;
    }

}
