package com.telvotor.app.me.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.NewMsgBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.VersionUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class MeViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> versionNema = new ObservableField<>();
    public ObservableField<String> stepNumber = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>("昵称");

    public MeViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
        initData();
    }

    public UserBean userBean;
    public UserBean.DataDTO.UserInfoDTO userInfoDTO;

    private void refreshUserBean(){
        userBean = UserInforBeanUtils.getUserInforBean();

        if(userBean!=null && userBean.getData()!=null && userBean.getData().getUserInfo()!=null){
            userInfoDTO = userBean.getData().getUserInfo();
        }
    }
    public MutableLiveData<NewMsgBean> hasNewMsg() {
        MutableLiveData<NewMsgBean> v=new MutableLiveData<>();
        Map<String, String> parameter = RequestInfoModel.getInstance().setHasNewMsgParameter();
        HttpClient.Builder.getHttpRetrofit().hasNewMsg(parameter)
                .flatMap(new Function<ResponseBody, ObservableSource<NewMsgBean>>() {
                    @Override
                    public ObservableSource<NewMsgBean> apply(ResponseBody resp) {
                        String jsonStr = null;
                        try {
                            jsonStr = resp.string();
                            LogUtils.d("------hasNewMsg====" + jsonStr);
                            Gson gson = new Gson();
                            NewMsgBean newMsgBean = gson.fromJson(jsonStr, NewMsgBean.class);
                            if (newMsgBean != null && newMsgBean.getCode().equals("0")) {
                                return Observable.just(newMsgBean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewMsgBean resp) {
                        v.setValue(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.setValue(null);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return v;
    }

    public void initData(){
        refreshUserBean();

        versionNema.set(VersionUtils.getAppVersionName(getApplication()));
        if(userBean != null && userBean.getData()!=null && userBean.getData().getUserInfo()!=null){

            stepNumber.set(""+userInfoDTO.getTargetStep());
            if(!TextUtils.isEmpty(userInfoDTO.getNickName())){
                nickName.set(userInfoDTO.getNickName());
            }else if (!TextUtils.isEmpty(userInfoDTO.getMobile())){
                nickName.set(userInfoDTO.getMobile());
            }
        }
    }

    public void refreshNickNameAndPhone(){
        refreshUserBean();
        if(userBean!=null && userBean.getData()!=null && userBean.getData().getUserInfo()!=null){
            if(!TextUtils.isEmpty(userInfoDTO.getNickName())){
                nickName.set(""+userInfoDTO.getNickName());
            }else if (!TextUtils.isEmpty(userInfoDTO.getMobile())){
                nickName.set(""+userInfoDTO.getMobile());

            }
        }
    }

    public void refreshStepNumber(){
        refreshUserBean();
        if(userBean!=null && userBean.getData()!=null && userBean.getData().getUserInfo()!=null){
            stepNumber.set(""+userInfoDTO.getTargetStep());
        }
    }
}
