/*
 * Ties the fragment_sport_riding_home layout to a ViewModelSportRiding and exposes nine views as
 * typed fields: two image views, a card, a LinearLayout and five text views. They are set once in
 * the constructor and never replaced. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sport_riding_home, and the shorter ones
 * fill in DataBindingUtil's default component. bind wraps an already inflated view. setViewmodel
 * is abstract, while getViewmodel returns whatever mViewmodel holds.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRiding;

public abstract class FragmentSportRidingHomeBinding extends ViewDataBinding {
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
   * getViewmodel returns this field as it stands, null until it is assigned.
   */
  @Bindable
  public ViewModelSportRiding mViewmodel;

  /**
   * The views arrive already located from the inflated layout; _localFieldCount is passed to the
   * base class as the number of observables it tracks.
   */
  public FragmentSportRidingHomeBinding(Object _bindingComponent, View _root,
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
   * Abstract: a subclass decides how the model is stored and whether views are refreshed.
   */
  public abstract void setViewmodel(@Nullable ViewModelSportRiding viewmodel);

  @Nullable
  public ViewModelSportRiding getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportRidingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportRidingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportRidingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the view is also added to it.
    return ViewDataBinding.<FragmentSportRidingHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_riding_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportRidingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSportRidingHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_riding_home, null, false, component);
  }

  public static FragmentSportRidingHomeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRidingHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast relies on the view coming from
    // fragment_sport_riding_home.
    return (FragmentSportRidingHomeBinding)bind(component, view, R.layout.fragment_sport_riding_home);
  }
}
