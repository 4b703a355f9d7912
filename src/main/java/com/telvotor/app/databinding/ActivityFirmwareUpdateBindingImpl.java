/*
 * Mirrors four string fields of the firmware update view model into text views. updateState,
 * devVersion and devMac go into three private text views, and updateDesc goes into tvUpdateTip.
 * Each field has its own observable slot and dirty bit, so a change in one field rebinds only its
 * view, while setting the model or invalidating all refreshes all four. onFieldChange turns
 * notifications into bits, setViewmodel and invalidateAll add the wide bits and request a rebind,
 * and executeBindings consumes the bits under the lock. No listener writes text back into the
 * model.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed; slots 1 to 4 are the text views found
        // by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_title_layout, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.circle_imageview, 8);
        sViewsWithIds.put(R.id.tv_notice_tip, 9);
        sViewsWithIds.put(R.id.tv_update_tip_title, 10);
        sViewsWithIds.put(R.id.ll_btn_layout, 11);
        sViewsWithIds.put(R.id.btn_reset_search, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, four tagged text views and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed string: 0 updateState, 1 updateDesc, 2 devMac, 3
        // devVersion.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[12]
            , (com.telvotor.baselibrary.widget.CircleProgressView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvUpdateTip is slot 4 and is bound by an expression, so its tag is cleared like those of
        // the private text views.
        this.tvUpdateTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, replacing the all-ones start value; that bit is in every mask in
                // executeBindings, so the first pass reads and writes all four fields.
                mDirtyFlags = 0x20L;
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
        // Variable id 11 is the only one accepted; any other id returns false.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.FirmwareUpdateViewModel Viewmodel) {
        // Bit 0x10 is in each of 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and
        // re-registers all four fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration, so each cast meets the field
        // type registered there; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUpdateState(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewmodelUpdateDesc(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewmodelDevMac(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewmodelDevVersion(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUpdateState(androidx.databinding.ObservableField<java.lang.String> Viewmodel_updateState, int fieldId) {
        // Only fieldId 0 sets the bit; the three handlers below follow the same rule with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUpdateDesc(androidx.databinding.ObservableField<java.lang.String> Viewmodel_updateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDevMac(androidx.databinding.ObservableField<java.lang.String> Viewmodel_devMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDevVersion(androidx.databinding.ObservableField<java.lang.String> Viewmodel_devVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a notification arriving mid-pass sets a bit
            // for another rebind rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUpdateDescGet = null;
        java.lang.String viewmodelDevVersionGet = null;
        java.lang.String viewmodelUpdateStateGet = null;
        com.telvotor.app.devices.viewmodel.FirmwareUpdateViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDevMacGet = null;

        // 0x3f is the union of all six bits, so any pending bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each field block tests its own bit plus 0x10 and 0x20. For example, a devMac change
            // sets 0x4: 0x4 & 0x31 is 0 and 0x4 & 0x34 is 0x4, so only the devMac block and
            // mboundView3 run.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUpdateState = null;
                    if (viewmodel != null) {
                        // read viewmodel.updateState
                        viewmodelUpdateState = viewmodel.updateState;
                    }
                    // Re-registering moves the observer to the current field object, or detaches
                    // it when the model or field is null.
                    updateRegistration(0, viewmodelUpdateState);
                    // A null field leaves the value null, and that null is then written as the
                    // text.
                    if (viewmodelUpdateState != null) {
                        viewmodelUpdateStateGet = viewmodelUpdateState.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUpdateDesc = null;
                    if (viewmodel != null) {
                        // read viewmodel.updateDesc
                        viewmodelUpdateDesc = viewmodel.updateDesc;
                    }
                    updateRegistration(1, viewmodelUpdateDesc);
                    if (viewmodelUpdateDesc != null) {
                        viewmodelUpdateDescGet = viewmodelUpdateDesc.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelDevMac = null;
                    if (viewmodel != null) {
                        // read viewmodel.devMac
                        viewmodelDevMac = viewmodel.devMac;
                    }
                    updateRegistration(2, viewmodelDevMac);
                    if (viewmodelDevMac != null) {
                        viewmodelDevMacGet = viewmodelDevMac.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelDevVersion = null;
                    if (viewmodel != null) {
                        // read viewmodel.devVersion
                        viewmodelDevVersion = viewmodel.devVersion;
                    }
                    updateRegistration(3, viewmodelDevVersion);
                    if (viewmodelDevVersion != null) {
                        viewmodelDevVersionGet = viewmodelDevVersion.get();
                    }
            }
        }
        // The write masks match the read masks, so a view is written only in a pass where its
        // value was just read; mboundView1 gets updateState, mboundView2 devVersion and
        // mboundView3 devMac.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUpdateStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDevVersionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDevMacGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // updateDesc goes to tvUpdateTip, the one expression-bound view that is also a public
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTip, viewmodelUpdateDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.updateState
        flag 1 (0x2L): viewmodel.updateDesc
        flag 2 (0x4L): viewmodel.devMac
        flag 3 (0x8L): viewmodel.devVersion
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
