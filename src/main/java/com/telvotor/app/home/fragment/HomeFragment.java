/*
 * Builds the home screen as one vertical RecyclerView whose adapter carries five header views in
 * this order: a step ring, a Bluetooth-state banner, a two-column health grid, a horizontal dial
 * list inside a card, and a second two-column grid for heart rate, blood oxygen and sleep.
 * refreshHomeData observes the view model's home LiveData and pushes the banner values into the
 * ring, the health values into both grids and the dials into the dial adapter. Resumes,
 * pull-to-refresh, friend selection and EventBus events start a device sync or a reload. The
 * fragment registers with EventBus in initData and unregisters in onDestroy. The header views and
 * their adapters exist only after initView has run, so every static getter returns null before
 * then.
 */
package com.telvotor.app.home.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentHomeBinding;
import com.telvotor.app.devices.activity.HelpActivity;
import com.telvotor.app.home.HomeDataBean;
import com.telvotor.app.home.activity.BloodOxygenDetailsActivity;
import com.telvotor.app.home.activity.BloodPressureDetailsActivity;
import com.telvotor.app.home.activity.DialCenterActivity;
import com.telvotor.app.home.activity.HeartRateDetailsActivity;
import com.telvotor.app.home.activity.SleepDetailsActivity;
import com.telvotor.app.home.activity.StepDetailsActivity;
import com.telvotor.app.home.adapter.HomeDialItemAdapter;
import com.telvotor.app.home.adapter.HomeItemAdapter;
import com.telvotor.app.home.adapter.HomeItemAdapter_1;
import com.telvotor.app.home.bean.HomeBean;
import com.telvotor.app.home.popup.FriendsPopup;
import com.telvotor.app.home.selfview.CricleViewNew;
import com.telvotor.app.home.viewmodel.HomeViewModel;
import com.telvotor.app.sport.ui.fragment.sport_history.FragmentSportHistoryHome;
import com.telvotor.app.utils.LoginHelper;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.telvotor.baselibrary.widget.HorizontalItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import ble.BleConnectionChecker;

import com.lxj.xpopup.XPopup;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener {
    /**
     * Stays null until the first friends list loads. onClick uses it as a toggle: a showing popup
     * is dismissed, and a dismissed one is replaced by a new load.
     */
    private FriendsPopup friendsPopup;
    /**
     * head_view_Ble is shown or hidden by loadBleTip, which null-checks it so that it can run
     * before getBleView has built the banner.
     */
    private View head_view, head_view_Ble, head_view_1,footView;
    private HomeItemAdapter homeItemAdapter;
    private CricleViewNew cricle_view;
    private TextView tv_more;
    private CardView card_view;
    private HomeItemAdapter_1 aAdapterHeader_1;
    private HomeItemAdapter_1 adapterFoot;
    /**
     * The last home request and its observer are kept so that refreshHomeData can detach the old
     * observer before it starts a new request.
     */
    private LiveData<HomeBean> homeLiveData;
    private Observer<HomeBean> homeObserver;

    /**
     * These static accessors read the instance's fields directly. The adapter and view getters
     * return null until initView has created them, which is why the observer null-checks their
     * results.
     */
    public static HomeItemAdapter_1 getHeaderAdapter(HomeFragment fragment) {
        return fragment.aAdapterHeader_1;
    }

    public static HomeItemAdapter_1 getFootAdapter(HomeFragment fragment) {
        return fragment.adapterFoot;
    }

    private HomeDialItemAdapter dialItemAdapter;

    public static CricleViewNew getCricleView(HomeFragment fragment) {
        return fragment.cricle_view;
    }

    public static String getCalories(HomeFragment fragment) {
        return fragment.calories;
    }

    /**
     * The setters only store values. Nothing here redraws the ring; only the home observer passes
     * these fields to setProgress.
     */
    public static void setCalories(HomeFragment fragment, String calories) {
        fragment.calories = calories;
    }

    public static String getDistances(HomeFragment fragment) {
        return fragment.distances;
    }

    public static void setDistances(HomeFragment fragment, String distances) {
        fragment.distances = distances;
    }

    public static int getTargetStep(HomeFragment fragment) {
        return fragment.targetStep;
    }

    public static void setTargetStep(HomeFragment fragment, int targetStep) {
        fragment.targetStep = targetStep;
    }

    public static int getTodaySteps(HomeFragment fragment) {
        return fragment.todaySteps;
    }

    public static void setTodaySteps(HomeFragment fragment, int todaySteps) {
        fragment.todaySteps = todaySteps;
    }

    /**
     * The observer fills these from the banner. calories and distances go to the ring as strings,
     * and targetStep and todaySteps go as ints.
     */
    private String calories;
    private String distances;
    private int targetStep;
    private int todaySteps;

    public static CardView getCardView(HomeFragment fragment) {
        return fragment.card_view;
    }

    public static HomeDialItemAdapter getDialItemAdapter(HomeFragment fragment) {
        return fragment.dialItemAdapter;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        super.initData();
        // Registering before initView lets onBleEvent receive events from a sync that initView may
        // start. EventBus throws if the same instance registers twice, so initData must run only
        // once per registration, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        binding.homeRv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        homeItemAdapter = new HomeItemAdapter();
        // The order of the addHeaderView calls is the on-screen order. The foot grid is also added
        // as a header, so the adapter's own items would appear below all five views.
        homeItemAdapter.addHeaderView(getHeaderView());

        homeItemAdapter.addHeaderView(getBleView());

        homeItemAdapter.addHeaderView(getHeaderView1());

        homeItemAdapter.addHeaderView(getHeaderView2());

        homeItemAdapter.addHeaderView(getFootView());

        homeItemAdapter.setAnimationEnable(true);
        binding.homeRv.setAdapter(homeItemAdapter);

        binding.rlFriends.setOnClickListener(this);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The delay is posted on the RecyclerView. After 400 ms the spinner is stopped
                // first. Then the full-screen sync loading is shown only when a device is
                // connected; otherwise a toast appears and no sync is started.
                binding.homeRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                        if (BleConnectionChecker.getInstance(getActivity()).isConnected()){
                            showSynLoading();
                            viewModel.syncAllStepData();
                        }else {
                            ToastMsg.show(getActivity(),"未连接到设备");
                        }
                    }
                },400);
            }
        });


        // Logged in with a bound device: a sync starts only while connected, and this branch does
        // not load the home data. When the device is bound but disconnected, nothing happens here,
        // and the refresh in onResume fills the screen. Any other state loads the home data
        // directly.
        if (LoginHelper.isLogin()&& SpHelper.getBindDevice()){
            boolean isConnected = BleConnectionChecker.getInstance(getActivity()).isConnected();
            if(isConnected)
                viewModel.syncAllStepData();
        }else{
            refreshHomeData();
        }

    }

    private void refreshHomeData() {
        // Runs on every resume, every friend selection and every type-3 event. A null bean or null
        // data goes to initNoneView, which does nothing. Only the latest request is observed.
        if (homeLiveData != null && homeObserver != null) {
            homeLiveData.removeObserver(homeObserver);
        }
        homeLiveData = viewModel.initHomeList();
        homeLiveData.observe(this, homeObserver = new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
              // Each emission runs three independent sections (banner, health, dials), so a
              // missing banner still lets the health and dial data update.
              if (homeBean!=null&&homeBean.getData()!=null){
                    HomeBean.DataDTO.BannerVODTO bannerVO = homeBean.getData().getBannerVO();
                    if (bannerVO!=null){
                        calories = bannerVO.getCalories();
                        targetStep = bannerVO.getTargetStep();
                        todaySteps = bannerVO.getTodaySteps();
                        distances=bannerVO.getDistances();
                        if (getCricleView(HomeFragment.this)!=null){
                            getCricleView(HomeFragment.this).setProgress(targetStep,todaySteps,distances,calories);
                        }
                    }
                    HomeBean.DataDTO.HealthVODTO healthVO = homeBean.getData().getHealthVO();
                    if (healthVO!=null){
                        String bloodDiastolic =healthVO.getBloodDiastolic();
                        // The systolic value is concatenated with "" before being joined to the
                        // diastolic value. For example, 120 and "80" make the tile text "120/80".
                        String bloodSystolic =healthVO.getBloodSystolic()+"";
                        String distance =healthVO.getDistance();

                        if (getHeaderAdapter(HomeFragment.this)!=null){
                            getHeaderAdapter(HomeFragment.this).setList(HomeDataBean.getHomeList1(bloodSystolic+"/"+bloodDiastolic, distance)) ;
                        }

                        // The heart rate and blood oxygen ints become strings through +"". The
                        // three values fill the foot grid, whose click handler maps positions 0, 1
                        // and 2 to heart rate, blood oxygen and sleep.
                        int heartCount =healthVO.getHeartCount();
                        int bloodOxygenValue =healthVO.getBloodOxygenValue();
                        String sleepDuration =healthVO.getSleepDuration();

                        if (getFootAdapter(HomeFragment.this)!=null){
                            getFootAdapter(HomeFragment.this).setList(HomeDataBean.getHomeFootList(heartCount+"",bloodOxygenValue+"",
                                    sleepDuration)) ;
                        }
                    }
                    List<HomeBean.DataDTO.DialListDTO> dialList = homeBean.getData().getDialList();
                    // The card becomes visible only when at least one dial arrives. Nothing in
                    // this fragment hides it again, so an empty list later leaves the earlier
                    // dials shown.
                    if (dialList!=null&&dialList.size()>0){
                       getCardView(HomeFragment.this).setVisibility(View.VISIBLE);
                        if (getDialItemAdapter(HomeFragment.this)!=null){
                            getDialItemAdapter(HomeFragment.this) .setList(dialList) ;
                        }
                    }
                }else initNoneView();
                // This runs on every emission, including a null bean. It closes the sync loading
                // shown by pull-to-refresh or by event 10002.
                dismissSynLoading();
            }
        });
    }

    private void initNoneView() {

    }

    public void loadFriendHead() {
        // Reads the stored friend avatar each time and passes R.mipmap.portrait_man to GlideEngine
        // as the fallback image.
        String avater = SpHelper.getFriendsAvatar();
        GlideEngine.loadImage(getContext(), avater, binding.imageHead, R.mipmap.portrait_man);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the views can be changed directly.
     * Type -10001 only updates the banner. Type 10002 also shows the sync loading. Type 3 closes
     * it and reloads. Type 4 only closes it. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleEvent event) {
        switch (event.getType()) {
            //蓝牙状态
            case -10001:
                loadBleTip();
                break;
            //同步数据
            case 10002:
                loadBleTip();
                showSynLoading();
                break;
            case 3:
                dismissSynLoading();
                refreshHomeData();
                break;
            case 4:
                dismissSynLoading();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click passes these two gates first: a second tap that comes too quickly is
        // dropped, and checkLogin must pass before any target opens.
        if (MyConfig.isFastDoubleClick()) return;
        if (!LoginHelper.checkLogin(getContext())) return;
        switch (v.getId()) {
            case R.id.rel_blueth_state:
                // With no bound device, MessageEvent 100 is posted for another EventBus subscriber
                // to handle. With a bound device, the banner opens HelpActivity.
                if (!SpHelper.getBindDevice()) {
                    EventBus.getDefault().post(new MessageEvent(100));
                } else {
                    startActivity(new Intent(getActivity(), HelpActivity.class));
                }
                break;
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), DialCenterActivity.class));

                break;
            case R.id.rl_friends:
                // The popup is shown again only through a new load, so it always lists freshly
                // fetched friends.
                if (friendsPopup != null) {
                    if (friendsPopup.isDismiss()) {
                        loadFriendsData(v);
                    } else {
                        friendsPopup.dismiss();
                    }
                } else {
                    loadFriendsData(v);
                }
                break;
            case R.id.cricle_view:
                startActivity(new Intent(getActivity(), StepDetailsActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs before the banner is updated. The friends row and its avatar appear only
        // for a logged-in user; otherwise the row is removed from layout with GONE.
        refreshHomeData();
        loadBleTip();
        if (LoginHelper.isLogin()) {
            binding.rlFriends.setVisibility(View.VISIBLE);
            loadFriendHead();
        } else {
            binding.rlFriends.setVisibility(View.GONE);
        }
    }


    public void showFriends(View v, List<MyFriendsBean.DataDTO.ListDTO> list) {

        // A new popup is built for every load. The select listener ignores both of its arguments;
        // it only rereads the stored avatar and requests the home data again.
        friendsPopup = new FriendsPopup(getActivity(), list);
        friendsPopup.setOnSelectListener(new FriendsPopup.OnSelectListener() {
            @Override
            public void onSelect(int type, MyFriendsBean.DataDTO.ListDTO mData) {
                loadFriendHead();
                refreshHomeData();
            }
        });

        // The popup is anchored to the tapped view, centred horizontally and offset by 20
        // vertically, without a dimmed background. A back press or an outside touch closes it.
        new XPopup.Builder(getContext())
                .hasShadowBg(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isCenterHorizontal(true)
                .offsetY(20)
                .atView(v)
                .asCustom(friendsPopup)
                .show();
    }

    private void loadBleTip() {
        // When connected, the banner is hidden and the status text shows the connected icon and
        // string. When disconnected, the banner is shown with the other icon and string.
        boolean isConnected = BleConnectionChecker.getInstance(getActivity()).isConnected();
        if (isConnected) {

            if (head_view_Ble != null) {
                head_view_Ble.setVisibility(View.GONE);
            }
            Drawable nav_up = binding.tvConnected.getContext().getResources().getDrawable(R.mipmap.home_icon_connected);
            initStatus(nav_up, getString(R.string.connected_text));
        } else {

            if (head_view_Ble != null) {
                head_view_Ble.setVisibility(View.VISIBLE);
            }
            Drawable nav_up = binding.tvConnected.getContext().getResources().getDrawable(R.mipmap.home_icon_connected_no);
            initStatus(nav_up, getString(R.string.connected_none_text));
        }
    }

    private void initStatus(Drawable nav_up, String bleText) {
        // setCompoundDrawables draws the drawable with the bounds it already has, so the bounds
        // must be set to the minimum size here or the icon has no size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        binding.tvConnected.setCompoundDrawables(nav_up, null, null, null);
        binding.tvConnected.setText(bleText);
    }

    private void loadFriendsData(View view) {
        showLoading("加载中...");
        // getFriends is called with 1 and 20. The popup opens only when the list has at least one
        // friend. The loading dialog closes in every case, including a null response.
        viewModel.getFriends(1, 20).observe(this, new Observer<MyFriendsBean>() {
            @Override
            public void onChanged(MyFriendsBean myFriendsBean) {
                if (myFriendsBean != null && myFriendsBean.getData() != null) {
                    List<MyFriendsBean.DataDTO.ListDTO> friendsListBeans = myFriendsBean.getData().getList();
                    if (friendsListBeans != null && friendsListBeans.size() > 0) {
                        showFriends(view, friendsListBeans);
                    }
                }
                dismissLoading();
            }
        });
    }

    private View getHeaderView() {
        head_view = getLayoutInflater().inflate(R.layout.home_head_view, binding.homeRv, false);
        cricle_view = (CricleViewNew) head_view.findViewById(R.id.cricle_view);
        // The ring starts from zero values so that it draws before any home data arrives.
        cricle_view.setProgress(0,0,"0","0");
        cricle_view.setOnClickListener(this);
        return head_view;
    }

    private View getHeaderView1() {
        head_view_1 = getLayoutInflater().inflate(R.layout.home_head_view_1, binding.homeRv, false);
        RecyclerView home_rv_1 = head_view_1.findViewById(R.id.home_rv_1);
        home_rv_1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        aAdapterHeader_1 = new HomeItemAdapter_1();
        home_rv_1.setAdapter(aAdapterHeader_1);
        // Empty strings pre-fill the grid so that its tiles render before the first home response
        // replaces them.
        aAdapterHeader_1.setList(HomeDataBean.getHomeList1("","")) ;
        aAdapterHeader_1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( @NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
                if (MyConfig.isFastDoubleClick()) return;
                if (!LoginHelper.checkLogin(getContext())) return;
                // Position 0 opens blood pressure details. Position 1 opens the sport history
                // fragment inside CommonFmActivity, named through the fragment_path extra. Because
                // that activity is started from the application context, Android requires
                // FLAG_ACTIVITY_NEW_TASK.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), BloodPressureDetailsActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(AppUtils.getApplication(), CommonFmActivity.class);
                        intent.putExtra("fragment_path", FragmentSportHistoryHome.class.getName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppUtils.getApplication().startActivity(intent);
                        break;
                }
            }
        });

        return head_view_1;
    }

    private View getHeaderView2() {
        View head_view2 = getLayoutInflater().inflate(R.layout.home_dial_center, binding.homeRv, false);
        RecyclerView home_rv_dial = head_view2.findViewById(R.id.home_rv_dial);
        card_view = head_view2.findViewById(R.id.card_view);
        tv_more = head_view2.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(this);
        home_rv_dial.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));


        // The item decoration receives a spacing value of 12 and the activity, and is applied
        // between the dial items of this horizontal list.
        home_rv_dial.addItemDecoration(new HorizontalItemDecoration(12,getActivity()));

        dialItemAdapter = new HomeDialItemAdapter();
        home_rv_dial.setAdapter(dialItemAdapter);


        return head_view2;
    }

    private View getBleView() {
        // loadBleTip is called after head_view_Ble is assigned, so the banner starts with the
        // visibility that matches the current connection.
        head_view_Ble = getLayoutInflater().inflate(R.layout.home_ble_view, binding.homeRv, false);
        RelativeLayout rel_blueth_state = head_view_Ble.findViewById(R.id.rel_blueth_state);
        rel_blueth_state.setOnClickListener(this);
        loadBleTip();
        return head_view_Ble;
    }

    private View getFootView() {
        // Reuses the same layout and home_rv_1 id as the first grid but with its own adapter. The
        // two grids differ only in their data lists and click handling.
        footView = getLayoutInflater().inflate(R.layout.home_head_view_1, binding.homeRv, false);
        RecyclerView home_rv_1 = footView.findViewById(R.id.home_rv_1);
        home_rv_1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapterFoot = new HomeItemAdapter_1();
        home_rv_1.setAdapter(adapterFoot);
        adapterFoot.setList(HomeDataBean.getHomeFootList("","","")) ;
        adapterFoot.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!LoginHelper.checkLogin(getContext())) return;
                if (position == 0) {
                    startActivity(new Intent(getActivity(), HeartRateDetailsActivity.class));
                } else if (position == 1) {
                    //血氧
                    startActivity(new Intent(getActivity(), BloodOxygenDetailsActivity.class));
                } else if (position == 2) {
                    //睡眠
                    startActivity(new Intent(getActivity(), SleepDetailsActivity.class));
                }
            }
        });

        return footView;
    }

}
