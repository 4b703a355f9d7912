/*
 * Concrete binding for the incoming-call layout with one expression: tvDelayTime shows the
 * viewmodel's delayTime ObservableField between a fixed prefix and suffix. Setting the viewmodel
 * raises bit 0x2 and requests a rebind, and a change inside delayTime arrives at onFieldChange
 * slot 0 and raises bit 0x1. executeBindings takes and clears the flags under the lock,
 * re-registers the listener on the current delayTime field, builds the text and sets it. The other
 * views are only held as references.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.IncomingViewModel;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        // Slots 5 to 18 are views with ids but no expressions; slots 0 to 4 come from binding
        // tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_layout, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.circle_imageview, 8);
        sViewsWithIds.put(R.id.ll_btn_layout, 9);
        sViewsWithIds.put(R.id.rel_auto_check, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.cb_income_warn, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.cb_onekey_rejest, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.cb_delay_warn, 16);
        sViewsWithIds.put(R.id.tv_4, 17);
        sViewsWithIds.put(R.id.iv_right_3, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewmodel.delayTime, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tagged rows keep their slots but have their tags cleared after mapping.
        this.relDelayWarn.setTag(null);
        this.relDelayWarnSelect.setTag(null);
        this.relOnekeyReject.setTag(null);
        this.tvDelayTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies past the two mapped flags but inside the 0x7 mask that executeBindings
                // tests, so the delay text is always recomputed.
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
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.IncomingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.IncomingViewModel Viewmodel) {
        // The model is stored before the flag is raised, so the next executeBindings reads the new
        // one.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 11 is the same id that setVariable accepts for the viewmodel.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDelayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDelayTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelDelayTime, int fieldId) {
        // ObservableField.set notifies with field id 0, which raises bit 0x1; returning true
        // requests a rebind, and any other id is ignored.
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
        synchronized(this) {
            // The flags are copied and reset in one locked step, so anything flagged afterwards
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String delayTimeText = null;
        IncomingViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelDelayTime = null;

        // 0x7 covers 0x1, 0x2 and 0x4: a delayTime change, a new viewmodel or invalidateAll. For
        // example, after setViewmodel, 0x2 & 0x7 = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                viewmodelDelayTime = viewmodel.delayTime;
            }
            // Slot 0's listener moves to the current field, or is dropped when there is none, so
            // the old viewmodel's field no longer triggers rebinds.
            updateRegistration(0, viewmodelDelayTime);
            String viewmodelDelayTimeGet = null;
            if (viewmodelDelayTime != null) {
                viewmodelDelayTimeGet = viewmodelDelayTime.get();
            }
            // The fixed prefix and suffix surround the current value.
            delayTimeText = "\u5ef6\u8fdf" + viewmodelDelayTimeGet + "\u540e\u63d0\u9192";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Set through the binding adapter with the text just built.
            TextViewBindingAdapter.setText(this.tvDelayTime, delayTimeText);
        }
    }
    /**
     * All bits start set, so a pass runs even before invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.delayTime
        flag 1 (0x2L): viewmodel
    flag mapping end*/
}
