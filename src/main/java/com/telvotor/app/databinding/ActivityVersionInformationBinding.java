/*
 * Typed binding for the version-information layout. It holds public references to the layout's
 * CardView, ConstraintLayout, ImageView, title view and the two TextViews named tvAppName and
 * versionName, plus a VersionInformationViewModel slot. The subclass fills the two TextViews from
 * the view model's observable fields. The static inflate and bind overloads only create or wrap
 * the view tree for R.layout.activity_version_information, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.VersionInformationViewModel;

public abstract class ActivityVersionInformationBinding extends ViewDataBinding {

    /**
     * Setting the model through the subclass's setViewModel marks the binding dirty and schedules
     * a rebind; a direct write to this field does neither.
     */
    @Bindable
    public VersionInformationViewModel mViewModel;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView imageScr;

    @NonNull
    public final View title;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView versionName;

    // Abstract Methods 
    public abstract void setViewModel(@Nullable VersionInformationViewModel vm);

    // Getters 
    @Nullable
    public VersionInformationViewModel getViewModel() {
        return mViewModel;
    }

    // Static Methods 
    @Deprecated
    @NonNull
    public static ActivityVersionInformationBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot, @Nullable Object  bindingComponent) {
        // The layout id appears here and in the overload that takes only a component, and both
        // must stay in step.
        return (ActivityVersionInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_information , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVersionInformationBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVersionInformationBinding  inflate(@NonNull LayoutInflater  inflater) {
        // Inflates with no parent and unattached, through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVersionInformationBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable Object  bindingComponent) {
        return (ActivityVersionInformationBinding) ViewDataBinding.inflateInternal(inflater, com.telvotor.app.R.layout.activity_version_information , null, false, bindingComponent);
    }

    public static ActivityVersionInformationBinding  bind(@NonNull View  view) {
        // Wraps an existing view of this layout; no inflation happens.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVersionInformationBinding  bind(@NonNull View  view, @Nullable Object  bindingComponent) {
        return (ActivityVersionInformationBinding )ViewDataBinding.bind(bindingComponent, view, com.telvotor.app.R.layout.activity_version_information);
    }

    // Constructor 
    public ActivityVersionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardview
        , ConstraintLayout constraintlayout
        , ImageView imageScr
        , View title
        , TextView tvAppName
        , TextView versionName
        ) {
        // The subclass passes 2 here, one local id for each observable field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.constraintlayout = constraintlayout;
        this.imageScr = imageScr;
        this.title = title;
        this.tvAppName = tvAppName;
        this.versionName = versionName;
    }
}
