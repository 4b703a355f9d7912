/*
 * Binds a layout with a ConstraintLayout root, a Button, a tab strip, a title view and a ViewPager
 * to a ViewModelSportTargetHome. Setting the viewmodel, or changing its sportItemTitle field, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits.
 * For the parts marked dirty, it copies the title into the button's text and hooks btnSportGoEvent
 * to the button's click. The tab strip, title view and pager are stored but get no values here.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.tablayout.TabLayout;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportTargetHome;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.binding.adapter.view.ViewAdapter;

public class FragmentSportTargetHomeBindingImpl extends FragmentSportTargetHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSportTargetHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSportTargetHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings uses slot 0 for sportItemTitle.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.btnStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass of executeBindings fills every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is in both masks in executeBindings, so it
                // alone forces a full rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the id setViewmodel reports through notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing.
        if (11 == variableId) {
            setViewmodel((ViewModelSportTargetHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ViewModelSportTargetHome Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 reruns both blocks: 0x2 & 0x7 and 0x2 & 0x6 are both non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSportItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSportItemTitle(ObservableField<String> ViewmodelSportItemTitle, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1. Other ids return false and set no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change arriving while views are
            // written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelSportItemTitleGet = null;
        BindingCommand viewmodelBtnSportGoEvent = null;
        ViewModelSportTargetHome viewmodel = mViewmodel;
        ObservableField<String> viewmodelSportItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    viewmodelSportItemTitle = viewmodel.sportItemTitle;
                }
            // Points slot 0 at the current title field, or at null without a viewmodel, so later
            // changes reach onFieldChange as slot 0.
            updateRegistration(0, viewmodelSportItemTitle);

            if (viewmodelSportItemTitle != null) {
                viewmodelSportItemTitleGet = viewmodelSportItemTitle.get();
            }
        }
        // Mask 0x6 leaves out the title bit. A title change alone (0x1) updates the text but does
        // not rebind the click command.
        if ((dirtyFlags & 0x6L) != 0) {
            viewmodelBtnSportGoEvent = ((viewmodel) != null) ? viewmodel.btnSportGoEvent : null;

            ViewAdapter.onClickCommand(this.btnStart, viewmodelBtnSportGoEvent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no viewmodel or no title value, the button text is set to null.
            TextViewBindingAdapter.setText(this.btnStart, viewmodelSportItemTitleGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sportItemTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
