/*
 * Binds the blood pressure details layout to a view model. The public constructor has mapBindings
 * collect the layout's views into a 21-slot array. The private constructor passes slots 1 to 20 to
 * the parent binding, keeps slot 0 as the root LinearLayout, and marks the binding dirty. The view
 * model is only stored: no observable is registered, and executeBindings writes nothing to any
 * view, so a rebind only clears the dirty flags.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityBloodPressureDetailsBindingImpl extends ActivityBloodPressureDetailsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. Each
        // number must match the index cast in the private constructor; for example,
        // blood_pressure_view at 6 is read there as a BloodPressureView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.shar_view, 2);
        sViewsWithIds.put(R.id.iv_pro_date, 3);
        sViewsWithIds.put(R.id.blood_date_tv, 4);
        sViewsWithIds.put(R.id.iv_next_date, 5);
        sViewsWithIds.put(R.id.blood_pressure_view, 6);
        sViewsWithIds.put(R.id.loading_rel, 7);
        sViewsWithIds.put(R.id.loading_gif, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.tv_systolic_pressure, 10);
        sViewsWithIds.put(R.id.tv_average_heart_rate_num, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.tv_diastolic_pressure, 13);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate_num, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.tv_today_data, 16);
        sViewsWithIds.put(R.id.recycler_today_data, 17);
        sViewsWithIds.put(R.id.btn_start_measuring, 18);
        sViewsWithIds.put(R.id.liner_calibration, 19);
        sViewsWithIds.put(R.id.btn_start_calibration, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodPressureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the twenty ids mapped above. Adding a view to
        // the map therefore needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observable field slots, which matches onFieldChange ignoring every change.
        // The view arguments follow the parent constructor's parameter order, not the slot
        // numbers, so each cast index must be checked against its parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.telvotor.app.home.selfview.BloodPressureView) bindings[6]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.telvotor.app.home.selfview.MyNestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties the root view to this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 1 (0x2) and requests a rebind, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so assigning a view model changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
