/*
 * Declares the binding type for the foot_pull_load_more layout, with two bindable variables, a
 * sport-history view model and a history item bean, whose getters live here and whose setters are
 * left to the subclass. Every inflate overload ends in ViewDataBinding.inflateInternal and both
 * bind overloads end in ViewDataBinding.bind, each with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component, so callers normally use those.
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

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

public abstract class FootPullLoadMoreBinding extends ViewDataBinding {
  /**
   * Public so the implementing subclass can assign it directly in its setter; getViewmodel reads
   * the same field back.
   */
  @Bindable
  public ViewModelSportHistory mViewmodel;

  @Bindable
  public SportHistoryItemBean mItembean;

  public FootPullLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHistory viewmodel);

  @Nullable
  public ViewModelSportHistory getViewmodel() {
    return mViewmodel;
  }

  public abstract void setItembean(@Nullable SportHistoryItemBean itembean);

  @Nullable
  public SportHistoryItemBean getItembean() {
    return mItembean;
  }

  @NonNull
  public static FootPullLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPullLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPullLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true it also becomes
    // the parent of the inflated view.
    return ViewDataBinding.<FootPullLoadMoreBinding>inflateInternal(inflater, R.layout.foot_pull_load_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FootPullLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootPullLoadMoreBinding>inflateInternal(inflater, R.layout.foot_pull_load_more, null, false, component);
  }

  public static FootPullLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootPullLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a foot_pull_load_more layout, since bind looks up the
    // binding for that layout id.
    return (FootPullLoadMoreBinding)bind(component, view, R.layout.foot_pull_load_more);
  }
}
