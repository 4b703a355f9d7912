/*
 * Exposes the single TextView of the item_heigth_adapter row layout, along with static methods
 * that inflate or bind that layout. Each overload without a component forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to
 * ViewDataBinding.inflateInternal or to bind. The constructor is reachable only from a subclass,
 * which hands in the TextView it located in the inflated tree.
 */
package com.telvotor.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.baselibrary.R;

/**
 * Binding for R.layout.item_heigth_adapter. It declares no variables; its one view, the row's TextView, is also
 * the root.
 */
public abstract class ItemHeigthAdapterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and no binding expression writes to it, so its content is
   * whatever callers set.
   */
  @NonNull
  public final TextView tvStepNumber;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the shown subclass
   * passes zero.
   */
  public ItemHeigthAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStepNumber = tvStepNumber;
  }

  @NonNull
  public static ItemHeigthAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the two-argument overload, which inflates with a null parent and attachToRoot false,
   * so the row comes back detached.
   */
  @NonNull
  public static ItemHeigthAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeigthAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeigthAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeigthAdapterBinding>inflateInternal(inflater, R.layout.item_heigth_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeigthAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeigthAdapterBinding>inflateInternal(inflater, R.layout.item_heigth_adapter, null, false, component);
  }

  @Deprecated
  public static ItemHeigthAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_heigth_adapter.
    return (ItemHeigthAdapterBinding)bind(component, view, R.layout.item_heigth_adapter);
  }
}
