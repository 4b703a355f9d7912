/*
 * Declares the typed handle for activity_help_layout, with a bindable HelpViewModel. Its fields
 * are a reset-search button, a list, and headerLayout, which is itself a HeaderLayoutBinding
 * rather than a plain view. The inflate and bind overloads forward to layout-id based helpers in
 * ViewDataBinding, filling in the default component when none is given. The variable is named
 * viewmodel, so its accessors are setViewmodel and getViewmodel, and the abstract setter is left
 * to a subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.HelpViewModel;

public abstract class ActivityHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetSearch;

  /**
   * A nested binding for the header part of the layout; its own views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerviewList;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  public HelpViewModel mViewmodel;

  public ActivityHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetSearch, HeaderLayoutBinding headerLayout, RecyclerView recyclerviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSearch = btnResetSearch;
    this.headerLayout = headerLayout;
    this.recyclerviewList = recyclerviewList;
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_help_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_help_layout, null, false, component);
  }

  @Deprecated
  public static ActivityHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding made for this view is an ActivityHelpLayoutBinding,
    // which requires a view inflated from activity_help_layout.
    return (ActivityHelpLayoutBinding)bind(component, view, R.layout.activity_help_layout);
  }

  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return mViewmodel;
  }
}
