/*
 * Declares the typed binding for the custom goals layout. It holds twenty-one view fields, set
 * once by the constructor: fourteen edit boxes in the heat, journey and sometimes groups, their
 * three row layouts, a guideline and three text views. It also holds one bindable
 * ViewModelCustomGoals whose setter a subclass supplies. The static inflate and bind factories
 * route through the default component to ViewDataBinding with R.layout.activity_custom_goals and
 * cast the result to this type.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelCustomGoals;

public abstract class ActivityCustomGoalsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHeat0;

  @NonNull
  public final EditText edtHeat1;

  @NonNull
  public final EditText edtHeat2;

  @NonNull
  public final EditText edtHeat3;

  @NonNull
  public final EditText edtJourney0;

  @NonNull
  public final EditText edtJourney1;

  @NonNull
  public final EditText edtJourney2;

  @NonNull
  public final EditText edtJourney3;

  /**
   * The sometimes group has six boxes, indexed 0 to 5, against four each for heat and journey.
   */
  @NonNull
  public final EditText edtSometimes0;

  @NonNull
  public final EditText edtSometimes1;

  @NonNull
  public final EditText edtSometimes2;

  @NonNull
  public final EditText edtSometimes3;

  @NonNull
  public final EditText edtSometimes4;

  @NonNull
  public final EditText edtSometimes5;

  @NonNull
  public final Guideline guideline9;

  /**
   * The row layouts lineHeat, lineJourney and lineSometimes hold the matching groups of edit
   * boxes.
   */
  @NonNull
  public final LinearLayout lineHeat;

  @NonNull
  public final LinearLayout lineJourney;

  @NonNull
  public final LinearLayout lineSometimes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnit;

  /**
   * Read by getViewModel and assigned through the subclass's setViewModel, which this class leaves
   * abstract.
   */
  @Bindable
  public ViewModelCustomGoals mViewModel;

  /**
   * The view parameters follow the field order. Fourteen of them share the EditText type, so
   * swapping two arguments would still compile but store the wrong box in a field.
   */
  public ActivityCustomGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHeat0, EditText edtHeat1, EditText edtHeat2, EditText edtHeat3,
      EditText edtJourney0, EditText edtJourney1, EditText edtJourney2, EditText edtJourney3,
      EditText edtSometimes0, EditText edtSometimes1, EditText edtSometimes2,
      EditText edtSometimes3, EditText edtSometimes4, EditText edtSometimes5, Guideline guideline9,
      LinearLayout lineHeat, LinearLayout lineJourney, LinearLayout lineSometimes,
      TextView tvCancel, TextView tvSure, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHeat0 = edtHeat0;
    this.edtHeat1 = edtHeat1;
    this.edtHeat2 = edtHeat2;
    this.edtHeat3 = edtHeat3;
    this.edtJourney0 = edtJourney0;
    this.edtJourney1 = edtJourney1;
    this.edtJourney2 = edtJourney2;
    this.edtJourney3 = edtJourney3;
    this.edtSometimes0 = edtSometimes0;
    this.edtSometimes1 = edtSometimes1;
    this.edtSometimes2 = edtSometimes2;
    this.edtSometimes3 = edtSometimes3;
    this.edtSometimes4 = edtSometimes4;
    this.edtSometimes5 = edtSometimes5;
    this.guideline9 = guideline9;
    this.lineHeat = lineHeat;
    this.lineJourney = lineJourney;
    this.lineSometimes = lineSometimes;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract so the concrete class decides how a new model is applied and whether it triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ViewModelCustomGoals viewModel);

  @Nullable
  public ViewModelCustomGoals getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_custom_goals and returns its binding cast to this type.
    return ViewDataBinding.<ActivityCustomGoalsBinding>inflateInternal(inflater, R.layout.activity_custom_goals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and no attach.
    return ViewDataBinding.<ActivityCustomGoalsBinding>inflateInternal(inflater, R.layout.activity_custom_goals, null, false, component);
  }

  public static ActivityCustomGoalsBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout, so the view must be the root of
    // activity_custom_goals.
    return (ActivityCustomGoalsBinding)bind(component, view, R.layout.activity_custom_goals);
  }
}
