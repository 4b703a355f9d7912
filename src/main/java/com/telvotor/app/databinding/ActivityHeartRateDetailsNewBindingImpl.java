/*
 * Implements ActivityHeartRateDetailsNewBinding for a layout whose root is a RelativeLayout. The
 * public constructor asks mapBindings to gather the root and 16 id-tagged views into a 17-slot
 * array. The private constructor casts those slots in the parameter order of the abstract class,
 * tags the root and calls invalidateAll. After that, the synchronized mDirtyFlags word ties
 * invalidateAll, hasPendingBindings and executeBindings together, while setVariable and
 * setViewModel only store the view model.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HeartRateDetailsViewModel;

public class ActivityHeartRateDetailsNewBindingImpl extends ActivityHeartRateDetailsNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. The largest, 16 for the recycler,
        // is why the array has 17 slots.
        sViewsWithIds.put(R.id.faq_title, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_heart_rate_value, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.tv_average_heart_rate, 7);
        sViewsWithIds.put(R.id.tv_average_heart_rate_num, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate, 10);
        sViewsWithIds.put(R.id.tv_minimal_heart_rate_num, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.tv_max_heart_rate, 13);
        sViewsWithIds.put(R.id.tv_max_heart_rate_num, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }

    /**
     * -1 sets every bit, so the binding reports pending bindings even before invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHeartRateDetailsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityHeartRateDetailsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the abstract constructor's parameters. The view1 id maps to slot 2, so
        // bindings[2] is cast to RelativeLayout and becomes view1, and view2 in slot 6 becomes the
        // LinearLayout. Swapping slots would fail a cast or bind the wrong view.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, marking the binding dirty and scheduling its first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested outside the synchronized block so the lock is not held while scheduling.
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
        // variable id 10 is the viewModel variable
        if (10 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((HeartRateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeartRateDetailsViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the base class, so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property depends on the view model, so executing bindings amounts to
            // clearing the dirty word, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
