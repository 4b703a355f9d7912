/*
 * Binds the week step-details layout to the typed fields declared by
 * FragmentStepDetailsWeekBinding. A static table maps nine view ids to slots 1 to 9, and
 * mapBindings fills an array of ten. The private constructor casts each slot to the parameter the
 * base constructor expects and keeps the root FrameLayout from slot 0 privately. A single long of
 * dirty flags, read and written under the instance lock, records pending work. invalidateAll sets
 * it and requests a rebind, and executeBindings resets it.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentStepDetailsWeekBindingImpl extends FragmentStepDetailsWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 is not listed because mapBindings puts the layout root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shar_view, 1);
        sViewsWithIds.put(R.id.tv_last_week, 2);
        sViewsWithIds.put(R.id.step_week_tv, 3);
        sViewsWithIds.put(R.id.tv_next_week, 4);
        sViewsWithIds.put(R.id.columnar_week, 5);
        sViewsWithIds.put(R.id.tv_step_total_week, 6);
        sViewsWithIds.put(R.id.tv_step_finish_week, 7);
        sViewsWithIds.put(R.id.tv_step_distance_week, 8);
        sViewsWithIds.put(R.id.tv_step_heat_week, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStepDetailsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 equals the root slot plus nine ids; any slot value must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; e.g. R.id.tv_last_week was given slot 2, so bindings[2] is cast to
        // ImageView and becomes tvLastWeek, the fourth view argument.
        super(bindingComponent, root, 0
            , (com.telvotor.app.home.selfview.ColumnarWeekOrMonthView) bindings[5]
            , (com.telvotor.app.home.selfview.MyNestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag once its slot is filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups on that view return it.
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the value set here replaces the
        // all-ones start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; 2 is this class's full-refresh value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a concurrent reset is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the viewmodel variable
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.home.viewmodel.StepDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.home.viewmodel.StepDetailsViewModel Viewmodel) {
        // Stores the reference only; no flag is set, so no rebind follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
