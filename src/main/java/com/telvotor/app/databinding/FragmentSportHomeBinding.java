/*
 * Ties the fragment_sport_home layout to a ViewModelSportHome and exposes its add icon, TabLayout
 * and ViewPager as typed fields that are fixed once constructed. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sport_home, and the shorter overloads
 * fill in DataBindingUtil's default component. bind wraps a view that is already inflated. The
 * subclass implements setViewmodel and writes mViewmodel, and getViewmodel reads that field back.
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
import androidx.viewpager.widget.ViewPager;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.tablayout.TabLayout;
import com.telvotor.app.sport.viewmodel.ViewModelSportHome;

public abstract class FragmentSportHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSportAddIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the subclass setViewmodel, so getViewmodel returns null until a model has
   * been set.
   */
  @Bindable
  public ViewModelSportHome mViewmodel;

  /**
   * The view arguments arrive already located from the inflated layout; _localFieldCount tells the
   * base class how many observable fields it will track.
   */
  public FragmentSportHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSportAddIcon, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSportAddIcon = ivSportAddIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHome viewmodel);

  @Nullable
  public ViewModelSportHome getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentSportHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_home, null, false, component);
  }

  public static FragmentSportHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view having been
    // inflated from fragment_sport_home.
    return (FragmentSportHomeBinding)bind(component, view, R.layout.fragment_sport_home);
  }
}
