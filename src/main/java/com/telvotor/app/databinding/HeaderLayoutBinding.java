/*
 * Gives typed access to the header layout: back and help containers, a help-tip text, a title
 * text, and a plain divider view. It declares no bindable variable, so callers work with the views
 * directly. The overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.header_layout, while a subclass resolves and passes in the views.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtnHelp;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in this order from the subclass, which casts them from the mapped array.
   */
  public HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, LinearLayout llBack, LinearLayout llBtnHelp, TextView tvHelpTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.llBack = llBack;
    this.llBtnHelp = llBtnHelp;
    this.tvHelpTip = tvHelpTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout parameters but is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters apply only once it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    // For an already inflated header view; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for header_layout on this view and narrows its type.
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
