/*
 * Maps three fixed target labels to the class name of one fragment,
 * FragmentSportTargetDistancePage, and fills that map in the constructor. A separate method
 * returns the same three labels as a list. The map and the list have to keep identical strings, so
 * that each listed label finds its entry.
 */
package com.telvotor.app.sport.viewmodel.sport_target;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;

import com.telvotor.app.sport.ui.fragment.sport_target.FragmentSportTargetDistancePage;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewModelSportHeartRateSetting extends BaseViewModel<DataRepository> {

    //存储所有运动的集合
    public HashMap<String,String> activeSportItemMap = new HashMap<>();
    public ObservableField<Boolean> openRateWarn = new ObservableField<>();
    public SingleLiveEvent<Integer> btnSportMangerFiled=new SingleLiveEvent<>();//点击打开运动管理事件
    public SingleLiveEvent<List<String>> activeSportListFiled = new SingleLiveEvent<>();

    public ViewModelSportHeartRateSetting(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        //初始化所有item
        initAllSportItem();

    }


    /**
     * The annotation limits callers to Android N or later. The method builds a new list on each
     * call, always in the same order, whereas iterating the HashMap's keys gives no fixed order.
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
     * Returns the live map, not a copy, so a caller's changes persist here.
     */
    public HashMap<String,String> getAllSportMap() {
        return activeSportItemMap;
    }


    /**
     * Clears the map first, so calling it again still leaves exactly three entries.
     */
    public void initAllSportItem() {
        activeSportItemMap.clear();
        activeSportItemMap.put("路程", FragmentSportTargetDistancePage.class.getName());
        activeSportItemMap.put("时长", FragmentSportTargetDistancePage.class.getName());
        activeSportItemMap.put("热量", FragmentSportTargetDistancePage.class.getName());
    }

}
