/*
 * Gives typed access to the week step-details layout: one final reference per identified view, a
 * bindable viewmodel slot, and static factories. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component. Those then call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_step_details_week. A concrete subclass resolves
 * the views, passes them through the constructor and implements setViewmodel, so callers create
 * instances only through these factories.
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

public abstract class FragmentStepDetailsWeekBinding extends ViewDataBinding {
  @NonNull
  public final ColumnarWeekOrMonthView columnarWeek;

  @NonNull
  public final MyNestedScrollView sharView;

  @NonNull
  public final TextView stepWeekTv;

  @NonNull
  public final ImageView tvLastWeek;

  @NonNull
  public final ImageView tvNextWeek;

  @NonNull
  public final TextView tvStepDistanceWeek;

  @NonNull
  public final TextView tvStepFinishWeek;

  @NonNull
  public final TextView tvStepHeatWeek;

  @NonNull
  public final TextView tvStepTotalWeek;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; null until a viewmodel
   * is set.
   */
  @Bindable
  public StepDetailsViewModel mViewmodel;

  /**
   * Receives views already found and cast by the subclass, in exactly this parameter order, so
   * reordering parameters here means reordering the subclass's casts.
   */
  public FragmentStepDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnarWeekOrMonthView columnarWeek, MyNestedScrollView sharView, TextView stepWeekTv,
      ImageView tvLastWeek, ImageView tvNextWeek, TextView tvStepDistanceWeek,
      TextView tvStepFinishWeek, TextView tvStepHeatWeek, TextView tvStepTotalWeek) {
    // _localFieldCount is how many observable fields the subclass tracks; the week subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.columnarWeek = columnarWeek;
    this.sharView = sharView;
    this.stepWeekTv = stepWeekTv;
    this.tvLastWeek = tvLastWeek;
    this.tvNextWeek = tvNextWeek;
    this.tvStepDistanceWeek = tvStepDistanceWeek;
    this.tvStepFinishWeek = tvStepFinishWeek;
    this.tvStepHeatWeek = tvStepHeatWeek;
    this.tvStepTotalWeek = tvStepTotalWeek;
  }

  /**
   * The subclass's setVariable also routes the viewmodel variable id here.
   */
  public abstract void setViewmodel(@Nullable StepDetailsViewModel viewmodel);

  @Nullable
  public StepDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters for the root but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root parameters take effect only once the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_step_details_week, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_step_details_week, root, attachToRoot, component);
  }

  public static FragmentStepDetailsWeekBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows it to this
    // type.
    return (FragmentStepDetailsWeekBinding)bind(component, view, R.layout.fragment_step_details_week);
  }
}
