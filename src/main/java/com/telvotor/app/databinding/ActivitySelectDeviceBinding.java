/*
 * Declares the typed binding for the activity_select_device layout. It exposes three views and the
 * SelectDeviceViewModel variable, and leaves setViewModel to its implementation. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.SelectDeviceViewModel;

public abstract class ActivitySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final View title;

  @NonNull
  public final View view;

  @Bindable
  public SelectDeviceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the implementation will use; the views arrive
   * already found in the inflated hierarchy.
   */
  public ActivitySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.title = title;
    this.view = view;
  }

  /**
   * Each implementation decides whether setting the model marks views dirty.
   */
  public abstract void setViewModel(@Nullable SelectDeviceViewModel viewModel);

  @Nullable
  public SelectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes the view was inflated
    // from activity_select_device.
    return (ActivitySelectDeviceBinding)bind(component, view, R.layout.activity_select_device);
  }
}
