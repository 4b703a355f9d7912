/*
 * Binds the device connect layout: the root LinearLayout is slot 0, the included header binding is
 * slot 1 and the RecyclerView is slot 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the header binding. A header change reported as local field 0
 * sets a dirty bit here. All state is one long of dirty flags guarded by synchronized(this), and
 * setViewmodel only stores the view model.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityDeviceConnectBindingImpl extends ActivityDeviceConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 3 to match the bindings array. Entry 0 is the root that holds
        // the include, and the header binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.telvotor.app.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dev_rv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[1]
            );
        // Links the header to this binding as its container before any rebind happens.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks a full rebind. The header is invalidated too, so both bindings
                // refresh on the same pass.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts, even when this binding's own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 11 is handled. Any other id returns false.
            if (11 == variableId) {
                setViewmodel((com.telvotor.app.devices.viewmodel.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.DeviceListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the header observes on this binding's lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header binding. Any other local field id is ignored and returns
                // false.
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change from the header. Returning true reports that
                        // the change was taken.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run here, because clearing the flags writes no view in this layout
        // itself.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
