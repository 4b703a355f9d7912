/*
 * Base class for weight_fragment bindings: it holds the three views that carry ids and the
 * viewModel variable, and leaves setViewModel to the subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.weight_fragment. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.fragment.WeightViewModel;

/**
 * Holds the weight_fragment views that carry an id, plus the viewModel variable.
 */
public abstract class WeightFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout weightWheelview;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tv1;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    public WeightViewModel mViewModel;

    /**
     * The subclass constructor supplies these views from its mapped bindings array and passes 0 as
     * _localFieldCount, since nothing is observed.
     */
    public WeightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout weightWheelview, TextView textView3, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightWheelview = weightWheelview;
        this.textView3 = textView3;
        this.tv1 = tv1;
    }

    public abstract void setViewModel(@Nullable WeightViewModel viewModel);

    @Nullable
    public WeightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<WeightFragmentBinding>inflateInternal(inflater, R.layout.weight_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<WeightFragmentBinding>inflateInternal(inflater, R.layout.weight_fragment, root, attachToRoot, component);
    }

    public static WeightFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a weight_fragment layout.
        return (WeightFragmentBinding)bind(component, view, R.layout.weight_fragment);
    }
}
