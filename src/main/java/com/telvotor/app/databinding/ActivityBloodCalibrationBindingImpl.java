/*
 * Concrete binding for activity_blood_calibration that finds the eleven views with ids plus the
 * root layout, but writes no data to them. Its constructor maps the view tree into a 12-slot array
 * and marks the binding dirty. executeBindings only clears that mark, and with zero watched fields
 * onFieldChange never asks for a rebind. setViewModel stores the view model without setting a
 * dirty bit or requesting a rebind.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class ActivityBloodCalibrationBindingImpl extends ActivityBloodCalibrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Ids map to slots 1 to 11, and slot 0 is the root
        // LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.loading_gif, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.tv_systolic_pressure, 5);
        sViewsWithIds.put(R.id.tv_average_heart_rate_num, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.tv_diastolic_pressure, 8);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate_num, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.btn_calibration, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x2 is used, set by invalidateAll. The starting value -1 lasts only until the
     * constructor calls it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBloodCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBloodCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (android.view.View) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the viewModel variable id. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel viewModel) {
        // The value is only stored here, for getViewModel to return.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
