/*
 * Keeps the sport-management screen's two lists: sports the user has added and sports still on
 * offer. Both are built from a fixed catalogue whose size depends on whether a device is bound.
 * getHadAppendSportList must run before the item click command, because it creates and fills both
 * live lists. The click command then moves beans between the lists, and saveSportModulSettingData
 * sends the added list's order to the server as positions and stores the names locally. Each
 * bean's sportState follows its list: 0 for added, 1 for not added.
 */
package com.telvotor.app.sport.viewmodel.sport_manger;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportMangerItemBean;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.mvvm.ServerResultCallback;
import com.telvotor.baselibrary.mvvm.SingleLiveEvent;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ViewModelSportManger extends BaseViewModel<DataRepository> {
    /**
     * Built once in the constructor. Its beans are the same objects that are placed in the two
     * live lists, so a setSportState call on a list item also changes the catalogue entry.
     */
    public List<SportMangerItemBean> allSportItemList=new ArrayList<>();
    /**
     * Names of the added sports in display order. Each save refills it and passes it to the
     * repository for local storage.
     */
    public LinkedList<String> hadAppendSet = new LinkedList<>();

    /**
     * Null until getHadAppendSportList first runs. The click command edits this list in place and
     * then posts it again so observers refresh.
     */
    public SingleLiveEvent<List<SportMangerItemBean>> hddAppendListFiled = new SingleLiveEvent<>();//添加到已添加列表中
    public SingleLiveEvent<List<SportMangerItemBean>> notAppendListFiled = new SingleLiveEvent<>();//在这定义一个没添加到列表中的集合
    /**
     * Receives the clicked bean and picks the direction of the move by checking whether the bean
     * is in the added list.
     */
    public BindingCommand btnRvItemClick;

    public ViewModelSportManger(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);

        btnRvItemClick=new BindingCommand<SportMangerItemBean>(bean -> {
            //判断是 已添加  还是  未添加列表
            if(hddAppendListFiled.getValue().contains(bean)){
                //如果是已添加列表中 的item   判断
                if(hddAppendListFiled.getValue().size()<=1){
                    // Clicking never removes the last added sport, so clicking alone cannot empty
                    // the added list.
                    return;
                }
                // Removal matches by equals. The bean is then appended to the end of the other
                // list, so a removed sport goes last among the available ones.
                hddAppendListFiled.getValue().remove(bean);
                bean.setSportState(1);
                notAppendListFiled.getValue().add(notAppendListFiled.getValue().size(),bean);
                // Both lists are posted again as the same instances; the in-place edits above
                // notify no one until these setValue calls run.
                notAppendListFiled.setValue(notAppendListFiled.getValue());
                hddAppendListFiled.setValue(hddAppendListFiled.getValue());
            }else{
                //如果是未添加列表中 的item 判断
                if(hddAppendListFiled.getValue().size()>=4){
                    // Four added sports is the cap, so a click on an available sport while four
                    // are added is ignored.
                    return;
                }
                notAppendListFiled.getValue().remove(bean);
                bean.setSportState(0);
                // New additions go to the end of the added list, which fixes their position in the
                // order that is saved later.
                hddAppendListFiled.getValue().add(hddAppendListFiled.getValue().size(),bean);
                hddAppendListFiled.setValue(hddAppendListFiled.getValue());
                notAppendListFiled.setValue(notAppendListFiled.getValue());
            }

        });
        //初始化所有item
        initAllSportItem();

    }
    /**
     * 初始化所有item
     */
    private void initAllSportItem() {
        // Cleared first, so a repeated call does not duplicate entries.
        allSportItemList.clear();
        boolean isBondDevice = SpHelper.getBindDevice();
        // Without a bound device only three sports are offered. With one, the same three come
        // first and ten more follow, each built with 1 rather than 0 as the last argument.
        if(!isBondDevice){
            allSportItemList.add(new SportMangerItemBean("\u5065\u8d70",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_walk),0));
            allSportItemList.add(new SportMangerItemBean("\u6237\u5916\u8dd1",
                    AppCompatResources.getDrawable(getApplication(),R.drawable.sport_manger_running_outside), 0));
            allSportItemList.add(new SportMangerItemBean("\u9a91\u884c",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_riding),0));
        }else{
            allSportItemList.add(new SportMangerItemBean("\u5065\u8d70",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_walk),0));
            allSportItemList.add(new SportMangerItemBean("\u6237\u5916\u8dd1",
                    AppCompatResources.getDrawable(getApplication(),R.drawable.sport_manger_running_outside), 0));
            allSportItemList.add(new SportMangerItemBean("\u9a91\u884c",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_riding),0));
            allSportItemList.add(new SportMangerItemBean("\u8df3\u7ef3",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_rope_skip),1));
            allSportItemList.add(new SportMangerItemBean("\u7fbd\u6bdb\u7403",
                    AppCompatResources.getDrawable(getApplication(),  R.drawable.sport_manger_badminton),1));
            allSportItemList.add(new SportMangerItemBean("\u4e52\u4e53\u7403",
                    AppCompatResources.getDrawable(getApplication(),  R.drawable.sport_manger_table_tennis),1));

            allSportItemList.add(new SportMangerItemBean("\u767b\u5c71",
                    AppCompatResources.getDrawable(getApplication(),  R.drawable.sport_manger_mountain_climb),1));

            allSportItemList.add(new SportMangerItemBean("\u52a8\u611f\u5355\u8f66",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_spinning),1));

            allSportItemList.add(new SportMangerItemBean("\u745c\u4f3d",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_yoga),1));

            allSportItemList.add(new SportMangerItemBean("\u4ef0\u5367\u8d77\u5750",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_sit_ups),1));
            allSportItemList.add(new SportMangerItemBean("\u4f53\u64cd",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_gymnastic),1));

            allSportItemList.add(new SportMangerItemBean("\u5212\u8239",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_rowing),1));

            allSportItemList.add(new SportMangerItemBean("\u81ea\u7531\u8bad\u7ec3",
                    AppCompatResources.getDrawable(getApplication(), R.drawable.sport_manger_free_training),1));

        }
    }






    /**
     * 获取已添加运动的集合
     * @return
     */
    public List<SportMangerItemBean> getHadAppendSportList(){
        // Builds both lists from the saved names, or from DEFAULT_SPORT_SHOW_ITEM when nothing is
        // saved. Both lists are emptied here before they are filled.
        List<String> hadappends = model.getSportMangerHadAppendItem();
       // The lists are created on the first call only; later calls reuse the same instances.
       if(hddAppendListFiled.getValue()==null){//这边列表记得先判断 初始化
            hddAppendListFiled.setValue(new ArrayList<>());
       }

        if(notAppendListFiled.getValue()==null){//这边列表记得先判断 初始化
            notAppendListFiled.setValue(new ArrayList<>());
        }
        hddAppendListFiled.getValue().clear();
        notAppendListFiled.getValue().clear();

        // Both branches walk the catalogue in its own order, so the added list follows catalogue
        // order, not saved order. For example, saved names [C, A] give the added list [A, C] when
        // A comes before C in the catalogue. Saved names that are missing from the catalogue are
        // skipped, so the added list can come out empty.
        if(hadappends.size()>0){//说明不是第一次进入此fragment
                for(SportMangerItemBean sportMangerItemBean : allSportItemList){
                    //1 如果数据库中包含 那么就设置成添加运动状态   并且把他添加到 已添加的队列中
                    if(hadappends.contains(sportMangerItemBean.getSportName())){
                        sportMangerItemBean.setSportState(0);
                        hddAppendListFiled.getValue().add(sportMangerItemBean);
                    }else{//如果没有包含 那么获取的运动就放到没添加运动的队列中去
                        sportMangerItemBean.setSportState(1);
                        notAppendListFiled.getValue().add(sportMangerItemBean);
                    }

                }

        }else{//说明 第一次 进入此fragment
                // Sports are matched by exact name against the constant array.
                List<String> defaultHadAddSport = Arrays.asList(AppConstants.Constants.DEFAULT_SPORT_SHOW_ITEM);
                for(SportMangerItemBean sportMangerItemBean : allSportItemList){
                    if(defaultHadAddSport.contains(sportMangerItemBean.getSportName())){
                        sportMangerItemBean.setSportState(0);
                        hddAppendListFiled.getValue().add(sportMangerItemBean);
                    }else{//如果没有包含 那么获取的运动就放到没添加运动的队列中去
                        sportMangerItemBean.setSportState(1);
                        notAppendListFiled.getValue().add(sportMangerItemBean);
                    }
                }
        }

        // Returns the live list itself, so a caller's edits show up in hddAppendListFiled.
        return hddAppendListFiled.getValue();
    }

    /**
     * 获取未添加列表
     * @return
     */
    public List<SportMangerItemBean> getNotAppendSportList(){
        // Null until getHadAppendSportList has run once; after that it is the same live list that
        // method filled.
        return  notAppendListFiled.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    /**
     * 更新用户的运动排序
     */
    public void saveSportModulSettingData(){
            // Drops the names from the previous save before this save collects its own.
            hadAppendSet.clear();

            List<String> sportIdList = Arrays.asList(AppConstants.Constants.DEFAULT_SPORT_SHOW_ITEM_TAB);
            List<String> tempArray = new ArrayList<>();
            StringBuilder ids= new StringBuilder();
        //现有的item 按集合中的顺序固定排列
        //然后按照顺序获取到他们的id ，
            for (SportMangerItemBean item : hddAppendListFiled.getValue()){
                hadAppendSet.add(item.getSportName());
                // Each sport's id is its name's index in DEFAULT_SPORT_SHOW_ITEM_TAB. For example,
                // an added list [X, Y] with X at index 2 and Y at index 0 builds ids "2,0," and
                // uploads "2,0".
                int position = sportIdList.indexOf(item.getSportName());
                ids.append(position).append(",");
                LogUtils.d("----------"+item.getSportName()+"------------"+String.valueOf(position));
                tempArray.add(position+"");
            }
           // Nothing offered here is among the saved sports (watch-only sports without a bound
           // watch): the saved choice is kept, locally and at the server.
           if (ids.length() == 0) {
               return;
           }
           // Drops the trailing comma.
           String resultId = ids.toString().substring(0,ids.toString().length()-1);
            LogUtils.d("-----上传的id-----"+resultId);
            // The server's reply is only logged, and the local save below does not depend on it.
            model.updateSportMoudleSettingData(resultId, new ServerResultCallback() {
                @Override
                public void onFailed(String err) {
                    LogUtils.d("-----------"+err);
                }

                @Override
                public void onSucceed(String data) {
                    LogUtils.d("-----------"+data);
                }
            });

            //把已添加的运动保存到本地
            model.saveSportMangerHadAppendItem(hadAppendSet);
    }




}
