/*
 * Copies four observable fields of HeartRateViewModel onto two checkboxes and two text views, and
 * passes invalidation, lifecycle and rebinding on to the included header binding. A new view
 * model, or a change in one of its observed fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the flags under the lock, re-reads only the values whose
 * masks the flags hit, re-registers listeners on the current fields and writes the matching views.
 * onFieldChange sends each listener callback, by its local field id, to the handler that sets that
 * field's bit.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.BR;
import com.telvotor.app.R;

public class ActivityHeartRateBindingImpl extends ActivityHeartRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots: 0 is the root, 1 to 7 are tagged views, 8 is the included header
        // binding, and 9 and 10 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under slot 0, the root, and its binding goes into slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {8},
            new int[] {com.telvotor.app.R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by tag and go into slots 9 and 10.
        sViewsWithIds.put(R.id.ll_btn_layout, 9);
        sViewsWithIds.put(R.id.rel_auto_check, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields give ids 0 to 4, matching the cases in onFieldChange and the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cbAutoCheck.setTag(null);
        this.cbHeartWarn.setTag(null);
        // Marks headerLayout as contained in this binding, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relEndTime.setTag(null);
        this.relHeartWarn.setTag(null);
        this.relStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings reads and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It is part of every mask in executeBindings, so
                // all four values are re-read.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, since this binding's pending check and execution also
        // cover it.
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
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.HeartRateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of all four masks, so a new view model refreshes every bound view and
            // moves the listeners to its fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 11 changed. The id is the same one
        // setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id used when the listener was registered: 1 openRateWarn, 2
        // endTime, 3 openAuto, 4 startTime, and 0 is handled as the header layout.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelOpenRateWarn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOpenAuto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only whole-object notifications set a bit. A change reported with any other field id
        // returns false and schedules nothing, and each handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOpenRateWarn(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenRateWarn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOpenAuto(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartTime, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenRateWarn = null;
        com.telvotor.app.devices.viewmodel.HeartRateViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelOpenRateWarnGet = null;
        java.lang.String viewmodelStartTimeGet = null;
        boolean viewmodelOpenRateWarnGetBox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenAuto = null;
        java.lang.Boolean viewmodelOpenAutoGet = null;
        boolean viewmodelOpenAutoGetBox = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;

        // 0x7e covers bits 1 to 6, which are any view model input or invalidate-all. A change in
        // the header alone (0x1) skips every read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 combines invalidate-all, viewmodel and openRateWarn. For example, if only
            // openAuto changed, the flags are 0x8, so 0x8 & 0x62 is 0 and this block is skipped,
            // while 0x8 & 0x68 is nonzero and the openAuto block runs.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.openRateWarn
                        viewmodelOpenRateWarn = viewmodel.openRateWarn;
                    }
                    // Points listener 1 at the current field, or drops it when there is no view
                    // model, so set calls on an old view model's field no longer arrive here.
                    updateRegistration(1, viewmodelOpenRateWarn);


                    // get() runs only when the field exists. Otherwise the value stays null, and
                    // safeUnbox turns null into false, leaving the checkbox unchecked.
                    if (viewmodelOpenRateWarn != null) {
                        // read viewmodel.openRateWarn.get()
                        viewmodelOpenRateWarnGet = viewmodelOpenRateWarn.get();
                    }


                    // read viewmodel.openRateWarn.get()
                    viewmodelOpenRateWarnGetBox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenRateWarnGet);
            }
            // 0x68 combines invalidate-all, viewmodel and openAuto. Listener 3 is re-registered
            // the same way as listener 1 above.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.openAuto
                        viewmodelOpenAuto = viewmodel.openAuto;
                    }
                    updateRegistration(3, viewmodelOpenAuto);


                    if (viewmodelOpenAuto != null) {
                        // read viewmodel.openAuto.get()
                        viewmodelOpenAutoGet = viewmodelOpenAuto.get();
                    }


                    // read viewmodel.openAuto.get()
                    viewmodelOpenAutoGetBox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenAutoGet);
            }
            // 0x64 combines invalidate-all, viewmodel and endTime. Without a view model the string
            // stays null and the text view is given null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.endTime
                        viewmodelEndTime = viewmodel.endTime;
                    }
                    updateRegistration(2, viewmodelEndTime);


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.get()
                        viewmodelEndTimeGet = viewmodelEndTime.get();
                    }
            }
            // 0x70 combines invalidate-all, viewmodel and startTime, and its listener uses local
            // field id 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.startTime
                        viewmodelStartTime = viewmodel.startTime;
                    }
                    updateRegistration(4, viewmodelStartTime);


                    if (viewmodelStartTime != null) {
                        // read viewmodel.startTime.get()
                        viewmodelStartTimeGet = viewmodelStartTime.get();
                    }
            }
        }
        // Views are written under the same masks used for reading, so each view is set only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter skips the call when the box already has this state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoCheck, viewmodelOpenAutoGetBox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHeartWarn, viewmodelOpenRateWarnGetBox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter leaves the text view alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewmodelStartTimeGet);
        }
        // The header runs its own pending bindings after this layout's views have been written.
        executeBindingsOn(headerLayout);
    }
    /**
     * Starts with all bits set and counts as pending until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): viewmodel.openRateWarn
        flag 2 (0x4L): viewmodel.endTime
        flag 3 (0x8L): viewmodel.openAuto
        flag 4 (0x10L): viewmodel.startTime
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
