/*
 * Declares typed view references and a view-model slot for the free-training home layout. It also
 * supplies static factories that inflate that layout or bind an existing view to it. A concrete
 * subclass fills these fields through the constructor and implements setViewmodel. The short
 * factories pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_sport_free_trainning_home.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportFreeTraining;

public abstract class FragmentSportFreeTrainningHomeBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewmodel and read back by getViewmodel. It stays null until a
   * view model is set.
   */
  @Bindable
  public ViewModelSportFreeTraining mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers
   * listeners in. The view arguments are stored exactly as passed.
   */
  public FragmentSportFreeTrainningHomeBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewmodel(@Nullable ViewModelSportFreeTraining viewmodel);

  @Nullable
  public ViewModelSportFreeTraining getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportFreeTrainningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom binding component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportFreeTrainningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportFreeTrainningHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportFreeTrainningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it only when attachToRoot is true, and
    // returns the binding that belongs to it.
    return ViewDataBinding.<FragmentSportFreeTrainningHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_free_trainning_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportFreeTrainningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSportFreeTrainningHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_free_trainning_home, null, false, component);
  }

  @Deprecated
  public static FragmentSportFreeTrainningHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for the view from this layout id, and the result is cast to this
    // type.
    return (FragmentSportFreeTrainningHomeBinding)bind(component, view, R.layout.fragment_sport_free_trainning_home);
  }
}
