/*
 * Typed binding for dialog_picker_layout, holding eleven final references to the layout's buttons,
 * centre guideline, close image, RecyclerView, text views and line views. The constructor stores
 * the views the subclass pulls from the inflated tree; with no binding variables, the class only
 * offers typed view access. Its inflate and bind overloads pass DataBindingUtil's default
 * component through to ViewDataBinding with this layout's id.
 */
package com.telvotor.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;

public abstract class DialogPickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Guideline guidelineVCenter;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerWeight;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvDialogBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Arguments are positional: the subclass passes them in field order, and same-typed parameters,
   * like the two Buttons or the three TextViews, would be swapped without any error if that order
   * changed.
   */
  public DialogPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Button btnCancel, Button btnConfirm, Guideline guidelineVCenter,
      ImageView imageClose, RecyclerView recyclerWeight, View topLine, TextView tvDanwei,
      TextView tvDialogBg, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.guidelineVCenter = guidelineVCenter;
    this.imageClose = imageClose;
    this.recyclerWeight = recyclerWeight;
    this.topLine = topLine;
    this.tvDanwei = tvDanwei;
    this.tvDialogBg = tvDialogBg;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding from a view tree that already exists instead of inflating one, so the view
   * must come from dialog_picker_layout.
   */
  public static DialogPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickerLayoutBinding>inflateInternal(inflater, R.layout.dialog_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<DialogPickerLayoutBinding>inflateInternal(inflater, R.layout.dialog_picker_layout, null, false, component);
  }

  @Deprecated
  public static DialogPickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, so the cast holds for views of this
    // layout.
    return (DialogPickerLayoutBinding)bind(component, view, R.layout.dialog_picker_layout);
  }
}
