/*
 * Abstract binding for the dial-center layout, holding its tab layout, title view and ViewPager2
 * along with a bindable DialCenterViewModel. The static inflate and bind methods create the
 * concrete binding for activity_dial_center or attach it to an existing view through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses decide what setViewModel does.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

/**
 * 表盘中心
 */
public abstract class ActivityDialCenterBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Read by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    public DialCenterViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount is the number of
     * observables the subclass tracks.
     */
    public ActivityDialCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, View title, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable DialCenterViewModel viewModel);

    @Nullable
    public DialCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDialCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDialCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDialCenterBinding>inflateInternal(inflater, R.layout.activity_dial_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDialCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ActivityDialCenterBinding>inflateInternal(inflater, R.layout.activity_dial_center, null, false, component);
    }

    /**
     * Returns the binding for a view that was inflated from activity_dial_center, using the
     * default component.
     */
    public static ActivityDialCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDialCenterBinding)bind(component, view, R.layout.activity_dial_center);
    }
}
