/*
 * Concrete binding for fragment_device_none that keeps the row's click listener in step with
 * mOnClickListener through a dirty-flag word. setOnClickListener sets bit 0x1, notifies observers
 * and requests a rebind; invalidateAll sets bit 0x4. executeBindings takes a snapshot of the flags
 * and copies the listener to relSelectDeviceItem when either bit is present. The view model is
 * stored but sets no bit, so it never reaches a view.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.DeviceViewModel;

public class FragmentDeviceNoneBindingImpl extends FragmentDeviceNoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title has an id but no binding expression, so it is registered here to land in slot 2
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeviceNoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the tagged RelativeLayout, 2 the title found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is kept privately because the superclass exposes only the row and the title.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used for mapping; tvTitle was located by id, so it has none to clear.
        this.relSelectDeviceItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags; 0x4 alone is enough because executeBindings treats
                // it as 'apply everything'.
                mDirtyFlags = 0x4L;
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
        // Id 6 reaches the listener setter, id 11 the view-model setter, and other ids return
        // false with nothing stored; a wrong type throws ClassCastException.
        if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewmodel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks a listener change; executeBindings applies it because 0x1 & 0x5 = 0x1,
            // which is non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 6 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable DeviceViewModel Viewmodel) {
        // Stored only, with no dirty bit and no rebind, so a new view model alone changes nothing
        // on screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs meanwhile sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the latest stored listener is used, even one set after the
        // flags were taken.
        View.OnClickListener onClickListener = mOnClickListener;
            // Mask 0x5 joins the listener bit 0x1 and the full-invalidation bit 0x4. After
            // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass assigns
            // whatever listener is stored. If that is still null, View.setOnClickListener clears
            // any listener the row had.
            if ((dirtyFlags & 0x5L) != 0) {
                    this.relSelectDeviceItem.setOnClickListener(onClickListener);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
