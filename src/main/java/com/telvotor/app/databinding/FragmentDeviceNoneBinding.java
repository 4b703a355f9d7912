/*
 * Holds typed references to two views of the fragment_device_none layout, a clickable
 * RelativeLayout and a title TextView, plus two bindable variables. It also offers static
 * factories that inflate that layout or attach to a view already inflated from it. The concrete
 * subclass implements the abstract setters and decides which variables reach the views; the
 * getters only return the stored fields. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, so every inflation ends in inflateInternal
 * with R.layout.fragment_device_none.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;

public abstract class FragmentDeviceNoneBinding extends ViewDataBinding {
  /**
   * Row the concrete binding copies mOnClickListener onto whenever it runs its bindings.
   */
  @NonNull
  public final RelativeLayout relSelectDeviceItem;

  /**
   * Title view; the concrete binding finds it by its id, not by a binding tag.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public DeviceViewModel mViewmodel;

  /**
   * Argument order is relSelectDeviceItem, then tvTitle; the subclass casts its binding slots 1
   * and 2 in exactly that order.
   */
  public FragmentDeviceNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relSelectDeviceItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relSelectDeviceItem = relSelectDeviceItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewmodel(@Nullable DeviceViewModel viewmodel);

  @Nullable
  public DeviceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceNoneBinding>inflateInternal(inflater, R.layout.fragment_device_none, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceNoneBinding>inflateInternal(inflater, R.layout.fragment_device_none, null, false, component);
  }

  public static FragmentDeviceNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_device_none view instead of inflating; the cast relies on the
    // layout id matching that view.
    return (FragmentDeviceNoneBinding)bind(component, view, R.layout.fragment_device_none);
  }
}
