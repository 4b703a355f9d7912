/*
 * Gives typed access to the views of activity_heart_rate, including the binding of its included
 * header layout, and holds a bindable HeartRateViewModel. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the binding and returns it as this type. The
 * subclass implements setViewmodel and copies the view model's fields onto the checkboxes and time
 * texts.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.HeartRateViewModel;

public abstract class ActivityHeartRateBinding extends ViewDataBinding {
  /**
   * Its checked state follows viewmodel.openAuto, and cbHeartWarn follows viewmodel.openRateWarn.
   * Both are written in the subclass's executeBindings.
   */
  @NonNull
  public final CheckBox cbAutoCheck;

  @NonNull
  public final CheckBox cbHeartWarn;

  /**
   * This is a binding, not a view. The subclass invalidates it, executes it and gives it the
   * lifecycle owner together with this binding.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relAutoCheck;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relHeartWarn;

  @NonNull
  public final RelativeLayout relStartTime;

  /**
   * tvEndTime shows viewmodel.endTime and tvStartTime shows viewmodel.startTime. Each gets null
   * text when no view model is set.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Set through setViewmodel, and stays null until then.
   */
  @Bindable
  public HeartRateViewModel mViewmodel;

  /**
   * The arguments follow the field order. The subclass passes its slot-array entries in the same
   * order, so a change to one list needs the same change in the other.
   */
  public ActivityHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoCheck, CheckBox cbHeartWarn, HeaderLayoutBinding headerLayout,
      LinearLayout llBtnLayout, RelativeLayout relAutoCheck, RelativeLayout relEndTime,
      RelativeLayout relHeartWarn, RelativeLayout relStartTime, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoCheck = cbAutoCheck;
    this.cbHeartWarn = cbHeartWarn;
    this.headerLayout = headerLayout;
    this.llBtnLayout = llBtnLayout;
    this.relAutoCheck = relAutoCheck;
    this.relEndTime = relEndTime;
    this.relHeartWarn = relHeartWarn;
    this.relStartTime = relStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewmodel(@Nullable HeartRateViewModel viewmodel);

  @Nullable
  public HeartRateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, null, false, component);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters. attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, root, attachToRoot, component);
  }

  public static ActivityHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_heart_rate layout.
    return (ActivityHeartRateBinding)bind(component, view, R.layout.activity_heart_rate);
  }
}
