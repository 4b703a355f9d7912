/*
 * Abstract data binding for the activity_alarm_clock layout. It holds final references to eight of
 * the layout's views and the bound AlarmClockViewModel, which the abstract setViewmodel and the
 * getViewmodel getter expose. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_alarm_clock. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ActivityAlarmClockBindingImpl
 * finds the views and implements the setter.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.AlarmClockViewModel;

public abstract class ActivityAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImageview;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LinearLayout llAddClockLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llListLayout;

  @NonNull
  public final LinearLayout llNotClockLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewmodel. It stays null until a view model is set.
   */
  @Bindable
  public AlarmClockViewModel mViewmodel;

  /**
   * The subclass passes in views it has already found. _localFieldCount goes straight to
   * ViewDataBinding, and the views are stored as given.
   */
  public ActivityAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageview, RecyclerView listRecyclerView, LinearLayout llAddClockLayout,
      LinearLayout llBack, LinearLayout llListLayout, LinearLayout llNotClockLayout,
      LinearLayout llTitleLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageview = circleImageview;
    this.listRecyclerView = listRecyclerView;
    this.llAddClockLayout = llAddClockLayout;
    this.llBack = llBack;
    this.llListLayout = llListLayout;
    this.llNotClockLayout = llNotClockLayout;
    this.llTitleLayout = llTitleLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable AlarmClockViewModel viewmodel);

  @Nullable
  public AlarmClockViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, root, attachToRoot, component);
  }

  public static ActivityAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmClockBinding)bind(component, view, R.layout.activity_alarm_clock);
  }
}
