/*
 * Concrete heart rate binding that keeps the warning checkbox's checked state in step with the
 * viewmodel's openRateWarn ObservableField. mDirtyFlags, guarded by synchronized(this), holds
 * three bits: 0x1 when that field changes, 0x2 when a new viewmodel is set, and 0x4 for invalidate
 * all. setViewmodel and invalidateAll set bits and request a rebind, and onFieldChange sets 0x1
 * when the watched field reports. executeBindings clears the mask, re-registers the watcher on the
 * current field and rechecks the box; the other views are only looked up.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentSportHomeHeartRateBindingImpl extends FragmentSportHomeHeartRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the title, button row and warning row; slot 0 is the root and slot 1
        // the checkbox, neither of which needs an id entry. That gives the array size of 5 used
        // below.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_btn_layout, 3);
        sViewsWithIds.put(R.id.rel_heart_warn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSportHomeHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSportHomeHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 tracks openRateWarn. View arguments follow the parent's parameter
        // order, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.cbHeartWarn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, which the 0x7 test in executeBindings still catches.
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
        // Only id 11 reaches setViewmodel; any other id returns false with no change.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportHeartRateSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportHeartRateSetting Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // causes no rebind.
                return onChangeViewmodelOpenRateWarn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOpenRateWarn(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOpenRateWarn, int fieldId) {
        // ObservableField.set reports property id 0, so a set on openRateWarn marks bit 0x1, and
        // returning true makes the base class schedule a rebind; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelOpenRateWarnGet = null;
        com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportHeartRateSetting viewmodel = mViewmodel;
        boolean viewmodelOpenRateWarnGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenRateWarn = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.openRateWarn
                    viewmodelOpenRateWarn = viewmodel.openRateWarn;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so a replaced viewmodel's old field no longer triggers rebinds.
                updateRegistration(0, viewmodelOpenRateWarn);


                if (viewmodelOpenRateWarn != null) {
                    // read viewmodel.openRateWarn.get()
                    viewmodelOpenRateWarnGet = viewmodelOpenRateWarn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.openRateWarn.get())
                viewmodelOpenRateWarnGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenRateWarnGet);
        }
        // Example: openRateWarn.set(true) leaves mask 0x1, and 0x1 & 0x7 is nonzero, so get() is
        // read again, returns true and the checkbox is checked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHeartWarn, viewmodelOpenRateWarnGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
