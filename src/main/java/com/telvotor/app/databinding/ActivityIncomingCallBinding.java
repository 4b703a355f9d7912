/*
 * Abstract binding for the activity_incoming_call layout. It holds final references to that
 * layout's checkboxes, image views, row containers and text views, plus the bindable
 * IncomingViewModel. A concrete subclass passes the views in through the constructor and
 * implements setViewmodel. Each static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_incoming_call. They use either
 * the default component from DataBindingUtil or one supplied by the caller.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.IncomingViewModel;

/**
 * 来电
 */
public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
    /**
     * Each view reference is set once in the constructor and read directly by callers, as there
     * are no getters for them.
     */
    @NonNull
    public final CheckBox cbDelayWarn;
    @NonNull
    public final CheckBox cbIncomeWarn;
    @NonNull
    public final CheckBox cbOnekeyRejest;
    @NonNull
    public final ImageView circleImageview;
    @NonNull
    public final ImageView ivRight3;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final RelativeLayout relAutoCheck;
    @NonNull
    public final RelativeLayout relDelayWarn;
    @NonNull
    public final RelativeLayout relDelayWarnSelect;
    @NonNull
    public final RelativeLayout relOnekeyReject;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvDelayTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public IncomingViewModel mViewmodel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks; the
     * argument order must match the order in which the subclass passes its cast slots.
     */
    public ActivityIncomingCallBinding(Object _bindingComponent, View _root, int
        _localFieldCount, CheckBox cbDelayWarn, CheckBox cbIncomeWarn,
        CheckBox cbOnekeyRejest, ImageView circleImageview, ImageView ivRight3,
        LinearLayout llBack, LinearLayout llBtnLayout, LinearLayout llTitleLayout,
        RelativeLayout relAutoCheck, RelativeLayout relDelayWarn,
        RelativeLayout relDelayWarnSelect, RelativeLayout relOnekeyReject, TextView tv1,
        TextView tv4, TextView tvDelayTime, TextView tvEndTime, TextView tvStartTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDelayWarn = cbDelayWarn;
        this.cbIncomeWarn = cbIncomeWarn;
        this.cbOnekeyRejest = cbOnekeyRejest;
        this.circleImageview = circleImageview;
        this.ivRight3 = ivRight3;
        this.llBack = llBack;
        this.llBtnLayout = llBtnLayout;
        this.llTitleLayout = llTitleLayout;
        this.relAutoCheck = relAutoCheck;
        this.relDelayWarn = relDelayWarn;
        this.relDelayWarnSelect = relDelayWarnSelect;
        this.relOnekeyReject = relOnekeyReject;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tvDelayTime = tvDelayTime;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implementation stores the model, raises its dirty bit and requests a rebind so
     * the delay text refreshes.
     */
    public abstract void setViewmodel(@Nullable IncomingViewModel viewmodel);

    @Nullable
    public IncomingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case it is not attached.
        return (ActivityIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied to the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
    }

    public static ActivityIncomingCallBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomingCallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of activity_incoming_call, since the binding is looked up by
        // that layout id.
        return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
    }
}
