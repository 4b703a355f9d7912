/*
 * Keeps the three checkboxes of the notify screen in step with the view model's qqTip, weixinTip
 * and otherTip observable Booleans, and runs the included header binding alongside them. The
 * constructor maps the inflated view tree into an array, hands the views to the parent class and
 * marks everything dirty. A change from setViewmodel, invalidateAll or a watched field sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, updates only the checkboxes whose bits are set, and then runs the header
 * binding.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telvotor.app.R;

public class ActivityAppNotifyBindingImpl extends ActivityAppNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 is the size of the bindings array. Index 0, the root, includes header_layout, and
        // that binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                15);
        sIncludes.setIncludes(
                0,
                new String[]{"header_layout"},
                new int[]{6},
                new int[]{R.layout.header_layout});
        // Maps each view id to its slot in the bindings array, slots 7 to 14. Slots 1 to 5 hold
        // views not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_tip, 7);
        sViewsWithIds.put(R.id.ll_btn_layout, 8);
        sViewsWithIds.put(R.id.rel_weixin_notify, 9);
        sViewsWithIds.put(R.id.iv_img1, 10);
        sViewsWithIds.put(R.id.rel_qq_notify, 11);
        sViewsWithIds.put(R.id.iv_img2, 12);
        sViewsWithIds.put(R.id.rel_other_notify, 13);
        sViewsWithIds.put(R.id.iv_img3, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Bit set of pending work: 0x1 qqTip, 0x2 headerLayout, 0x4 weixinTip, 0x8 otherTip, 0x10
     * viewmodel, 0x20 full invalidation. It is read and written under synchronized(this). The
     * starting value -1 marks every bit until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // mapBindings walks root and fills a 15-element array using sIncludes and sViewsWithIds.
        // The private constructor then reads the views from that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAppNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched local fields, ids 0 to 3 in onFieldChange. The casts pull
        // each view from its slot, so the slot numbers must match sViewsWithIds and sIncludes.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[4], (android.widget.CheckBox) bindings[2], (android.widget.CheckBox) bindings[1]
                , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[6], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[9], (android.widget.TextView) bindings[7]
        );
        // Clears the tags of the views that sViewsWithIds does not list, now that the fields hold
        // them.
        this.cbOtherCheck.setTag(null);
        this.cbQqCheck.setTag(null);
        this.cbWeixinCheck.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets all three checkboxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 0x20 is part of every mask in executeBindings, so
            // that bit alone forces every checkbox to refresh.
            mDirtyFlags = 0x20L;
        }
        // The header's own bindings are not covered by these flags, so it is invalidated
        // separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding has none.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the same variable id that setViewmodel reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.AppNofityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.AppNofityViewModel Viewmodel) {
        // Stores the new view model. The 0x10 bit makes the next executeBindings re-read all three
        // observable fields from it and move the listeners onto them.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the watched object: 0 qqTip, 1 the header binding, 2
        // weixinTip, 3 otherTip. Unknown ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelQqTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewmodelWeixinTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewmodelOtherTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelQqTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelQqTip, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is how set() reports. The 0x1
        // bit then limits the rebind to cbQqCheck.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Sets 0x2, which none of the masks in executeBindings test. The header is rebound through
        // executeBindingsOn on every pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelWeixinTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelWeixinTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelOtherTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOtherTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the header binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelQqTipGet = null;
        java.lang.Boolean viewmodelOtherTipGet = null;
        java.lang.Boolean viewmodelOtherTipGetViewmodelOtherTipAndroidxDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelWeixinTip = null;
        com.telvotor.app.devices.viewmodel.AppNofityViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelWeixinTipGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelQqTip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOtherTip = null;

        // 0x3d is every bit except 0x2, the header bit, so a pass triggered only by the header
        // skips all view model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers qqTip, viewmodel or full invalidation. Example: with only weixinTip
            // changed the flags are 0x4. 0x4 & 0x31 is 0, so this block is skipped, while 0x4 &
            // 0x34 is 4, so only weixinTip is read and only cbWeixinCheck is set.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.qqTip
                    viewmodelQqTip = viewmodel.qqTip;
                }
                // Moves the slot 0 listener onto the current qqTip field so later set() calls
                // reach onChangeViewmodelQqTip. This runs even when viewmodel is null.
                updateRegistration(0, viewmodelQqTip);


                if (viewmodelQqTip != null) {
                    // read viewmodel.qqTip.get()
                    viewmodelQqTipGet = viewmodelQqTip.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.weixinTip
                    viewmodelWeixinTip = viewmodel.weixinTip;
                }
                // Same pattern for slot 2, so weixinTip changes reach onChangeViewmodelWeixinTip.
                updateRegistration(2, viewmodelWeixinTip);


                if (viewmodelWeixinTip != null) {
                    // read viewmodel.weixinTip.get()
                    viewmodelWeixinTipGet = viewmodelWeixinTip.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.otherTip
                    viewmodelOtherTip = viewmodel.otherTip;
                }
                // Same pattern for slot 3, so otherTip changes reach onChangeViewmodelOtherTip.
                updateRegistration(3, viewmodelOtherTip);


                if (viewmodelOtherTip != null) {
                    // read viewmodel.otherTip.get()
                    viewmodelOtherTipGet = viewmodelOtherTip.get();
                }
                // read safeUnbox(viewmodel.otherTip.get())
                viewmodelOtherTipGetViewmodelOtherTipAndroidxDatabindingObservableFieldGet = ViewDataBinding.safeUnbox(viewmodelOtherTipGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Writes run after all reads and use the same masks as the reads, so a checkbox is
            // written only when its field, the view model or a full invalidation is pending.
            CompoundButtonBindingAdapter.setChecked(this.cbOtherCheck, viewmodelOtherTipGetViewmodelOtherTipAndroidxDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // safeUnbox turns a null Boolean, from a missing view model or an unset field, into
            // false, leaving the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbQqCheck, ViewDataBinding.safeUnbox(viewmodelQqTipGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbWeixinCheck, ViewDataBinding.safeUnbox(viewmodelWeixinTipGet));
        }
        // Runs the header's pending bindings last, on every pass.
        executeBindingsOn(headerLayout);
    }
}
