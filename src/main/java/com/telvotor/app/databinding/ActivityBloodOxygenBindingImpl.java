/*
 * Wires the blood-oxygen settings screen to a BloobOxygenViewModel. Its fromTime, toTime and
 * weekTime observable strings go into two text views, and lifecycle and rebinding are passed on to
 * an included header layout. Setters and observable callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-registers listeners on
 * the observables the view model now holds, and writes only the texts whose bits were set. Every
 * access to mDirtyFlags is under the instance lock, so callbacks and the binding pass do not lose
 * each other's bits.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include at the root (index 0): the header_layout view becomes binding slot 5, out of
        // 13 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {5},
            new int[] {com.telvotor.app.R.layout.header_layout});
        // Views with an id but no expression map to slots 6 through 12; slots 1 to 4 are located
        // by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvotor.app.R.id.ll_btn_layout, 6);
        sViewsWithIds.put(com.telvotor.app.R.id.rel_auto_check, 7);
        sViewsWithIds.put(com.telvotor.app.R.id.tv_1, 8);
        sViewsWithIds.put(com.telvotor.app.R.id.cb_auto_check, 9);
        sViewsWithIds.put(com.telvotor.app.R.id.iv_right_1, 10);
        sViewsWithIds.put(com.telvotor.app.R.id.tv_4, 11);
        sViewsWithIds.put(com.telvotor.app.R.id.iv_right_2, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBloodOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array indexed as in sIncludes
        // and sViewsWithIds; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching the four localFieldId cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[9]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Marks the header binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags removes the binding markers used to locate the views; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.relPerWeek.setTag(null);
        this.relTimes.setTag(null);
        this.tvTimeValue.setTag(null);
        this.tvWeekValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested in executeBindings (0x3d, 0x39, 0x34), so this
                // one bit forces both texts to be recomputed; the header is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the header still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout takes; any other id returns false so the caller
        // knows it was not used.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.BloobOxygenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.BloobOxygenViewModel Viewmodel) {
        // Bit 0x10 is in all three masks, so the next pass re-reads every observable from the new
        // instance; notifyPropertyChanged(11) tells this binding's observers that the property
        // changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        // localFieldId is the slot given to updateRegistration: 0 toTime, 1 header, 2 weekTime, 3
        // fromTime; any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelToTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelWeekTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelFromTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelToTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the slot
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so header changes are
                    // handled only by executeBindingsOn(headerLayout).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWeekTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFromTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFromTimeJavaLangStringTimeValue = null;
        java.lang.String viewmodelToTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelToTime = null;
        java.lang.String viewmodelWeekTimeGet = null;
        com.telvotor.app.devices.viewmodel.BloobOxygenViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWeekTime = null;
        java.lang.String viewmodelFromTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFromTime = null;
        java.lang.String viewmodelFromTimeJavaLangStringTimeValueViewmodelToTimeGet = null;

        // 0x3d is every bit except the header's 0x2; if none is set, no view-model field is read.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.toTime
                            viewmodelToTime = viewmodel.toTime;
                            // read viewmodel.fromTime
                            viewmodelFromTime = viewmodel.fromTime;
                        }
                        // updateRegistration moves each slot's listener to the current observable
                        // and drops the old one; with a null view model it passes null and leaves
                        // the slot empty.
                        updateRegistration(0, viewmodelToTime);
                        updateRegistration(3, viewmodelFromTime);


                        if (viewmodelToTime != null) {
                            // read viewmodel.toTime.get()
                            viewmodelToTimeGet = viewmodelToTime.get();
                        }
                }
                // Same mask as above, so both ends of the range are read together: fromTime
                // "08:00" and toTime "18:00" give "08:00~18:00". Java concatenation writes a null
                // value as the word null, as in "null~18:00".
                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewmodelFromTime != null) {
                            // read viewmodel.fromTime.get()
                            viewmodelFromTimeGet = viewmodelFromTime.get();
                        }


                        // read (viewmodel.fromTime.get()) + ("~")
                        viewmodelFromTimeJavaLangStringTimeValue = (viewmodelFromTimeGet) + ("~");


                        // read ((viewmodel.fromTime.get()) + ("~")) + (viewmodel.toTime.get())
                        viewmodelFromTimeJavaLangStringTimeValueViewmodelToTimeGet = (viewmodelFromTimeJavaLangStringTimeValue) + (viewmodelToTimeGet);
                }

                // 0x34 covers the weekTime, view-model and invalidate bits but not the fromTime or
                // toTime bits, so a time change does not re-read weekTime.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.weekTime
                            viewmodelWeekTime = viewmodel.weekTime;
                        }
                        updateRegistration(2, viewmodelWeekTime);


                        if (viewmodelWeekTime != null) {
                            // read viewmodel.weekTime.get()
                            viewmodelWeekTimeGet = viewmodelWeekTime.get();
                        }
                }
        }
        // Views are written outside the lock and only for dirty masks, so unchanged texts are left
        // as they are.
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, viewmodelFromTimeJavaLangStringTimeValueViewmodelToTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekValue, viewmodelWeekTimeGet);
        }
        // Runs the header binding's pending updates after this layout's own views are set.
        executeBindingsOn(headerLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.toTime
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewmodel.weekTime
        flag 3 (0x8L): viewmodel.fromTime
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
