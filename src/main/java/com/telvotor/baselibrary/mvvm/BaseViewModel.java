/*
 * Base view model that holds a model object and a CompositeDisposable. It also offers shared
 * network calls for device, user, record and friend data. Each call builds a request map through
 * RequestInfoModel and sends it through the Retrofit service from HttpClient. It reads the raw
 * body with Gson on an IO thread and posts the outcome to a fresh MutableLiveData on the main
 * thread. Callers get the LiveData back at once and must observe it; a null value, or "-1" for
 * records, means the call failed or was refused.
 */
package com.telvotor.baselibrary.mvvm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.bean.DevResult;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IViewModel {
    /**
     * Collects subscriptions passed to addSubscribe so that onCleared can dispose of them
     * together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Model given to the constructor; onCleared calls its onCleared, so it must be non-null by the
     * time the view model is cleared.
     */
    public M model;
    /**
     * Held through a WeakReference so that this view model, which can outlive the screen that
     * injected the provider, does not keep that provider from being garbage collected.
     */
    private WeakReference<LifecycleProvider<?>> lifecycle;


    /**
     * queryUserDevData and getFriends call this from onSubscribe, so their requests are disposed
     * of when the view model is cleared.
     */
    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Replaces any provider injected earlier and keeps only a weak reference to the new one.
     */
    public void injectLifecycleProvider(LifecycleProvider<?> lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /**
     * Passes the application to AndroidViewModel, which then returns it from getApplication().
     */
    public BaseViewModel(@NonNull BaseApplication application, M model) {
        super(application);
        this.model = model;
    }


    /**
     * This and the lifecycle callbacks below do nothing by default, so subclasses override only
     * the events they need.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Does nothing by default; subclasses override it to set up event observers.
     */
    public void initEventObservable() {

    }

    /**
     * Runs the model's cleanup first, then clear() disposes of every tracked subscription so that
     * no late reply posts to a LiveData. Unlike dispose(), clear() leaves the container open for
     * later adds.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        model.onCleared();
        compositeDisposable.clear();
    }

    /**
     * 更新用户设备数据
     */
    public MutableLiveData<DevResult> updateUserDevData(Map<String, String> params) {
        // A new LiveData is made for each call, so each caller observes only the result of its own
        // request.
        MutableLiveData<DevResult> liveData = new MutableLiveData<>();
        // The caller's map is passed through setUpdateUserParameter to form the body sent to
        // updateUserDevInfo.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setUpdateUserParameter(params);
        HttpClient.Builder.getHttpRetrofit()
                .updateUserDevInfo(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<DevResult>>() {
                    @Override
                    public ObservableSource<DevResult> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                // string() reads and consumes the whole body, and OkHttp allows it
                                // only once per response.
                                String json = result.string();
                                LogUtils.d("------updateUserDevInfo====" + json);
                                // Gson returns null for an empty body, which falls through to the
                                // null return below.
                                DevResult devResult = new Gson().fromJson(json, DevResult.class);
                                if (devResult != null) {
                                    //返回码code：0-成功；
                                    if ("0".equals(devResult.getCode())) {
                                        // Only a code-"0" reply updates the stored device info;
                                        // the bean is emitted for any code, so callers see
                                        // refusals too.
                                        SpHelper.saveUserDevInfo(devResult.getData());
                                    }
                                    return Observable.just(devResult);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on a null body, a null parse or any exception. RxJava's flatMap
                        // treats a null source as an error, so onError below sets the LiveData to
                        // null.
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DevResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull DevResult baseBean) {
                        // setValue is allowed here only because
                        // observeOn(AndroidSchedulers.mainThread()) delivers on the main thread.
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null tells the caller that the request failed or the reply could not be
                        // read or parsed.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 上传个人修改的信息
     */
    public MutableLiveData<DevResult> updateUserDevData(DevData devData) {
        // Same flow and endpoint as the map-based overload, but the body is built from a DevData
        // through getDevParameter.
        MutableLiveData<DevResult> liveData = new MutableLiveData<>();
        Map<String, String> bodyParam = RequestInfoModel.getInstance().getDevParameter(devData);
        HttpClient.Builder.getHttpRetrofit()
                .updateUserDevInfo(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<DevResult>>() {
                    @Override
                    public ObservableSource<DevResult> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                String json = result.string();
                                LogUtils.d("------updateUserDevInfo====" + json);
                                DevResult baseBean = new Gson().fromJson(json, DevResult.class);
                                if (baseBean != null) {
                                    //返回码code：0-成功；
                                    if ("0".equals(baseBean.getCode())) {
                                        SpHelper.saveUserDevInfo(baseBean.getData());
                                    }
                                    return Observable.just(baseBean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // As in the other overload, a null return ends the stream in onError and
                        // the LiveData becomes null.
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DevResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull DevResult baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 上传用户信息
     */
    public MutableLiveData<UserBeanUpdate> updateUserData(Map<String, String> params) {
        // Posts to the userUpdate endpoint and emits the parsed UserBeanUpdate whatever its code.
        MutableLiveData<UserBeanUpdate> liveData = new MutableLiveData<>();
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setUpdateUserParameter(params);
        HttpClient.Builder.getHttpRetrofit()
                .userUpdate(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<UserBeanUpdate>>() {
                    @Override
                    public ObservableSource<UserBeanUpdate> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                String json = result.string();
                                LogUtils.d("------userUpdate====" + json);
                                UserBeanUpdate baseBean = new Gson().fromJson(json, UserBeanUpdate.class);
                                if (baseBean != null) {
                                    // Saved locally only on "0", like the device calls: a
                                    // refused update carries no user info to merge.
                                    if ("0".equals(baseBean.getCode())) {
                                        UserInforBeanUtils.saveUserInfoUpdate(baseBean);
                                    }
                                    return Observable.just(baseBean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The null source reaches onError, which posts null.
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBeanUpdate>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UserBeanUpdate baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 解绑
     */
    public MutableLiveData<BaseBean> unbindEq() {
        // Unlike the update calls, only a code-"0" reply is emitted. Every other outcome reaches
        // onError, so null covers refusals as well as failures.
        MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        // The body comes only from setUnbindEqParameter, with no input from the caller.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setUnbindEqParameter();
        HttpClient.Builder.getHttpRetrofit()
                .unbindEq(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                String json = result.string();
                                LogUtils.d("------unbindEq====" + json);
                                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                                if (baseBean != null) {
                                    //返回码code：0-成功；
                                    if ("0".equals(baseBean.getCode())) {
                                        return Observable.just(baseBean);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 保存历史记录
     *
     * @param swingNum
     * @param calorie
     * @param distance
     * @param sportName
     * @param sportModel
     * @param startSportTime
     * @param stopSportTime
     * @param sportDurationTime
     */
    public MutableLiveData<String> saveRecordData(String swingNum, String calorie,
            String distance, String sportName, String sportModel, String startSportTime,
            String stopSportTime, String sportDurationTime) {
        // Emits the string "0" on success and "-1" on any failure, instead of a parsed bean.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // The eight values go to setSaveRecordParameter as strings, in this order.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setSaveRecordParameter(swingNum, calorie, distance,
                 sportName, sportModel, startSportTime, stopSportTime, sportDurationTime);
        HttpClient.Builder.getHttpRetrofit()
                .saveRecord(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                String json = result.string();
                                LogUtils.d("------saveRecord====" + json);
                                // Parsed as a generic JsonObject because only the code field is
                                // read; a body that is not an object throws and lands in the catch
                                // below.
                                JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                                if (jsonObject.has("code")) {
                                    // getAsString also accepts a numeric code: {"code":0} yields
                                    // "0" and passes, while {"code":"5"} falls through to the null
                                    // return.
                                    String value = jsonObject.get("code").getAsString();
                                    if (TextUtils.equals(value, "0")) {
                                        return Observable.just(value);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, including a non-zero or missing code, is reported as
                        // "-1".
                        liveData.setValue("-1");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 查询用户设备数据
     */
    public MutableLiveData<DevResult> queryUserDevData() {
        // Query that still refreshes the stored device info when the reply code is "0".
        MutableLiveData<DevResult> liveData = new MutableLiveData<>();
        // Reuses the update parameter builder, with null in place of a caller map.
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setUpdateUserParameter(null);
        HttpClient.Builder.getHttpRetrofit()
                .queryUserDevInfo(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<DevResult>>() {
                    @Override
                    public ObservableSource<DevResult> apply(ResponseBody result) {
                        try {
                            if (result != null) {
                                String json = result.string();
                                LogUtils.d("------DevResult====" + json);
                                DevResult baseBean = new Gson().fromJson(json, DevResult.class);
                                if (baseBean != null) {
                                    //返回码code：0-成功；-1-错误；
                                    if ("0".equals(baseBean.getCode())) {
                                        SpHelper.saveUserDevInfo(baseBean.getData());
                                    } else if ("-1".equals(baseBean.getCode())) {
                                        //设置默认数据
                                        MyConfig.getCurDevData();
                                    }
                                    // Emitted for every parsed reply, including code "-1", so
                                    // callers must check getCode themselves.
                                    return Observable.just(baseBean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DevResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onCleared disposes of this request if the view model
                        // is cleared first.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull DevResult baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 获取好友列表
     */
    public MutableLiveData<MyFriendsBean> getFriends(int pageIndex, int pageSize) {
        // Fetches one page of friends; pageIndex and pageSize go to setFriendParameter unchanged.
        MutableLiveData<MyFriendsBean> liveData = new MutableLiveData<>();
        Map<String, String> bodyParam = RequestInfoModel.getInstance().setFriendParameter(pageIndex, pageSize);
        HttpClient.Builder.getHttpRetrofit()
                .friends(bodyParam)
                .flatMap(new Function<ResponseBody, ObservableSource<MyFriendsBean>>() {
                    @Override
                    public ObservableSource<MyFriendsBean> apply(ResponseBody result) {
                        try {
                            // Only IOException and JsonSyntaxException are caught here. Any other
                            // exception thrown in apply propagates, and RxJava delivers it to
                            // onError, which posts null.
                            String json = result.string();
                            LogUtils.d("------friends====" + json);
                            MyFriendsBean baseBean = new Gson().fromJson(json, MyFriendsBean.class);
                            if (baseBean != null) {
                                // Only a code-"0" page is emitted; other codes return null and end
                                // in onError.
                                if (baseBean.getCode().equals("0")) {
                                    return Observable.just(baseBean);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFriendsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in the same way as queryUserDevData, so clearing the view model
                        // disposes of it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull MyFriendsBean baseBean) {
                        liveData.setValue(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

}
