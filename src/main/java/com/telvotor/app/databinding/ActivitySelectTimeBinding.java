/*
 * Declares the typed binding for the activity_select_time layout. It holds a checkbox, three rows,
 * two time texts, a button container, the binding of an included header layout, and the
 * SelectTimeViewModel variable. Subclasses supply setViewmodel and decide when a model change
 * refreshes the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_select_time layout id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.SelectTimeViewModel;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOpenPeriod;

  /**
   * A nested binding rather than a view, so the header's own views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relOpenPeriod;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Holds the model last passed to setViewmodel; getViewmodel returns it as is.
   */
  @Bindable
  public SelectTimeViewModel mViewmodel;

  /**
   * Each parameter is stored in its matching final field; _localFieldCount goes to the base class
   * to size its observable slots.
   */
  public ActivitySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOpenPeriod, HeaderLayoutBinding headerLayout, LinearLayout llBtnLayout,
      RelativeLayout relEndTime, RelativeLayout relOpenPeriod, RelativeLayout relStartTime,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpenPeriod = cbOpenPeriod;
    this.headerLayout = headerLayout;
    this.llBtnLayout = llBtnLayout;
    this.relEndTime = relEndTime;
    this.relOpenPeriod = relOpenPeriod;
    this.relStartTime = relStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations decide which views are marked for refresh when the model changes.
   */
  public abstract void setViewmodel(@Nullable SelectTimeViewModel viewmodel);

  @Nullable
  public SelectTimeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_select_time.
    return (ActivitySelectTimeBinding)bind(component, view, R.layout.activity_select_time);
  }
}
