/*
 * Typed binding for the dialog_birthday_layout layout: it holds sixteen final references to the
 * layout's buttons, guidelines, close image, two RecyclerViews, text views and plain views, set
 * once by the constructor from the views the subclass pulls out of the inflated tree. The layout
 * has no binding variables, so this type only gives typed view access. The inflate and bind
 * overloads route through DataBindingUtil's default component to ViewDataBinding, which builds the
 * concrete binding for the layout id.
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

public abstract class DialogBirthdayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button button2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  /**
   * textView4 is typed as View, not TextView, so text calls on it need a cast.
   */
  @NonNull
  public final View textView4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * view, view8 and view9 are plain View references, so only View methods are reachable through
   * them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Arguments are positional and must stay in the order the subclass passes them; a mismatch
   * between same-typed parameters, such as the four Guidelines or the two RecyclerViews, would
   * swap them without any error.
   */
  public DialogBirthdayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button button2, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, ImageView imageClose, RecyclerView recycler1,
      RecyclerView recycler2, View textView4, TextView tv1, TextView tv2, TextView tv3, View view,
      View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.button2 = button2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageClose = imageClose;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.textView4 = textView4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static DialogBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBirthdayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBirthdayLayoutBinding>inflateInternal(inflater, R.layout.dialog_birthday_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<DialogBirthdayLayoutBinding>inflateInternal(inflater, R.layout.dialog_birthday_layout, null, false, component);
  }

  @Deprecated
  public static DialogBirthdayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built, which is why the cast to this type
    // holds.
    return (DialogBirthdayLayoutBinding)bind(component, view, R.layout.dialog_birthday_layout);
  }
}
