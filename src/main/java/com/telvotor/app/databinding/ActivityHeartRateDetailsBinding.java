/*
 * Gives typed access to the views of activity_heart_rate_details, including the app's own
 * HeartRateAnimView and MyNestedScrollView, and holds a bindable HeartRateDetailsViewModel. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the binding
 * for this layout and returns it as this type. The constructor only stores the views it receives,
 * and setViewModel is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.HeartRateAnimView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.HeartRateDetailsViewModel;

public abstract class ActivityHeartRateDetailsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast. The same
   * holds for view1 and view2.
   */
  @NonNull
  public final View faqTitle;

  @NonNull
  public final TextView heartRateDateTv;

  /**
   * Declared as the app's HeartRateAnimView, so that class's own methods can be called on it
   * directly.
   */
  @NonNull
  public final HeartRateAnimView heartRateView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivProDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as the app's MyNestedScrollView rather than a library scroll view, so its extra
   * methods are reachable without a cast.
   */
  @NonNull
  public final MyNestedScrollView sharView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAverageHeartRate;

  @NonNull
  public final TextView tvAverageHeartRateNum;

  @NonNull
  public final TextView tvHeartRateValue;

  @NonNull
  public final TextView tvMaxHeartRate;

  @NonNull
  public final TextView tvMaxHeartRateNum;

  @NonNull
  public final TextView tvMinimalHeartRate;

  @NonNull
  public final TextView tvMinimalHeartRateNum;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The capital M comes from this layout's variable name, ViewModel. Its accessors are therefore
   * setViewModel and getViewModel, unlike the setViewmodel pair in the heart rate and friends
   * bindings.
   */
  @Bindable
  public HeartRateDetailsViewModel mViewModel;

  /**
   * There is one argument per view field, in field order. The subclass must pass its slot-array
   * entries in this same order, so adding, removing or reordering a view means editing both lists
   * together.
   */
  public ActivityHeartRateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View faqTitle, TextView heartRateDateTv,
      HeartRateAnimView heartRateView, ImageView imageView, ImageView ivNextDate,
      ImageView ivProDate, LinearLayout llTitle, RecyclerView recycler, MyNestedScrollView sharView,
      TextView textView6, TextView textView7, TextView textView8, TextView tv1,
      TextView tvAverageHeartRate, TextView tvAverageHeartRateNum, TextView tvHeartRateValue,
      TextView tvMaxHeartRate, TextView tvMaxHeartRateNum, TextView tvMinimalHeartRate,
      TextView tvMinimalHeartRateNum, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitle = faqTitle;
    this.heartRateDateTv = heartRateDateTv;
    this.heartRateView = heartRateView;
    this.imageView = imageView;
    this.ivNextDate = ivNextDate;
    this.ivProDate = ivProDate;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.sharView = sharView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tv1 = tv1;
    this.tvAverageHeartRate = tvAverageHeartRate;
    this.tvAverageHeartRateNum = tvAverageHeartRateNum;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMaxHeartRateNum = tvMaxHeartRateNum;
    this.tvMinimalHeartRate = tvMinimalHeartRate;
    this.tvMinimalHeartRateNum = tvMinimalHeartRateNum;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable HeartRateDetailsViewModel ViewModel);

  @Nullable
  public HeartRateDetailsViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching, so the
    // caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateDetailsBinding>inflateInternal(inflater, R.layout.activity_heart_rate_details, null, false, component);
  }

  @NonNull
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateDetailsBinding>inflateInternal(inflater, R.layout.activity_heart_rate_details, root, attachToRoot, component);
  }

  public static ActivityHeartRateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
    // activity_heart_rate_details layout.
    return (ActivityHeartRateDetailsBinding)bind(component, view, R.layout.activity_heart_rate_details);
  }
}
