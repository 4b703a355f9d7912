/*
 * Typed binding for the birthday layout with no view-model variable; it only exposes the
 * FrameLayout named ageWheelview and the TextViews textView3 and tv1. Instances come from the
 * static inflate overloads, which inflate R.layout.birthday_fragment through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public abstract class BirthdayFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ageWheelview;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tv1;

    // Static Methods 
    @Deprecated
    @NonNull
    public static BirthdayFragmentBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot, @Nullable Object  bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root.
        return (BirthdayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.birthday_fragment , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BirthdayFragmentBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup  root, boolean  attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BirthdayFragmentBinding  inflate(@NonNull LayoutInflater  inflater) {
        // No parent and no attach, so the returned binding's root view is not in any view tree
        // yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayFragmentBinding  inflate(@NonNull LayoutInflater  inflater, @Nullable Object  bindingComponent) {
        return (BirthdayFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.telvotor.app.R.layout.birthday_fragment , null, false, bindingComponent);
    }

    public static BirthdayFragmentBinding  bind(@NonNull View  view) {
        // For a view already inflated from birthday_fragment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayFragmentBinding  bind(@NonNull View  view, @Nullable Object  bindingComponent) {
        return (BirthdayFragmentBinding )ViewDataBinding.bind(bindingComponent, view, com.telvotor.app.R.layout.birthday_fragment);
    }

    // Constructor 
    public BirthdayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout ageWheelview
        , TextView textView3
        , TextView tv1
        ) {
        // Stores each view reference once; the fields are final and stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageWheelview = ageWheelview;
        this.textView3 = textView3;
        this.tv1 = tv1;
    }
}
