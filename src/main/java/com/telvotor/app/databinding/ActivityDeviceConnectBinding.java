/*
 * Declares typed handles to the device connect layout's RecyclerView and included header, plus a
 * bindable view model slot. The concrete setViewmodel and the rebinding work are left to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_device_connect, and the bind overloads build the binding for a view that already
 * exists. Overloads without a component argument supply DataBindingUtil's default component.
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
import com.telvotor.app.devices.viewmodel.DeviceListViewModel;

public abstract class ActivityDeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView devRv;

  /**
   * The header is a nested binding rather than a plain view, so callers can reach its own views
   * through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Read back through getViewmodel. Only the subclass's setViewmodel writes it.
   */
  @Bindable
  public DeviceListViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public ActivityDeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView devRv, HeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devRv = devRv;
    this.headerLayout = headerLayout;
  }

  public abstract void setViewmodel(@Nullable DeviceListViewModel viewmodel);

  @Nullable
  public DeviceListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceConnectBinding>inflateInternal(inflater, R.layout.activity_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<ActivityDeviceConnectBinding>inflateInternal(inflater, R.layout.activity_device_connect, null, false, component);
  }

  public static ActivityDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_device_connect and casts it to
    // this type.
    return (ActivityDeviceConnectBinding)bind(component, view, R.layout.activity_device_connect);
  }
}
