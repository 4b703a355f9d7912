/*
 * Binds the sedentary-reminder screen to a SedentaryViewModel: two checkboxes and three time texts
 * follow the model's five observable fields, and five rows share one click listener. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, rereads just the affected model values, re-registers
 * observers on the five fields, and writes only the views whose bits were set. Bits 0–4 stand for
 * the five fields, bit 5 for the listener, bit 6 for the viewmodel and bit 7 for a full refresh.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class ActivitySedentaryNotifyBindingImpl extends ActivitySedentaryNotifyBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; they take slots 11–17, after the root (0) and the tagged views (1–10).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_layout, 11);
        sViewsWithIds.put(R.id.ll_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.circle_imageview, 14);
        sViewsWithIds.put(R.id.ll_btn_layout, 15);
        sViewsWithIds.put(R.id.iv_right_1, 16);
        sViewsWithIds.put(R.id.tv_wuxiu, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySedentaryNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array: slots 0–10 are located by tag and slots 11–17
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySedentaryNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, one for each field registered in
        // executeBindings. The casts hand each array slot to the base constructor in the order of
        // its view parameters.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Once mapped, the tag that located each view is set to null.
        this.cbNotDisturb.setTag(null);
        this.cbSedentaryWarn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relAutoCheck.setTag(null);
        this.relEndTime.setTag(null);
        this.relNotDisturb.setTag(null);
        this.relStartTime.setTag(null);
        this.relStepTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStepTime.setTag(null);
        // Links the root back to this binding so it can be found again from the root view.
        setRootTag(root);
        // Schedules the first complete bind; until then the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 appears in every mask tested in executeBindings, so this one bit refreshes
                // every view. Plain assignment is enough because it covers all the other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.SedentaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 5 is tested only by mask 0xa0, so changing the listener rebinds the click
            // handlers without rereading any model values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.SedentaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 6 is in every model mask (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0. A
            // new viewmodel therefore rereads and re-registers all five fields and leaves the
            // listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so cases 0–4
        // must keep matching those calls. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOpenJiuzuo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelStepTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLunchBreak((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOpenJiuzuo(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        // fieldId 0 reports a change to the field's whole value; other property ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStepTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLunchBreak(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelOpenJiuzuoGet = false;
        java.lang.String viewmodelStepTimeGet = null;
        boolean viewmodelLunchBreakGet = false;
        java.lang.String viewmodelEndTimeGet = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewmodelStartTimeGet = null;
        com.telvotor.app.devices.viewmodel.SedentaryViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenJiuzuo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStepTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelLunchBreak = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;

        // 0xdf covers bits 0–4, 6 and 7, which is every bit except the listener's.
        if ((dirtyFlags & 0xdfL) != 0) {


                // With a null viewmodel all five observables stay null. The checkboxes then get
                // false and the texts get null.
                if (viewmodel != null) {
                    // read viewmodel.openJiuzuo
                    viewmodelOpenJiuzuo = viewmodel.openJiuzuo;
                    // read viewmodel.stepTime
                    viewmodelStepTime = viewmodel.stepTime;
                    // read viewmodel.lunchBreak
                    viewmodelLunchBreak = viewmodel.lunchBreak;
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                }
                // Re-registering each slot moves the observers onto the current model's fields;
                // passing null drops the observer on that slot.
                updateRegistration(0, viewmodelOpenJiuzuo);
                updateRegistration(1, viewmodelStepTime);
                updateRegistration(2, viewmodelLunchBreak);
                updateRegistration(3, viewmodelEndTime);
                updateRegistration(4, viewmodelStartTime);


                // 0xc1 is bits 0, 6 and 7. openJiuzuo is reread only if it, the viewmodel, or
                // everything changed. For example, a lone stepTime change (0x2) skips it.
                if((dirtyFlags & 0xc1L) != 0) {


                    if (viewmodelOpenJiuzuo != null) {
                        // read viewmodel.openJiuzuo.get()
                        viewmodelOpenJiuzuoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenJiuzuo.get());
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {


                    if (viewmodelStepTime != null) {
                        // read viewmodel.stepTime.get()
                        viewmodelStepTimeGet = viewmodelStepTime.get();
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {


                    if (viewmodelLunchBreak != null) {
                        // read viewmodel.lunchBreak.get()
                        viewmodelLunchBreakGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLunchBreak.get());
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.get()
                        viewmodelEndTimeGet = viewmodelEndTime.get();
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {


                    if (viewmodelStartTime != null) {
                        // read viewmodel.startTime.get()
                        viewmodelStartTimeGet = viewmodelStartTime.get();
                    }
                }
        }
        // The write masks match the read masks, so a view is written only when its value was
        // refreshed in this pass. For example, flags 0x4 update cbNotDisturb alone.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotDisturb, viewmodelLunchBreakGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSedentaryWarn, viewmodelOpenJiuzuoGet);
        }
        // 0xa0 is the listener bit or a full refresh. The same listener goes on all five rows, and
        // a null listener clears their handlers.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.relAutoCheck.setOnClickListener(onClickListener);
            this.relEndTime.setOnClickListener(onClickListener);
            this.relNotDisturb.setOnClickListener(onClickListener);
            this.relStartTime.setOnClickListener(onClickListener);
            this.relStepTime.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewmodelStartTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTime, viewmodelStepTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.openJiuzuo
        flag 1 (0x2L): viewmodel.stepTime
        flag 2 (0x4L): viewmodel.lunchBreak
        flag 3 (0x8L): viewmodel.endTime
        flag 4 (0x10L): viewmodel.startTime
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
