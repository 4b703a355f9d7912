/*
 * Keeps the auto-check checkbox in step with the view model's openWarn field. Setting the view
 * model, or a change on openWarn, sets a dirty bit and schedules a rebind. executeBindings takes
 * and clears the bits, rereads openWarn, re-registers its listener and sets the checkbox. The
 * other views are only located by id.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmsNotifyBindingImpl extends ActivitySmsNotifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go in slots 2 to 7, slot 0 is the root and slot 1 is the bound checkbox,
        // for 8 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvotor.app.R.id.ll_title_layout, 2);
        sViewsWithIds.put(com.telvotor.app.R.id.ll_back, 3);
        sViewsWithIds.put(com.telvotor.app.R.id.tv_title, 4);
        sViewsWithIds.put(com.telvotor.app.R.id.circle_imageview, 5);
        sViewsWithIds.put(com.telvotor.app.R.id.ll_btn_layout, 6);
        sViewsWithIds.put(com.telvotor.app.R.id.rel_auto_check, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySmsNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmsNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: openWarn, registered as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.cbAutoCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag. The 0x7 mask in executeBindings includes it, so
                // a full invalidate rereads openWarn.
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
        // Only variable id 11 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.SmsNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.SmsNotifyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets the view model bit 0x2, so the next pass rereads openWarn from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOpenWarn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOpenWarn(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenWarn, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the binding dirty; other ids return
        // false without a rebind.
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a change that arrives during binding
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelOpenWarnGet = null;
        boolean viewmodelOpenWarn = false;
        com.telvotor.app.devices.viewmodel.SmsNotifyViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenWarn1 = null;

        // 0x7 covers all three flags, so any change at all rereads openWarn.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.openWarn
                    viewmodelOpenWarn1 = viewmodel.openWarn;
                }
                // This runs even when the field is null, so a listener on a previous model's field
                // is dropped.
                updateRegistration(0, viewmodelOpenWarn1);


                // A null model, field or value leaves the Boolean null, and safeUnbox turns that
                // into false, leaving the box unchecked.
                if (viewmodelOpenWarn1 != null) {
                    // read viewmodel.openWarn.get()
                    viewmodelOpenWarnGet = viewmodelOpenWarn1.get();
                }


                // read safeUnbox(viewmodel.openWarn.get())
                viewmodelOpenWarn = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenWarnGet);
        }
        // Uses the same mask as the read, so the checkbox is written exactly when openWarn was
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoCheck, viewmodelOpenWarn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.openWarn
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
