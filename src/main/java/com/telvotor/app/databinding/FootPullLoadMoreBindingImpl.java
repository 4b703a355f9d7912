/*
 * Implements the load-more footer binding: the constructor maps only the root LinearLayout,
 * because no ids are listed, and invalidateAll then schedules a first rebind. setVariable routes
 * variable ids 11 and 4 to the view-model and item-bean setters, which store the values without
 * marking anything dirty. A change reported for observed local field 0 sets bit 0x1 in the dirty
 * flags, and executeBindings clears every flag without touching any view.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FootPullLoadMoreBindingImpl extends FootPullLoadMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FootPullLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FootPullLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, separate from the 0x1 item-bean change bit;
                // hasPendingBindings stays true until executeBindings zeroes the word.
                mDirtyFlags = 0x4L;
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
        // 11: viewmodel, 4: itembean
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory) variable);
        }
        else if (4 == variableId) {
            setItembean((com.telvotor.app.sport.bean.SportHistoryItemBean) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    public void setItembean(@Nullable com.telvotor.app.sport.bean.SportHistoryItemBean Itembean) {
        this.mItembean = Itembean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast throws ClassCastException if slot 0 reports an object that is not a
                // SportHistoryItemBean.
                return onChangeItembean((com.telvotor.app.sport.bean.SportHistoryItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItembean(com.telvotor.app.sport.bean.SportHistoryItemBean Itembean, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
