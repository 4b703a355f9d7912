/*
 * Declares the typed binding for the step-details layout: public final references to its title
 * view, TabLayout and ViewPager2, plus a StepDetailsViewModel slot that subclasses fill through
 * setViewModel. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_step_details, and the bind overloads end in ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * references are fixed in the constructor, so they stay the same for the life of the binding.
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
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;

public abstract class ActivityStepDetailsBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    public StepDetailsViewModel mViewModel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View title;

    @NonNull
    public final ViewPager2 viewPager;

    // Abstract Methods 
    public abstract void setViewModel(@Nullable StepDetailsViewModel vm);

    // Getters 
    @Nullable
    public StepDetailsViewModel getViewModel() {
        return mViewModel;
    }

    // Static Methods 
    @Deprecated
    @NonNull
    public static ActivityStepDetailsBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot, @Nullable Object  bindingComponent) {
        // The cast expects this layout to yield a binding of this type. attachToRoot decides
        // whether the inflated tree is added to root.
        return (ActivityStepDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_details , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStepDetailsBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepDetailsBinding  inflate(@NonNull LayoutInflater  inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach,
        // so no parent layout params are applied to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepDetailsBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable Object  bindingComponent) {
        return (ActivityStepDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.telvotor.app.R.layout.activity_step_details , null, false, bindingComponent);
    }

    public static ActivityStepDetailsBinding  bind(@NonNull View  view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepDetailsBinding  bind(@NonNull View  view, @Nullable Object  bindingComponent) {
        return (ActivityStepDetailsBinding )ViewDataBinding.bind(bindingComponent, view, com.telvotor.app.R.layout.activity_step_details);
    }

    // Constructor 
    public ActivityStepDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , View title
        , ViewPager2 viewPager
        ) {
        // The local field count tells the base class how many observable fields the subclass may
        // register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
