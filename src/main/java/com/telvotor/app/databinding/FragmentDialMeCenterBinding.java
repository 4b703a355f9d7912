/*
 * Holds typed references to the views of the fragment_dial_me_center layout, plus the
 * DialCenterViewModel bound to it. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, so callers get a ready instance without searching
 * the view tree themselves. The subclass supplies setViewmodel. The view fields are set once in
 * the constructor and stay fixed. mViewmodel is read through getViewmodel and written by the
 * subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

public abstract class FragmentDialMeCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dialRv;
    @NonNull
    public final Button editButton;
    @NonNull
    public final LinearLayout noneDataLin;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * Bindable view-model field, written by the subclass's setViewmodel and returned by
     * getViewmodel. It stays null until a view model is set.
     */
    @Bindable
    public DialCenterViewModel mViewmodel;

    /**
     * Receives views the subclass has already looked up and stores each one as-is in its final
     * field. The layout-specific work of finding views happens before this runs.
     */
    public FragmentDialMeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dialRv, Button editButton, LinearLayout noneDataLin,
        SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialRv = dialRv;
        this.editButton = editButton;
        this.noneDataLin = noneDataLin;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewmodel(@Nullable DialCenterViewModel viewmodel);

    @Nullable
    public DialCenterViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentDialMeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and continues in the four-argument overload. With
        // attachToRoot false, the parent only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialMeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialMeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDialMeCenterBinding>inflateInternal(inflater, R.layout.fragment_dial_me_center, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDialMeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialMeCenterBinding>inflateInternal(inflater, R.layout.fragment_dial_me_center, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_dial_me_center, using the default binding
     * component, instead of inflating a new one.
     */
    public static FragmentDialMeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialMeCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialMeCenterBinding)bind(component, view, R.layout.fragment_dial_me_center);
    }
}
