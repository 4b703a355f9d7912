/*
 * Holds typed references to the views of the gymnastic home layout and a ViewModelSportGymnastic
 * slot. It offers static factories that inflate R.layout.fragment_sport_gymnastic_home or bind an
 * existing view to it. setViewmodel is left abstract for a concrete subclass. The short factories
 * supply DataBindingUtil's default component to the deprecated overloads, which do the inflating
 * or binding.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportGymnastic;

public abstract class FragmentSportGymnasticHomeBinding extends ViewDataBinding {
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
   * Null until setViewmodel is called on the subclass; getViewmodel returns whatever the field
   * holds.
   */
  @Bindable
  public ViewModelSportGymnastic mViewmodel;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to the base class as the
   * number of observable slots the subclass will use.
   */
  public FragmentSportGymnasticHomeBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewmodel(@Nullable ViewModelSportGymnastic viewmodel);

  @Nullable
  public ViewModelSportGymnastic getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportGymnasticHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportGymnasticHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportGymnasticHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportGymnasticHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // still detached.
    return ViewDataBinding.<FragmentSportGymnasticHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_gymnastic_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportGymnasticHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element take effect only once the
    // view is added to a container.
    return ViewDataBinding.<FragmentSportGymnasticHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_gymnastic_home, null, false, component);
  }

  @Deprecated
  public static FragmentSportGymnasticHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id given here, and the result is cast to this
    // type.
    return (FragmentSportGymnasticHomeBinding)bind(component, view, R.layout.fragment_sport_gymnastic_home);
  }
}
