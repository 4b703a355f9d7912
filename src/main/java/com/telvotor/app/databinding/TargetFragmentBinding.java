/*
 * Gives typed access to three views of the target_fragment layout: a FrameLayout and two
 * TextViews. It declares no variables and no setters, so nothing is bound into it, and the fields
 * only hand views to callers. Instances come from the inflate methods, which build the layout, or
 * from the bind methods, which wrap an already-inflated tree.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public abstract class TargetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout targetWheelview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv1;

  /**
   * A concrete subclass supplies the views in this fixed order; the fields keep those same objects
   * for the binding's life.
   */
  public TargetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout targetWheelview, TextView textView3, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetWheelview = targetWheelview;
    this.textView3 = textView3;
    this.tv1 = tv1;
  }

  @NonNull
  public static TargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the one link between this class and target_fragment.
    return ViewDataBinding.<TargetFragmentBinding>inflateInternal(inflater, R.layout.target_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetFragmentBinding>inflateInternal(inflater, R.layout.target_fragment, null, false, component);
  }

  public static TargetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of target_fragment; the cast assumes the library returns this type for
    // that layout id.
    return (TargetFragmentBinding)bind(component, view, R.layout.target_fragment);
  }
}
