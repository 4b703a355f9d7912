/*
 * Backs a start-sport screen. A bound command asks the band to start a sport only when the stored
 * sync state is "0" and the BLE connection is up; otherwise it posts a toast message. Like the
 * heart-rate setting model, it keeps three target labels mapped to one fragment class, plus a
 * matching label list. setTitle fills the start button's text and the plain title.
 */
package com.telvotor.app.sport.viewmodel.sport_target;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;

import com.telvotor.app.sport.ui.fragment.sport_target.FragmentSportTargetDistancePage;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import command.BandCommander;

import ble.BleConnectionChecker;

public class ViewModelSportTargetHome extends BaseViewModel<DataRepository> {
    //存储所有运动的集合
    public HashMap<String,String> activeSportItemMap = new HashMap<>();

    //存储运动开始的状态
    public ObservableField<Boolean> startSportState = new ObservableField<>(false);
    //开始运动按钮的标题
    public ObservableField<String> sportItemTitle = new ObservableField<>("");

    public SingleLiveEvent<Integer> btnSportGoFiledEvent=new SingleLiveEvent<>();//点击了开始运动事件
    public SingleLiveEvent<String> toastShowTips=new SingleLiveEvent<>();//显示Toast事件
    public SingleLiveEvent<Integer> btnSportMangerFiled=new SingleLiveEvent<>();//点击打开运动管理事件
    public SingleLiveEvent<List<String>> activeSportListFiled = new SingleLiveEvent<>();

    public String title;

    public BindingCommand<Object> btnSportGoEvent;

    public ViewModelSportTargetHome(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        // The sync state is checked before the connection, so a user who is still syncing and also
        // disconnected sees the syncing toast.
        btnSportGoEvent = new BindingCommand<>(() -> {
            // TextUtils.equals handles null, so a missing stored value falls to the syncing
            // branch.
            if(TextUtils.equals("0",SpHelper.decodeString("sync_all_data_state"))){
                // 同步数据完成
                if (BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()) {
                    BandCommander.getInstance(AppUtils.getApplication()).startSport();
                    startSportState.set(true);
                } else {
                    toastShowTips.setValue("请连接手表后，开始运动！");
                }
            }else{
                //同步中...
                toastShowTips.setValue("数据同步中...");
            }
        });

        //初始化所有item
        initAllSportItem();
        // Posts 0 once when the model is created, before any click.
        btnSportGoFiledEvent.setValue(0);

    }


    /**
     * Builds a new list on each call, always in this order, unlike the map's key order.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<String> getActiveSportStringList() {
        List<String> list = new ArrayList<>();
        list.add("路程");
        list.add("时长");
        list.add("热量");
        return list;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String,String> getAllSportMap() {
        return activeSportItemMap;
    }


    /**
     * Clearing first keeps exactly three entries when this is called again.
     */
    public void initAllSportItem() {
        activeSportItemMap.clear();
        activeSportItemMap.put("路程", FragmentSportTargetDistancePage.class.getName());
        activeSportItemMap.put("时长", FragmentSportTargetDistancePage.class.getName());
        activeSportItemMap.put("热量", FragmentSportTargetDistancePage.class.getName());
    }


    /**
     * For an item X, the button text becomes the prefix followed by X, while title keeps X alone.
     */
    public void setTitle(String titItem){
        sportItemTitle.set("开始"+titItem);
        title=titItem;
    }

}
