/*
 * Binds the "me" screen's three text views to a MeViewModel: the step count, the nickname and a
 * version string each come from an ObservableField on the view model. A five-bit dirty mask in
 * mDirtyFlags records what changed. setViewModel, the field-change callbacks and invalidateAll set
 * bits in it, and executeBindings consumes it to refresh only the affected views. Each observable
 * is registered in one of three local field slots, so a later set() on it calls back into
 * onFieldChange and marks just its own bit. Views with layout ids are located once in the
 * constructor and handed to the parent.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class MeFragmentBindingImpl extends MeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 4 to 23 come from here,
        // while slots 0 to 3 are the root and the three bound text views, which are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.constraintlayout_1, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.image_portrait, 7);
        sViewsWithIds.put(R.id.iv_msg, 8);
        sViewsWithIds.put(R.id.iv_dot, 9);
        sViewsWithIds.put(R.id.constrain_step, 10);
        sViewsWithIds.put(R.id.image_step, 11);
        sViewsWithIds.put(R.id.tv_target_step, 12);
        sViewsWithIds.put(R.id.constraintlayout_2, 13);
        sViewsWithIds.put(R.id.btn_friends, 14);
        sViewsWithIds.put(R.id.constraintlayout_3, 15);
        sViewsWithIds.put(R.id.constraintlayout_5, 16);
        sViewsWithIds.put(R.id.tv_phone_number, 17);
        sViewsWithIds.put(R.id.constraintlayout_4, 18);
        sViewsWithIds.put(R.id.constraintlayout_6, 19);
        sViewsWithIds.put(R.id.constraintlayout_7, 20);
        sViewsWithIds.put(R.id.constraintlayout10, 21);
        sViewsWithIds.put(R.id.constraintlayout_8, 22);
        sViewsWithIds.put(R.id.constraintlayout_9, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and fills a 24-slot array, slots 0 to 23, with the
        // views, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field slots, matching the three observables handled in
        // onFieldChange. The cast order below must follow the parent constructor's parameter
        // order, not the slot numbers.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that identified this view during mapping, as is done for the other tagged
        // views below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickname.setTag(null);
        this.tvStepNumber.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, replacing the all-ones initial value, so the
        // first executeBindings reads every field and registers all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all bit. Every mask tested in executeBindings
                // includes it, so a full invalidation refreshes all three text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends as false for any id other than the viewModel variable, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        // 10 is the binding id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.telvotor.app.me.fragment.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.me.fragment.MeViewModel ViewModel) {
        // Storing the view model does not touch the observables itself. Bit 0x8 makes the next
        // pass re-read all three fields from the new instance and move the registrations onto
        // them, or drop them when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // stepNumber, 1 for versionNema and 2 for nickName. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionNema((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelStepNumber, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set() is called. Any
        // other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionNema(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionNema, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStepNumberGet = null;
        java.lang.String viewModelVersionNemaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionNema = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        // Read once, so every branch below works from the same view model instance.
        com.telvotor.app.me.fragment.MeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStepNumber = null;

        // 0x1f covers all five bits. Each branch below tests the view model bit 0x8, the
        // invalidate bit 0x10 and its own field bit; for example, 0x19 is 0x10 | 0x8 | 0x1 for
        // stepNumber. After setViewModel alone (0x8) all three branches run. After only a
        // stepNumber change (0x1) only the first branch runs, and only tvStepNumber is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepNumber
                        viewModelStepNumber = viewModel.stepNumber;
                    }
                    // Runs even when the view model is null, in which case null is passed and any
                    // listener left on a previous field is dropped.
                    updateRegistration(0, viewModelStepNumber);


                    // With no view model or no field the text stays null, and the setText call
                    // further down then clears tvStepNumber.
                    if (viewModelStepNumber != null) {
                        // read viewModel.stepNumber.get()
                        viewModelStepNumberGet = viewModelStepNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionNema
                        viewModelVersionNema = viewModel.versionNema;
                    }
                    updateRegistration(1, viewModelVersionNema);


                    if (viewModelVersionNema != null) {
                        // read viewModel.versionNema.get()
                        viewModelVersionNemaGet = viewModelVersionNema.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(2, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Uses the same masks as the reads, so each TextView is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVersionNemaGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepNumber, viewModelStepNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stepNumber
        flag 1 (0x2L): viewModel.versionNema
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
