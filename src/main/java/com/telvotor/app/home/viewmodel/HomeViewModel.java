/*
 * Serves two independent tasks for the home screen: loading the home summary from the server into
 * a LiveData, and asking the band to send its step records. The first runs a Retrofit request on
 * an IO thread, parses the JSON with Gson, and posts the bean on the main thread, or null on any
 * failure. The second only picks how far back to sync from the saved time record and hands the job
 * to BandCommander; it returns nothing.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.LogUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

import command.BandCommander;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页：今日数据，从手表同步步数
 */
public class HomeViewModel extends BaseViewModel<DataRepository> {

    public HomeViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    //首页数据
    public MutableLiveData<HomeBean> initHomeList() {
        // A new LiveData is made for each call and returned before the request finishes, so each
        // call starts its own request.
        MutableLiveData<HomeBean> homeBeanMutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setInitParameter();
        HttpClient.Builder.getHttpRetrofit()
                .initHome(map)
                .flatMap(new Function<ResponseBody, ObservableSource<HomeBean>>() {
                    @Override
                    public ObservableSource<HomeBean> apply(ResponseBody responseBody) {
                        try {
                            if (responseBody != null) {
                                String jsonString = responseBody.string();
                                LogUtils.d("------initHomeBody====" + jsonString);
                                HomeBean bean = new Gson().fromJson(jsonString, HomeBean.class);
                                // Only code "0" with non-null data is emitted. Otherwise, and
                                // after a null body or any exception, the mapper returns null,
                                // which flatMap turns into an error, so onError posts null.
                                if (bean != null && "0".equals(bean.getCode()) && bean.getData() != null) {
                                    return Observable.just(bean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull HomeBean bean) {
                        homeBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posting null rather than leaving the value unset lets the observer tell
                        // a failed load apart from one still in flight.
                        homeBeanMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return homeBeanMutableLiveData;
    }

    /**
     * 从手表同步步数：有上次上传的时间就从那时开始，否则同步全部。
     * 同步结果由 SyncDataService 上传，完成后发 BleEvent 3/4
     */
    public void syncAllStepData() {
        UserBean.DataDTO.TimeRecordDTO timeRecord = UserInforBeanUtils.getUserTimeRecord();
        // A missing time record and an empty walking time both fall back to a full sync. Only a
        // non-empty walking time limits the range.
        if (timeRecord != null && !TextUtils.isEmpty(timeRecord.getWalkingTime())) {
            // The stored walking time is reformatted by CalendarUtils.changeFormatLine before it
            // is given as the starting point of the sync.
            BandCommander.getInstance(getApplication()).syncStepsFrom(CalendarUtils.changeFormatLine(timeRecord.getWalkingTime()));
        } else {
            BandCommander.getInstance(getApplication()).syncAllSteps();
        }
    }
}
