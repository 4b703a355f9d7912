/*
 * Holds typed references to a sport-history list screen's text view, recycler view and
 * swipe-refresh layout plus a view-model field, and builds instances from the
 * fragment_sport_history_walk layout. Every inflate overload ends in inflateInternal with that
 * layout id, and bind wraps a view that has already been inflated. The overloads without a
 * component use DataBindingUtil's default component. The concrete subclass supplies setViewmodel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

public abstract class FragmentSportHistoryWalkBinding extends ViewDataBinding {

  @NonNull
  public final TextView imgNoneData;

  @NonNull
  public final RecyclerView rvSportHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * getViewmodel returns this field, which is null until a view model has been set.
   */
  @Bindable
  public ViewModelSportHistory mViewmodel;

  /**
   * The three views are passed in already located and are kept in final fields; _localFieldCount
   * is the number of observables the subclass watches.
   */
  public FragmentSportHistoryWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgNoneData, RecyclerView rvSportHistory, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoneData = imgNoneData;
    this.rvSportHistory = rvSportHistory;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHistory Viewmodel);

  @Nullable
  public ViewModelSportHistory getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSportHistoryWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHistoryWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportHistoryWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportHistoryWalkBinding>inflateInternal(inflater, R.layout.fragment_sport_history_walk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportHistoryWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSportHistoryWalkBinding>inflateInternal(inflater, R.layout.fragment_sport_history_walk, null, false, component);
  }

  public static FragmentSportHistoryWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportHistoryWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from fragment_sport_history_walk.
    return (FragmentSportHistoryWalkBinding)bind(component, view, R.layout.fragment_sport_history_walk);
  }
}
