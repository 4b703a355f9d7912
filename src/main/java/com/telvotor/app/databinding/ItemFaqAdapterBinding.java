/*
 * Gives typed access to the FAQ list item layout: the ConstraintLayout container, a content text,
 * and a divider line. There is no bindable variable, so callers fill the views directly. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.item_faq_adapter.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public abstract class ItemFaqAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Views arrive cast by the subclass in this parameter order.
   */
  public ItemFaqAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayout, TextView tvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items a parent is usually given with attachToRoot false, so the root gets the
    // parent's layout parameters while the parent adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout parameters from the XML are not applied on inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqAdapterBinding>inflateInternal(inflater, R.layout.item_faq_adapter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqAdapterBinding>inflateInternal(inflater, R.layout.item_faq_adapter, root, attachToRoot, component);
  }

  public static ItemFaqAdapterBinding bind(@NonNull View view) {
    // For an already inflated item view; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for item_faq_adapter on the view and narrows it.
    return (ItemFaqAdapterBinding)bind(component, view, R.layout.item_faq_adapter);
  }
}
