/*
 * Concrete binding for the sleep-details-by-date layout. It finds thirteen views by id plus the
 * root scroll view and passes all fourteen to the parent. There are no binding expressions, so no
 * observables are registered, onFieldChange ignores every callback, and executeBindings only
 * clears the dirty mask. Setting the view model stores it for getViewModel without scheduling a
 * rebind. Bit 0x2 is the invalidate-all bit.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class SleepDetailsDateFragmentBindingImpl extends SleepDetailsDateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 13 of a 14-slot array; slot 0 is the root, located by its tag
        // rather than an id.
        sViewsWithIds.put(R.id.ll_sleep_date, 1);
        sViewsWithIds.put(R.id.iv_last_day, 2);
        sViewsWithIds.put(R.id.sleep_date_tv, 3);
        sViewsWithIds.put(R.id.iv_next_day, 4);
        sViewsWithIds.put(R.id.sleep_date_view, 5);
        sViewsWithIds.put(R.id.cardiew1, 6);
        sViewsWithIds.put(R.id.tv_hour, 7);
        sViewsWithIds.put(R.id.spv1, 8);
        sViewsWithIds.put(R.id.cardview3, 9);
        sViewsWithIds.put(R.id.tv_sleep_quality_analysis, 10);
        sViewsWithIds.put(R.id.tv_lack_of_sleep, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_sleep_too_late, 13);
    }

    public SleepDetailsDateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: one slot for each view with an id, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SleepDetailsDateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvotor.app.home.selfview.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.telvotor.app.home.selfview.SleepDateAnimView) bindings[5]
            , (com.telvotor.app.home.selfview.SleepProgressView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.telvotor.app.home.selfview.ShowTimeView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The root from bindings[0] is held in the public sharView field rather than a private
        // one, and its binding tag is cleared here.
        this.sharView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 10; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 10 is the binding id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.telvotor.app.home.viewmodel.SleepDetailsDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.home.viewmodel.SleepDetailsDateViewModel ViewModel) {
        // No expression reads the view model, so nothing is marked dirty and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
