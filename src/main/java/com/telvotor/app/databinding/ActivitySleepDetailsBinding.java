/*
 * Typed view holder for the sleep-details layout. It keeps final references to the tab layout, the
 * title view and a ViewPager2, plus the bound SleepDetailViewModel. Inflate overloads that take no
 * component use the default component and end in inflateInternal with
 * R.layout.activity_sleep_details. The bind overloads wrap a view that is already inflated. A
 * subclass supplies setViewModel.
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
import com.telvotor.app.home.viewmodel.SleepDetailViewModel;

public abstract class ActivitySleepDetailsBinding extends ViewDataBinding {

    @NonNull public final TabLayout tabLayout;
    @NonNull public final View title;
    @NonNull public final ViewPager2 viewPager;

    /**
     * Assigned by the concrete setViewModel. getViewModel returns it unchanged, so it stays null
     * until a model is set.
     */
    @Bindable
    public SleepDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * the base class. The three views are stored as given.
     */
    public ActivitySleepDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View title, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SleepDetailViewModel viewModel);

    @Nullable
    public SleepDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivitySleepDetailsBinding>inflateInternal(inflater, R.layout.activity_sleep_details, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySleepDetailsBinding>inflateInternal(inflater, R.layout.activity_sleep_details, root, attachToRoot, component);
    }

    /**
     * The view should be the root of an activity_sleep_details layout, since the layout id passed
     * below decides which binding is created.
     */
    public static ActivitySleepDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySleepDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySleepDetailsBinding)bind(component, view, R.layout.activity_sleep_details);
    }
}
