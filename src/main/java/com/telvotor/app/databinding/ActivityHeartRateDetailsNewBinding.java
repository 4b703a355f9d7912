/*
 * Declares the typed handle for the activity_heart_rate_details_new layout. It holds a public
 * final field for each id-tagged view, a bindable HeartRateDetailsViewModel slot, and static
 * factories that either inflate that layout or wrap a view already inflated from it. The short
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take an explicit component. Those overloads hand the layout id to the
 * ViewDataBinding helpers. The class is abstract, and a subclass supplies setViewModel and the
 * constructor arguments.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HeartRateDetailsViewModel;

public abstract class ActivityHeartRateDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final View faqTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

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
  public final RelativeLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Starts null and holds whatever the subclass's setViewModel last stored; getViewModel returns
   * it unchanged.
   */
  @Bindable
  public HeartRateDetailsViewModel mViewModel;

  public ActivityHeartRateDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View faqTitle, ImageView imageView, RecyclerView recycler,
      TextView textView6, TextView textView7, TextView textView8, TextView tv1,
      TextView tvAverageHeartRate, TextView tvAverageHeartRateNum, TextView tvHeartRateValue,
      TextView tvMaxHeartRate, TextView tvMaxHeartRateNum, TextView tvMinimalHeartRate,
      TextView tvMinimalHeartRateNum, RelativeLayout view1, LinearLayout view2) {
    // Views arrive already looked up and cast by the caller. _localFieldCount tells the base class
    // how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitle = faqTitle;
    this.imageView = imageView;
    this.recycler = recycler;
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

  @NonNull
  public static ActivityHeartRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHeartRateDetailsNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_heart_rate_details_new, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateDetailsNewBinding>inflateInternal(inflater, R.layout.activity_heart_rate_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateDetailsNewBinding>inflateInternal(inflater, R.layout.activity_heart_rate_details_new, null, false, component);
  }

  @Deprecated
  public static ActivityHeartRateDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id, so this cast holds only when the view came
    // from activity_heart_rate_details_new.
    return (ActivityHeartRateDetailsNewBinding)bind(component, view, R.layout.activity_heart_rate_details_new);
  }

  public abstract void setViewModel(@Nullable HeartRateDetailsViewModel viewModel);

  @Nullable
  public HeartRateDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
