package com.telvotor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.baselibrary.BR;
import com.telvotor.baselibrary.mvvm.CommonViewModel;

/**
 * The layout has a single view, the container frame, so its slot 0 is also the root.
 */
public class ActivityCommonBindingImpl extends ActivityCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 and null id tables mean only the root is collected into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flContainer.setTag(null);
        // Tags the root so later bind or getBinding calls on this view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag; the viewmodel flag 0x1 is never set here.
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
        // Only the viewmodel id is accepted; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CommonViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Executes pending data bindings and sets the dirty flag to false afterwards.
     * It is strongly recommended to run the bindings immediately if this method is called on
     * the main thread. Do not use this method with {@link DataBindingComponent} when using
     * two-way data binding (using {@code @={}} expressions).
     *
     * @see #executePendingBindings()
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; running the bindings only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
