/*
 * Ties the fragment_sport_home_heart_rate layout to a ViewModelSportHeartRateSetting and exposes
 * its warning checkbox, button row, warning row and title view as typed fields fixed at
 * construction. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_sport_home_heart_rate, and the shorter forms supply DataBindingUtil's default
 * component. bind wraps an already inflated view. The subclass implements setViewmodel and stores
 * the model in mViewmodel, which getViewmodel returns.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportHeartRateSetting;

public abstract class FragmentSportHomeHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHeartWarn;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relHeartWarn;

  /**
   * Typed as a plain View, so callers must cast before using any behaviour specific to a View
   * subclass.
   */
  @NonNull
  public final View title;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  public ViewModelSportHeartRateSetting mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the base class will track; the subclass
   * passes 1.
   */
  public FragmentSportHomeHeartRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHeartWarn, LinearLayout llBtnLayout,
      RelativeLayout relHeartWarn, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHeartWarn = cbHeartWarn;
    this.llBtnLayout = llBtnLayout;
    this.relHeartWarn = relHeartWarn;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHeartRateSetting viewmodel);

  @Nullable
  public ViewModelSportHeartRateSetting getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with no parent and attachToRoot false, so the
    // caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentSportHomeHeartRateBinding>inflateInternal(inflater, R.layout.fragment_sport_home_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportHomeHeartRateBinding>inflateInternal(inflater, R.layout.fragment_sport_home_heart_rate, null, false, component);
  }

  public static FragmentSportHomeHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportHomeHeartRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast relies on the view coming from
    // fragment_sport_home_heart_rate.
    return (FragmentSportHomeHeartRateBinding)bind(component, view, R.layout.fragment_sport_home_heart_rate);
  }
}
