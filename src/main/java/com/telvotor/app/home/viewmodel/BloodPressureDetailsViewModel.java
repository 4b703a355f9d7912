/*
 * Loads and changes blood-pressure data for a calendar screen: the days of a month with records,
 * the detail for one date, sending a calibration reading, and clearing calibration for a date.
 * Every method has one shape: it builds parameters through RequestInfoModel, calls the Retrofit
 * endpoint, and reads and parses the body inside flatMap on an IO thread. It then sets a newly
 * created MutableLiveData on the main thread, returning that LiveData straight away. Success rules
 * differ per call, but any rejected or unreadable response leaves the LiveData holding null.
 * onDestroy also calls onCleared after the base teardown.
 */
package com.telvotor.app.home.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvotor.app.home.bean.BloodCalibrateBean;
import com.telvotor.app.home.bean.BloodPressureRetBean;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 血压详情
 */
public class BloodPressureDetailsViewModel extends BaseViewModel<DataRepository> {

    /**
     * Both arguments go to BaseViewModel unchanged, and the class keeps no state of its own.
     */
    public BloodPressureDetailsViewModel(@NonNull BaseApplication application, DataRepository mRepository) {
        super(application, mRepository);
    }

    //查询指定月份有数据的天数
    public MutableLiveData<CalendarDotsBean> bpDaysByMonth(String month) {
        // A fresh LiveData is made for each call and returned while the request is still running,
        // so observers see nothing until a value or null is set.
        MutableLiveData<CalendarDotsBean> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setDaysByMonthParameter(month);
        // The month is turned into a parameter map by setDaysByMonthParameter and sent to
        // findDatalyDaysByMonth, and subscribeOn(Schedulers.io()) keeps the network call and
        // parsing off the main thread.
        HttpClient.Builder.getHttpRetrofit().findDatalyDaysByMonth(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<CalendarDotsBean>>() {
                    @Override
                    public Observable<CalendarDotsBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------queryRecordData====" + jsonString);
                                // For an empty body Gson returns null, which skips the checks and
                                // reaches the null return.
                                CalendarDotsBean retBean = new Gson().fromJson(jsonString, CalendarDotsBean.class);
                                if (retBean != null) {
                                    // Both code "0" and non-null data are required, so a "0" reply
                                    // without data still counts as a failure.
                                    if ("0".equals(retBean.getCode())) {
                                        if (retBean.getData() != null){
                                            return Observable.just(retBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // RxJava 2 does not allow null from the flatMap mapper and raises an
                        // error, so this return sends every unaccepted reply to onError.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarDotsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null here covers network failures and the error raised by the null
                        // return alike.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the base class happens before any result
                        // is delivered.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull CalendarDotsBean retBean) {
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    //清除血压校准值
    public MutableLiveData<String> clearCalibrate(String date) {
        // Unlike the bean-returning calls, this LiveData carries only the reply's code string, or
        // null on failure.
        MutableLiveData<String> data = new MutableLiveData<>();
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setClearCalibrateParameter(date);
        HttpClient.Builder.getHttpRetrofit().clearCalibrate(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------clearCalibrate====" + jsonString);
                                // Only the "code" member is read, with no bean class. Text that is
                                // not JSON, or JSON that is not an object, throws here and is
                                // caught below.
                                JsonObject asJsonObject = JsonParser.parseString(jsonString).getAsJsonObject();
                                if (asJsonObject.has("code")) {
                                    // getAsString accepts the code as a JSON string or number, so
                                    // {"code":0} and {"code":"0"} both give "0".
                                    String code = asJsonObject.get("code").getAsString();
                                    //清除成功
                                    if (TextUtils.equals(code, "0")) {
                                        return Observable.just(code);
                                    }
                                    // Both "0" and "145" are passed on as the value, so the
                                    // observer tells them apart by the string. For example, code
                                    // 145 sets the LiveData to "145", while code 1 or a reply
                                    // without "code" sets it to null.
                                    if (TextUtils.equals(code, "145")) {
                                        return Observable.just(code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Any code other than the two accepted ones ends here and, through
                        // RxJava's null check, in onError.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // A null value means the reply carried neither accepted code or the
                        // request failed.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull String retBean) {
                        // The value is the raw code string, "0" or "145".
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    //根据指定日期，查询当天的数据
    public MutableLiveData<BloodPressureRetBean> findDetailByDate(String orderDate) {
        MutableLiveData<BloodPressureRetBean> data = new MutableLiveData<>();
        // The date is turned into parameters by setBpDetailByDateParameter, and the reply is
        // parsed as BloodPressureRetBean.
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setBpDetailByDateParameter(orderDate);
        HttpClient.Builder.getHttpRetrofit().findDetailByDate(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<BloodPressureRetBean>>() {
                    @Override
                    public Observable<BloodPressureRetBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------findDetailByDate====" + jsonString);
                                BloodPressureRetBean retBean = new Gson().fromJson(jsonString, BloodPressureRetBean.class);
                                if (retBean != null) {
                                    // The success rule is the same as for the month query: code
                                    // "0" and non-null data.
                                    if ("0".equals(retBean.getCode())) {
                                        if (retBean.getData() != null){
                                            return Observable.just(retBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BloodPressureRetBean>() {
                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull BloodPressureRetBean retBean) {
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    //血压校准
    public MutableLiveData<BloodCalibrateBean> bloodCalibrate(String highpressure, String indexTypeOfBlood, String lowPressure,
                                                              String orderDate, String orderTime, String pulseRate, String temperatureData) {
        MutableLiveData<BloodCalibrateBean> data = new MutableLiveData<>();
        // All seven values are Strings and are passed in this exact order, so swapping two of them
        // still compiles but sends the wrong fields.
        Map<String, String> paramsMap = RequestInfoModel.getInstance().setBloodCalibrateParameter(highpressure, 
            indexTypeOfBlood, lowPressure, orderDate, orderTime, pulseRate, temperatureData);
        HttpClient.Builder.getHttpRetrofit().bloodCalibrate(paramsMap)
                .flatMap(new Function<ResponseBody, Observable<BloodCalibrateBean>>() {
                    @Override
                    public Observable<BloodCalibrateBean> apply(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                //解析数据
                                String jsonString = responseBody.string();
                                LogUtils.d("------bloodCalibrate====" + jsonString);
                                BloodCalibrateBean retBean = new Gson().fromJson(jsonString, BloodCalibrateBean.class);
                                if (retBean != null) {
                                    // Only code "0" is checked here, with no data check, so a
                                    // success reply without data still reaches onNext.
                                    if ("0".equals(retBean.getCode())) {
                                        return Observable.just(retBean);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BloodCalibrateBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Observers see null for any code other than "0", an unreadable body, or a
                        // network error.
                        data.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull BloodCalibrateBean retBean) {
                        // setValue is safe here only because
                        // observeOn(AndroidSchedulers.mainThread()) moved delivery to the main
                        // thread.
                        data.setValue(retBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return data;
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy runs first, and then onCleared is called directly, so its
        // clearing also happens at this point.
        super.onDestroy();
        onCleared();
    }
}
