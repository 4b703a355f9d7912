/*
 * Hosts three dial pages, a dial centre, the user's own dials and a customisation page, in a
 * ViewPager2 linked to a tab strip. initData sets the screen title and then calls initView.
 * initView fills the titles and fragments lists in matching order, so tab i shows the title for
 * fragment i. It installs an adapter that serves those prebuilt fragments and attaches the tab
 * mediator last.
 */
package com.telvotor.app.home.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityDialCenterBinding;
import com.telvotor.app.home.fragment.DialCenterFragment;
import com.telvotor.app.home.fragment.DialCustomizeFragment;
import com.telvotor.app.home.fragment.DialMeCenterFragment;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DialCenterActivity extends BaseActivity<ActivityDialCenterBinding, DialCenterViewModel> {

    /**
     * Tab texts, kept in the same index order as fragments.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Prebuilt page instances; the adapter hands these out rather than creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TabLayoutMediator mediator;

    /**
     * Registered on the pager, but it adds nothing beyond the base callback's behaviour.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    private void initView() {
        titles.add("表盘中心");
        titles.add("我的表盘");
        titles.add("自定义");

        fragments.add(DialCenterFragment.newInstance("", ""));
        fragments.add(DialMeCenterFragment.newInstance("", ""));
        fragments.add(DialCustomizeFragment.newInstance("", ""));

        // Child 0 of ViewPager2 is its inner RecyclerView; disabling its overscroll removes the
        // edge glow.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instance for the position, so each page is created once in
                // initView.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(changeCallback);

        // Labels each tab from titles by position, so titles must hold at least as many entries as
        // fragments.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        // Attach must come after setAdapter, because TabLayoutMediator rejects a pager that has no
        // adapter.
        mediator.attach();
    }

    @Override
    public int initViewModelId() {
        // data binding variable id of the view model
        return 10;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_dial_center;
    }

    @Override
    public void initData() {
        super.initData();

        // The title is set before the pages are built.
        initTitle(getString(R.string.dial_setting_title));

        initView();

    }


}
