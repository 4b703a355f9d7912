/*
 * Backs a single sport's page. It holds the bound text fields for last-session and this-month
 * distance and calories, the watch connection flag, the page title and the click commands the
 * layout binds to. The constructor builds every command and only then zeroes the three click
 * counters, so the commands must fire only after construction ends. initData runs when the page
 * opens: it sets the title from the sport id, reads the watch state again and, for a logged-in
 * user, calls reFreshData, whose server callback overwrites the four stat fields. Every navigation
 * starts from the application context, and startContainActivity can also send a sport-target
 * command to the watch.
 */
package com.telvotor.app.sport.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.telvotor.app.devices.activity.HeartRateActivity;
import com.telvotor.app.me.activity.WebViewActivity;
import com.telvotor.app.sport.bean.SportGoHomeBean;
import com.telvotor.app.sport.ui.fragment.sport_history.FragmentSportHistoryHome;
import com.telvotor.app.sport.ui.fragment.sport_target.FragmentSportTargetHome;
import com.telvotor.app.utils.LoginHelper;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.ServerResultCallback;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import command.BandCommander;

import org.greenrobot.eventbus.EventBus;

import ble.BleConnectionChecker;

public class ViewModelBaseSport extends BaseViewModel<DataRepository> {

    /**
     * Stat strings for the page, each starting at "0"; reFreshData replaces them with server
     * numbers or resets them to "0".
     */
    public ObservableField<String> currentMounthWalkMill;
    public ObservableField<String> currentMounthHeat;
    public ObservableField<String> lastTimeWalkMill;
    public ObservableField<String> lastTimeHeat=new ObservableField<>("0");
    /**
     * Tap counter for the history button; each tap raises it by one whether or not the user is
     * logged in.
     */
    public SingleLiveEvent<Integer> btnSportHistoryFiled;
    public BindingCommand<Object> btnSportHistoryClick;
    /**
     * One-shot message texts the page shows as toasts, set by the login and watch-connection
     * checks.
     */
    public SingleLiveEvent<String> toastShowTips;

    public SingleLiveEvent<Integer> sportWalkTargetFiled;
    public BindingCommand<Object> btnSportWalkTargetEvent;
    /**
     * 1 when the watch was connected at the last read, 0 otherwise.
     */
    public ObservableInt deviceConnectStateFiled;
    public BindingCommand<Object> btnSportDeviceStateEvent;

    public ObservableField<String> imageUrl;
    public BindingCommand<Object> btnWelfareEvent;
    public ObservableField<String> currentPageTitle;
    /**
     * Set to true by btnSportGoEvent once the start command has gone to the watch.
     */
    public ObservableField<Boolean> startSportState;
    public BindingCommand<Object> btnSportGoEvent;

    public ViewModelBaseSport(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        // The image path is read once here, so a later change in the repository does not reach
        // imageUrl; the welfare click instead reads URL and title when it runs.
        String welfareImage = model.welfareImagePath;
        imageUrl = new ObservableField<>(welfareImage);
        currentMounthWalkMill =  new ObservableField<>("0");
        currentMounthHeat =  new ObservableField<>("0");
        lastTimeWalkMill =  new ObservableField<>("0");

        currentPageTitle = new ObservableField<>("");
        startSportState = new ObservableField<>(false);

        toastShowTips = new SingleLiveEvent<>();
        btnSportHistoryFiled = new SingleLiveEvent<>();
        deviceConnectStateFiled = new ObservableInt(0);
        btnSportHistoryClick = new BindingCommand<>(() -> {

            // Unboxes the counter, which relies on the setValue(0) at the end of the constructor
            // having run, since a null value would throw.
            int value = btnSportHistoryFiled.getValue();
            btnSportHistoryFiled.setValue(value + 1);

            if (LoginHelper.isLogin()) {
                // CommonFmActivity learns which fragment to host from the fragment_path extra.
                Intent thirdService = new Intent(AppUtils.getApplication(), CommonFmActivity.class);
                thirdService.putExtra("fragment_path", FragmentSportHistoryHome.class.getName());
                // The activity is started from the application context, which Android allows only
                // with FLAG_ACTIVITY_NEW_TASK.
                thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getApplication().startActivity(thirdService);
            } else {
                toastShowTips.setValue("请登录后，查看运动历史记录！");
            }
        });

        btnSportDeviceStateEvent = new BindingCommand<>(() -> {
            // A MessageEvent with code 100 is posted on the default EventBus only when the watch
            // is not connected; a tap while connected does nothing.
            if (!BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                EventBus.getDefault().post(new MessageEvent(100));
            }
        });

        btnWelfareEvent =  new BindingCommand<>(() -> {
            String targrtUrl = model.welfareTargetUrl;
            String welfareTitle = model.welfareTitle;
            // An empty or null target URL opens no page and only writes a debug log line.
            if (!TextUtils.isEmpty(targrtUrl)) {
                Intent thirdService = new Intent(AppUtils.getApplication(), WebViewActivity.class);
                thirdService.putExtra("url", targrtUrl);
                thirdService.putExtra("title", welfareTitle);
                thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getApplication().startActivity(thirdService);
            } else {
                LogUtils.d("----------未获取到福利图片的跳转页面地址------");
            }
        });

        btnSportGoEvent = new BindingCommand<>(() -> {
            // Starting is allowed only when the stored sync_all_data_state string is exactly "0";
            // a null or any other value shows the syncing toast. Example: "0" plus a connected
            // watch sends startSport and sets startSportState to true.
            if (TextUtils.equals("0", SpHelper.decodeString("sync_all_data_state"))) {
                if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                    BandCommander.getInstance(AppUtils.getApplication()).startSport();
                    startSportState.set(true);
                } else {
                    toastShowTips.setValue("请连接手表后，开始运动！");
                }
            } else {
                toastShowTips.setValue("数据同步中...");
            }
        });

        sportWalkTargetFiled = new SingleLiveEvent<>();
        btnSportWalkTargetEvent = new BindingCommand<>(() -> {

            int value = sportWalkTargetFiled.getValue();
            sportWalkTargetFiled.setValue(value + 1);

            if (LoginHelper.isLogin()) {
                Intent thirdService = new Intent(AppUtils.getApplication(), CommonFmActivity.class);
                thirdService.putExtra("fragment_path", FragmentSportTargetHome.class.getName());
                // The current page title goes along so the target screen knows which sport it
                // serves.
                thirdService.putExtra("fragment_transaction_args", currentPageTitle.get());
                thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getApplication().startActivity(thirdService);
            } else {
                toastShowTips.setValue("请登录后，设置运动目标！");
            }
        });

        // Stays -1 until startContainActivity sets it from a title.
        id = -1;
        btnSportHeartRateSettingFiled = new SingleLiveEvent<>();
        btnSportHeartRateSettingEvent = new BindingCommand<>(() -> {

            int value = btnSportHeartRateSettingFiled.getValue();
            btnSportHeartRateSettingFiled.setValue(value + 1);

            if (LoginHelper.isLogin()) {
                Intent thirdService = new Intent(AppUtils.getApplication(), HeartRateActivity.class);
                thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getApplication().startActivity(thirdService);
            } else {
                toastShowTips.setValue("请登录后，设置心率！");
            }
        });

        // The counters start at zero only after all commands exist; the click lambdas unbox them,
        // so no click may run before this point.
        btnSportHistoryFiled.setValue(0);
        btnSportHeartRateSettingFiled.setValue(0);
        sportWalkTargetFiled.setValue(0);

        // Connected state is stored as 1 or 0; initData reads it again when the page opens.
        deviceConnectStateFiled.set(BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected() ? 1 : 0);
    }


    /**
     * Server data is fetched only for a logged-in user. The title is always set from sportId, and
     * the watch state read again: the page may have been built before the watch connected.
     */
    public void initData(int sportId) {
        if (LoginHelper.isLogin()) {
            reFreshData(sportId);
        }
        currentPageTitle.set(AppUtils.getSportName(sportId));
        deviceConnectStateFiled.set(BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected() ? 1 : 0);
    }


    /**
     * The heart-rate setting command and its tap counter are assigned in the constructor, like the
     * other commands.
     */
    public BindingCommand<Object> btnSportHeartRateSettingEvent;


    public SingleLiveEvent<Integer> btnSportHeartRateSettingFiled;

    /**
     * Sport id last sent with startSportTarget.
     */
    public int id;


    @Override
    public void initEventObservable() {
        super.initEventObservable();
    }

    /**
     * Asks the repository for this sport's history, passing the id as a string, and hands the
     * subscription to addSubscribe. The four fields are filled only when the parsed response is
     * non-null, has code "0" and carries data. A missing distance or monthly distance shows as
     * "0", and other values are printed as they are, e.g. a distance of 3.2 becomes "3.2".
     */
    public void reFreshData(int sportId) {
        addSubscribe(model.queryHistoryDataList("" + sportId, new ServerResultCallback() {
            @Override
            public void onSucceed(String data) {
                Gson gson = new Gson();
                SportGoHomeBean sportDataBean = gson.fromJson(data, SportGoHomeBean.class);
                if (sportDataBean != null && sportDataBean.getCode().equals("0") && sportDataBean.getData() != null) {
                    lastTimeWalkMill.set(sportDataBean.getData().getDistance() == null ? "0" : "" + sportDataBean.getData().getDistance());
                    currentMounthWalkMill.set(sportDataBean.getData().getMonthDistance() == null ? "0" : "" + sportDataBean.getData().getMonthDistance());
                    lastTimeHeat.set("" + sportDataBean.getData().getCalories());
                    currentMounthHeat.set("" + sportDataBean.getData().getMonthCalories());
                } else {
                    // A response without code "0" or without data clears the numbers instead of
                    // leaving those of an earlier load.
                    lastTimeWalkMill.set("0");
                    currentMounthWalkMill.set("0");
                    lastTimeHeat.set("0");
                    currentMounthHeat.set("0");
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // A failed request also resets all four fields to "0", so no stale numbers stay on
                // screen.
                lastTimeWalkMill.set("0");
                currentMounthWalkMill.set("0");
                lastTimeHeat.set("0");
                currentMounthHeat.set("0");
            }

        }));
    }

    public void setPageTitle(String title) {
        currentPageTitle.set(title);
    }

    /**
     * Opens CommonFmActivity with the given fragment path and title as extras, each added only
     * when non-empty. With isNeedDeviceConnectState true it needs a connected watch and otherwise
     * only shows a toast. When connected, a non-empty title with isNeedSetSportId also looks up
     * the sport id for that title, stores it in id and sends startSportTarget with that id and 10.
     */
    public void startContainActivity(String title, String path, boolean isNeedDeviceConnectState, boolean isGoSport, boolean isNeedSetSportId) {
        if (isNeedDeviceConnectState) {
            if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                Intent thirdService = new Intent(AppUtils.getApplication(), CommonFmActivity.class);
                if (!TextUtils.isEmpty(path) && !TextUtils.equals(path, "")) {
                    thirdService.putExtra("fragment_path", path);
                }
                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "")) {
                    thirdService.putExtra("fragment_transaction_args", title);
                }
                thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils.getApplication().startActivity(thirdService);

                // The target command is sent after the activity starts and only for a non-empty
                // title, because the id is derived from the title.
                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "")) {
                    if (isNeedSetSportId) {
                        id = AppUtils.getSportId(title);
                        BandCommander.getInstance(AppUtils.getApplication()).startSportTarget(true, AppUtils.getSportId(title), 10);
                    }
                }
            } else {
                toastShowTips.setValue("请连接手表后，开始运动！");
            }
        } else {
            // Without the connection requirement the screen opens whatever the watch state.
            Intent thirdService = new Intent(AppUtils.getApplication(), CommonFmActivity.class);
            if (!TextUtils.isEmpty(path) && !TextUtils.equals(path, "")) {
                thirdService.putExtra("fragment_path", path);
            }
            if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "")) {
                thirdService.putExtra("fragment_transaction_args", title);
            }
            thirdService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.getApplication().startActivity(thirdService);
        }
    }


}
