/*
 * Concrete binding for activity_more_setting that copies values from a MoreSettingViewModel and a
 * click listener into the views. Three ObservableFields of the model (brightTime, is24Hour,
 * language) and the included header binding are observed under local field ids 0 to 3. A change to
 * one of them only sets a bit in mDirtyFlags, and the later executeBindings re-reads just the
 * parts whose bits are set. The setters set their own bits, notify property change and request a
 * rebind. Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * header binding.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telvotor.app.R;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19-slot array. setIncludes(0, ...) records that the root at index 0
        // contains the header_layout include, and mapBindings places its binding in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {11},
            new int[] {R.layout.header_layout});
        // Views found by id are given fixed slots 12 to 18, which the private constructor casts by
        // the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn_layout, 12);
        sViewsWithIds.put(R.id.iv_icon_1, 13);
        sViewsWithIds.put(R.id.iv_icon_2, 14);
        sViewsWithIds.put(R.id.iv_right_2, 15);
        sViewsWithIds.put(R.id.iv_icon_3, 16);
        sViewsWithIds.put(R.id.iv_icon_4, 17);
        sViewsWithIds.put(R.id.iv_right_3, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityMoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the array that mapBindings fills and the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.cbHour24.setTag(null);
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relBrightTime.setTag(null);
        this.relHour24.setTag(null);
        this.relLanguageSet.setTag(null);
        this.relSearchDevice.setTag(null);
        // Stores this binding on the root view so bind() on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every mask in executeBindings (0x67, 0x61, 0x62, 0x64, 0x50)
                // includes it, so after this call the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so a full refresh also covers the included layout.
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
        // A pending header counts as pending here even when this binding's own flags are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 selects the click listener and 11 the view model. Any other id returns false.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.MoreSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new listener re-attaches the row listeners
            // and reads no model fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.MoreSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 appears in masks 0x61, 0x62 and 0x64, so a new model re-reads all three
            // fields and moves all three registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its observations follow the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // sets the dirty bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBrightTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIs24Hour((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBrightTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelBrightTime, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableField.set reports.
        // Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIs24Hour(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIs24Hour, int fieldId) {
        // Same rule as above, applied to bit 0x2 for is24Hour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewmodelLanguage, int fieldId) {
        // Same rule as above, applied to bit 0x4 for language.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // The header's own views are refreshed through executeBindingsOn at the end of
        // executeBindings.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBrightTimeGet = null;
        // Reading the variables into locals keeps the whole pass on one listener and one model,
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.telvotor.app.devices.viewmodel.MoreSettingViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBrightTime = null;
        java.lang.String viewmodelLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIs24Hour = null;
        boolean viewmodelIs24HourGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLanguage = null;

        // 0x67 covers bits 0, 1, 2, 5 and 6: a field change, a new model or a full invalidation. A
        // change made only by setOnClickListener (0x10) skips all model reads.
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: if only brightTime fires, the flags are 0x1. 0x1 & 0x61 is nonzero, but 0x1
            // & 0x62 and 0x1 & 0x64 are 0, so only this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.brightTime
                        viewmodelBrightTime = viewmodel.brightTime;
                    }
                    // Moves the slot 0 observer to the current field, or drops it when the model
                    // or field is null, so a replaced model's field stops triggering rebinds.
                    updateRegistration(0, viewmodelBrightTime);


                    // A null model or field leaves the text null, which clears mboundView3 below.
                    if (viewmodelBrightTime != null) {
                        // read viewmodel.brightTime.get()
                        viewmodelBrightTimeGet = viewmodelBrightTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.is24Hour
                        viewmodelIs24Hour = viewmodel.is24Hour;
                    }
                    // Moves the slot 1 observer to the current is24Hour field, or drops it when
                    // that field is null.
                    updateRegistration(1, viewmodelIs24Hour);


                    if (viewmodelIs24Hour != null) {
                        // read viewmodel.is24Hour.get()
                        viewmodelIs24HourGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIs24Hour.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.language
                        viewmodelLanguage = viewmodel.language;
                    }
                    // Moves the slot 2 observer to the current language field, or drops it when
                    // that field is null.
                    updateRegistration(2, viewmodelLanguage);


                    if (viewmodelLanguage != null) {
                        // read viewmodel.language.get()
                        viewmodelLanguageGet = viewmodelLanguage.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the checkbox is written only when its value was
        // read this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHour24, viewmodelIs24HourGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelBrightTimeGet);
        }
        // A null language clears mboundView9.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelLanguageGet);
        }
        // 0x50 means a new listener or a full invalidation. All four rows receive the same
        // listener, and null removes it from all of them.
        if ((dirtyFlags & 0x50L) != 0) {

            this.relBrightTime.setOnClickListener(onClickListener);
            this.relHour24.setOnClickListener(onClickListener);
            this.relLanguageSet.setOnClickListener(onClickListener);
            this.relSearchDevice.setOnClickListener(onClickListener);
        }
        // The header's bindings run last, after this layout's own views are updated.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.brightTime
        flag 1 (0x2L): viewmodel.is24Hour
        flag 2 (0x4L): viewmodel.language
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
