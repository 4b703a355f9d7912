/*
 * Holds typed references to three views of the fragment_dial_center layout, a RecyclerView, a
 * LinearLayout and a SwipeRefreshLayout, plus one bindable DialCenterViewModel. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * concrete subclass implements setViewmodel; getViewmodel returns only the stored field. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, so every inflation ends in inflateInternal with R.layout.fragment_dial_center.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

public abstract class FragmentDialCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialRv;

  @NonNull
  public final LinearLayout noneDataLin;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Last value given to setViewmodel; null until one is set.
   */
  @Bindable
  public DialCenterViewModel mViewmodel;

  /**
   * Parameter order is dialRv, noneDataLin, swipeLayout; the subclass passes binding slots 2, 3
   * and 1 to match it, so reordering here requires changing those casts.
   */
  public FragmentDialCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialRv, LinearLayout noneDataLin, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialRv = dialRv;
    this.noneDataLin = noneDataLin;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewmodel(@Nullable DialCenterViewModel viewmodel);

  @Nullable
  public DialCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialCenterBinding>inflateInternal(inflater, R.layout.fragment_dial_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialCenterBinding>inflateInternal(inflater, R.layout.fragment_dial_center, null, false, component);
  }

  public static FragmentDialCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_dial_center view instead of inflating; the cast relies on the
    // layout id matching that view.
    return (FragmentDialCenterBinding)bind(component, view, R.layout.fragment_dial_center);
  }
}
