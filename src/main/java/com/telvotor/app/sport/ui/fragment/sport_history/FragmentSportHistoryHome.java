/*
 * Builds the sport history screen as a tab strip over a ViewPager. Each name in the view model's
 * active sport list gets one FragmentSportHistory page, with the name as its tab title. The page
 * list and the adapter's count both come from that same list, so the two stay in step only while
 * the list is unchanged after initViewLayout.
 */
package com.telvotor.app.sport.ui.fragment.sport_history;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportHistoryHomeBinding;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;
import com.telvotor.baselibrary.mvvm.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportHistoryHome extends BaseFragment<FragmentSportHistoryHomeBinding, ViewModelSportHistory> {
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViewLayout() {

        super.initViewLayout();
        initTitle(getString(R.string.sport_history));

        // Clearing first stops a repeated initViewLayout from adding a second set of pages.
        fragmentList.clear();
        for (int i = 0; i < viewModel.getActiveSportStringList().size(); i++) {
            // The loop index becomes the page's id, which picks that page's sport.
            fragmentList.add(new FragmentSportHistory(i));
        }

        // Uses this fragment's child manager so the tabs live and die with this fragment.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(myAdapter);
        // The tabs take their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // The count is read from the live list, not from fragmentList. getItem would throw if
            // the list grew after the pages were built.
            return viewModel.getActiveSportStringList().size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return viewModel.getActiveSportStringList().get(position);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_history_home;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
