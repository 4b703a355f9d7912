/*
 * Pushes five text values from a PersonalDataViewModel into five TextViews and keeps them current.
 * Each ObservableField of the view model is registered as a local field, and a change to one sets
 * its own bit in mDirtyFlags. Replacing the view model sets bit 0x20, and invalidateAll sets 0x40.
 * executeBindings takes a snapshot of the bits, rereads and re-registers only the fields whose
 * mask matches, and sets the text of just the affected TextViews. Every flag update is made under
 * a lock on this binding.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 6 to 18; slots 0 to 5 hold the root and the five text views, which
        // mapBindings finds without ids.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.constraintlayout_2, 7);
        sViewsWithIds.put(R.id.constraintlayout_3, 8);
        sViewsWithIds.put(R.id.image_avatar, 9);
        sViewsWithIds.put(R.id.constraintlayout_4, 10);
        sViewsWithIds.put(R.id.constraintlayout_5, 11);
        sViewsWithIds.put(R.id.constraintlayout_6, 12);
        sViewsWithIds.put(R.id.constraintlayout_7, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.constraintlayout_8, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.btn_exit, 17);
        sViewsWithIds.put(R.id.btn_logout, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 to 5 for the root and the bound text views, 6 to 18 for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot per observed field, numbered 0 to 4 to match
        // onFieldChange; views follow the id map, e.g. tv1 takes slot 16 and tv2 slot 14.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each of the root and the five bound text
        // views.
        this.constraintLayout.setTag(null);
        // mboundView1 to mboundView5 receive, in order, the nickname, gender, birth, height and
        // weight text in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Raises bit 0x40, which every field mask includes, so the first bind reads all five
        // fields and registers their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing, because 0x40 alone selects every
                // branch in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the seven bits still set means a bind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 is also the property id that setViewModel notifies; other ids return false.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.telvotor.app.me.viewmodel.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.me.viewmodel.PersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so the next bind rereads all five fields from the
            // new view model and moves each listener onto them.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 10, the view model, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration in executeBindings, e.g. slot 3
        // is nickNameTV; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeightTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickNameTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeightTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means all properties changed
    private boolean onChangeViewModelGenderTV(androidx.databinding.ObservableField<java.lang.String> ViewModelGenderTV, int fieldId) {
        // Any nonzero fieldId returns false and sets no bit, so no rebind follows; on 0, bit 0x1
        // is set for the gender text alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthTV(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthTV, int fieldId) {
        // Bit 0x2 is tested only by the birth block and the mboundView3 update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightTV(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightTV, int fieldId) {
        // Bit 0x4 is tested only by the height block and the mboundView4 update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickNameTV(androidx.databinding.ObservableField<java.lang.String> ViewModelNickNameTV, int fieldId) {
        // Bit 0x8 is tested only by the nickname block and the mboundView1 update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightTV(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightTV, int fieldId) {
        // Bit 0x10 is tested only by the weight block and the mboundView5 update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start null, so with no view model, or a null field, null reaches both
        // updateRegistration and setText.
        long dirtyFlags = 0;
        java.lang.String viewModelGenderTVGet = null;
        java.lang.String viewModelBirthTVGet = null;
        // The view model is read once into a local, so every branch below uses the same instance.
        com.telvotor.app.me.viewmodel.PersonalDataViewModel viewModel = mViewModel;
        java.lang.String viewModelHeightTVGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthTV = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGenderTV = null;
        java.lang.String viewModelNickNameTVGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightTV = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameTV = null;
        java.lang.String viewModelWeightTVGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightTV = null;

        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a change arriving during
            // this bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7f is the union of all seven bits, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the gender bit 0x1 plus 0x20 and 0x40; e.g. a nickname change alone gives
            // 0x8 & 0x61 = 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderTV
                        viewModelGenderTV = viewModel.genderTV;
                    }
                    // Moves the slot 0 listener to the current genderTV, or drops it when that
                    // field or the view model is null, so later changes arrive as case 0.
                    updateRegistration(0, viewModelGenderTV);


                    if (viewModelGenderTV != null) {
                        // read viewModel.genderTV.get()
                        viewModelGenderTVGet = viewModelGenderTV.get();
                    }
            }
            // 0x62 is the birth bit 0x2 plus the shared 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthTV
                        viewModelBirthTV = viewModel.birthTV;
                    }
                    // Slot 1 follows birthTV, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelBirthTV);


                    if (viewModelBirthTV != null) {
                        // read viewModel.birthTV.get()
                        viewModelBirthTVGet = viewModelBirthTV.get();
                    }
            }
            // 0x64 is the height bit 0x4 plus the shared bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightTV
                        viewModelHeightTV = viewModel.heightTV;
                    }
                    // Slot 2 follows heightTV, matching case 2.
                    updateRegistration(2, viewModelHeightTV);


                    if (viewModelHeightTV != null) {
                        // read viewModel.heightTV.get()
                        viewModelHeightTVGet = viewModelHeightTV.get();
                    }
            }
            // 0x68 is the nickname bit 0x8 plus the shared bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameTV
                        viewModelNickNameTV = viewModel.nickNameTV;
                    }
                    // Slot 3 follows nickNameTV, matching case 3.
                    updateRegistration(3, viewModelNickNameTV);


                    if (viewModelNickNameTV != null) {
                        // read viewModel.nickNameTV.get()
                        viewModelNickNameTVGet = viewModelNickNameTV.get();
                    }
            }
            // 0x70 is the weight bit 0x10 plus the shared bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightTV
                        viewModelWeightTV = viewModel.weightTV;
                    }
                    // Slot 4 follows weightTV, matching case 4.
                    updateRegistration(4, viewModelWeightTV);


                    if (viewModelWeightTV != null) {
                        // read viewModel.weightTV.get()
                        viewModelWeightTVGet = viewModelWeightTV.get();
                    }
            }
        }
        // Each view reuses the mask of its read block, so it is touched only when its source may
        // have changed; e.g. after setViewModel (0x20) all five masks match and all five views
        // update.
        if ((dirtyFlags & 0x68L) != 0) {

            // A null value, from a missing view model or field, is passed on to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameTVGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGenderTVGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBirthTVGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHeightTVGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWeightTVGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.genderTV
        flag 1 (0x2L): viewModel.birthTV
        flag 2 (0x4L): viewModel.heightTV
        flag 3 (0x8L): viewModel.nickNameTV
        flag 4 (0x10L): viewModel.weightTV
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
