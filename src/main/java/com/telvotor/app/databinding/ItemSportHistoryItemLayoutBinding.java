/*
 * Gives typed access to a sport-history list item: a step container plus text views for distance,
 * heart rate, heat, step count and time. It holds two bindable values, an item bean and a
 * ViewModelSportHistory. Both are written through abstract setters that the concrete subclass
 * implements, and read back through plain getters. The inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_sport_history_item_layout.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory;

public abstract class ItemSportHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSportHistoryItemStepContainer;

  @NonNull
  public final TextView tvSportHistoryDistanceNum;

  @NonNull
  public final TextView tvSportHistoryHeartRateNum;

  @NonNull
  public final TextView tvSportHistoryHeatNum;

  @NonNull
  public final TextView tvSportHistoryStepNum;

  @NonNull
  public final TextView tvSportHistoryTimeNum;

  /**
   * Per-item data, distinct from the viewmodel; it is null until setItembean runs.
   */
  @Bindable
  public SportHistoryItemBean mItembean;

  /**
   * Null until setViewmodel runs; only the getter below reads it here.
   */
  @Bindable
  public ViewModelSportHistory mViewmodel;

  /**
   * The subclass supplies the container and the five texts already cast, in this parameter order.
   */
  public ItemSportHistoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlSportHistoryItemStepContainer,
      TextView tvSportHistoryDistanceNum, TextView tvSportHistoryHeartRateNum,
      TextView tvSportHistoryHeatNum, TextView tvSportHistoryStepNum, TextView tvSportHistoryTimeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSportHistoryItemStepContainer = rlSportHistoryItemStepContainer;
    this.tvSportHistoryDistanceNum = tvSportHistoryDistanceNum;
    this.tvSportHistoryHeartRateNum = tvSportHistoryHeartRateNum;
    this.tvSportHistoryHeatNum = tvSportHistoryHeatNum;
    this.tvSportHistoryStepNum = tvSportHistoryStepNum;
    this.tvSportHistoryTimeNum = tvSportHistoryTimeNum;
  }

  /**
   * Declared abstract so the subclass decides how setting the bean affects pending bindings.
   */
  public abstract void setItembean(@Nullable SportHistoryItemBean itembean);

  @Nullable
  public SportHistoryItemBean getItembean() {
    // Returns whatever was last set, or null if nothing was.
    return mItembean;
  }

  public abstract void setViewmodel(@Nullable ViewModelSportHistory viewmodel);

  @Nullable
  public ViewModelSportHistory getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSportHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root that parent's layout parameters, while the
    // parent adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSportHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSportHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_sport_history_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSportHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_sport_history_item_layout, root, attachToRoot, component);
  }

  public static ItemSportHistoryItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportHistoryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for item_sport_history_item_layout on the view and narrows its
    // type.
    return (ItemSportHistoryItemLayoutBinding)bind(component, view, R.layout.item_sport_history_item_layout);
  }
}
