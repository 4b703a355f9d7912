/*
 * Binds the start screen layout, whose only mapped view is the root LinearLayout, to a
 * StartViewModel. No observable fields are registered (the field count is 0), and executeBindings
 * only clears the dirty flags. Storing a view model therefore changes no view; the binding only
 * tracks whether a binding pass is pending.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.StartViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 2,
     * the full-rebind bit. Any non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a one-slot array, and slot 0 is the root, because there are no
        // included layouts and no id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // 10 is the id of the "viewModel" variable
        if (10 == variableId) {
            // A non-null value of any other type makes this cast throw ClassCastException.
            setViewModel((StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, which matches
        // executeBindings having nothing to write.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
