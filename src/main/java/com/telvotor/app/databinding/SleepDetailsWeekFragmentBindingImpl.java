/*
 * Concrete binding for the week sleep layout: its constructor gathers the layout's 21 views into
 * an array through mapBindings and passes them by slot to the parent's final fields. The static
 * id-to-slot table decides where each view lands, and the root scroll view takes slot 0. A rebind
 * is tracked in mDirtyFlags under a lock on the binding. invalidateAll sets the flags and requests
 * a rebind, and executeBindings only clears them, without writing any view.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.SleepDetailsWeekViewModel;

public class SleepDetailsWeekFragmentBindingImpl extends SleepDetailsWeekFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins with all bits set, so the binding is pending from the start; the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 20; slot 0 is left for the root, read as bindings[0] below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_last_week, 1);
    sViewsWithIds.put(R.id.sleep_week_tv, 2);
    sViewsWithIds.put(R.id.iv_next_week, 3);
    sViewsWithIds.put(R.id.columnar_week, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.day_avg_sleep_time, 6);
    sViewsWithIds.put(R.id.tv_average_daily_sleep, 7);
    sViewsWithIds.put(R.id.day_avg_deep_time, 8);
    sViewsWithIds.put(R.id.tv_daily_deep_sleep, 9);
    sViewsWithIds.put(R.id.day_avg_light_sleep_time, 10);
    sViewsWithIds.put(R.id.tv_average_daily_shallow_sleep, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.tv_earliest_time_to_fall_asleep, 13);
    sViewsWithIds.put(R.id.tv_time_at_the_earliest, 14);
    sViewsWithIds.put(R.id.tv_the_night_sleep, 15);
    sViewsWithIds.put(R.id.tv_time_night_of_sleep, 16);
    sViewsWithIds.put(R.id.tv_get_up_earliest, 17);
    sViewsWithIds.put(R.id.tv_time_get_up_earliest, 18);
    sViewsWithIds.put(R.id.tv_get_up_late, 19);
    sViewsWithIds.put(R.id.tv_time_get_up_late, 20);
  }

  public SleepDetailsWeekFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 entries: the root slot plus the 20 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private SleepDetailsWeekFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Each cast reads the slot from the table; for example, bindings[4]
    // is R.id.columnar_week, which becomes columnarWeek.
    super(bindingComponent, root, 0
        , (com.telvotor.app.home.selfview.ColumnarSleepWeekOrMonthView) bindings[4]
        , (com.telvotor.app.home.selfview.ShowTimeView) bindings[8]
        , (com.telvotor.app.home.selfview.ShowTimeView) bindings[10]
        , (com.telvotor.app.home.selfview.ShowTimeView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Removes the tag that inflation left on the root, then setRootTag stores this binding on
    // root.
    this.sharView.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only needs to be non-zero to count as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold while
        // writing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, meaning the layout declares no such variable.
    boolean variableSet = true;
    // 10 is the generated id of the "viewModel" variable
    if (10 == variableId) {
      setViewModel((com.telvotor.app.home.viewmodel.SleepDetailsWeekViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SleepDetailsWeekViewModel ViewModel) {
    // Stores the reference only; without a dirty flag or a rebind request, the views do not change
    // here.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Setting the flags to 0 is all this does; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
