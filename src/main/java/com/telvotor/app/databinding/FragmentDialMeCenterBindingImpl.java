/*
 * Concrete binding for fragment_dial_me_center. It maps the inflated views into an array, hands
 * the typed ones to the parent constructor and keeps the root LinearLayout. No values are pushed
 * into views here, so the dirty-flag cycle is empty: invalidateAll sets a flag and requests a
 * rebind, executeBindings only clears the flags, and hasPendingBindings reports whether any flag
 * is left. setViewmodel only stores the model.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

public class FragmentDialMeCenterBindingImpl extends FragmentDialMeCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slot 0 is the root, so these fill slots 1
        // to 4, and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_Layout, 1);
        sViewsWithIds.put(R.id.dial_rv, 2);
        sViewsWithIds.put(R.id.none_data_Lin, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialMeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialMeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table. For example, the RecyclerView found by R.id.dial_rv
        // sits at bindings[2] and becomes dialRv.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can later be resolved back to this
        // instance.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not applied.
        if (11 == variableId) {
            setViewmodel((DialCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DialCenterViewModel Viewmodel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
