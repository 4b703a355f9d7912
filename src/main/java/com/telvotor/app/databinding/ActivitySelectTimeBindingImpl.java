/*
 * Binds the select-time screen's views to a SelectTimeViewModel, tracking what changed in a 64-bit
 * dirty-flag mask. The constructor maps the inflated tree into a nine-slot bindings array and
 * hands the views to the base class. Setting the view model, or a change on one of its observed
 * fields, sets a bit and requests a rebind. executeBindings then takes and clears the mask under
 * lock and rereads only the fields whose bits are set. It re-registers listeners on those fields
 * and pushes their values into the checkbox and the two time text views. The included header
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectTimeBindingImpl extends ActivitySelectTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array; the header layout included under the root (index 0)
        // is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {6},
            new int[] {com.telvotor.app.R.layout.header_layout});
        // Views that have ids but no bound expressions get fixed slots 7 and 8, so mapBindings can
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvotor.app.R.id.ll_btn_layout, 7);
        sViewsWithIds.put(com.telvotor.app.R.id.rel_open_period, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-entry array; the private constructor below
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields (header, endTime, openPeriod, startTime),
        // matching localFieldId cases 0 to 3 in onFieldChange. The slot order passed here must
        // follow the parameter order of the base constructor.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout put on these views.
        this.cbOpenPeriod.setTag(null);
        // Registers the header binding as a child, so it is tied to this binding's rebinds.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relEndTime.setTag(null);
        this.relStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it. 0x20 is flag 5, and
                // every read mask in executeBindings (0x3e, 0x32, 0x34, 0x38) contains it, so this
                // single bit makes all three fields be reread.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included header counts too, so this does not report false while the
        // header still needs a rebind.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewmodel variable. Any other id leaves the binding unchanged and
        // returns false.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.SelectTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.SelectTimeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of every read mask, so a new view model makes all three fields be
            // reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Each case
        // sets its own bit: header 0x1, endTime 0x2, openPeriod 0x4, startTime 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelOpenPeriod((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the binding dirty. Other
        // ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOpenPeriod(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartTime, int fieldId) {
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
        // The snapshot and clear happen under one lock. A change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEndTimeGet = null;
        java.lang.Boolean viewmodelOpenPeriodGet = null;
        boolean viewmodelOpenPeriodChecked = false;
        java.lang.String viewmodelStartTimeGet = null;
        com.telvotor.app.devices.viewmodel.SelectTimeViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenPeriod = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;

        // 0x3e covers bits 1 to 5, which is every flag except the header's. A change that only
        // affects the header skips all view model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 combines endTime (0x2), viewmodel (0x10) and the invalidate-all bit (0x20). For
            // example, an endTime change sets 0x2; 0x2 & 0x32 is nonzero, while 0x2 & 0x34 and 0x2
            // & 0x38 are zero, so only the end-time text is refreshed.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.endTime
                        viewmodelEndTime = viewmodel.endTime;
                    }
                    // This runs even when the field is null, so a listener left on a replaced or
                    // removed field is dropped.
                    updateRegistration(1, viewmodelEndTime);


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.get()
                        viewmodelEndTimeGet = viewmodelEndTime.get();
                    }
            }
            // 0x34 selects openPeriod (0x4) plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.openPeriod
                        viewmodelOpenPeriod = viewmodel.openPeriod;
                    }
                    updateRegistration(2, viewmodelOpenPeriod);


                    // A null view model, field or value leaves the Boolean null, and safeUnbox
                    // turns null into false, so the checkbox ends up unchecked.
                    if (viewmodelOpenPeriod != null) {
                        // read viewmodel.openPeriod.get()
                        viewmodelOpenPeriodGet = viewmodelOpenPeriod.get();
                    }


                    // read safeUnbox(viewmodel.openPeriod.get())
                    viewmodelOpenPeriodChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenPeriodGet);
            }
            // 0x38 selects startTime (0x8) plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.startTime
                        viewmodelStartTime = viewmodel.startTime;
                    }
                    updateRegistration(3, viewmodelStartTime);


                    if (viewmodelStartTime != null) {
                        // read viewmodel.startTime.get()
                        viewmodelStartTimeGet = viewmodelStartTime.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view is set only when its value was
        // just reread, possibly to null or false.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOpenPeriod, viewmodelOpenPeriodChecked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewmodelStartTimeGet);
        }
        // The header's own pending bindings run after this layout's views are set.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): viewmodel.endTime
        flag 2 (0x4L): viewmodel.openPeriod
        flag 3 (0x8L): viewmodel.startTime
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
