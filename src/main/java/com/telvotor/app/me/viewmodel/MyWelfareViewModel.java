/*
 * Requests one page of MyWelfareBean results and publishes the parsed response through a LiveData
 * returned to the caller. RequestInfoModel builds the parameter map, the Retrofit call and the
 * Gson parsing run on the io scheduler, and the value is set on the main thread.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.MyWelfareBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;

public class MyWelfareViewModel extends BaseViewModel<DataRepository> {
    public MyWelfareViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }


    public MutableLiveData<MyWelfareBean> welfareListPage(int currentPage, int numPerPage){
        // A new LiveData per call, so repeated page loads never share a holder, and callers must
        // observe each returned instance.
        final MutableLiveData<MyWelfareBean> mutableLiveData = new MutableLiveData<>();
        // currentPage and numPerPage are forwarded without validation.
        Map<String, String> map = RequestInfoModel.getInstance().setWelfareParameter(currentPage, numPerPage);
        HttpClient.Builder.getHttpRetrofit().welfareListPage(map)
                .flatMap(new Function<ResponseBody, ObservableSource<MyWelfareBean>>() {
                    @Override
                    public ObservableSource<MyWelfareBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            // This log tag is the same one used in FeedbackViewModel, so both
                            // responses appear under the same prefix in the logs.
                            LogUtils.d("------userUpdate====" + str);
                            MyWelfareBean baseBean = new Gson().fromJson(str, MyWelfareBean.class);
                            // Only code "0" is emitted. Any other code, a JSON null body or a
                            // missing code field leads to onError.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // RxJava turns this null source into an onError signal, so the observer
                        // below sets null.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyWelfareBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null marks every failure, from network errors to rejected codes, so
                        // callers cannot tell them apart.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(MyWelfareBean baseBean) {
                        mutableLiveData.setValue(baseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

        return mutableLiveData;
    }
}
