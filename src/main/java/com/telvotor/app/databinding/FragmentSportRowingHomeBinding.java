/*
 * Declares typed fields for the rowing home layout's views, a view-model slot, and static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_sport_rowing_home. DataBindingUtil's default
 * component is used when no component is given. Subclasses supply setViewmodel and the update
 * logic.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRowing;

public abstract class FragmentSportRowingHomeBinding extends ViewDataBinding {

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
   * getViewmodel returns this field unchanged; it stays null until something assigns it.
   */
  @Bindable
  public ViewModelSportRowing mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
   * Each view argument is stored as given, with no null check.
   */
  public FragmentSportRowingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewmodel(@Nullable ViewModelSportRowing viewmodel);

  @Nullable
  public ViewModelSportRowing getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportRowingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportRowingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root is used only as
    // context for the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportRowingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_sport_rowing_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportRowingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the result matches the single-argument overload
    // apart from the chosen component.
    return inflateInternal(inflater, R.layout.fragment_sport_rowing_home, null, false, component);
  }

  public static FragmentSportRowingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRowingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against the rowing layout id, and the result is cast to
    // this type.
    return (FragmentSportRowingHomeBinding)bind(component, view, R.layout.fragment_sport_rowing_home);
  }
}
