/*
 * Declares the abstract binding for the spinning home layout. Public fields give direct access to
 * nine views, and mViewmodel holds the bound ViewModelSportSpinning. Static inflate and bind
 * helpers create instances through ViewDataBinding using R.layout.fragment_sport_spinning_home.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take an explicit component. A subclass implements setViewmodel and passes
 * the views into the constructor.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSpinning;

public abstract class FragmentSportSpinningHomeBinding extends ViewDataBinding {
  // views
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

  // variables
  @Bindable
  public ViewModelSportSpinning mViewmodel;

  /**
   * When attachToParent is true the inflated root is added to parent; parent may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSportSpinningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportSpinningHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_spinning_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportSpinningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentSportSpinningHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_spinning_home, null, false, component);
  }

  @NonNull
  public static FragmentSportSpinningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportSpinningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from fragment_sport_spinning_home, because bind looks up the
   * binding for that layout id.
   */
  public static FragmentSportSpinningHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportSpinningHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSportSpinningHomeBinding)bind(component, view, R.layout.fragment_sport_spinning_home);
  }

  /**
   * _localFieldCount sets how many observable slots a subclass can register; each view argument is
   * stored as given in its public field.
   */
  public FragmentSportSpinningHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnWalkGo, @NonNull CardView cvContainer,
      @NonNull ImageView ivBottomImage, @NonNull LinearLayout llGo, @NonNull TextView tvCurrentMounthWorkMil,
      @NonNull TextView tvCurrentMounthWorkNum, @NonNull TextView tvLastWorkMil,
      @NonNull TextView tvLastWorkNum, @NonNull TextView tvSportWalkDeviceState) {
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

  public abstract void setViewmodel(@Nullable ViewModelSportSpinning viewmodel);

  /**
   * Returns whatever mViewmodel holds, which is null before any view model is assigned.
   */
  @Nullable
  public ViewModelSportSpinning getViewmodel() {
    return mViewmodel;
  }
}
