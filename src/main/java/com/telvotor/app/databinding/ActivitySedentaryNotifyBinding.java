/*
 * Abstract data binding class for the activity_sedentary_notify layout. It keeps final references
 * to the layout's seventeen views and two bindable variables: a click listener and a
 * SedentaryViewModel. Subclasses supply the setters for those variables, while the getters here
 * only return the fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed.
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
import com.telvotor.app.devices.viewmodel.SedentaryViewModel;

public abstract class ActivitySedentaryNotifyBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbNotDisturb;
    @NonNull
    public final CheckBox cbSedentaryWarn;
    @NonNull
    public final ImageView circleImageview;
    @NonNull
    public final ImageView ivRight1;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final RelativeLayout relAutoCheck;
    @NonNull
    public final RelativeLayout relEndTime;
    @NonNull
    public final RelativeLayout relNotDisturb;
    @NonNull
    public final RelativeLayout relStartTime;
    @NonNull
    public final RelativeLayout relStepTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStepTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWuxiu;

    /**
     * Returned unchanged by getOnClickListener, and null until something assigns it.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Returned unchanged by getViewmodel, and null until something assigns it.
     */
    @Bindable
    public SedentaryViewModel mViewmodel;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores each
     * view. The view arguments are positional, so callers must pass them in exactly this order.
     */
    public ActivitySedentaryNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbNotDisturb, CheckBox cbSedentaryWarn, ImageView circleImageview, ImageView ivRight1,
        LinearLayout llBack, LinearLayout llBtnLayout, LinearLayout llTitleLayout, RelativeLayout relAutoCheck,
        RelativeLayout relEndTime, RelativeLayout relNotDisturb, RelativeLayout relStartTime,
        RelativeLayout relStepTime, TextView tvEndTime, TextView tvStartTime, TextView tvStepTime,
        TextView tvTitle, TextView tvWuxiu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNotDisturb = cbNotDisturb;
        this.cbSedentaryWarn = cbSedentaryWarn;
        this.circleImageview = circleImageview;
        this.ivRight1 = ivRight1;
        this.llBack = llBack;
        this.llBtnLayout = llBtnLayout;
        this.llTitleLayout = llTitleLayout;
        this.relAutoCheck = relAutoCheck;
        this.relEndTime = relEndTime;
        this.relNotDisturb = relNotDisturb;
        this.relStartTime = relStartTime;
        this.relStepTime = relStepTime;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvStepTime = tvStepTime;
        this.tvTitle = tvTitle;
        this.tvWuxiu = tvWuxiu;
    }

    /**
     * Declared abstract so the class that evaluates the layout's expressions decides how a new
     * listener is applied.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewmodel(@Nullable SedentaryViewModel viewmodel);

    @Nullable
    public SedentaryViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Convenience overload that fills in the default binding component.
     */
    @NonNull
    public static ActivitySedentaryNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySedentaryNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySedentaryNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sedentary_notify into root. attachToRoot decides whether the new view
        // is added to root or only uses root for layout parameters.
        return ViewDataBinding.<ActivitySedentaryNotifyBinding>inflateInternal(inflater, R.layout.activity_sedentary_notify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySedentaryNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return ViewDataBinding.<ActivitySedentaryNotifyBinding>inflateInternal(inflater, R.layout.activity_sedentary_notify, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component.
     */
    public static ActivitySedentaryNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySedentaryNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (ActivitySedentaryNotifyBinding)bind(component, view, R.layout.activity_sedentary_notify);
    }
}
