/*
 * Backs the sport home screen: it keeps a map from sport display names to the fragment class each
 * one opens, builds the sport tab list from the names stored under sport_manger_had_append, and
 * loads home data from the server. The constructor fills the map and zeroes the manager tap
 * counter before the page can use either. getActiveSportList publishes the stored names through
 * activeSportListFiled, while getActiveSportStringList returns them with defaults and the
 * recommendation entry added. initHomeList runs the home request on an IO thread and delivers the
 * result, or null, to LiveData on the main thread.
 */
package com.telvotor.app.sport.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportBadmintonHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportClimbMountainHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportFreeTrainningHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportGymnasticHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportOutsideRunning;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportRidingHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportRopeSkipHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportRowingHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportSitUpsHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportSpinningHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportTableTennisHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportWalkingHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentSportYogaHome;
import com.telvotor.app.sport.ui.fragment.sport_item.FragmentWelfareHome;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.http.HttpClient;
import com.telvotor.baselibrary.http.RequestInfoModel;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class ViewModelSportHome extends BaseViewModel<DataRepository> {

    /**
     * Display name to fragment class name, rebuilt by initAllSportItem; a name outside these keys
     * has no fragment entry.
     */
    public HashMap<String, String> activeSportItemMap = new HashMap<>();

    /**
     * Counts taps on the sport-manager button, starting from the 0 set in the constructor.
     */
    public SingleLiveEvent<Integer> btnSportMangerFiled = new SingleLiveEvent<>();
    public BindingCommand<Object> btnSportMangerClick;

    public SingleLiveEvent<List<String>> activeSportListFiled;

    public ViewModelSportHome(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        btnSportMangerClick = new BindingCommand<>(() -> {
            // Unboxes the counter, which the constructor sets to 0 right after building this
            // command and before any click can occur.
            int value = btnSportMangerFiled.getValue();
            btnSportMangerFiled.setValue(value + 1);
        });
        activeSportListFiled = new SingleLiveEvent<>();
        btnSportMangerFiled.setValue(0);

        initAllSportItem();
    }

    public void getActiveSportList() {
        LogUtils.d("---------getActiveSportList-----" + SpHelper.getArray("sport_manger_had_append"));
        List<String> activeSportList = new ArrayList<>(SpHelper.getArray("sport_manger_had_append"));

        // The first call creates the list that every later call reuses.
        if (activeSportListFiled.getValue() == null) {
            activeSportListFiled.setValue(new ArrayList<>());
        }

        // The same list object is cleared and refilled, then set again to publish the new
        // contents.
        activeSportListFiled.getValue().clear();
        activeSportListFiled.getValue().addAll(activeSportList);
        activeSportListFiled.setValue(activeSportListFiled.getValue());
    }

    public List<String> getActiveSportStringList() {
        LogUtils.d("---------getActiveSportList-----" + SpHelper.getArray("sport_manger_had_append"));
        List<String> activeSportList = new ArrayList<>(SpHelper.getArray("sport_manger_had_append"));

        // With no stored names the default sport set is used. Example: stored [健走, 跳绳] gives [健走,
        // 跳绳, 推荐], while an empty store gives the defaults followed by 推荐.
        if (activeSportList.size() == 0) {
            String[] defaultSports = AppConstants.Constants.DEFAULT_SPORT_SHOW_ITEM;
            activeSportList.addAll(Arrays.asList(defaultSports));
        }
        // The recommendation entry always comes last; it is the key mapped to FragmentWelfareHome.
        activeSportList.add("推荐");
        return activeSportList;
    }

    /**
     * Returns the map itself, not a copy, so a later initAllSportItem call clears and refills what
     * callers hold.
     */
    public HashMap<String, String> getAllSportMap() {
        return activeSportItemMap;
    }


    public void initAllSportItem() {
        // Cleared first so that repeated calls leave exactly these 14 entries.
        activeSportItemMap.clear();
        activeSportItemMap.put("健走",FragmentSportWalkingHome.class.getName());
        activeSportItemMap.put("户外跑",FragmentSportOutsideRunning.class.getName());
        activeSportItemMap.put("跳绳",FragmentSportRopeSkipHome.class.getName());
        activeSportItemMap.put("骑行",FragmentSportRidingHome.class.getName());
        activeSportItemMap.put("羽毛球",FragmentSportBadmintonHome.class.getName());
        activeSportItemMap.put("乒乓球",FragmentSportTableTennisHome.class.getName());
        activeSportItemMap.put("登山",FragmentSportClimbMountainHome.class.getName());
        activeSportItemMap.put("动感单车",FragmentSportSpinningHome.class.getName());
        activeSportItemMap.put("瑜伽",FragmentSportYogaHome.class.getName());
        activeSportItemMap.put("仰卧起坐",FragmentSportSitUpsHome.class.getName());
        activeSportItemMap.put("体操",FragmentSportGymnasticHome.class.getName());
        activeSportItemMap.put("划船",FragmentSportRowingHome.class.getName());
        activeSportItemMap.put("自由训练",FragmentSportFreeTrainningHome.class.getName());
        activeSportItemMap.put("推荐",FragmentWelfareHome.class.getName());
    }


    /**
     * Returns the LiveData at once; it is filled later on the main thread with the parsed
     * HomeBean, or with null on any failure.
     */
    public MutableLiveData<HomeBean> initHomeList() {
        final MutableLiveData<HomeBean> homeBeanMutableLiveData = new MutableLiveData<>();
        // Common request parameters come from RequestInfoModel.
        Map<String,String> map = RequestInfoModel.getInstance().setInitParameter();
        HttpClient.Builder.getHttpRetrofit()
                .initHome(map)
                .flatMap(new Function<ResponseBody, ObservableSource<HomeBean>>() {
                    @Override
                    public ObservableSource<HomeBean> apply(ResponseBody responseBody) {
                        // The body is read and parsed on the IO thread; exceptions are caught and
                        // printed, so they fall through to the null return.
                        try {
                            if (responseBody != null) {
                                String jsonString = responseBody.string();
                                LogUtils.d("------initHomeBody====" + jsonString);
                                Gson gson = new Gson();
                                HomeBean bean = gson.fromJson(jsonString, HomeBean.class);
                                if (bean != null && bean.getCode().equals("0") && bean.getData() != null) {
                                    return Observable.just(bean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A missing or unparseable response, or one without code "0" and data,
                        // ends here; RxJava rejects a null from flatMap with an error, which
                        // reaches onError below.
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to addSubscribe as soon as the stream starts.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull HomeBean bean) {
                        homeBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and the null case above both post null, so observers must
                        // handle a null HomeBean.
                        homeBeanMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return homeBeanMutableLiveData;
    }


}
