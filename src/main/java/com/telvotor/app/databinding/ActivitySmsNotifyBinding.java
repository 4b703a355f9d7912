/*
 * Typed view holder for the SMS notification layout. It keeps final references to a checkbox, an
 * image, three linear layouts, a relative layout and a title text, plus the bound
 * SmsNotifyViewModel. Static inflate and bind factories resolve to R.layout.activity_sms_notify
 * and use the default component when none is given. The concrete subclass implements setViewmodel
 * and does the actual rebinding.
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
import com.telvotor.app.devices.viewmodel.SmsNotifyViewModel;

public abstract class ActivitySmsNotifyBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAutoCheck;
    @NonNull
    public final ImageView circleImageview;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final RelativeLayout relAutoCheck;
    @NonNull
    public final TextView tvTitle;

    /**
     * Set by the concrete setViewmodel and read back by getViewmodel. It is null until a model is
     * assigned.
     */
    @Bindable
    public SmsNotifyViewModel mViewmodel;

    /**
     * Arguments are stored in declared order. The subclass passes views from its bindings array in
     * exactly this order, so changing the parameter order here requires the same change there.
     */
    public ActivitySmsNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAutoCheck, ImageView circleImageview, LinearLayout llBack, LinearLayout llBtnLayout, LinearLayout llTitleLayout, RelativeLayout relAutoCheck, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAutoCheck = cbAutoCheck;
        this.circleImageview = circleImageview;
        this.llBack = llBack;
        this.llBtnLayout = llBtnLayout;
        this.llTitleLayout = llTitleLayout;
        this.relAutoCheck = relAutoCheck;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewmodel(@Nullable SmsNotifyViewModel viewmodel);

    @Nullable
    public SmsNotifyViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivitySmsNotifyBinding>inflateInternal(inflater, R.layout.activity_sms_notify, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsNotifyBinding>inflateInternal(inflater, R.layout.activity_sms_notify, root, attachToRoot, component);
    }

    /**
     * The view should be the root of an activity_sms_notify layout, since that layout id selects
     * the binding that is created.
     */
    public static ActivitySmsNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmsNotifyBinding)bind(component, view, R.layout.activity_sms_notify);
    }
}
