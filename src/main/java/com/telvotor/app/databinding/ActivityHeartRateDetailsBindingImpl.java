/*
 * Binds the heart-rate details screen's layout to typed view references and holds a
 * HeartRateDetailsViewModel. The public constructor has mapBindings collect the root and 22
 * id-tagged views into a 23-slot array. The private constructor casts each slot and passes it up
 * to ActivityHeartRateDetailsBinding, then tags the root and marks the binding dirty. The methods
 * share one piece of state, the synchronized mDirtyFlags word: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.HeartRateAnimView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.HeartRateDetailsViewModel;

public class ActivityHeartRateDetailsBindingImpl extends ActivityHeartRateDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, so numbering starts at 1, and the highest slot, 22, is why the
        // array size passed below is 23.
        sViewsWithIds.put(R.id.faq_title, 1);
        sViewsWithIds.put(R.id.shar_view, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.iv_pro_date, 4);
        sViewsWithIds.put(R.id.heart_rate_date_tv, 5);
        sViewsWithIds.put(R.id.iv_next_date, 6);
        sViewsWithIds.put(R.id.heart_rate_view, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_heart_rate_value, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.tv_average_heart_rate, 13);
        sViewsWithIds.put(R.id.tv_average_heart_rate_num, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate, 16);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate_num, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.tv_max_heart_rate, 19);
        sViewsWithIds.put(R.id.tv_max_heart_rate_num, 20);
        sViewsWithIds.put(R.id.textView8, 21);
        sViewsWithIds.put(R.id.recycler, 22);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * replaces the value with the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHeartRateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must leave a slot for every index placed in sViewsWithIds, 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityHeartRateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers tie each view to its parameter. For example, the view with id
        // heart_rate_date_tv sits in slot 5 and is passed as the TextView right after the
        // faq_title view. A wrong slot either fails its cast at runtime or hands the wrong view to
        // a field.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[5]
                , (HeartRateAnimView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[22]
                , (MyNestedScrollView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[8]
                , (View) bindings[12]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here. setRootTag then
        // stores this binding on the root view so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set and a rebind is scheduled only after every view
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 10 is the viewModel variable
        if (10 == variableId) {
            setViewModel((HeartRateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeartRateDetailsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested. Because
        // executeBindings reads nothing from it, assigning a view model changes no view by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so no observable field is ever tracked and
        // false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses, so hasPendingBindings reports false
            // afterwards. No view is updated because no view property depends on a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
}
