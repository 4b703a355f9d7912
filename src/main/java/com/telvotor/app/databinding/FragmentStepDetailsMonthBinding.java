/*
 * Declares the typed view handles and view model slot for the fragment_step_details_month layout,
 * plus static factories that inflate it or bind an existing view. A subclass fills the fields
 * through the constructor and supplies setViewmodel. Factories without a component pass the
 * default DataBindingComponent on to the component overloads, which create or find the binding
 * through ViewDataBinding.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.ColumnarWeekOrMonthView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;

public abstract class FragmentStepDetailsMonthBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and refers to a view inside this layout.
   */
  @NonNull
  public final ColumnarWeekOrMonthView columnarMonth;

  @NonNull
  public final MyNestedScrollView sharView;

  @NonNull
  public final TextView stepMonthTv;

  @NonNull
  public final ImageView tvLastMonth;

  @NonNull
  public final ImageView tvNextMonth;

  @NonNull
  public final TextView tvStepDistanceMonth;

  @NonNull
  public final TextView tvStepFinishMonth;

  @NonNull
  public final TextView tvStepHeatMonth;

  @NonNull
  public final TextView tvStepTotalMonth;

  @Bindable
  public StepDetailsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the nine views must come in this parameter order.
   */
  public FragmentStepDetailsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColumnarWeekOrMonthView columnarMonth, MyNestedScrollView sharView,
      TextView stepMonthTv, ImageView tvLastMonth, ImageView tvNextMonth,
      TextView tvStepDistanceMonth, TextView tvStepFinishMonth, TextView tvStepHeatMonth,
      TextView tvStepTotalMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnarMonth = columnarMonth;
    this.sharView = sharView;
    this.stepMonthTv = stepMonthTv;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
    this.tvStepDistanceMonth = tvStepDistanceMonth;
    this.tvStepFinishMonth = tvStepFinishMonth;
    this.tvStepHeatMonth = tvStepHeatMonth;
    this.tvStepTotalMonth = tvStepTotalMonth;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable StepDetailsViewModel viewmodel);

  @Nullable
  public StepDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot true adds the inflated root to root; with root null, no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_step_details_month.
   */
  public static FragmentStepDetailsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches this fixed layout id, so the result is always a binding for
    // this layout.
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_step_details_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, R.layout.fragment_step_details_month, null, false, component);
  }

  @Deprecated
  public static FragmentStepDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentStepDetailsMonthBinding)bind(component, view, R.layout.fragment_step_details_month);
  }
}
