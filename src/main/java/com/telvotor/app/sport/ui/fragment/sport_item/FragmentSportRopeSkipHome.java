/*
 * Runs a sport home screen backed by ViewModelSportRopeSkip, seeded with 3. The bottom image is
 * loaded when a URL is present; otherwise its card is hidden. Observers write the current BLE
 * connection as 1 or 0 and show toast messages. A type 87 sport state event that arrives while the
 * start flag is set clears the flag and leads to FragmentSportCommonGoPage.
 */
package com.telvotor.app.sport.ui.fragment.sport_item;

import android.text.TextUtils;
import android.view.View;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportRopeSkipHomeBinding;
import com.telvotor.app.sport.LiveDataEvent;
import com.telvotor.app.sport.ui.fragment.sport_go.FragmentSportCommonGoPage;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.ToastMsg;

import ble.BleConnectionChecker;

public class FragmentSportRopeSkipHome extends BaseFragment<FragmentSportRopeSkipHomeBinding, ViewModelSportRopeSkip> {

    @Override
    public void initViewLayout() {
        super.initViewLayout();
        // A null URL is not treated as equal to "" by TextUtils.equals, so the null check is
        // needed to route it to hiding the card.
        if (!TextUtils.equals(viewModel.imageUrl.get(), "") && viewModel.imageUrl.get() != null) {
            GlideEngine.createGlideEngine().loadImageAndCache(getContext(), viewModel.imageUrl.get(), binding.ivBottomImage);
        } else {
            binding.cvContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.initData(3);
        LiveDataEvent.observerBluetoothState(this, it->{
            // Connection is re-queried on each Bluetooth event; the event value is unused.
            viewModel.deviceConnectStateFiled.set(BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected()?1:0);
        });
        viewModel.toastShowTips.observe(this, context -> {
            ToastMsg.show(getActivity(),context);
        });
        //监听开始运动 启动运动模式去监听状态回调的改变
        LiveDataEvent.observerMutiSportState(this, it->{
            //点击开始运动 才应该去触发跳转 不然设备端改变运动状态自动也会走这个地方跳转
            if ( viewModel.startSportState.get() && it.getType()== 87){
                // Consumed up front so one start request cannot trigger navigation twice.
                viewModel.startSportState.set(false);
                // For example, status 4 with model 2 or status 1 with model 0 opens the page
                // directly. Status 1 or 2 with a non-zero model, such as status 2 with model 2,
                // shows the start dialog.
                if ((it.getStatus() != 2 && it.getStatus() != 1) ||
                        it.getModel() == 0
                ){
                    startContainActivity(viewModel.currentPageTitle.get(), FragmentSportCommonGoPage.class.getName(),true,true,true);
                }else {
                    showStartSportDialog(viewModel.currentPageTitle.get(), FragmentSportCommonGoPage.class.getName(),false);
                }

            }

        });
    }



    @Override
    public int initContentView() {
        return R.layout.fragment_sport_rope_skip_home;
    }


    @Override
    public int initViewModelId() {
        // data binding variable id of the view model
        return 11;
    }

}
