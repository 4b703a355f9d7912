/*
 * Holds typed references to the views of the activity_my_card layout (a CardView, two ImageViews,
 * a title view and a name TextView) and a bindable FriendsViewModel slot. Every inflate and bind
 * overload resolves to R.layout.activity_my_card through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewmodel is left to the concrete subclass, and getViewmodel returns
 * the stored field.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.FriendsViewModel;

public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView headView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as a plain View, so any use beyond View methods needs a cast to its actual class.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the subclass's setViewmodel stores a model.
   */
  @Bindable
  public FriendsViewModel mViewmodel;

  /**
   * The views are stored as given, so the subclass must pass them in this order.
   */
  public ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView headView, ImageView imageHead, ImageView ivCode, View title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.imageHead = imageHead;
    this.ivCode = ivCode;
    this.title = title;
    this.tvName = tvName;
  }

  /**
   * Left abstract so the concrete binding decides which views to refresh when the model changes.
   */
  public abstract void setViewmodel(@Nullable FriendsViewModel viewmodel);

  @Nullable
  public FriendsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
  }

  public static ActivityMyCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (ActivityMyCardBinding)bind(component, view, R.layout.activity_my_card);
  }
}
