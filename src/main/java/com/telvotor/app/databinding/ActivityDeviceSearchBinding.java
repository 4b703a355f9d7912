/*
 * Declares typed handles to the device search layout's RecyclerView and included header, plus a
 * bindable view model slot. setViewmodel and the rebinding work are left abstract. The inflate
 * overloads end in ViewDataBinding.inflateInternal with activity_device_search. The bind overloads
 * wrap a view already inflated from that layout. Any overload without a component argument fills
 * in DataBindingUtil's default.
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

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView devRv;

  /**
   * Exposed as a binding, so the header's own views are reached through it rather than through
   * findViewById.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Only the concrete setViewmodel assigns this field. getViewmodel returns it, or null if it was
   * never set.
   */
  @Bindable
  public DeviceListViewModel mViewmodel;

  /**
   * The two views arrive already resolved and are stored once, so these final handles never
   * change.
   */
  public ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
  }

  public static ActivityDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of activity_device_search and casts it to this
    // abstract type.
    return (ActivityDeviceSearchBinding)bind(component, view, R.layout.activity_device_search);
  }
}
