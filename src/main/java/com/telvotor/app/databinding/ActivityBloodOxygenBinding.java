/*
 * Declares the typed view handles, the included header binding and the bindable
 * BloobOxygenViewModel for the activity_blood_oxygen layout, and leaves setViewmodel to a
 * subclass. The static bind and inflate methods supply DataBindingUtil's default component where
 * none is given and pass the layout id to ViewDataBinding. ViewDataBinding builds the concrete
 * binding, which is cast back to this type. The constructor only records the views and the header
 * binding it receives.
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
import com.telvotor.app.devices.viewmodel.BloobOxygenViewModel;

public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAutoCheck;
    /**
     * Binding of the included header layout. The header's own views are reached through this
     * binding rather than through fields here.
     */
    @NonNull
    public final HeaderLayoutBinding headerLayout;
    @NonNull
    public final ImageView ivRight1;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final RelativeLayout relAutoCheck;
    @NonNull
    public final RelativeLayout relPerWeek;
    @NonNull
    public final RelativeLayout relTimes;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvTimeValue;
    @NonNull
    public final TextView tvWeekValue;
    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel. It stays null until one
     * is set.
     */
    @Bindable
    public BloobOxygenViewModel mViewmodel;

    /**
     * Views arrive in the order of the parameter list, and the subclass must keep that order when
     * casting from its bindings array.
     */
    public ActivityBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAutoCheck, HeaderLayoutBinding headerLayout, ImageView ivRight1, ImageView ivRight2, LinearLayout llBtnLayout, RelativeLayout relAutoCheck, RelativeLayout relPerWeek, RelativeLayout relTimes, TextView tv1, TextView tv4, TextView tvTimeValue, TextView tvWeekValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAutoCheck = cbAutoCheck;
        this.headerLayout = headerLayout;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.llBtnLayout = llBtnLayout;
        this.relAutoCheck = relAutoCheck;
        this.relPerWeek = relPerWeek;
        this.relTimes = relTimes;
        this.tv1 = tv1;
        this.tv4 = tv4;
        this.tvTimeValue = tvTimeValue;
        this.tvWeekValue = tvWeekValue;
    }

    public static ActivityBloodOxygenBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_blood_oxygen, the layout id handed to
        // ViewDataBinding.
        return (ActivityBloodOxygenBinding) bind(component, view, R.layout.activity_blood_oxygen);
    }

    @NonNull
    public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBloodOxygenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_oxygen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached and the caller
        // must attach it.
        return (ActivityBloodOxygenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_oxygen, null, false, component);
    }

    /**
     * Implemented by the subclass. mViewmodel holds the value that getViewmodel returns.
     */
    public abstract void setViewmodel(@Nullable BloobOxygenViewModel viewmodel);

    @Nullable
    public BloobOxygenViewModel getViewmodel() {
        return mViewmodel;
    }
}
