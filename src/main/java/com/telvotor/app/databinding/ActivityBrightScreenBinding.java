/*
 * Declares the typed binding for the bright screen layout. It holds twelve view fields, filled
 * once by the constructor, and two bindable variables, a click listener and a
 * BrightScreenViewModel, whose setters a subclass implements. The shorter inflate and bind
 * overloads pass the default component to the deprecated ones. Those inflate or bind
 * R.layout.activity_bright_screen through ViewDataBinding and cast the result to this type.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.telvotor.app.devices.viewmodel.BrightScreenViewModel;

public abstract class ActivityBrightScreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBrightScreen;

  @NonNull
  public final ImageView circleImageview;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relRaiseHand;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getOnClickListener. The subclass setter assigns it and schedules a rebind that
   * hands it to the three clickable rows.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Holds the model whose observable fields drive the checkbox and the two time labels once the
   * subclass binds it.
   */
  @Bindable
  public BrightScreenViewModel mViewmodel;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve. The view arguments are
   * stored as given in final fields, so they cannot be replaced later.
   */
  public ActivityBrightScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBrightScreen, ImageView circleImageview, LinearLayout llBack,
      LinearLayout llBtnLayout, LinearLayout llTitleLayout, RelativeLayout relEndTime,
      RelativeLayout relRaiseHand, RelativeLayout relStartTime, TextView tv1, TextView tvEndTime,
      TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBrightScreen = cbBrightScreen;
    this.circleImageview = circleImageview;
    this.llBack = llBack;
    this.llBtnLayout = llBtnLayout;
    this.llTitleLayout = llTitleLayout;
    this.relEndTime = relEndTime;
    this.relRaiseHand = relRaiseHand;
    this.relStartTime = relStartTime;
    this.tv1 = tv1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can also set its dirty bit and request a rebind when the
   * listener changes.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewmodel(@Nullable BrightScreenViewModel viewmodel);

  @Nullable
  public BrightScreenViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBrightScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrightScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrightScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    return ViewDataBinding.<ActivityBrightScreenBinding>inflateInternal(inflater, R.layout.activity_bright_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrightScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with a null parent and no attach.
    return ViewDataBinding.<ActivityBrightScreenBinding>inflateInternal(inflater, R.layout.activity_bright_screen, null, false, component);
  }

  public static ActivityBrightScreenBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrightScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout, so the view must be the root of
    // activity_bright_screen.
    return (ActivityBrightScreenBinding)bind(component, view, R.layout.activity_bright_screen);
  }
}
