/*
 * Ties the fragment_sport_manger layout to a ViewModelSportManger and exposes two RecyclerViews
 * and a title view as typed fields fixed at construction. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sport_manger, and the shorter ones supply
 * DataBindingUtil's default component. bind wraps an already inflated view. The subclass
 * implements setViewmodel and writes mViewmodel, which getViewmodel reads back.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger;

public abstract class FragmentSportMangerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHadAppend;

  @NonNull
  public final RecyclerView rvNotAppend;

  @NonNull
  public final View title;

  /**
   * Null until setViewmodel runs.
   */
  @Bindable
  public ViewModelSportManger mViewmodel;

  /**
   * _localFieldCount goes to the base class as the number of observables to track; the subclass
   * passes 0.
   */
  public FragmentSportMangerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHadAppend, RecyclerView rvNotAppend, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHadAppend = rvHadAppend;
    this.rvNotAppend = rvNotAppend;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportManger viewmodel);

  @Nullable
  public ViewModelSportManger getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root, which otherwise only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSportMangerBinding>inflateInternal(inflater, R.layout.fragment_sport_manger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportMangerBinding>inflateInternal(inflater, R.layout.fragment_sport_manger, null, false, component);
  }

  public static FragmentSportMangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportMangerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sport_manger.
    return (FragmentSportMangerBinding)bind(component, view, R.layout.fragment_sport_manger);
  }
}
