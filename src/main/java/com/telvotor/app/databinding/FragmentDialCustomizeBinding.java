/*
 * Holds a typed reference to the ImageView of the fragment_dial_customize layout and one bindable
 * DialCenterViewModel. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. The concrete subclass implements setViewmodel, and getViewmodel
 * only returns the stored field. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, so every inflation ends in inflateInternal with
 * R.layout.fragment_dial_customize.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

public abstract class FragmentDialCustomizeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from binding slot 1 of the subclass and never null.
   */
  @NonNull
  public final ImageView bgIconImg;

  /**
   * Last value given to setViewmodel; null until one is set.
   */
  @Bindable
  public DialCenterViewModel mViewmodel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable fields
   * tracked; the subclass passes 0.
   */
  public FragmentDialCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIconImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIconImg = bgIconImg;
  }

  public abstract void setViewmodel(@Nullable DialCenterViewModel viewmodel);

  @Nullable
  public DialCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialCustomizeBinding>inflateInternal(inflater, R.layout.fragment_dial_customize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialCustomizeBinding>inflateInternal(inflater, R.layout.fragment_dial_customize, null, false, component);
  }

  public static FragmentDialCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_dial_customize view instead of inflating; the cast relies on the
    // layout id matching that view.
    return (FragmentDialCustomizeBinding)bind(component, view, R.layout.fragment_dial_customize);
  }
}
