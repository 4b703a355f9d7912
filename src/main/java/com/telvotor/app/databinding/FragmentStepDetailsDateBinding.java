/*
 * Declares the typed view handles and the view model slot for the fragment_step_details_date
 * layout, plus static factories that inflate the layout or bind an existing view. A subclass fills
 * the fields through the constructor and supplies setViewmodel. Factories without a component pass
 * the default DataBindingComponent to the component overloads, which create or find the binding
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.ColumnarView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;

public abstract class FragmentStepDetailsDateBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and refers to a view inside this layout.
   */
  @NonNull
  public final ColumnarView columnarDate;

  @NonNull
  public final MyNestedScrollView sharView;

  @NonNull
  public final TextView stepDateTv;

  @NonNull
  public final RecyclerView stepRv;

  @NonNull
  public final ImageView tvLastDay;

  @NonNull
  public final ImageView tvNextDay;

  @NonNull
  public final TextView tvStepDistance;

  @NonNull
  public final TextView tvStepHeat;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final TextView tvTodayData;

  @Bindable
  public StepDetailsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * view arguments must come in this parameter order.
   */
  public FragmentStepDetailsDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnarView columnarDate, MyNestedScrollView sharView, TextView stepDateTv,
      RecyclerView stepRv, ImageView tvLastDay, ImageView tvNextDay, TextView tvStepDistance,
      TextView tvStepHeat, TextView tvStepTotal, TextView tvTodayData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnarDate = columnarDate;
    this.sharView = sharView;
    this.stepDateTv = stepDateTv;
    this.stepRv = stepRv;
    this.tvLastDay = tvLastDay;
    this.tvNextDay = tvNextDay;
    this.tvStepDistance = tvStepDistance;
    this.tvStepHeat = tvStepHeat;
    this.tvStepTotal = tvStepTotal;
    this.tvTodayData = tvTodayData;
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
  public static FragmentStepDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_step_details_date.
   */
  public static FragmentStepDetailsDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches this fixed layout id, so the result is always a binding for
    // this layout.
    return ViewDataBinding.<FragmentStepDetailsDateBinding>inflateInternal(inflater, R.layout.fragment_step_details_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStepDetailsDateBinding>inflateInternal(inflater, R.layout.fragment_step_details_date, null, false, component);
  }

  @Deprecated
  public static FragmentStepDetailsDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepDetailsDateBinding)bind(component, view, R.layout.fragment_step_details_date);
  }
}
