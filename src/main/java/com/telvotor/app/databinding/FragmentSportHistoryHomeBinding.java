/*
 * Holds typed references to a sport-history screen's tab layout, title view and view pager plus a
 * view-model field, and builds instances from the fragment_sport_history_home layout. Every
 * inflate overload ends in inflateInternal with that layout id, and bind wraps a view that has
 * already been inflated. The overloads without a component pass DataBindingUtil's default
 * component. setViewmodel is left to the concrete subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

public abstract class FragmentSportHistoryHomeBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getViewmodel returns this field, which stays null until a view model is set.
   */
  @Bindable
  public ViewModelSportHistory mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on; the three views
   * are stored in final fields.
   */
  public FragmentSportHistoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHistory Viewmodel);

  @Nullable
  public ViewModelSportHistory getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null and attachToRoot is false, the layout is inflated detached from any
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHistoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportHistoryHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_history_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSportHistoryHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_history_home, null, false, component);
  }

  public static FragmentSportHistoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportHistoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // fragment_sport_history_home.
    return (FragmentSportHistoryHomeBinding)bind(component, view, R.layout.fragment_sport_history_home);
  }
}
