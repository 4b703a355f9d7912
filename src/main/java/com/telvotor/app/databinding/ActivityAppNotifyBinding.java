/*
 * Abstract data binding for the activity_app_notify layout. It holds twelve final references:
 * three CheckBoxes, three RelativeLayouts, three ImageViews, a LinearLayout, a TextView and a
 * nested HeaderLayoutBinding. It also holds the bound AppNofityViewModel. Its factories follow the
 * same pattern as the alarm-clock binding: overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_app_notify. Only the setter for the view model is abstract.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.telvotor.app.devices.viewmodel.AppNofityViewModel;

public abstract class ActivityAppNotifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOtherCheck;

  @NonNull
  public final CheckBox cbQqCheck;

  @NonNull
  public final CheckBox cbWeixinCheck;

  /**
   * A binding rather than a view, so the header's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relOtherNotify;

  @NonNull
  public final RelativeLayout relQqNotify;

  @NonNull
  public final RelativeLayout relWeixinNotify;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Set through the abstract setViewmodel. It stays null until then.
   */
  @Bindable
  public AppNofityViewModel mViewmodel;

  /**
   * The subclass must pass the views in this exact parameter order. Each one is stored as given,
   * with no null check.
   */
  public ActivityAppNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOtherCheck, CheckBox cbQqCheck, CheckBox cbWeixinCheck,
      HeaderLayoutBinding headerLayout, ImageView ivImg1, ImageView ivImg2, ImageView ivImg3,
      LinearLayout llBtnLayout, RelativeLayout relOtherNotify, RelativeLayout relQqNotify,
      RelativeLayout relWeixinNotify, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOtherCheck = cbOtherCheck;
    this.cbQqCheck = cbQqCheck;
    this.cbWeixinCheck = cbWeixinCheck;
    this.headerLayout = headerLayout;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llBtnLayout = llBtnLayout;
    this.relOtherNotify = relOtherNotify;
    this.relQqNotify = relQqNotify;
    this.relWeixinNotify = relWeixinNotify;
    this.tvTitleTip = tvTitleTip;
  }

  public abstract void setViewmodel(@Nullable AppNofityViewModel viewmodel);

  @Nullable
  public AppNofityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAppNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityAppNotifyBinding>inflateInternal(inflater, R.layout.activity_app_notify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here or at the detached form above with
    // R.layout.activity_app_notify.
    return ViewDataBinding.<ActivityAppNotifyBinding>inflateInternal(inflater, R.layout.activity_app_notify, root, attachToRoot, component);
  }

  public static ActivityAppNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type for R.layout.activity_app_notify.
    return (ActivityAppNotifyBinding)bind(component, view, R.layout.activity_app_notify);
  }
}
