/*
 * Declares the binding type for the target-distance page. It holds the layout's seven views as
 * fields and keeps the current FragmentSportTargetDistancePageViewModel. It also offers static
 * inflate and bind entry points. The short overloads supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which inflate or bind
 * R.layout.fragment_sport_target_distance_page through ViewDataBinding. A subclass supplies
 * setViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_target.FragmentSportTargetDistancePageViewModel;

public abstract class FragmentSportTargetDistancePageBinding extends ViewDataBinding {

    @NonNull
    public final Button button3;

    @NonNull
    public final RelativeLayout relativeWhellview;

    @NonNull
    public final TextView tvTargetNumber;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Read by getViewModel, which returns null until a subclass stores a value in setViewModel.
     */
    @Bindable
    public FragmentSportTargetDistancePageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register;
     * the views arrive already resolved from the subclass's slot array.
     */
    public FragmentSportTargetDistancePageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button3, RelativeLayout relativeWhellview,
        TextView tvTargetNumber, TextView tvUnit, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.relativeWhellview = relativeWhellview;
        this.tvTargetNumber = tvTargetNumber;
        this.tvUnit = tvUnit;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Left to the subclass, which decides whether a new viewmodel also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FragmentSportTargetDistancePageViewModel viewModel);

    @Nullable
    public FragmentSportTargetDistancePageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSportTargetDistancePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers need no
        // DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportTargetDistancePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportTargetDistancePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportTargetDistancePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type makes the result a FragmentSportTargetDistancePageBinding, so a layout
        // that maps to another binding class fails with ClassCastException here.
        return ViewDataBinding.<FragmentSportTargetDistancePageBinding>inflateInternal(inflater, R.layout.fragment_sport_target_distance_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSportTargetDistancePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSportTargetDistancePageBinding>inflateInternal(inflater, R.layout.fragment_sport_target_distance_page, null, false, component);
    }

    @Deprecated
    public static FragmentSportTargetDistancePageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the explicit cast fails if the
        // view belongs to a different binding type.
        return (FragmentSportTargetDistancePageBinding)bind(component, view, R.layout.fragment_sport_target_distance_page);
    }
}
