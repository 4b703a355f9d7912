/*
 * Declares the views of the FAQ layout, a title view and a WebView, and its WebViewModel variable,
 * with factories that build the concrete binding. Every inflate variant passes
 * R.layout.activity_faq to inflateInternal, and bind casts the binding made for an existing view.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, and getViewModel returns mViewModel as it stands.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.WebViewModel;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  /**
   * faqTitle is typed as a plain View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View faqTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  public WebViewModel mViewModel;

  /**
   * Stores both views once; they are final and cannot be swapped later.
   */
  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View faqTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTitle = faqTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_faq layout for the cast to hold.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
