/*
 * Typed handle for the climb mountain home layout. It exposes nine of the layout's views as final
 * fields, together with the attached ViewModelSportClimbMountain. Instances come from the static
 * bind and inflate methods, each ending in R.layout.fragment_sport_climb_mountain_home with the
 * default binding component unless a component is passed. Pushing the model into the views is left
 * to the subclass that implements setViewmodel; getViewmodel only reads back the stored reference.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportClimbMountain;

public abstract class FragmentSportClimbMountainHomeBinding extends ViewDataBinding {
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
   * Holds the current model and is null until one is set; the bindable marker lets a replacement
   * be published as a property change to observers of this binding.
   */
  @Bindable
  public ViewModelSportClimbMountain mViewmodel;

  /**
   * Receives views the subclass has already found and keeps them; _localFieldCount tells the
   * parent how many observable listener slots to allocate.
   */
  public FragmentSportClimbMountainHomeBinding(Object _bindingComponent, View _root,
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
   * A subclass stores the model here and arranges for the views to be refreshed from it.
   */
  public abstract void setViewmodel(@Nullable ViewModelSportClimbMountain viewmodel);

  @Nullable
  public ViewModelSportClimbMountain getViewmodel() {
    return mViewmodel;
  }

  /**
   * Attaches to a view inflated elsewhere from the climb mountain home layout, using the default
   * component.
   */
  public static FragmentSportClimbMountainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportClimbMountainHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSportClimbMountainHomeBinding) bind(component, view, R.layout.fragment_sport_climb_mountain_home);
  }

  @NonNull
  public static FragmentSportClimbMountainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportClimbMountainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor sized by a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportClimbMountainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSportClimbMountainHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_climb_mountain_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportClimbMountainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating this specific layout, so the returned object is the binding
    // created for it.
    return (FragmentSportClimbMountainHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_climb_mountain_home, root, attachToRoot, component);
  }
}
