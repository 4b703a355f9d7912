/*
 * Loads sport history records from the repository one page at a time and exposes them to the view
 * through observable fields and single-shot events. getSportHistoryListData fetches the first page
 * for a sport state and replaces the list. getSportHistoryListMoreData reuses the page descriptor
 * and sport state saved by the last successful load to fetch the next page and append it. Both
 * convert each server record into a SportHistoryItemBean and update historyDataHasNext from the
 * reply. The more-data call does nothing until a first-page load has succeeded, and row clicks are
 * forwarded as an event carrying the clicked record.
 */
package com.telvotor.app.sport.viewmodel.sport_history;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.bean.SportHistoryModesInfoBean;
import com.telvotor.app.sport.bean.SportHistoryServerSearchBean;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.http.exception.BaseResponse;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.ServerResultCallback;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewModelSportHistory extends BaseViewModel<DataRepository> {

    /**
     * Runs during field initialisation, before the constructor body. It works there because
     * getActiveSportStringList reads only the constant, and it throws if that constant array is
     * empty.
     */
    public ObservableField<String> currentSelectedItemName = new ObservableField<>(getActiveSportStringList().get(0));
    /**
     * False until a reply arrives; a page answer whose hasNext is anything but "0", null included,
     * sets it to true.
     */
    public ObservableField<Boolean> historyDataHasNext = new ObservableField<>(false);

    //运动数据
    public SingleLiveEvent<List<SportHistoryItemBean>> currentSportHistoryList = new SingleLiveEvent<>();
    //历史记录条目点击事件
    public SingleLiveEvent<SportHistoryItemBean> btnWalkItemClickEvent = new SingleLiveEvent<>();

    //---------------------------------------------------------------------------------------------------
    //-----download
    //---------------------------------------------------------------------------------------------------

    public ViewModelSportHistory(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Copies the default tab array into a new mutable list on each call, so callers may change the
     * result without touching the constant.
     */
    public List<String> getActiveSportStringList() {
        ArrayList<String> stringData = new ArrayList<>();
        if (stringData.size() == 0) {
            stringData.addAll(Arrays.asList(AppConstants.Constants.DEFAULT_SPORT_SHOW_ITEM_TAB));
        }

        return stringData;
    }

    /**
     * Requests page "0" with size "10". Failure, success and parse error all post a list, empty
     * when nothing was read, so observers get an answer in each case.
     */
    public void getSportHistoryListData(int sportState) {
        LogUtils.d("---------查询-历史记录数据---------" + AppUtils.getSportName(sportState));
        List<SportHistoryItemBean> dataList = new ArrayList<>();
        addSubscribe(model.queryHistoryData("0", "10", "" + sportState, new ServerResultCallback() {
            @Override
            public void onFailed(String code) {
                LogUtils.d("-----------历史记录数据------------------" + code);
                currentSportHistoryList.setValue(dataList);
            }

            @Override
            public void onSucceed(String result) {
                try {

                    Type type = new TypeToken<BaseResponse<SportHistoryServerSearchBean>>() {
                    }.getType();

                    Gson gson = new Gson();
                    BaseResponse<SportHistoryServerSearchBean> searchData = gson.fromJson(result, type);
                    if (searchData != null && searchData.getData().getList().size() > 0) {
                        for (SportHistoryModesInfoBean queryData : searchData.getData().getList()) {
                            // Steps, calories and average heart rate are turned into strings here,
                            // while the start time and average heart rate are also passed a second
                            // time in their raw form.
                            dataList.add(new SportHistoryItemBean(
                                    queryData.getTimeStart(),
                                    queryData.getDistance(),
                                    queryData.getSteps() + "",
                                    queryData.getDuration(),
                                    queryData.getCalories() + "",
                                    queryData.getHrmAve() + "",
                                    queryData.getSportModel(),
                                    queryData.getHrmMax(),
                                    queryData.getHrmMin(),
                                    queryData.getHrmAve(),
                                    queryData.getTimeStart(),
                                    queryData.getTimeEnd(),
                                    queryData.getHrmArray()));
                        }
                    }

                    if (TextUtils.equals("0", searchData.getData().getHasNext())) {
                        historyDataHasNext.set(false);
                    } else {
                        historyDataHasNext.set(true);
                    }

                    // Saved only on success, so after a failed first load the more-data call keeps
                    // working from the previous page state, or does nothing if none was ever
                    // saved.
                    lastSportHistoryData = searchData.getData();
                    lastSportState = sportState + "";
                    currentSportHistoryList.setValue(dataList);

                } catch (Exception e) {
                    //可能会解析错误
                    LogUtils.d("------------" + e.getMessage());
                    currentSportHistoryList.setValue(dataList);
                }
            }
        }));
    }

    /**
     * Page descriptor of the last successful reply; its current value plus one is both the next
     * page to ask for and the check that drops repeated answers.
     */
    public SportHistoryServerSearchBean lastSportHistoryData;

    /**
     * Sport state of the last successful first-page request, kept as a string for when the last
     * page had no records to read it from.
     */
    private String lastSportState;

    public void getSportHistoryListMoreData() {

        if (lastSportHistoryData == null) {
            return;
        }

        // For example, a last page with current 0 and size 10 gives a request for page "1" with
        // size "10".
        String current = (lastSportHistoryData.getCurrent() + 1) + "";
        String size = lastSportHistoryData.getSize() + "";
        // The sport mode is read from the first record of the last page, or from the first-page
        // request when that page is empty.
        String sportState = lastSportHistoryData.getList().isEmpty() ? lastSportState
                : lastSportHistoryData.getList().get(0).getSportModel() + "";


        LogUtils.d("---------查询更多的历史记录数据---------" + AppUtils.getSportName(Integer.parseInt(sportState)));
        List<SportHistoryItemBean> dataList = new ArrayList<>();
        // current is fixed when the request is sent. If the first answer for page 1 reports
        // current 1, the expected next page becomes 2, and any later answer for page 1 is dropped.
        addSubscribe(model.queryHistoryData(current, size, "" + sportState, new ServerResultCallback() {
            @Override
            public void onFailed(String code) {
                // On failure nothing is posted and the paging state stays, so the next call asks
                // for the same page again.
                LogUtils.d("-----------历史记录数据------------------" + code);
            }

            @Override
            public void onSucceed(String result) {
                LogUtils.d("-----------历史记录数据------------------" + result);
                // A page that an earlier answer already added (the list stopped at its end again
                // before that answer came) is not added twice.
                if (!TextUtils.equals(current, (lastSportHistoryData.getCurrent() + 1) + "")) {
                    return;
                }
                try {

                    Type type = new TypeToken<BaseResponse<SportHistoryServerSearchBean>>() {
                    }.getType();

                    Gson gson = new Gson();
                    BaseResponse<SportHistoryServerSearchBean> searchData = gson.fromJson(result, type);
                    if (searchData != null && searchData.getData().getList().size() > 0) {
                        for (SportHistoryModesInfoBean queryData : searchData.getData().getList()) {
                            dataList.add(new SportHistoryItemBean(
                                    queryData.getTimeStart(),
                                    queryData.getDistance(),
                                    queryData.getSteps() + "",
                                    queryData.getDuration(),
                                    queryData.getCalories() + "",
                                    queryData.getHrmAve() + "",
                                    queryData.getSportModel(),
                                    queryData.getHrmMax(),
                                    queryData.getHrmMin(),
                                    queryData.getHrmAve(),
                                    queryData.getTimeStart(),
                                    queryData.getTimeEnd(),
                                    queryData.getHrmArray()));
                        }
                    }

                    if (TextUtils.equals("0", searchData.getData().getHasNext())) {
                        historyDataHasNext.set(false);
                    } else {
                        historyDataHasNext.set(true);
                    }

                    // Advances the paging state before the merge, so the next call asks for the
                    // page after this one.
                    lastSportHistoryData = searchData.getData();

                    // A new list of the old rows followed by the new ones is posted, leaving the
                    // previous list instance unchanged.
                    List<SportHistoryItemBean> data = new ArrayList<>();
                    data.addAll(currentSportHistoryList.getValue());
                    data.addAll(dataList);
                    currentSportHistoryList.setValue(data);

                } catch (Exception e) {
                    //可能会解析错误
                    LogUtils.d("------------" + e.getMessage());
                    // Re-posts the list as it was, so observers are notified without any rows from
                    // the failed page.
                    currentSportHistoryList.setValue(currentSportHistoryList.getValue());
                }
            }
        }));
    }


    /**
     * Hands the clicked record on through btnWalkItemClickEvent to whoever observes it.
     */
    public BindingCommand btnRvItemClick = new BindingCommand<SportHistoryItemBean>(sportHistoryItemBean -> {
        LogUtils.d("--------btnRvItemClick----" + sportHistoryItemBean.toString());
        LogUtils.d("------------------btnSportWalkGoEvent--------------");
        btnWalkItemClickEvent.setValue(sportHistoryItemBean);
    });


}
