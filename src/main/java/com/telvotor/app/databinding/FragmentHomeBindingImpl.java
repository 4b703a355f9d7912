/*
 * Concrete binding for fragment_home. It maps the inflated views into an array, passes the six
 * typed views to the parent and keeps the root LinearLayout. No values are written into views, so
 * the dirty-flag cycle does only bookkeeping: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports any flag still set.
 * setViewmodel stores the model without scheduling anything.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 6 after the root at slot 0, which is why mapBindings
        // is given an array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connected, 1);
        sViewsWithIds.put(R.id.rl_friends, 2);
        sViewsWithIds.put(R.id.cv_portrait, 3);
        sViewsWithIds.put(R.id.image_head, 4);
        sViewsWithIds.put(R.id.swipe_Layout, 5);
        sViewsWithIds.put(R.id.home_rv, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table. For example, R.id.home_rv is slot 6, so bindings[6] becomes
        // homeRv, and a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[1]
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
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (11 == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Only the reference is replaced. No dirty bit is set and no rebind is requested.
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
