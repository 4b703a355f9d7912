/*
 * Base binding for the my-welfare layout. It holds the swipe layout, list, title and empty-data
 * views as final fields, which the constructor sets once, plus the @Bindable view model that a
 * subclass's setViewModel fills in. Every static inflate and bind method ends in a ViewDataBinding
 * call against R.layout.activity_my_welfare. The overloads without a component pass the default
 * one from DataBindingUtil.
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
import com.telvotor.app.me.viewmodel.MyWelfareViewModel;

public abstract class ActivityMyWelfareBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout meSwipeLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  public MyWelfareViewModel mViewModel;

  public ActivityMyWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout meSwipeLayout, RecyclerView rvList, View title, TextView tvNoData) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.meSwipeLayout = meSwipeLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable MyWelfareViewModel viewModel);

  @Nullable
  public MyWelfareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_welfare and returns its binding; attachToRoot decides whether the new
    // view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<ActivityMyWelfareBinding>inflateInternal(inflater, R.layout.activity_my_welfare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is attached to nothing and the caller must
    // add it, e.g. through setContentView.
    return ViewDataBinding.<ActivityMyWelfareBinding>inflateInternal(inflater, R.layout.activity_my_welfare, null, false, component);
  }

  public static ActivityMyWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_my_welfare; the binding found for it is cast to this
    // class.
    return (ActivityMyWelfareBinding)bind(component, view, R.layout.activity_my_welfare);
  }
}
