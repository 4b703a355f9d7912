/*
 * Binds the edit-clock layout to an AddClockViewModel, showing its vibrateNum text and driving an
 * included header binding. Static setup records where the header sits in the layout and which
 * plain views get fields, and the constructor then captures them and starts a full pass. The dirty
 * bits set by the setter and by the field callbacks are drained in executeBindings, which updates
 * tvVibrateTimes and then runs the header's own pending bindings. Invalidation, the pending check
 * and the lifecycle owner are each passed on to the header as well.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityEditClockBindingImpl extends ActivityEditClockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots; the header_layout include sits inside the view
        // in slot 1, and its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {com.telvotor.app.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no binding expression; slots 4 to 11 only expose them as fields.
        sViewsWithIds.put(R.id.center_line, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.wheel_view_left, 6);
        sViewsWithIds.put(R.id.wheel_view_right, 7);
        sViewsWithIds.put(R.id.ll_weekday_list, 8);
        sViewsWithIds.put(R.id.weeks_recyclerview, 9);
        sViewsWithIds.put(R.id.ll_watch_vibrate, 10);
        sViewsWithIds.put(R.id.rel_watch_vibrate, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for vibrateNum and slot 1 for headerLayout, as onFieldChange
        // expects.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telvotor.baselibrary.wheelview.widget.WheelView) bindings[6]
            , (com.telvotor.baselibrary.wheelview.widget.WheelView) bindings[7]
            );
        // Links the header to this binding, so a rebind it asks for is routed through this one.
        setContainedBinding(this.headerLayout);
        this.llTitleLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVibrateTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xd mask, so the first pass
                // reads vibrateNum; the header keeps its own flags, so it is invalidated on its
                // own.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts too, since executeBindings is where it is run.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is known here; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.AddClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.AddClockViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The 0x4 bit lies inside the 0xd mask, so a new model rereads vibrateNum and moves
            // the slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header's lifecycle-aware bindings use the same owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVibrateNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVibrateNum(androidx.databinding.ObservableField<java.lang.String> ViewmodelVibrateNum, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false.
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
                    // The 0x2 bit lies outside the 0xd mask, so a header change does not reread
                    // vibrateNum; the header is still run at the end of the pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVibrateNumGet = null;
        com.telvotor.app.devices.viewmodel.AddClockViewModel viewmodel = mViewmodel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a vibrateNum change, a new model or a full refresh; for
        // example, a pass with only 0x2 set skips both blocks.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewmodelVibrateNum = null;
                if (viewmodel != null) {
                    viewmodelVibrateNum = viewmodel.vibrateNum;
                }
                updateRegistration(0, viewmodelVibrateNum);
                // A null model or field leaves the text null for tvVibrateTimes.
                if (viewmodelVibrateNum != null) {
                    viewmodelVibrateNumGet = viewmodelVibrateNum.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVibrateTimes, viewmodelVibrateNumGet);
        }
        // Runs on every pass, whatever the flags, after this binding's own views are updated.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.vibrateNum
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
