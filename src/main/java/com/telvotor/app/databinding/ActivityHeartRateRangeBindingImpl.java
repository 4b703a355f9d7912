/*
 * Implements ActivityHeartRateRangeBinding for a layout with a ConstraintLayout root. mapBindings
 * fills a 7-slot array with the root and the six views named in sViewsWithIds. The private
 * constructor casts them into the parent's fields, then the binding tags the root and marks itself
 * dirty. mDirtyFlags, guarded by the object's lock, is the only mutable state the lifecycle
 * methods share.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HeartRateRangeViewModel;

public class ActivityHeartRateRangeBindingImpl extends ActivityHeartRateRangeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so view slots run from 1 to 6, which gives the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.faq_title, 1);
        sViewsWithIds.put(R.id.shar_view, 2);
        sViewsWithIds.put(R.id.tv_average_heart_rate, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    /**
     * All bits are set, so hasPendingBindings is true until executeBindings first clears the word.
     */
    private long mDirtyFlags = -1L;

    public ActivityHeartRateRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHeartRateRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. The recycler in slot 6 arrives as the second
        // view argument, the scroll view in slot 2 as the third, and tv_average_heart_rate in slot
        // 3 as the last.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view; the preceding setTag(null) drops the tag
        // mapBindings already consumed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling happens without holding it.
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
        // variable id 10 is the viewModel variable
        if (10 == variableId) {
            setViewModel((HeartRateRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeartRateRangeViewModel ViewModel) {
        // Only the field changes; nothing here marks the binding dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind, because no view property depends on the view
            // model.
            mDirtyFlags = 0;
        }
    }
}
