/*
 * Binds the custom goals screen. A static table maps 21 view ids to slots in a 22-slot array. The
 * public constructor fills that array through mapBindings and passes it to the private
 * constructor, which casts each slot for the superclass. One long of dirty flags, guarded by
 * synchronized(this), tracks pending work: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it without writing to any view. setViewModel only stores the view model,
 * so setting it triggers no refresh.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityCustomGoalsBindingImpl extends ActivityCustomGoalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor reads for that view.
        // Slot 0 has no entry because it holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.guideline9, 3);
        sViewsWithIds.put(R.id.line_journey, 4);
        sViewsWithIds.put(R.id.edt_journey_0, 5);
        sViewsWithIds.put(R.id.edt_journey_1, 6);
        sViewsWithIds.put(R.id.edt_journey_2, 7);
        sViewsWithIds.put(R.id.edt_journey_3, 8);
        sViewsWithIds.put(R.id.line_sometimes, 9);
        sViewsWithIds.put(R.id.edt_sometimes_0, 10);
        sViewsWithIds.put(R.id.edt_sometimes_1, 11);
        sViewsWithIds.put(R.id.edt_sometimes_2, 12);
        sViewsWithIds.put(R.id.edt_sometimes_3, 13);
        sViewsWithIds.put(R.id.edt_sometimes_4, 14);
        sViewsWithIds.put(R.id.edt_sometimes_5, 15);
        sViewsWithIds.put(R.id.line_heat, 16);
        sViewsWithIds.put(R.id.edt_heat_0, 17);
        sViewsWithIds.put(R.id.edt_heat_1, 18);
        sViewsWithIds.put(R.id.edt_heat_2, 19);
        sViewsWithIds.put(R.id.edt_heat_3, 20);
        sViewsWithIds.put(R.id.tv_unit, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus slots 1 to 21 from the table. sIncludes
        // is null because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityCustomGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has nothing to
        // handle. The views are passed in the order the superclass constructor takes them, not in
        // slot order, so slots 17-20 come before 5-8 and 10-15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with work pending, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a single nonzero bit, so hasPendingBindings returns true until
                // executeBindings runs. The assignment replaces any earlier bits rather than
                // adding to them.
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
            // Only variable id 10 is accepted. Any other id returns false, telling the caller that
            // the variable does not belong to this layout.
            if (10 == variableId) {
                setViewModel((com.telvotor.app.sport.viewmodel.sport_target.ViewModelCustomGoals) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.sport.viewmodel.sport_target.ViewModelCustomGoals ViewModel) {
        // The reference is stored, but no dirty bit is set and no rebind is requested, so the
        // views are not refreshed from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does. No view is written from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
