/*
 * Abstract binding for the do-not-disturb layout. It exposes its check boxes, the start and end
 * time rows, the warning rows, the title and the text views as final fields, together with two
 * bindable variables: a click listener and a DoNotDisturbViewModel. The static inflate and bind
 * methods create the concrete binding for activity_do_not_disturb or attach it to an existing view
 * through ViewDataBinding. The overloads without a component pass DataBindingUtil's default.
 * Subclasses implement both setters, and the getters return the last stored values.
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
import com.telvotor.app.devices.viewmodel.DoNotDisturbViewModel;

/**
 * 勿扰模式
 */
public abstract class ActivityDoNotDisturbBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and are non-null.
     */
    @NonNull
    public final CheckBox cbCloseSms;
    @NonNull
    public final CheckBox cbCloseWatch;
    @NonNull
    public final CheckBox cbNotDisturb;
    @NonNull
    public final ImageView circleImageview;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final LinearLayout llCloseLayout;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final RelativeLayout relCloseSmsWarn;
    @NonNull
    public final RelativeLayout relCloseWatchWarn;
    @NonNull
    public final RelativeLayout relEndTime;
    @NonNull
    public final RelativeLayout relNotDisturb;
    @NonNull
    public final RelativeLayout relStartTime;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCloseSmsShockTip;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The listener variable, returned unchanged by getOnClickListener and set by the subclass's
     * setOnClickListener.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * The view model variable, returned by getViewmodel and written by the subclass's
     * setViewmodel.
     */
    @Bindable
    public DoNotDisturbViewModel mViewmodel;

    /**
     * Receives eighteen views, already found in the inflated layout, in alphabetical field order.
     * A subclass must pass them in exactly this order, because the parameter types repeat and a
     * swap would still compile.
     */
    public ActivityDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbCloseSms, CheckBox cbCloseWatch, CheckBox cbNotDisturb,
            ImageView circleImageview, LinearLayout llBack, LinearLayout llBtnLayout,
            LinearLayout llCloseLayout, LinearLayout llTitleLayout,
            RelativeLayout relCloseSmsWarn, RelativeLayout relCloseWatchWarn,
            RelativeLayout relEndTime, RelativeLayout relNotDisturb, RelativeLayout relStartTime,
            TextView tv1, TextView tvCloseSmsShockTip, TextView tvEndTime, TextView tvStartTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCloseSms = cbCloseSms;
        this.cbCloseWatch = cbCloseWatch;
        this.cbNotDisturb = cbNotDisturb;
        this.circleImageview = circleImageview;
        this.llBack = llBack;
        this.llBtnLayout = llBtnLayout;
        this.llCloseLayout = llCloseLayout;
        this.llTitleLayout = llTitleLayout;
        this.relCloseSmsWarn = relCloseSmsWarn;
        this.relCloseWatchWarn = relCloseWatchWarn;
        this.relEndTime = relEndTime;
        this.relNotDisturb = relNotDisturb;
        this.relStartTime = relStartTime;
        this.tv1 = tv1;
        this.tvCloseSmsShockTip = tvCloseSmsShockTip;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Each subclass decides which views get this listener and whether setting it schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Each subclass decides which views read the view model when it is stored.
     */
    public abstract void setViewmodel(@Nullable DoNotDisturbViewModel viewmodel);

    @Nullable
    public DoNotDisturbViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Chooses activity_do_not_disturb as the layout to inflate, with the given parent, attach
        // flag and component.
        return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_do_not_disturb, using the default
     * component.
     */
    public static ActivityDoNotDisturbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding that ViewDataBinding returns for activity_do_not_disturb to this
        // type.
        return (ActivityDoNotDisturbBinding)bind(component, view, R.layout.activity_do_not_disturb);
    }
}
