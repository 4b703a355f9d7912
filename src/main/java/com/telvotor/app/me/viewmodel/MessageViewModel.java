package com.telvotor.app.me.viewmodel;

import a4.a_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.PushMsgBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import b4.b;
import d4.d_2;
import y3.f_2;
import y3.g_2;
import y3.i_2;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;

/**
 * Loads paged push messages and updates the status of a single message.
 */
public class MessageViewModel extends BaseViewModel<DataRepository> {
    public MessageViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<PushMsgBean> getMsg(int pageNum,int pageSize){
        // pageNum and pageSize go unchanged into the request map, with no range check here.
        final MutableLiveData<PushMsgBean> mutableLiveData = new MutableLiveData<>();
        // setFriendParameter builds the paging map for this message request.
        Map<String, String> map = RequestInfoModel.getInstance().setFriendParameter(pageNum,pageSize);

        HttpClient.Builder.getHttpRetrofit().pageMsg(map)
                .m(new d_2<ResponseBody, g_2<PushMsgBean>>() {
                    @Override
                    public g_2<PushMsgBean> apply(ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it can be read only once.
                            String str = responseBody.string();
                            LogUtils.d("------pageMsg====" + str);
                            PushMsgBean baseBean = new Gson().fromJson(str, PushMsgBean.class);
                            // Only code "0" is passed on. Other codes, unparsable JSON and read
                            // errors all end at return null.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return f_2.u(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).I(s4.a_2.b())
                .w(a_2.a())
                .b(new i_2<PushMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // null is the failure signal; observers must check for it before reading
                        // the page.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(PushMsgBean pushMsgBean) {
                        mutableLiveData.setValue(pushMsgBean);

                    }

                    @Override
                    public void onSubscribe(b disposable) {

                    }
                });

        return mutableLiveData;
    }

    /**
     * Sends pushStatus for message id. The bean arrives on code "0", and null on error.
     */
    public MutableLiveData<BaseBean> getUpdateStatus(int id,int pushStatus){
        final MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> map = RequestInfoModel.getInstance().setUpdateStatusParameter(id,pushStatus);
        HttpClient.Builder.getHttpRetrofit().updateStatus(map)
                .m(new d_2<ResponseBody, g_2<BaseBean>>() {
                    @Override
                    public g_2<BaseBean> apply(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            LogUtils.d("------updateStatus====" + str);
                            BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                            // A non-"0" code is handled the same way as a read or parse error.
                            if (baseBean!=null&&baseBean.getCode().equals("0")) {
                                return f_2.u(baseBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).I(s4.a_2.b())
                .w(a_2.a())
                .b(new i_2<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // null is the failure signal for this update.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseBean pushMsgBean) {
                        mutableLiveData.setValue(pushMsgBean);

                    }

                    @Override
                    public void onSubscribe(b disposable) {

                    }
                });

        return mutableLiveData;
    }
}
