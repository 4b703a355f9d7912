/*
 * Abstract binding for the select-device layout. It holds the four views that have ids, a
 * DeviceListViewModel variable, and static factories that inflate or bind that layout and return
 * the concrete binding. The view fields are set once by the subclass constructor and are final.
 * The view model is read here through getViewmodel, and storing it is left to the subclass's
 * setViewmodel.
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

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceListViewModel;

public abstract class SelectDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout relSelectDeviceItem;

  @NonNull
  public final RelativeLayout relTitleLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public DeviceListViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The view
   * references arrive from the subclass after it has mapped the layout.
   */
  public SelectDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout relSelectDeviceItem, RelativeLayout relTitleLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.relSelectDeviceItem = relSelectDeviceItem;
    this.relTitleLayout = relTitleLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable DeviceListViewModel viewmodel);

  @Nullable
  public DeviceListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SelectDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.select_device_layout under root, attaching only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<SelectDeviceLayoutBinding>inflateInternal(inflater, R.layout.select_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<SelectDeviceLayoutBinding>inflateInternal(inflater, R.layout.select_device_layout, null, false, component);
  }

  public static SelectDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view came from
    // select_device_layout.
    return (SelectDeviceLayoutBinding)bind(component, view, R.layout.select_device_layout);
  }
}
