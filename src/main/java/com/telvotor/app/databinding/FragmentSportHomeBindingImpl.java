/*
 * Concrete binding for the sport home screen; its one live binding hands the viewmodel's
 * btnSportMangerClick command to the add icon's click handling. Pending work is a bit mask,
 * mDirtyFlags, guarded by synchronized(this): 0x1 means a new viewmodel and 0x2 means invalidate
 * all. setViewmodel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the mask, then reapplies the command when either bit is set. The tab layout and pager are
 * only looked up, never bound.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentSportHomeBindingImpl extends FragmentSportHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: tab_layout goes to 2 and
        // viewPager to 3, matching the casts in the private constructor. Slots 0 and 1, the root
        // and the icon, are found without an id entry, and the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSportHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSportHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telvotor.app.sport.ui.widget.tablayout.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.ivSportAddIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the views are stored, so the first executeBindings pass applies the
        // command even when no viewmodel has been set.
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
        boolean variableSet = true;
        // Only id 11 reaches setViewmodel; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.ViewModelSportHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.ViewModelSportHome Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvotor.app.sport.viewmodel.ViewModelSportHome viewmodel = mViewmodel;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnSportMangerClickViewOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.btnSportMangerClick
                    viewmodelBtnSportMangerClickViewOnClickCommand = viewmodel.btnSportMangerClick;
                }
        }
        // 0x3 covers both bits: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so
        // the icon is rebound. It receives null when the viewmodel is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.ivSportAddIcon, viewmodelBtnSportMangerClickViewOnClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
