/*
 * Declares the typed handle for the activity_heart_rate_range layout, exposing six id-tagged views
 * as public final fields along with a bindable HeartRateRangeViewModel. Its static inflate and
 * bind overloads either create views from that layout or wrap an existing view from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call the ViewDataBinding helpers with the layout id. A subclass
 * supplies setViewModel and the constructor arguments.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HeartRateRangeViewModel;

public abstract class ActivityHeartRateRangeBinding extends ViewDataBinding {
  @NonNull
  public final View faqTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView sharView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAverageHeartRate;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public HeartRateRangeViewModel mViewModel;

  public ActivityHeartRateRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View faqTitle, RecyclerView recycler, NestedScrollView sharView,
      TextView textView1, TextView tv1, TextView tvAverageHeartRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitle = faqTitle;
    this.recycler = recycler;
    this.sharView = sharView;
    this.textView1 = textView1;
    this.tv1 = tv1;
    this.tvAverageHeartRate = tvAverageHeartRate;
  }

  @NonNull
  public static ActivityHeartRateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHeartRateRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateRangeBinding>inflateInternal(inflater, R.layout.activity_heart_rate_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateRangeBinding>inflateInternal(inflater, R.layout.activity_heart_rate_range, null, false, component);
  }

  @Deprecated
  public static ActivityHeartRateRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when the view was inflated from
    // activity_heart_rate_range.
    return (ActivityHeartRateRangeBinding)bind(component, view, R.layout.activity_heart_rate_range);
  }

  public abstract void setViewModel(@Nullable HeartRateRangeViewModel viewModel);

  @Nullable
  public HeartRateRangeViewModel getViewModel() {
    return mViewModel;
  }
}
