/*
 * Abstract binding for the sleep-details-by-date screen, exposing fourteen views with ids and a
 * SleepDetailsDateViewModel variable. The views include the custom MyNestedScrollView,
 * SleepDateAnimView, SleepProgressView and ShowTimeView alongside plain text, image and layout
 * views. The static inflate and bind methods tie the class to R.layout.sleep_details_date_fragment
 * and return the concrete subclass instance. The subclass constructor supplies every view field
 * once. The view model is read here through getViewModel, and storing it is left to setViewModel
 * in the subclass.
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

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.selfview.ShowTimeView;
import com.telvotor.app.home.selfview.SleepDateAnimView;
import com.telvotor.app.home.selfview.SleepProgressView;
import com.telvotor.app.home.viewmodel.SleepDetailsDateViewModel;

public abstract class SleepDetailsDateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardiew1;

  @NonNull
  public final RelativeLayout cardview3;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final LinearLayout llSleepDate;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the layout's outermost
   * view.
   */
  @NonNull
  public final MyNestedScrollView sharView;

  @NonNull
  public final TextView sleepDateTv;

  @NonNull
  public final SleepDateAnimView sleepDateView;

  @NonNull
  public final SleepProgressView spv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ShowTimeView tvHour;

  @NonNull
  public final TextView tvLackOfSleep;

  @NonNull
  public final TextView tvSleepQualityAnalysis;

  @NonNull
  public final TextView tvSleepTooLate;

  @Bindable
  public SleepDetailsDateViewModel mViewModel;

  /**
   * The subclass casts its mapped views in exactly this parameter order, so reordering either side
   * assigns views to the wrong fields.
   */
  public SleepDetailsDateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardiew1, RelativeLayout cardview3, ImageView ivLastDay,
      ImageView ivNextDay, LinearLayout llSleepDate, MyNestedScrollView sharView,
      TextView sleepDateTv, SleepDateAnimView sleepDateView, SleepProgressView spv1, TextView tv5,
      ShowTimeView tvHour, TextView tvLackOfSleep, TextView tvSleepQualityAnalysis,
      TextView tvSleepTooLate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardiew1 = cardiew1;
    this.cardview3 = cardview3;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.llSleepDate = llSleepDate;
    this.sharView = sharView;
    this.sleepDateTv = sleepDateTv;
    this.sleepDateView = sleepDateView;
    this.spv1 = spv1;
    this.tv5 = tv5;
    this.tvHour = tvHour;
    this.tvLackOfSleep = tvLackOfSleep;
    this.tvSleepQualityAnalysis = tvSleepQualityAnalysis;
    this.tvSleepTooLate = tvSleepTooLate;
  }

  public abstract void setViewModel(@Nullable SleepDetailsDateViewModel viewModel);

  @Nullable
  public SleepDetailsDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SleepDetailsDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepDetailsDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<SleepDetailsDateFragmentBinding>inflateInternal(inflater, R.layout.sleep_details_date_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SleepDetailsDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepDetailsDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to decide where the returned root view goes.
    return ViewDataBinding.<SleepDetailsDateFragmentBinding>inflateInternal(inflater, R.layout.sleep_details_date_fragment, null, false, component);
  }

  public static SleepDetailsDateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepDetailsDateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from
    // sleep_details_date_fragment.
    return (SleepDetailsDateFragmentBinding)bind(component, view, R.layout.sleep_details_date_fragment);
  }
}
