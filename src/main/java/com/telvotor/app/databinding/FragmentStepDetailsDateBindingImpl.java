/*
 * Connects the fragment_step_details_date layout to its views without writing data into them. The
 * constructor finds ten views by id plus the root and hands them to the base class, while
 * setViewmodel only stores the model. With a local field count of 0 and an onFieldChange that
 * returns false, no observable change triggers a rebind. executeBindings only clears the dirty
 * bits.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.ColumnarView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;

public class FragmentStepDetailsDateBindingImpl extends FragmentStepDetailsDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10 and the root takes slot 0, hence 11 slots in mapBindings.
        sViewsWithIds.put(R.id.shar_view, 1);
        sViewsWithIds.put(R.id.tv_last_day, 2);
        sViewsWithIds.put(R.id.step_date_tv, 3);
        sViewsWithIds.put(R.id.tv_next_day, 4);
        sViewsWithIds.put(R.id.columnar_date, 5);
        sViewsWithIds.put(R.id.tv_step_total, 6);
        sViewsWithIds.put(R.id.tv_step_distance, 7);
        sViewsWithIds.put(R.id.tv_step_heat, 8);
        sViewsWithIds.put(R.id.tv_today_data, 9);
        sViewsWithIds.put(R.id.step_rv, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1L so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentStepDetailsDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ColumnarView) bindings[5]
            , (MyNestedScrollView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // The root FrameLayout has no public field; its mapping tag is cleared once found.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; other ids return false, and a wrong type fails the
        // cast.
        if (11 == variableId) {
            setViewmodel((StepDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StepDetailsViewModel Viewmodel) {
        // Sets no dirty bit, sends no notification and requests no rebind, so the views do not
        // change on this call.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; every view keeps its current content.
            mDirtyFlags = 0;
        }
    }
}
