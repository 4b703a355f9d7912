/*
 * Binds activity_friends by finding its views through a fixed id-to-slot table and passing them to
 * the parent constructor. It tracks pending work in a single dirty bit. No view here reads the
 * view model, so executeBindings only clears the flags and setViewmodel only stores the reference.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array built by mapBindings. Slot 0 is the
        // root, so seven ids fill slots 1 to 7 of an 8-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_lin_reture_back, 1);
        sViewsWithIds.put(R.id.title_image_return, 2);
        sViewsWithIds.put(R.id.title_tv_content, 3);
        sViewsWithIds.put(R.id.image_add, 4);
        sViewsWithIds.put(R.id.swipe_Layout, 5);
        sViewsWithIds.put(R.id.friends_rv, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding registers no observables, so onFieldChange has
        // nothing to act on and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        // Only variable id 11 is accepted. Any other id returns false, telling the caller the
        // value was not applied.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.me.viewmodel.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.me.viewmodel.FriendsViewModel Viewmodel) {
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
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
