/*
 * Declares the binding type for the fragment_device_bind layout: public final view references,
 * each set once by the constructor, plus two bindable variables, a DeviceViewModel and a click
 * listener. A subclass supplies the views in the constructor's parameter order and implements the
 * two setters, while the getters here read the public fields. The static inflate and bind
 * overloads resolve the layout id and, where none is given, DataBindingUtil's default component,
 * then leave construction to ViewDataBinding.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;

public abstract class FragmentDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView deviceScrollView;

  /**
   * Public final, so fragment code can reach views such as ivBatterIcon and ivDeviceIcon directly
   * without findViewById, but cannot swap them out.
   */
  @NonNull
  public final ImageView ivBatterIcon;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg10;

  @NonNull
  public final ImageView ivImg11;

  @NonNull
  public final ImageView ivImg12;

  @NonNull
  public final ImageView ivImg13;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg21;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg31;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final ImageView ivImg7;

  @NonNull
  public final ImageView ivImg8;

  @NonNull
  public final ImageView ivImg9;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight10;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivRight5;

  @NonNull
  public final ImageView ivRight6;

  @NonNull
  public final ImageView ivRight7;

  /**
   * llBluethConnecting is the only LinearLayout reference; the rel fields after it are all
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout llBluethConnecting;

  @NonNull
  public final RelativeLayout relAlarmClock;

  @NonNull
  public final RelativeLayout relAppWarn;

  @NonNull
  public final RelativeLayout relBloodOxygen;

  @NonNull
  public final RelativeLayout relBluethState;

  @NonNull
  public final RelativeLayout relClearData;

  @NonNull
  public final RelativeLayout relFirmwareUpdate;

  @NonNull
  public final RelativeLayout relHeartSet;

  @NonNull
  public final RelativeLayout relIncomeWarn;

  @NonNull
  public final RelativeLayout relJiuzuoWarn;

  @NonNull
  public final RelativeLayout relMoreSetting;

  @NonNull
  public final RelativeLayout relNotDisturb;

  @NonNull
  public final RelativeLayout relRaiseHand;

  @NonNull
  public final RelativeLayout relSmsWarn;

  @NonNull
  public final RelativeLayout relUnbindDevice;

  /**
   * tvFirmware is the only TextView reference in this binding.
   */
  @NonNull
  public final TextView tvFirmware;

  /**
   * Bindable fields are public so the subclass setters can assign them; the getters below read
   * them back with no side effects.
   */
  @Bindable
  public DeviceViewModel mViewmodel;

  /**
   * setOnClickListener for this field is the abstract binding setter declared below, not
   * View.setOnClickListener, since this class is not a View.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FragmentDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView deviceScrollView,
      ImageView ivBatterIcon, 
      ImageView ivDeviceIcon, ImageView ivImg0,
      ImageView ivImg10, ImageView ivImg11, ImageView ivImg12, ImageView ivImg13, ImageView ivImg2,
      ImageView ivImg21, ImageView ivImg3, ImageView ivImg31, ImageView ivImg4, ImageView ivImg5,
      ImageView ivImg7, ImageView ivImg8, ImageView ivImg9, ImageView ivRight1, ImageView ivRight10,
      ImageView ivRight2, ImageView ivRight3, ImageView ivRight4, ImageView ivRight5, ImageView ivRight6,
      ImageView ivRight7, LinearLayout llBluethConnecting, RelativeLayout relAlarmClock,
      RelativeLayout relAppWarn, RelativeLayout relBloodOxygen, RelativeLayout relBluethState,
      RelativeLayout relClearData, RelativeLayout relFirmwareUpdate, RelativeLayout relHeartSet,
      RelativeLayout relIncomeWarn, RelativeLayout relJiuzuoWarn, RelativeLayout relMoreSetting,
      RelativeLayout relNotDisturb, RelativeLayout relRaiseHand, RelativeLayout relSmsWarn,
      RelativeLayout relUnbindDevice, TextView tvFirmware) {
    // _localFieldCount sizes the observable-field slots the superclass tracks; the views are
    // stored only after super returns, so none is set during superclass construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScrollView = deviceScrollView;
    this.ivBatterIcon = ivBatterIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivImg0 = ivImg0;
    this.ivImg10 = ivImg10;
    this.ivImg11 = ivImg11;
    this.ivImg12 = ivImg12;
    this.ivImg13 = ivImg13;
    this.ivImg2 = ivImg2;
    this.ivImg21 = ivImg21;
    this.ivImg3 = ivImg3;
    this.ivImg31 = ivImg31;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg7 = ivImg7;
    this.ivImg8 = ivImg8;
    this.ivImg9 = ivImg9;
    this.ivRight1 = ivRight1;
    this.ivRight10 = ivRight10;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivRight5 = ivRight5;
    this.ivRight6 = ivRight6;
    this.ivRight7 = ivRight7;
    this.llBluethConnecting = llBluethConnecting;
    this.relAlarmClock = relAlarmClock;
    this.relAppWarn = relAppWarn;
    this.relBloodOxygen = relBloodOxygen;
    this.relBluethState = relBluethState;
    this.relClearData = relClearData;
    this.relFirmwareUpdate = relFirmwareUpdate;
    this.relHeartSet = relHeartSet;
    this.relIncomeWarn = relIncomeWarn;
    this.relJiuzuoWarn = relJiuzuoWarn;
    this.relMoreSetting = relMoreSetting;
    this.relNotDisturb = relNotDisturb;
    this.relRaiseHand = relRaiseHand;
    this.relSmsWarn = relSmsWarn;
    this.relUnbindDevice = relUnbindDevice;
    this.tvFirmware = tvFirmware;
  }

  /**
   * Subclasses implement this and decide whether assigning the view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable DeviceViewModel viewmodel);

  @Nullable
  public DeviceViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so a globally
    // set binding component is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root the inflated view gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_bind and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_device_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_device_bind, null, false, component);
  }

  public static FragmentDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_device_bind, since bind looks up the binding
    // for that layout id.
    return (FragmentDeviceBindBinding)bind(component, view, R.layout.fragment_device_bind);
  }
}
