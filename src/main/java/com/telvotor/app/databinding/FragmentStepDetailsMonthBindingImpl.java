/*
 * Binds the month step-details layout to typed view fields. A static table gives each view id a
 * slot, and mapBindings fills a ten-slot array from the inflated tree. The private constructor
 * passes slots 1 to 9 to the base class in its parameter order and keeps the root FrameLayout from
 * slot 0. Pending work is tracked in one long of dirty flags, guarded by the instance lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentStepDetailsMonthBindingImpl extends FragmentStepDetailsMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is left for the layout root, which
        // mapBindings places there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shar_view, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.step_month_tv, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.columnar_month, 5);
        sViewsWithIds.put(R.id.tv_step_total_month, 6);
        sViewsWithIds.put(R.id.tv_step_finish_month, 7);
        sViewsWithIds.put(R.id.tv_step_distance_month, 8);
        sViewsWithIds.put(R.id.tv_step_heat_month, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStepDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 plus the nine ids, so bindings holds indexes 0 to 9; a table
        // value of 10 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked; each cast follows the table, e.g.
        // R.id.columnar_month was given slot 5, so bindings[5] becomes the first view argument.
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
        // Drops the tag the root carried for mapping, now that its slot has been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Field initializers have already run after the super call, so the flag value set here is
        // the one that stays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this class uses 2 for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
