/*
 * Concrete binding for the blood-oxygen details layout that only collects view references: the
 * 23-slot array from mapBindings is cast into the parent's fields, and no expression reads the
 * view model. With no observable slots, and with setViewModel only storing the reference,
 * executeBindings has nothing to write and just clears the dirty bits. invalidateAll and
 * hasPendingBindings still track one invalidate bit, so a binding pass runs once after creation.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.BloodOxygenDetailsViewModel;

public class ActivityBloodOxygenDetailsBindingImpl extends ActivityBloodOxygenDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles only plain views.
        sIncludes = null;
        // Ids map to slots 1 through 22 and slot 0 is the root, which gives the 23 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.shar_view, 2);
        sViewsWithIds.put(R.id.chart_liner, 3);
        sViewsWithIds.put(R.id.iv_pro_date, 4);
        sViewsWithIds.put(R.id.blood_oxygen_date_tv, 5);
        sViewsWithIds.put(R.id.iv_next_date, 6);
        sViewsWithIds.put(R.id.blood_oxygen_view, 7);
        sViewsWithIds.put(R.id.testing_liner, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.tv_the_minimum_oxygen, 11);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate_num, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.tv_the_average_blood_oxygen, 14);
        sViewsWithIds.put(R.id.tv_average_heart_rate_num, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.tv_the_biggest_blood_oxygen, 17);
        sViewsWithIds.put(R.id.tv_max_heart_rate_num, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.recycler_today_data, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.btn_oxygen_test, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBloodOxygenDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBloodOxygenDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots because nothing observable is bound, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.telvotor.app.home.selfview.BloodOxygenAnimView) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.telvotor.app.home.selfview.MyNestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding marker after mapping; setRootTag then links the view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; this class never sets the view-model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 10 is the view-model variable; any other id returns false.
        if (10 == variableId) {
            setViewModel((BloodOxygenDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BloodOxygenDetailsViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is updated because the
            // layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
