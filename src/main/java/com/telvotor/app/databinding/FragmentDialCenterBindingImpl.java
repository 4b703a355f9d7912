/*
 * Concrete binding for fragment_dial_center. It resolves the root FrameLayout and three
 * id-registered views into the superclass fields and tracks pending work in a dirty-flag word. The
 * constructor's invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only clears
 * the flags. The view model is stored on set but is never written to a view and sets no bit, so it
 * schedules no rebind.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;

public class FragmentDialCenterBindingImpl extends FragmentDialCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers given here are the indexes the constructor casts from; each id must keep a
        // distinct slot from 1 to 3, since slot 0 is the root.
        sViewsWithIds.put(R.id.swipe_Layout, 1);
        sViewsWithIds.put(R.id.dial_rv, 2);
        sViewsWithIds.put(R.id.none_data_Lin, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDialCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 to 3 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 is the
        // RecyclerView, 3 the LinearLayout, 1 the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links root to this binding; the three
        // id-mapped views carry no tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings stays true until
                // executeBindings resets it.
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
        // Only id 11 is accepted; every other id, including 6, returns false and stores nothing.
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
        // No dirty bit or rebind follows, so assigning a view model leaves the views as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Consumes the pending state without reading mViewmodel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
