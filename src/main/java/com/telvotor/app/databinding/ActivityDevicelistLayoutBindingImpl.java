/*
 * Holds the device-list screen's views and keeps two text views in step with the view model's
 * searchTitle and searchTip observable strings, with an included header layout bound as a child.
 * The constructor receives the views that mapBindings found, in a fourteen-slot array whose slot
 * numbers come from sIncludes and sViewsWithIds. Setting the view model, invalidating, or a change
 * in an observed field sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under a lock, re-reads only the values whose bits are set, moves the
 * listeners onto them and writes the text, and finally runs the header's own bindings.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDevicelistLayoutBindingImpl extends ActivityDevicelistLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header include sits under the root (layout index 0), is inflated from header_layout
        // and lands in slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {com.telvotor.app.R.layout.header_layout});
        // Each entry maps a view id to its slot in the bindings array, filling slots 4 to 13.
        // Slots 0 to 2 hold the root and the two bound text views, which are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvotor.app.R.id.rel_searching_layout, 4);
        sViewsWithIds.put(com.telvotor.app.R.id.iv_search_icon, 5);
        sViewsWithIds.put(com.telvotor.app.R.id.searching_framge_layout, 6);
        sViewsWithIds.put(com.telvotor.app.R.id.search_progressbar, 7);
        sViewsWithIds.put(com.telvotor.app.R.id.ll_search_txt, 8);
        sViewsWithIds.put(com.telvotor.app.R.id.recyclerview_list, 9);
        sViewsWithIds.put(com.telvotor.app.R.id.ll_btn_layout, 10);
        sViewsWithIds.put(com.telvotor.app.R.id.btn_reset_search, 11);
        sViewsWithIds.put(com.telvotor.app.R.id.btn_search, 12);
        sViewsWithIds.put(com.telvotor.app.R.id.search_pbar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDevicelistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array first so the private constructor can cast each slot. The
        // size 14 must be the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDevicelistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observables this binding tracks: searchTitle (0),
        // headerLayout (1) and searchTip (2), matching the cases in onFieldChange. The views
        // follow the superclass parameter order, not slot order, so slot 11 comes first.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Registers the header binding as a child, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on each bound view was needed only to find it during mapping, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind shows the current
        // view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which stands for no variable, but it is part of the 0x19 and
                // 0x1c masks, so the next pass rewrites both text views. The header has its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the header also counts, so callers see updates that are waiting in
            // the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewmodel variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.DeviceListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1c, so a new view model refreshes the title and the tip
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its own dirty
        // bit and returns true so that a rebind follows. It does so only when fieldId is 0, the
        // whole-object change that ObservableField.set reports.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelSearchTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2, so a header change leaves the text
                    // views alone. The header's own views are updated by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchTip, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSearchTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchTitle = null;
        com.telvotor.app.devices.viewmodel.DeviceListViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchTip = null;
        java.lang.String viewmodelSearchTipGet = null;

        // 0x1d is the union of 0x19 (title, viewmodel, invalidate) and 0x1c (tip, viewmodel,
        // invalidate). For example, setViewmodel sets 0x8, which passes both inner checks, while a
        // change to searchTip alone sets 0x4 and passes only the second.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchTitle
                        viewmodelSearchTitle = viewmodel.searchTitle;
                    }
                    // Moves the slot-0 listener onto the current searchTitle field, or drops it
                    // when that field is null, so that later set calls reach onFieldChange case 0.
                    updateRegistration(0, viewmodelSearchTitle);


                    // With a null view model or field the text stays null, and that null is passed
                    // to setText.
                    if (viewmodelSearchTitle != null) {
                        // read viewmodel.searchTitle.get()
                        viewmodelSearchTitleGet = viewmodelSearchTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchTip
                        viewmodelSearchTip = viewmodel.searchTip;
                    }
                    // Same as the title, but on slot 2, so that changes reach onFieldChange case
                    // 2.
                    updateRegistration(2, viewmodelSearchTip);


                    if (viewmodelSearchTip != null) {
                        // read viewmodel.searchTip.get()
                        viewmodelSearchTipGet = viewmodelSearchTip.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSearchTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSearchTipGet);
        }
        // Runs the header's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchTitle
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewmodel.searchTip
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
