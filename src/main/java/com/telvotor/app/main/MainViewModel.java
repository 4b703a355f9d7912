/*
 * Fetches two server responses, an app-update check and the user profile. Each body is parsed with
 * Gson on an IO thread, and results are delivered on the main thread. appUpdate configures the
 * update library and posts the parsed result only when the server reports a version newer than the
 * installed one; MainActivity then starts the check. getInfo stores the profile, ad switch, last
 * sport upload time and chosen sport tabs in preferences and the repository as side effects.
 * updateWelfareImage reads the ad switch that getInfo stores.
 */
package com.telvotor.app.main;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.APPUpdateBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.HttpUtils;
import com.telvotor.baselibrary.http.OkHttp3Connection;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.VersionUtils;
import com.telvotor.baselibrary.widget.UpdateAppActivity;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class MainViewModel extends BaseViewModel<DataRepository> {
    public MainViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * app 检测更新
     */
    public MutableLiveData<APPUpdateBean> appUpdate() {
        // Creates a fresh LiveData on each call. A caller only sees results through the one it got
        // back.
        MutableLiveData<APPUpdateBean> mutableLiveData = new MutableLiveData<>();
        Map<String, String> param = RequestInfoModel.getInstance().setAppUpdateParameter();
        HttpClient.Builder.getHttpRetrofit().appUpdate(param)
                .flatMap(new Function<ResponseBody, ObservableSource<APPUpdateBean>>() {
                    @Override
                    public ObservableSource<APPUpdateBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                String resultData = responseBody.string();
                                LogUtils.d("------appUpdate====" + resultData);
                                Gson gson = new Gson();
                                APPUpdateBean joinShoppingCartResult = gson.fromJson(resultData, APPUpdateBean.class);
                                // Continues only for code "0" with data present. Any other
                                // response falls through to the null return below.
                                if (joinShoppingCartResult != null && joinShoppingCartResult.getCode().equals("0") && joinShoppingCartResult.getData() != null) {

                                    String currentVersionStr = VersionUtils.getAppVersionName(getApplication());
                                    String version = joinShoppingCartResult.getData().getVersion();
                                    // Compares versions by deleting the dots and reading the
                                    // digits as one integer. Installed 1.2.3 gives 123 and server
                                    // 1.2.4 gives 124, and 124 > 123 counts as an update. A
                                    // version holding any other non-digit character throws, and
                                    // the catch below swallows it.
                                    if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(currentVersionStr)
                                            && Integer.parseInt(version.replace(".", "")) > Integer.parseInt(currentVersionStr.replace(".", ""))
                                    ) {
                                        // Configures the update library here, on the IO thread,
                                        // before the result is emitted. This way it is ready by
                                        // the time MainActivity calls checkUpdate.
                                        UpdateConfig updateConfig = new UpdateConfig()
                                                .setDebug(true)
                                                .setDataSourceType(10)
                                                .setShowNotification(true)
                                                .setNotificationIconRes(R.mipmap.ic_launcher)
                                                .setUiThemeType(399)
                                                .setAutoDownloadBackground(false)
                                                .setCustomActivityClass(UpdateAppActivity.class)
                                                .setNeedFileMD5Check(false)
                                                .setCustomDownloadConnectionCreator(new OkHttp3Connection.Creator(HttpUtils.getInstance().getOkClient().newBuilder()));

                                        AppUpdateUtils.init(getApplication(), updateConfig);

                                        return Observable.just(joinShoppingCartResult);
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // RxJava treats a null returned from flatMap as an error. onError then
                        // posts null, which MainActivity's observer ignores.
                        return null;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//订阅，运行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .subscribe(new Observer<APPUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull APPUpdateBean s) {
                        // setValue is allowed here because observeOn has moved delivery to the
                        // main thread.
                        mutableLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }

    /**
     * 获取用户信息
     */
    public MutableLiveData<String> getInfo() {

        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Requests the profile for the user id currently held in preferences.
        Map<String, String> param = RequestInfoModel.getInstance().pubGetInfoParameter(SpHelper.getUserId());
        HttpClient.Builder.getHttpRetrofit().getInfo(param)
                .flatMap(new Function<ResponseBody, ObservableSource<UserBean>>() {
                    @Override
                    public ObservableSource<UserBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                String resultData = responseBody.string();
                                LogUtils.d("------getInfo====" + resultData);
                                Gson gson = new Gson();
                                UserBean joinShoppingCartResult = gson.fromJson(resultData, UserBean.class);
                                // Saves the ad switch whenever the response succeeds with data,
                                // even when the user info part is absent.
                                if (joinShoppingCartResult.getCode().equals("0") && joinShoppingCartResult.getData() != null) {
                                    SpHelper.saveAdSwitch(joinShoppingCartResult.getData().getLn());
                                }
                                if (joinShoppingCartResult.getCode().equals("0") && joinShoppingCartResult.getData() != null && joinShoppingCartResult.getData().getUserInfo() != null) {
                                    // Stores the raw JSON as the user info. This is the same value
                                    // MainActivity tests for emptiness before connecting and
                                    // before saving device data.
                                    SpHelper.saveUserInfor(resultData);
                                    SpHelper.saveUserId(joinShoppingCartResult.getData().getUserInfo().getUserId() + "");
                                    if (joinShoppingCartResult.getData().getTimeRecord() != null
                                            && joinShoppingCartResult.getData().getTimeRecord().getSportTime() != null) {
                                        // Saves the last sport upload time only when the server
                                        // sent one.
                                        SpHelper.encode("sync_time_last_time_upload_server", joinShoppingCartResult.getData().getTimeRecord().getSportTime());
                                    }
                                }
                                // 保存用户设置的运动模块
                                if (joinShoppingCartResult.getCode().equals("0") && joinShoppingCartResult.getData() != null && joinShoppingCartResult.getData().getModuleSettingInfo() != null && joinShoppingCartResult.getData().getModuleSettingInfo().getMotionModuleSetting() != null) {
                                    LogUtils.d("-------------用户设置------" + joinShoppingCartResult.getData().getModuleSettingInfo().getMotionModuleSetting());
                                    // The setting is a comma-separated list of indexes into the
                                    // default tab list. "0,2" saves the tabs at positions 0 and 2,
                                    // in that order. An out-of-range index or a non-number throws
                                    // and is swallowed below, so the tab list is not saved and the
                                    // chain gets null.
                                    String[] split = joinShoppingCartResult.getData().getModuleSettingInfo().getMotionModuleSetting().split(",");
                                    String sportShowTab;
                                    List<String> tabList = Arrays.asList(AppConstants.Constants.DEFAULT_SPORT_SHOW_ITEM_TAB);

                                    LinkedList<String> listShow = new LinkedList<>();
                                    if (split.length > 0) {
                                        for (int i = 0; i < split.length; i++) {
                                            sportShowTab = tabList.get(Integer.parseInt(split[i]));
                                            LogUtils.d("-------------用户设置------" + sportShowTab);
                                            listShow.add(sportShowTab);
                                        }
                                    }
                                    model.saveSportMangerHadAppendItem(listShow);
                                }

                                // Emits the parsed bean, though onNext does nothing with it. All
                                // of this request's work is in the saves above.
                                return Observable.just(joinShoppingCartResult);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//订阅，运行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UserBean s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    public void updateWelfareImage() {
        // Refreshes welfare data only while no ad switch is stored. getInfo stores that switch
        // asynchronously, so a call made right after getInfo can still find it empty.
        if (TextUtils.isEmpty(SpHelper.getAdSwitch())) {
            model.updateWelfareData(1, 20);
        }
    }
}
