/*
 * Declares the binding type for the sport target home screen, with its start button, tab strip,
 * title view and ViewPager, plus the current ViewModelSportTargetHome. Callers create it with the
 * static inflate overloads, or attach it to an existing view with bind. The overloads without a
 * component use DataBindingUtil's default one. They delegate to the deprecated forms, which go
 * through ViewDataBinding with R.layout.fragment_sport_target_home. A subclass supplies
 * setViewmodel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.tablayout.TabLayout;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportTargetHome;

public abstract class FragmentSportTargetHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStart;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Returned by getViewmodel; it is null until a subclass stores a value in setViewmodel.
     */
    @Bindable
    public ViewModelSportTargetHome mViewmodel;

    /**
     * The four views arrive already resolved; this constructor only stores them after the base
     * class has been set up with the observable field count.
     */
    public FragmentSportTargetHomeBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          Button btnStart,
                                          TabLayout tabLayout,
                                          View title,
                                          ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    /**
     * Left to the subclass, which decides whether a new viewmodel also triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable ViewModelSportTargetHome Viewmodel);

    @Nullable
    public ViewModelSportTargetHome getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSportTargetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument deprecated overload
        // with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportTargetHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportTargetHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Same as the four-argument form but with the default component; the inflated root is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportTargetHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentSportTargetHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_target_home, null, false, component);
    }

    @Deprecated
    public static FragmentSportTargetHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was bound as a different layout.
        return (FragmentSportTargetHomeBinding) bind(component, view, R.layout.fragment_sport_target_home);
    }

    @Deprecated
    @NonNull
    public static FragmentSportTargetHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport_target_home under root, attaching it only when attachToRoot is
        // true; the return type makes the result a FragmentSportTargetHomeBinding.
        return ViewDataBinding.<FragmentSportTargetHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_target_home, root, attachToRoot, component);
    }
}
