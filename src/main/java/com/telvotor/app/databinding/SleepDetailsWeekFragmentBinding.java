/*
 * Gives typed access to the views of the sleep_details_week_fragment layout and holds the week
 * view model for that screen. Instances come from the static inflate methods, which build the
 * layout through ViewDataBinding.inflateInternal, or from the bind methods, which wrap a view tree
 * that was already inflated. Either way, the data binding library creates the concrete subclass
 * for this layout id, and that subclass feeds each view into the constructor here. The final view
 * fields are fixed at construction. The subclass implements setViewModel, and getViewModel reads
 * the shared mViewModel field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.ColumnarSleepWeekOrMonthView;
import com.telvotor.app.home.selfview.ShowTimeView;
import com.telvotor.app.home.viewmodel.SleepDetailsWeekViewModel;

public abstract class SleepDetailsWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ColumnarSleepWeekOrMonthView columnarWeek;

  @NonNull
  public final ShowTimeView dayAvgDeepTime;

  @NonNull
  public final ShowTimeView dayAvgLightSleepTime;

  @NonNull
  public final ShowTimeView dayAvgSleepTime;

  @NonNull
  public final ImageView ivLastWeek;

  @NonNull
  public final ImageView ivNextWeek;

  /**
   * Root view of the layout, taken by the subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final NestedScrollView sharView;

  @NonNull
  public final TextView sleepWeekTv;

  @NonNull
  public final TextView tvAverageDailyShallowSleep;

  @NonNull
  public final TextView tvAverageDailySleep;

  @NonNull
  public final TextView tvDailyDeepSleep;

  @NonNull
  public final TextView tvEarliestTimeToFallAsleep;

  @NonNull
  public final TextView tvGetUpEarliest;

  @NonNull
  public final TextView tvGetUpLate;

  @NonNull
  public final TextView tvTheNightSleep;

  @NonNull
  public final TextView tvTimeAtTheEarliest;

  @NonNull
  public final TextView tvTimeGetUpEarliest;

  @NonNull
  public final TextView tvTimeGetUpLate;

  @NonNull
  public final TextView tvTimeNightOfSleep;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  @Bindable
  public SleepDetailsWeekViewModel mViewModel;

  /**
   * The views must arrive in this order, because the subclass passes them by array position, for
   * example ivLastWeek from bindings[1] and ivNextWeek from bindings[3]. _localFieldCount is 0
   * from the week subclass, because it observes nothing.
   */
  public SleepDetailsWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColumnarSleepWeekOrMonthView columnarWeek, ShowTimeView dayAvgDeepTime,
      ShowTimeView dayAvgLightSleepTime, ShowTimeView dayAvgSleepTime, ImageView ivLastWeek,
      ImageView ivNextWeek, NestedScrollView sharView, TextView sleepWeekTv,
      TextView tvAverageDailyShallowSleep, TextView tvAverageDailySleep, TextView tvDailyDeepSleep,
      TextView tvEarliestTimeToFallAsleep, TextView tvGetUpEarliest, TextView tvGetUpLate,
      TextView tvTheNightSleep, TextView tvTimeAtTheEarliest, TextView tvTimeGetUpEarliest,
      TextView tvTimeGetUpLate, TextView tvTimeNightOfSleep, LinearLayout view, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnarWeek = columnarWeek;
    this.dayAvgDeepTime = dayAvgDeepTime;
    this.dayAvgLightSleepTime = dayAvgLightSleepTime;
    this.dayAvgSleepTime = dayAvgSleepTime;
    this.ivLastWeek = ivLastWeek;
    this.ivNextWeek = ivNextWeek;
    this.sharView = sharView;
    this.sleepWeekTv = sleepWeekTv;
    this.tvAverageDailyShallowSleep = tvAverageDailyShallowSleep;
    this.tvAverageDailySleep = tvAverageDailySleep;
    this.tvDailyDeepSleep = tvDailyDeepSleep;
    this.tvEarliestTimeToFallAsleep = tvEarliestTimeToFallAsleep;
    this.tvGetUpEarliest = tvGetUpEarliest;
    this.tvGetUpLate = tvGetUpLate;
    this.tvTheNightSleep = tvTheNightSleep;
    this.tvTimeAtTheEarliest = tvTimeAtTheEarliest;
    this.tvTimeGetUpEarliest = tvTimeGetUpEarliest;
    this.tvTimeGetUpLate = tvTimeGetUpLate;
    this.tvTimeNightOfSleep = tvTimeNightOfSleep;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, whose setVariable forwards the viewModel variable id here.
   */
  public abstract void setViewModel(@Nullable SleepDetailsWeekViewModel viewModel);

  @Nullable
  public SleepDetailsWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SleepDetailsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters, and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepDetailsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepDetailsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout id, which binds the class to
    // sleep_details_week_fragment.
    return ViewDataBinding.<SleepDetailsWeekFragmentBinding>inflateInternal(inflater, R.layout.sleep_details_week_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SleepDetailsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<SleepDetailsWeekFragmentBinding>inflateInternal(inflater, R.layout.sleep_details_week_fragment, null, false, component);
  }

  public static SleepDetailsWeekFragmentBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; view must be the root of sleep_details_week_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepDetailsWeekFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this type for this layout id.
    return (SleepDetailsWeekFragmentBinding)bind(component, view, R.layout.sleep_details_week_fragment);
  }
}
