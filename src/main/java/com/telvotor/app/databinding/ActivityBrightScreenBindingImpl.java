/*
 * Keeps the bright screen views in step with a BrightScreenViewModel and a click listener by
 * tracking a six-bit dirty mask. The two setters set one bit each and request a rebind, and the
 * three observable field callbacks each set one bit. executeBindings takes and clears the mask
 * under the lock. It then rereads only the model fields whose bits are set, re-registers them in
 * slots 0 to 2, and writes the checkbox, the two time labels and the row click listeners. Bit 5 is
 * set by invalidateAll and makes every block run.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityBrightScreenBindingImpl extends ActivityBrightScreenBinding {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are looked up by id, into slots 7 to 12. The
        // bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_layout, 7);
        sViewsWithIds.put(R.id.ll_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.circle_imageview, 10);
        sViewsWithIds.put(R.id.ll_btn_layout, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrightScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 6 for bound views and 7 to 12 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBrightScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots used by updateRegistration and onFieldChange: 0 for
        // openBright, 1 for endTime and 2 for startTime.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views in slots 0 to 6 after mapping, and setRootTag then
        // tags the root with this binding.
        this.cbBrightScreen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relEndTime.setTag(null);
        this.relRaiseHand.setTag(null);
        this.relStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 5 alone. Bit 5 is part of every mask in
        // executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 6 and 11 select the listener and the model. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.BrightScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Sets bit 3, which only the 0x28 mask reads. A new listener therefore re-applies the row
        // click listeners without rereading any model field.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.BrightScreenViewModel Viewmodel) {
        // Sets bit 4, which is part of masks 0x31, 0x32 and 0x34. A new model therefore rereads
        // and re-registers all three fields but leaves the listeners untouched.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot outside 0 to 2 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOpenBright((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOpenBright(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_openBright, int fieldId) {
        // Only fieldId 0 marks openBright dirty (bit 0) and returns true, so a rebind follows. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel_endTime, int fieldId) {
        // Bit 1 feeds only the end time read and the tvEndTime write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel_startTime, int fieldId) {
        // Bit 2 feeds only the start time read and the tvStartTime write.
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
            // Copies and clears the mask in one locked step. A change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEndTimeGet = null;
        java.lang.Boolean viewmodelOpenBrightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;
        java.lang.String viewmodelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOpenBright = null;
        // The listener and model are read once into locals, so the whole pass uses the same
        // values.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
        com.telvotor.app.devices.viewmodel.BrightScreenViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmo = false;

        // 0x3f covers bits 0 to 5. When only bit 3 is set, no model field is read, yet the
        // listener block below still runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after an openBright change the mask is 0x1, and 0x1 & 0x31 is nonzero, so
            // only this block and the checkbox write run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                            // read viewmodel.openBright
                            viewmodelOpenBright = viewmodel.openBright;
                    }
                    // Re-registers slot 0 against the current field, or null when there is no
                    // model, so onFieldChange follows the field that is bound now.
                    updateRegistration(0, viewmodelOpenBright);


                    // A null model or field leaves the Boolean null, and safeUnbox turns that into
                    // false, so the checkbox shows unchecked.
                    if (viewmodelOpenBright != null) {
                        // read viewmodel.openBright.get()
                        viewmodelOpenBrightGet = viewmodelOpenBright.get();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.openBright.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewmo = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOpenBrightGet);
            }
            // The same read and register for endTime in slot 1; a null model or field leaves the
            // label text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                            // read viewmodel.endTime
                            viewmodelEndTime = viewmodel.endTime;
                    }
                    updateRegistration(1, viewmodelEndTime);


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.get()
                        viewmodelEndTimeGet = viewmodelEndTime.get();
                    }
            }
            // The same pattern for startTime in slot 2, guarded by bit 2, bit 4 or bit 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                            // read viewmodel.startTime
                            viewmodelStartTime = viewmodel.startTime;
                    }
                    updateRegistration(2, viewmodelStartTime);


                    if (viewmodelStartTime != null) {
                        // read viewmodel.startTime.get()
                        viewmodelStartTimeGet = viewmodelStartTime.get();
                    }
            }
        }
        // Uses the same mask as the openBright read above, so the checkbox is written only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBrightScreen, androidxDatabindingViewDataBindingSafeUnboxViewmo);
        }
        // 0x28 is bit 3 or bit 5. The same listener, possibly null, goes to all three rows.
        if ((dirtyFlags & 0x28L) != 0) {

            this.relEndTime.setOnClickListener(onClickListener);
            this.relRaiseHand.setOnClickListener(onClickListener);
            this.relStartTime.setOnClickListener(onClickListener);
        }
        // Example: a model swap gives mask 0x10, and 0x10 & 0x32 is nonzero, so tvEndTime gets the
        // freshly read text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewmodelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.openBright
        flag 1 (0x2L): viewmodel.endTime
        flag 2 (0x4L): viewmodel.startTime
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
