/*
 * Base binding for the fragment_sport_running_outside_home layout. It holds the layout's nine
 * views as public final fields set once by the constructor and keeps the bound
 * ViewModelSportRunningOutside in mViewmodel. Every static inflate and bind factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component use DataBindingUtil's default component. A subclass must provide
 * setViewmodel and the logic that pushes view-model values into the views.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRunningOutside;

public abstract class FragmentSportRunningOutsideHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnWalkGo;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivBottomImage;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final TextView tvCurrentMounthWorkMil;

  @NonNull
  public final TextView tvCurrentMounthWorkNum;

  @NonNull
  public final TextView tvLastWorkMil;

  @NonNull
  public final TextView tvLastWorkNum;

  @NonNull
  public final TextView tvSportWalkDeviceState;

  /**
   * Exposed through getViewmodel. It stays null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  public ViewModelSportRunningOutside mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The views are stored
   * exactly as passed, with no checks.
   */
  public FragmentSportRunningOutsideHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnWalkGo, CardView cvContainer, ImageView ivBottomImage,
      LinearLayout llGo, TextView tvCurrentMounthWorkMil, TextView tvCurrentMounthWorkNum,
      TextView tvLastWorkMil, TextView tvLastWorkNum, TextView tvSportWalkDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWalkGo = btnWalkGo;
    this.cvContainer = cvContainer;
    this.ivBottomImage = ivBottomImage;
    this.llGo = llGo;
    this.tvCurrentMounthWorkMil = tvCurrentMounthWorkMil;
    this.tvCurrentMounthWorkNum = tvCurrentMounthWorkNum;
    this.tvLastWorkMil = tvLastWorkMil;
    this.tvLastWorkNum = tvLastWorkNum;
    this.tvSportWalkDeviceState = tvSportWalkDeviceState;
  }

  /**
   * An implementation is expected to store the model in mViewmodel and request a rebind.
   */
  public abstract void setViewmodel(@Nullable ViewModelSportRunningOutside Viewmodel);

  @Nullable
  public ViewModelSportRunningOutside getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportRunningOutsideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportRunningOutsideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used when inflating the layout, and attachToParent controls whether the new view
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningOutsideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRunningOutsideHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_running_outside_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningOutsideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSportRunningOutsideHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_running_outside_home, null, false, component);
  }

  /**
   * Builds a binding for a view that already has this layout inflated, rather than inflating a new
   * one.
   */
  public static FragmentSportRunningOutsideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRunningOutsideHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, with this layout's id identifying
    // which binding to create.
    return (FragmentSportRunningOutsideHomeBinding)bind(component, view, R.layout.fragment_sport_running_outside_home);
  }
}
