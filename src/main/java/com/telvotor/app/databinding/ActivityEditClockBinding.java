/*
 * Declares the views and the AddClockViewModel variable of the edit-clock layout, and offers
 * factories that build the concrete binding. Each inflate variant ends in inflateInternal with
 * R.layout.activity_edit_clock, and each bind variant casts the binding made for an existing view.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). setViewmodel is
 * left abstract for the concrete binding.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.AddClockViewModel;
import com.telvotor.baselibrary.wheelview.widget.WheelView;

public abstract class ActivityEditClockBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  /**
   * The binding of an included header layout rather than a plain view; the containing binding
   * drives its rebinds.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final LinearLayout llWatchVibrate;

  @NonNull
  public final LinearLayout llWeekdayList;

  @NonNull
  public final RelativeLayout relWatchVibrate;

  @NonNull
  public final TextView tvVibrateTimes;

  @NonNull
  public final View view;

  @NonNull
  public final RecyclerView weeksRecyclerview;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  /**
   * getViewmodel returns this field as it stands.
   */
  @Bindable
  public AddClockViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register; the
   * other arguments are the views it took from the layout, each assigned once here.
   */
  public ActivityEditClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, HeaderLayoutBinding headerLayout, LinearLayout llTitleLayout,
      LinearLayout llWatchVibrate, LinearLayout llWeekdayList, RelativeLayout relWatchVibrate,
      TextView tvVibrateTimes, View view, RecyclerView weeksRecyclerview, WheelView wheelViewLeft,
      WheelView wheelViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.headerLayout = headerLayout;
    this.llTitleLayout = llTitleLayout;
    this.llWatchVibrate = llWatchVibrate;
    this.llWeekdayList = llWeekdayList;
    this.relWatchVibrate = relWatchVibrate;
    this.tvVibrateTimes = tvVibrateTimes;
    this.view = view;
    this.weeksRecyclerview = weeksRecyclerview;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
  }

  public abstract void setViewmodel(@Nullable AddClockViewModel viewmodel);

  @Nullable
  public AddClockViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEditClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component held by DataBindingUtil is used, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditClockBinding>inflateInternal(inflater, R.layout.activity_edit_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEditClockBinding>inflateInternal(inflater, R.layout.activity_edit_clock, null, false, component);
  }

  public static ActivityEditClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_edit_clock
    // layout.
    return (ActivityEditClockBinding)bind(component, view, R.layout.activity_edit_clock);
  }
}
