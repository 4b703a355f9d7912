/*
 * Base binding for the personal-data layout. It exposes fourteen views as final fields: an exit
 * Button, a logout TextView, eight ConstraintLayouts, the avatar, the title and two TextViews,
 * plus the @Bindable PersonalDataViewModel. The constructor only stores the views it is given, so
 * the subclass decides which view lands in which field through its array of bound views. Inflation
 * and binding go through the static methods, which use R.layout.activity_personal_data and the
 * default DataBindingUtil component when none is given.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.PersonalDataViewModel;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  /**
   * Typed as a TextView, unlike btnExit, which is a Button.
   */
  @NonNull
  public final TextView btnLogout;

  /**
   * The subclass passes slot 0 here, which is the layout's root, so this field and getRoot() refer
   * to the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final ConstraintLayout constraintlayout3;

  @NonNull
  public final ConstraintLayout constraintlayout4;

  @NonNull
  public final ConstraintLayout constraintlayout5;

  @NonNull
  public final ConstraintLayout constraintlayout6;

  @NonNull
  public final ConstraintLayout constraintlayout7;

  @NonNull
  public final ConstraintLayout constraintlayout8;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The subclass's setViewModel also sets a dirty bit and schedules a rebind, so assigning this
   * field directly does not refresh any view.
   */
  @Bindable
  public PersonalDataViewModel mViewModel;

  public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, TextView btnLogout, ConstraintLayout constraintLayout,
      ConstraintLayout constraintlayout2, ConstraintLayout constraintlayout3,
      ConstraintLayout constraintlayout4, ConstraintLayout constraintlayout5,
      ConstraintLayout constraintlayout6, ConstraintLayout constraintlayout7,
      ConstraintLayout constraintlayout8, ImageView imageAvatar, View title, TextView tv1,
      TextView tv2) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 5, one for each ObservableField it reads from the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnLogout = btnLogout;
    this.constraintLayout = constraintLayout;
    this.constraintlayout2 = constraintlayout2;
    this.constraintlayout3 = constraintlayout3;
    this.constraintlayout4 = constraintlayout4;
    this.constraintlayout5 = constraintlayout5;
    this.constraintlayout6 = constraintlayout6;
    this.constraintlayout7 = constraintlayout7;
    this.constraintlayout8 = constraintlayout8;
    this.imageAvatar = imageAvatar;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

  @Nullable
  public PersonalDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_data using root for layout parameters, and adds the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    // Uses the default component, then casts the binding found for the view to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
