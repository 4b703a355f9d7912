/*
 * Holds the typed view reference and the two bindable variables for the fragment_device layout. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Callers get an instance from inflate or bind, then pass in a click listener
 * and a DeviceViewModel through the abstract setters, which the concrete subclass implements; the
 * getters only read back the last stored values. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, so every inflation ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_device.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * The single FrameLayout of the layout, assigned once in the constructor and never null.
   */
  @NonNull
  public final FrameLayout fragmentFrame;

  /**
   * Last listener handed to setOnClickListener; the getter returns it unchanged, null until set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public DeviceViewModel mViewmodel;

  /**
   * Subclasses pass the FrameLayout that mapBindings resolved; _localFieldCount is forwarded
   * unchanged to ViewDataBinding as the number of observable fields the binding tracks.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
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
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_device instead of inflating a new one;
    // the cast relies on that layout id matching the view.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
