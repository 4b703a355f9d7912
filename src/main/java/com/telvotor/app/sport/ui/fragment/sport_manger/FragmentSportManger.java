/*
 * Lets the user arrange sports into two four-column grids: those already added and those not yet
 * added. Both adapters receive the same view model, which owns both lists. The view model
 * publishes changes through notAppendListFiled and hddAppendListFiled, and the observers pass each
 * new list into the matching adapter. Tapping the title's right text saves the arrangement through
 * the view model, then closes the hosting activity.
 */
package com.telvotor.app.sport.ui.fragment.sport_manger;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportMangerBinding;
import com.telvotor.app.sport.ui.adapter.AdapterFragmentSportMangerInfo;
import com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.widget.GridSpacingItemDecoration;

public class FragmentSportManger extends BaseFragment<FragmentSportMangerBinding, ViewModelSportManger> {


    /**
     * Both adapters are dereferenced by the observers in initViewObservable, so they must be
     * assigned before either LiveData emits a value.
     */
    public AdapterFragmentSportMangerInfo hadAppendadapter;
    public AdapterFragmentSportMangerInfo notAppendAdapter;

    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.sport_manger));
        initRightText(v -> {
            // Saving runs before finish so the view model stores the current arrangement while the
            // screen is still alive.
            viewModel.saveSportModulSettingData();
            getActivity().finish();
        });
        // The decoration is given the same span count as the manager (4) so spacing is laid out
        // per column.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.rvHadAppend.setLayoutManager(manager);

        binding.rvHadAppend.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        // The adapter starts from the view model's current list and receives the view model
        // itself, so both grids act on one shared state.
        hadAppendadapter = new AdapterFragmentSportMangerInfo(viewModel.getHadAppendSportList());
        hadAppendadapter.setViewModel(viewModel);
        binding.rvHadAppend.setAdapter(hadAppendadapter);

        LinearLayoutManager manager1 = new GridLayoutManager(getContext(), 4);
        binding.rvNotAppend.setLayoutManager(manager1);
        binding.rvNotAppend.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        notAppendAdapter = new AdapterFragmentSportMangerInfo(viewModel.getNotAppendSportList());
        notAppendAdapter.setViewModel(viewModel);
        binding.rvNotAppend.setAdapter(notAppendAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole data of its grid's adapter.
        viewModel.notAppendListFiled.observe(this, list -> notAppendAdapter.setData(list));
        viewModel.hddAppendListFiled.observe(this, list -> hadAppendadapter.setData(list));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_manger;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
