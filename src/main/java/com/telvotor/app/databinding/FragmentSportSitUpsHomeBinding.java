/*
 * Declares the binding for the fragment_sport_sit_ups_home layout: final fields hold its nine
 * views and mViewmodel holds the bound ViewModelSportSitUps. The inflate overloads all end in
 * inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component. bind wraps an already inflated view of that layout. A
 * concrete subclass must implement setViewmodel, which stores the view model and applies it to the
 * views.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSitUps;

public abstract class FragmentSportSitUpsHomeBinding extends ViewDataBinding {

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
   * Marked Bindable so a change to it can be announced to observers; read through getViewmodel and
   * written only by the setViewmodel implementation.
   */
  @Bindable
  public ViewModelSportSitUps mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already found in the inflated tree and are stored unchanged.
   */
  public FragmentSportSitUpsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnWalkGo, CardView cvContainer, ImageView ivBottomImage, LinearLayout llGo,
      TextView tvCurrentMounthWorkMil, TextView tvCurrentMounthWorkNum, TextView tvLastWorkMil,
      TextView tvLastWorkNum, TextView tvSportWalkDeviceState) {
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

  public abstract void setViewmodel(@Nullable ViewModelSportSitUps viewmodel);

  @Nullable
  public ViewModelSportSitUps getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportSitUpsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; parent may be null only if
   * it is false.
   */
  @NonNull
  public static FragmentSportSitUpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportSitUpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportSitUpsHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_sit_ups_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportSitUpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any container.
    return ViewDataBinding.<FragmentSportSitUpsHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_sit_ups_home, null, false, component);
  }

  public static FragmentSportSitUpsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportSitUpsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sport_sit_ups_home layout for the result to be this
    // binding type.
    return (FragmentSportSitUpsHomeBinding)bind(component, view, R.layout.fragment_sport_sit_ups_home);
  }
}
