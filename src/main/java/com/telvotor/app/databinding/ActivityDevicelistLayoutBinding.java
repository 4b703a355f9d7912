/*
 * Holds typed handles to the device list layout's views: search buttons and text, two progress
 * bars, the results RecyclerView, a searching frame, and a nested header binding. It also keeps a
 * view model slot whose setter is left to a subclass. The constructor receives every view already
 * resolved and stores each one in a final field, so the handles are fixed from construction on.
 * Inflation goes through ViewDataBinding.inflateInternal with activity_devicelist_layout, and
 * binding an existing view goes through the base bind method. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceListViewModel;

public abstract class ActivityDevicelistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnResetSearch;

  @NonNull
  public final TextView btnSearch;

  /**
   * A nested binding, not a view, so the header's own views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llSearchTxt;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout relSearchingLayout;

  /**
   * One of two separate ProgressBar handles. searchProgressbar below is a different view.
   */
  @NonNull
  public final ProgressBar searchPbar;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final FrameLayout searchingFramgeLayout;

  /**
   * Exposed through getViewmodel. Only the subclass's setViewmodel assigns it.
   */
  @Bindable
  public DeviceListViewModel mViewmodel;

  /**
   * Each argument is stored unchanged in the field of the same name. Several parameters share a
   * type, such as the three LinearLayouts and the two ProgressBars, so passing them in the wrong
   * order would still compile but attach the wrong views.
   */
  public ActivityDevicelistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnResetSearch, TextView btnSearch,
      HeaderLayoutBinding headerLayout, ImageView ivSearchIcon, LinearLayout llBtnLayout,
      LinearLayout llSearchTxt, RecyclerView recyclerviewList, RelativeLayout relSearchingLayout,
      ProgressBar searchPbar, ProgressBar searchProgressbar,
      FrameLayout searchingFramgeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSearch = btnResetSearch;
    this.btnSearch = btnSearch;
    this.headerLayout = headerLayout;
    this.ivSearchIcon = ivSearchIcon;
    this.llBtnLayout = llBtnLayout;
    this.llSearchTxt = llSearchTxt;
    this.recyclerviewList = recyclerviewList;
    this.relSearchingLayout = relSearchingLayout;
    this.searchPbar = searchPbar;
    this.searchProgressbar = searchProgressbar;
    this.searchingFramgeLayout = searchingFramgeLayout;
  }

  /**
   * Subclasses decide what setting the view model does. This class only declares the field.
   */
  public abstract void setViewmodel(@Nullable DeviceListViewModel viewmodel);

  @Nullable
  public DeviceListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDevicelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicelistLayoutBinding>inflateInternal(inflater, R.layout.activity_devicelist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityDevicelistLayoutBinding>inflateInternal(inflater, R.layout.activity_devicelist_layout, null, false, component);
  }

  public static ActivityDevicelistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicelistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from activity_devicelist_layout and casts it to this
    // type.
    return (ActivityDevicelistLayoutBinding)bind(component, view, R.layout.activity_devicelist_layout);
  }
}
