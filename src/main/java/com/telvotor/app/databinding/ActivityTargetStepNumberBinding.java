/*
 * Typed binding for the target-step-number layout. It exposes the layout's Button, the FrameLayout
 * named targetWheelview, the title view and two TextViews, along with a TargetStepNumberViewModel
 * slot. Callers get an instance from the inflate or bind overloads, which resolve
 * R.layout.activity_target_step_number and use DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass constructor supplies every view reference.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.TargetStepNumberViewModel;

public abstract class ActivityTargetStepNumberBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public TargetStepNumberViewModel mViewModel;

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout targetWheelview;

    @NonNull
    public final View title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    // Abstract Methods 
    public abstract void setViewModel(@Nullable TargetStepNumberViewModel vm);

    // Getters 
    @Nullable
    public TargetStepNumberViewModel getViewModel() {
        return mViewModel;
    }

    // Static Methods 
    @Deprecated
    @NonNull
    public static ActivityTargetStepNumberBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot, @Nullable Object  bindingComponent) {
        // A non-null root with attachToRoot false still lets root supply layout params to the
        // inflated tree without adding it as a child.
        return (ActivityTargetStepNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_step_number , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTargetStepNumberBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetStepNumberBinding  inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTargetStepNumberBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable Object  bindingComponent) {
        // Inflates with no parent and unattached, so the returned root view is not yet in any view
        // tree.
        return (ActivityTargetStepNumberBinding) ViewDataBinding.inflateInternal(inflater, com.telvotor.app.R.layout.activity_target_step_number , null, false, bindingComponent);
    }

    public static ActivityTargetStepNumberBinding  bind(@NonNull View  view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTargetStepNumberBinding  bind(@NonNull View  view, @Nullable Object  bindingComponent) {
        // The result is cast to this type, so the view is expected to come from this layout.
        return (ActivityTargetStepNumberBinding )ViewDataBinding.bind(bindingComponent, view, com.telvotor.app.R.layout.activity_target_step_number);
    }

    // Constructor 
    public ActivityTargetStepNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , FrameLayout targetWheelview
        , View title
        , TextView tv1
        , TextView tv2
        ) {
        // Each view argument is stored as-is in a final field. The subclass decides which mapped
        // slot feeds which parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.targetWheelview = targetWheelview;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
}
