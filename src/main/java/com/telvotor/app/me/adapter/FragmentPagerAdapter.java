/*
 * Supplies ViewPager2 with pages taken straight from a list the caller builds, so the list's order
 * and size fix the pages.
 */
package com.telvotor.app.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面适配器：按列表顺序显示给定的 Fragment（注册资料的五个页面）。
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference, so the caller's later changes to it change what the adapter
     * reports.
     */
    private List<Fragment> fragmentList;

    public FragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, which keeps createFragment from being reached without
        // a list.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
