/*
 * Base class for dialog_time_layout bindings: it stores the layout's views that carry ids in final
 * fields and offers the static entry points that create or attach a binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_time_layout. Each bind overload
 * ends in ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor takes the views from the mapped
 * tree and hands them to this constructor.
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

/**
 * Binding for R.layout.dialog_time_layout. It declares no variables and exposes nine views that
 * have ids, with the root kept in the subclass.
 */
public abstract class DialogTimeLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, as is topLine, so callers get only View methods for it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ConstraintLayout guideline; it draws nothing and serves only as a layout anchor.
   */
  @NonNull
  public final Guideline guidelineVCenter;

  @NonNull
  public final ImageView imageClose;

  /**
   * Neither list gets an adapter or a layout manager here; the caller must supply both before any
   * items show.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order.
   */
  public DialogTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Button btnCancel, Button btnConfirm, Guideline guidelineVCenter,
      ImageView imageClose, RecyclerView recycler1, RecyclerView recycler2, View topLine,
      TextView tvTitle) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.guidelineVCenter = guidelineVCenter;
    this.imageClose = imageClose;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_time_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeLayoutBinding>inflateInternal(inflater, R.layout.dialog_time_layout, null, false, component);
  }

  @Deprecated
  public static DialogTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_time_layout.
    return (DialogTimeLayoutBinding)bind(component, view, R.layout.dialog_time_layout);
  }
}
