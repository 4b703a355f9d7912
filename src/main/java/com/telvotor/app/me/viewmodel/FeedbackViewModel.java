/*
 * Sends user feedback and uploads an image file for the current user, exposing each result through
 * LiveData. updateFeedback runs the Retrofit call and the Gson parsing on the RxJava io scheduler,
 * then delivers the BaseBean, or null on error, on the main thread. updatePic uses an OkHttp
 * callback instead and hands its result to a Handler, which writes the returned file path, or an
 * empty string, into the mutableLiveData field.
 */
package com.telvotor.app.me.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.AvatarResponseBean;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class FeedbackViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> content = new ObservableField<>();
    /**
     * Receives the upload result from handler; an empty string means the upload failed or returned
     * no usable path.
     */
    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<BaseBean> updateFeedback(String content, String mail){
        // A fresh LiveData per call, separate from the field of the same name, so each caller
        // observes only its own request.
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setFeedbackDateParameter(content, mail);

        // The request and the parsing in apply run on the io scheduler, and observeOn moves
        // delivery to the main thread, where LiveData.setValue must be called.
        HttpClient.Builder.getHttpRetrofit().feedback(map)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------userUpdate====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // The code value is not checked here, so any body that parses to a
                            // non-null bean reaches the caller, whatever its code.
                            if (baseBean != null) {
                                return Observable.just(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Reached on a read failure, a parse failure or a JSON null body. RxJava
                        // treats a null ObservableSource from flatMap as an error, so onError sets
                        // the LiveData to null.
                        return null;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mutableLiveData.setValue(baseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

        return mutableLiveData;
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            String url = (String) msg.obj;
            mutableLiveData.setValue(url);
        }
    };

    public void updatePic(File file) {//头像上传

        // Both callbacks post through handler instead of calling setValue directly, because
        // setValue is only allowed on the main thread.
        RequestInfoModel.getInstance().updateAvatar(SpHelper.getUserId(), file,new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Message message = Message.obtain();
                message.obj = "";
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                AvatarResponseBean bean;
                String newAvatar = "";
                if (!TextUtils.isEmpty(json)) {
                    try {
                        bean = new Gson().fromJson(json, AvatarResponseBean.class);
                    } catch (JsonSyntaxException e) {
                        bean = null;
                    }
                    // Only a code of "0" with a data object yields a path. For example, code "1"
                    // or missing data leaves newAvatar as "", and observers see an empty string.
                    if (bean != null && "0".equals(bean.getCode()) && bean.getData() != null) {
                        newAvatar = bean.getData().getFilePath();
                    }
                }
                Message message = Message.obtain();
                message.obj = newAvatar;
                handler.sendMessage(message);
            }
        });
    }
}
