/*
 * Concrete binding for fragment_gender that wires both gender cards to the view model's onSelect
 * handler. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it installs one shared OnClickListenerImpl on both cards, or null when there is no
 * view model. The listener object is created once and reused; only its target view model changes.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.fragment.GenderViewModel;

public class FragmentGenderBindingImpl extends FragmentGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three id-only views are listed here. Slots 1 and 2, the two cards, are found
        // through their binding tags, and slot 0 is the root, which gives the array size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tv_boy, 4);
        sViewsWithIds.put(R.id.tv_girl, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cached listener kept across rebinds, so a new object is not allocated each time the model
     * changes.
     */
    private OnClickListenerImpl mViewModelOnSelectAndroidViewViewOnClickListener;

    public FragmentGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags on the two cards only served to locate them during mapping, so they are cleared
        // now.
        this.boyCard.setTag(null);
        this.girlCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 10 is accepted. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 marks the view model as changed. The same lock guards executeBindings, which
        // reads and clears the flags together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10, then schedules a pass that will run executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during
            // this pass sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSelectAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view-model bit and the full-invalidate bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSelect
                    if (mViewModelOnSelectAndroidViewViewOnClickListener == null) {
                        mViewModelOnSelectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null model.
                    viewModelOnSelectAndroidViewViewOnClickListener = mViewModelOnSelectAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the view model is null, the local stays null and both cards lose their click
            // listener.
            this.boyCard.setOnClickListener(viewModelOnSelectAndroidViewViewOnClickListener);
            this.girlCard.setOnClickListener(viewModelOnSelectAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the current view model's onSelect with the clicked view. One instance
     * serves both cards, and the handler can tell them apart by the view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GenderViewModel value;
        public OnClickListenerImpl setValue(GenderViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listeners in the same step
            // as updating the target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSelect(view);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
