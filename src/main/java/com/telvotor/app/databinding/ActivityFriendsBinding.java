/*
 * Gives typed access to the views of the activity_friends layout and holds a bindable
 * FriendsViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the binding and returns it as this type. The constructor only stores the views it
 * is given, and setViewmodel is left to the subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.FriendsViewModel;

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendsRv;

  @NonNull
  public final LinearLayout imageAdd;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout titleImageReturn;

  @NonNull
  public final RelativeLayout titleLinRetureBack;

  @NonNull
  public final TextView titleTvContent;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the view model last given to setViewmodel. It is null until one is set, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  public FriendsViewModel mViewmodel;

  /**
   * There is one view argument per field, in field order. The subclass passes its bindings-array
   * entries in this same order, so adding or reordering a view means changing both lists together.
   */
  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendsRv, LinearLayout imageAdd, SwipeRefreshLayout swipeLayout,
      RelativeLayout titleImageReturn, RelativeLayout titleLinRetureBack, TextView titleTvContent,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsRv = friendsRv;
    this.imageAdd = imageAdd;
    this.swipeLayout = swipeLayout;
    this.titleImageReturn = titleImageReturn;
    this.titleLinRetureBack = titleLinRetureBack;
    this.titleTvContent = titleTvContent;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewmodel(@Nullable FriendsViewModel viewmodel);

  @Nullable
  public FriendsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root view. attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
    // activity_friends layout.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
