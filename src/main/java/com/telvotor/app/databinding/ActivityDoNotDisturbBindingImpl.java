/*
 * Binds the do-not-disturb screen to a DoNotDisturbViewModel and a click listener that is shared
 * by several rows. The constructor takes the views that mapBindings found, then calls
 * invalidateAll to ask for a first full pass. Each setter and each observed-field callback sets a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes
 * and clears those bits, moves its observers onto the fields it reads, and pushes only the changed
 * values into the checkboxes, the time labels and the row listeners.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityDoNotDisturbBindingImpl extends ActivityDoNotDisturbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so they still become fields; they use slots 12 to 18, after the expression-bound views in
     * slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title_layout, 12);
        sViewsWithIds.put(R.id.ll_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.circle_imageview, 15);
        sViewsWithIds.put(R.id.ll_btn_layout, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.tv_close_sms_shock_tip, 18);
    }

    public ActivityDoNotDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 through 18 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDoNotDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding may register through
        // updateRegistration, which matches the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the views that carry binding expressions, now that they are held in
        // fields.
        this.cbCloseSms.setTag(null);
        this.cbCloseWatch.setTag(null);
        this.cbNotDisturb.setTag(null);
        this.llCloseLayout.setTag(null);
        // The root RelativeLayout in slot 0 has no public field in the base class, so it is kept
        // here only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relCloseSmsWarn.setTag(null);
        this.relCloseWatchWarn.setTag(null);
        this.relEndTime.setTag(null);
        this.relNotDisturb.setTag(null);
        this.relStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so the first pass happens only after every field is assigned; it replaces the
        // all-ones starting flags with just 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-refresh bit: every mask tested in executeBindings (0xc1, 0xc2, 0xc4,
        // 0xc8, 0xd0 and 0xa0) includes it, so every bound view is set again on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field callback that
            // executeBindings has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false, so the caller can see that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.DoNotDisturbViewModel) variable);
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
            // Sets only the 0x20 bit; through the 0xa0 mask this reassigns the five row listeners
            // without reading any view model field again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.DoNotDisturbViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The 0x40 bit is part of every field mask from 0xc1 to 0xd0, so a new view model
            // rereads all five fields and moves their observers, and a null model unregisters
            // them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from slot 0 for
        // closeSmsWarn up to slot 4 for startTime; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCloseSmsWarn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelOpenDoNotDistrut((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCloseTremor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCloseSmsWarn(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCloseSmsWarn, int fieldId) {
        // In this handler and the four below, only fieldId 0 marks the field dirty; any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOpenDoNotDistrut(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenDoNotDistrut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCloseTremor(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCloseTremor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartTime, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a change that arrives while
            // views are being updated sets a fresh bit and brings another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewmodelEndTimeGet = null;
        java.lang.String viewmodelStartTimeGet = null;
        boolean viewmodelCloseTremorGet = false;
        boolean viewmodelCloseSmsWarnGet = false;
        com.telvotor.app.devices.viewmodel.DoNotDisturbViewModel viewmodel = mViewmodel;
        boolean viewmodelOpenDoNotDistrutGet = false;

        // Computed up front so the listeners are reassigned only on the listener bit 0x20 or the
        // full-refresh bit 0x80.
        long dirtyFlagsAnyChanged = dirtyFlags & 0xa0L;
        // 0xdf is every bit except the listener bit 0x20, so a change to the listener alone skips
        // every view model read.
        if ((dirtyFlags & 0xdfL) != 0) {

                // Example: a change to closeSmsWarn sets 0x1, which matches 0xc1 but none of 0xc2,
                // 0xc4, 0xc8 or 0xd0, so only cbCloseSms is read and set again.
                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCloseSmsWarn = null;
                        if (viewmodel != null) {
                            viewmodelCloseSmsWarn = viewmodel.closeSmsWarn;
                        }
                        // Moves the slot 0 observer onto the current field, or unregisters it when
                        // the model or the field is null.
                        updateRegistration(0, viewmodelCloseSmsWarn);

                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset field leaves the box unchecked.
                        viewmodelCloseSmsWarnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCloseSmsWarn != null ? viewmodelCloseSmsWarn.get() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenDoNotDistrut = null;
                        if (viewmodel != null) {
                            viewmodelOpenDoNotDistrut = viewmodel.openDoNotDistrut;
                        }
                        updateRegistration(1, viewmodelOpenDoNotDistrut);

                        viewmodelOpenDoNotDistrutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenDoNotDistrut != null ? viewmodelOpenDoNotDistrut.get() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCloseTremor = null;
                        if (viewmodel != null) {
                            viewmodelCloseTremor = viewmodel.closeTremor;
                        }
                        updateRegistration(2, viewmodelCloseTremor);

                        viewmodelCloseTremorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCloseTremor != null ? viewmodelCloseTremor.get() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
                        if (viewmodel != null) {
                            viewmodelEndTime = viewmodel.endTime;
                        }
                        updateRegistration(3, viewmodelEndTime);
                        // A null model or field leaves viewmodelEndTimeGet null, and that null is
                        // what tvEndTime receives.
                        if (viewmodelEndTime != null) {
                            viewmodelEndTimeGet = viewmodelEndTime.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;
                        if (viewmodel != null) {
                            viewmodelStartTime = viewmodel.startTime;
                        }
                        updateRegistration(4, viewmodelStartTime);
                        if (viewmodelStartTime != null) {
                            viewmodelStartTimeGet = viewmodelStartTime.get();
                        }
                }
        }
        // The view updates use the same masks as the reads above, so each view is set only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCloseSms, viewmodelCloseSmsWarnGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCloseWatch, viewmodelCloseTremorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotDisturb, viewmodelOpenDoNotDistrutGet);
        }
        // One listener serves all five rows, so it has to tell them apart by the view that was
        // clicked.
        if (dirtyFlagsAnyChanged != 0) {
            this.relCloseSmsWarn.setOnClickListener(onClickListener);
            this.relCloseWatchWarn.setOnClickListener(onClickListener);
            this.relEndTime.setOnClickListener(onClickListener);
            this.relNotDisturb.setOnClickListener(onClickListener);
            this.relStartTime.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewmodelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.closeSmsWarn
        flag 1 (0x2L): viewmodel.openDoNotDistrut
        flag 2 (0x4L): viewmodel.closeTremor
        flag 3 (0x8L): viewmodel.endTime
        flag 4 (0x10L): viewmodel.startTime
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
