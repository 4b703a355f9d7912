/*
 * Declares the firmware update screen's view handles, a bindable view model field named mViewmodel
 * and factories that inflate or attach R.layout.activity_firmware_update. The overloads without a
 * component fill in the default component, and every path reaches inflateInternal or bind with
 * that layout id. The concrete subclass takes the views from its bindings array and implements
 * setViewmodel. circleImageview is typed as the base library's CircleProgressView, so the
 * subclass's cast holds only if the layout declares that class.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.FirmwareUpdateViewModel;
import com.telvotor.baselibrary.widget.CircleProgressView;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetSearch;

  @NonNull
  public final CircleProgressView circleImageview;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateTipTitle;

  @Bindable
  public FirmwareUpdateViewModel mViewmodel;

  /**
   * The nine views arrive in alphabetical field order, not layout order; the subclass maps each
   * one to its bindings slot.
   */
  public ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetSearch, CircleProgressView circleImageview, LinearLayout llBack,
      LinearLayout llBtnLayout, LinearLayout llTitleLayout, TextView tvNoticeTip, TextView tvTitle,
      TextView tvUpdateTip, TextView tvUpdateTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSearch = btnResetSearch;
    this.circleImageview = circleImageview;
    this.llBack = llBack;
    this.llBtnLayout = llBtnLayout;
    this.llTitleLayout = llTitleLayout;
    this.tvNoticeTip = tvNoticeTip;
    this.tvTitle = tvTitle;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateTipTitle = tvUpdateTipTitle;
  }

  /**
   * Implemented by the subclass, which stores the model, sets bit 0x10 and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable FirmwareUpdateViewModel viewmodel);

  @Nullable
  public FirmwareUpdateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, component);
  }

  public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirmwareUpdateBinding)bind(component, view, R.layout.activity_firmware_update);
  }
}
