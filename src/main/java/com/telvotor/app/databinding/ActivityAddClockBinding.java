/*
 * Declares the view handles and the view-model variable for the add/edit alarm layout, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.activity_add_clock and cast the result. ActivityAddClockBindingImpl fills the fields
 * and implements setViewmodel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.AddClockViewModel;

public abstract class ActivityAddClockBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RelativeLayout relClockTime;

  @NonNull
  public final RelativeLayout relWeekDays;

  /**
   * The layout reads the view model from here. setViewmodel in the implementation writes it, marks
   * it dirty and requests a rebind, so assigning this public field directly skips the view
   * refresh.
   */
  @Bindable
  public AddClockViewModel mViewmodel;

  /**
   * Receives views that the subclass has already found while mapping the layout. _localFieldCount
   * is the number of observable slots the subclass may register, which is four in
   * ActivityAddClockBindingImpl.
   */
  public ActivityAddClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding headerLayout, ImageView ivImg1, ImageView ivImg2, ImageView ivRight1,
      ImageView ivRight2, LinearLayout llBtnLayout, RelativeLayout relClockTime,
      RelativeLayout relWeekDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llBtnLayout = llBtnLayout;
    this.relClockTime = relClockTime;
    this.relWeekDays = relWeekDays;
  }

  public abstract void setViewmodel(@Nullable AddClockViewModel viewmodel);

  @Nullable
  public AddClockViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the new hierarchy is added to root. The
    // overload below always passes null and false, so it returns a detached hierarchy.
    return ViewDataBinding.<ActivityAddClockBinding>inflateInternal(inflater, R.layout.activity_add_clock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClockBinding>inflateInternal(inflater, R.layout.activity_add_clock, null, false, component);
  }

  @Deprecated
  public static ActivityAddClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddClockBinding)bind(component, view, R.layout.activity_add_clock);
  }
}
