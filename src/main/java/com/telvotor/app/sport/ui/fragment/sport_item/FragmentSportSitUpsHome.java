/*
 * Builds the sit-ups home screen on ViewModelSportSitUps. The view model supplies the image URL,
 * connection flag, toast text, pending-start flag and page title that this fragment reads and
 * writes. The bottom image card is hidden when no URL is set. Bluetooth, toast and multi-sport
 * state events are observed for the fragment's lifecycle, and the first matching state reply after
 * a start request routes the user to the common go page.
 */
package com.telvotor.app.sport.ui.fragment.sport_item;

import android.text.TextUtils;
import android.view.View;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportSitUpsHomeBinding;
import com.telvotor.app.sport.LiveDataEvent;
import com.telvotor.app.sport.ui.fragment.sport_go.FragmentSportCommonGoPage;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSitUps;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.ToastMsg;

import ble.BleConnectionChecker;

public class FragmentSportSitUpsHome extends BaseFragment<FragmentSportSitUpsHomeBinding, ViewModelSportSitUps> {

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_sit_ups_home;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initViewLayout() {
        super.initViewLayout();
        // A null URL fails TextUtils.equals against "" but is caught by the null test, so both
        // empty and null hide the card.
        if (TextUtils.equals(viewModel.imageUrl.get(), "") || viewModel.imageUrl.get() == null) {
            binding.cvContainer.setVisibility(View.GONE);
        } else {
            GlideEngine.createGlideEngine().loadImageAndCache(getContext(), viewModel.imageUrl.get(), binding.ivBottomImage);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.initData(20);

        LiveDataEvent.observerBluetoothState(this, t -> {
            // The flag is rebuilt from the checker's live state rather than from the event, giving
            // 1 for connected and 0 for not.
            viewModel.deviceConnectStateFiled.set(BleConnectionChecker.getInstance(AppUtils.getApplication()).isConnected() ? 1 : 0);
        });
        viewModel.toastShowTips.observe(this, s -> ToastMsg.show(getActivity(), s));
        LiveDataEvent.observerMutiSportState(this, t -> {
            // Runs only while a start is pending and the reply is to the state query (0x57).
            // Clearing the flag makes later events no-ops until the next start.
            if (viewModel.startSportState.get() && t.getType() == 0x57) {
                viewModel.startSportState.set(false);
                // Evaluated as (status not 0x01 and not 0x02) or model 0. For example, status 0x02
                // with model 0 goes straight to the go page, while status 0x02 with model 4 asks
                // first through the dialog.
                if (t.getStatus() != 0x02 && t.getStatus() != 0x01 || t.getModel() == 0) {
                    startContainActivity(viewModel.currentPageTitle.get(), FragmentSportCommonGoPage.class.getName(), true, true, true);
                } else {
                    showStartSportDialog(viewModel.currentPageTitle.get(), FragmentSportCommonGoPage.class.getName(), false);
                }
            }
        });
    }
}
