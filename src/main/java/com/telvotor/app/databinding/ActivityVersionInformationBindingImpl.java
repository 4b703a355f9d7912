/*
 * Binds the version-information screen, showing the view model's appName and versionNema
 * observable strings in tvAppName and versionName. A dirty-flag word records what changed: bit 0x1
 * is versionNema, 0x2 is appName, 0x4 is the view model itself and 0x8 is a full rebind.
 * setViewModel and the field-change callbacks set bits, and setViewModel also requests a rebind.
 * executeBindings then snapshots and clears the word, re-registers listeners on the current fields
 * and writes only the TextViews whose inputs changed.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.VersionInformationViewModel;

public class ActivityVersionInformationBindingImpl extends ActivityVersionInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without expressions are id-mapped here. tvAppName and versionName take slots
        // 1 and 2 through mapBindings instead, so the numbers here start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.image_scr, 5);
        sViewsWithIds.put(R.id.constraintlayout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: viewModel.versionNema, 0x2: viewModel.appName, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ActivityVersionInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVersionInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: id 0 is versionNema and id 1 is appName, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound TextViews' tags are cleared once mapping has located them.
        this.tvAppName.setTag(null);
        this.versionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit. Both text masks, 0xd and 0xe, include it, so both
                // TextViews are rewritten.
                mDirtyFlags = 8L;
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
        // 10 is the id of the "viewModel" variable
        if (10 == variableId) {
            setViewModel((VersionInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VersionInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes both texts and moves the field
            // listeners onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Unknown ids return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionNema((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionNema(ObservableField<String> ViewModelVersionNema, int fieldId) {
        // Only a fieldId of 0, the whole-object notice an ObservableField sends on set, marks the
        // bit. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(ObservableField<String> ViewModelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change arriving while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelVersionNema = null;
        String viewModelVersionNemaGet = null;
        VersionInformationViewModel viewModel = mViewModel;
        ObservableField<String> viewModelAppName = null;
        String viewModelAppNameGet = null;

        // 0xf covers every input bit; 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. For example,
        // appName.set() sets only 0x2, and 0x2 & 0xd is 0, so tvAppName is rewritten and
        // versionName is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.versionNema
                            viewModelVersionNema = viewModel.versionNema;
                        }
                        // Registering under local id 0 drops any listener on the previous model's
                        // field. With a null model or field, the value stays null and the
                        // TextView's text is set to null.
                        updateRegistration(0, viewModelVersionNema);

                        if (viewModelVersionNema != null) {
                            // read viewModel.versionNema.get()
                            viewModelVersionNemaGet = viewModelVersionNema.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appName
                            viewModelAppName = viewModel.appName;
                        }
                        updateRegistration(1, viewModelAppName);

                        if (viewModelAppName != null) {
                            // read viewModel.appName.get()
                            viewModelAppNameGet = viewModelAppName.get();
                        }
                }
        }
        // Rechecked outside the read block so that the write uses the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvAppName, viewModelAppNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.versionName, viewModelVersionNemaGet);
        }
    }
}
