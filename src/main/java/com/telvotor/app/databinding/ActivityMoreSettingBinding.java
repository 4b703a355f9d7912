/*
 * Holds typed references to the views of activity_more_setting: four clickable RelativeLayout
 * rows, the cbHour24 CheckBox, icon and arrow ImageViews, a button LinearLayout and the binding of
 * an included header layout. Two bindable variables, a click listener and a MoreSettingViewModel,
 * are set through abstract setters. The concrete subclass implements those setters and applies the
 * values to the views, while the getters only return the stored fields. All inflate and bind
 * overloads resolve to R.layout.activity_more_setting.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.MoreSettingViewModel;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHour24;

  /**
   * A nested binding for the included header layout rather than a plain view. The subclass
   * forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relBrightTime;

  @NonNull
  public final RelativeLayout relHour24;

  @NonNull
  public final RelativeLayout relLanguageSet;

  @NonNull
  public final RelativeLayout relSearchDevice;

  /**
   * One listener that the subclass installs on all four rel* rows; null removes it from them.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Source of the row texts and the checkbox state; null until setViewmodel is called.
   */
  @Bindable
  public MoreSettingViewModel mViewmodel;

  /**
   * The fields are assigned in argument order, and the subclass must pass its array slots in this
   * same order.
   */
  public ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHour24, HeaderLayoutBinding headerLayout, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, ImageView ivRight2, ImageView ivRight3,
      LinearLayout llBtnLayout, RelativeLayout relBrightTime, RelativeLayout relHour24,
      RelativeLayout relLanguageSet, RelativeLayout relSearchDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHour24 = cbHour24;
    this.headerLayout = headerLayout;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.llBtnLayout = llBtnLayout;
    this.relBrightTime = relBrightTime;
    this.relHour24 = relHour24;
    this.relLanguageSet = relLanguageSet;
    this.relSearchDevice = relSearchDevice;
  }

  /**
   * The subclass marks the listener bit dirty and requests a rebind, so views update on the next
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass marks the model bit dirty, which makes every model-backed view refresh on the
   * next pass.
   */
  public abstract void setViewmodel(@Nullable MoreSettingViewModel viewmodel);

  @Nullable
  public MoreSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_more_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}
