/*
 * Binds one sport-manager list row. The bean's name goes into tvSportName and its icon into
 * ivSportImage, and its sportState picks the add or delete mipmap for ivAddOrDelete. rlParent gets
 * the view model's btnRvItemClick command with the bean. Setters mark bits in mDirtyFlags (0x1
 * bean, 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings then clears the
 * bits and updates only the views those bits cover.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ItemSportMangerItemLayoutBindingImpl extends ItemSportMangerItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a binding expression, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSportMangerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, rlParent 1, ivSportImage 2, tvSportName 3, ivAddOrDelete 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSportMangerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are read out of order here to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAddOrDelete.setTag(null);
        this.ivSportImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlParent.setTag(null);
        this.tvSportName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 masks, so the next pass rewrites all four bound
                // views.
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
        // 4 selects the bean and 11 the view model. Any other id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setItembean((com.telvotor.app.sport.bean.SportMangerItemBean) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItembean(@Nullable com.telvotor.app.sport.bean.SportMangerItemBean Itembean) {
        // Registers the bean at local field 0 so that its whole-object notifications mark it
        // dirty.
        updateRegistration(0, Itembean);
        this.mItembean = Itembean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger Viewmodel) {
        // Not observed. Only replacing the view model triggers a rebind.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItembean((com.telvotor.app.sport.bean.SportMangerItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItembean(com.telvotor.app.sport.bean.SportMangerItemBean Itembean, int fieldId) {
        // Only BR._all marks the bean dirty. A single-property notification returns false and
        // causes no rebind.
        if (fieldId == com.telvotor.app.BR._all) {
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
        // The snapshot and reset happen under the lock, so concurrent setters set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvotor.app.sport.bean.SportMangerItemBean itembean = mItembean;
        java.lang.String itembeanSportName = null;
        // Boxed so that a missing state can stay null until safeUnbox.
        java.lang.Integer itembeanSportState = null;
        android.graphics.drawable.Drawable itembeanSportIcon = null;
        boolean itembeanSportStateJavaLangIntegerZero = false;
        android.graphics.drawable.Drawable viewDrawable = null;
        com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger viewmodel = mViewmodel;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnRvItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null bean, the name, state and icon all stay null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (itembean != null) {
                    // read itembean.sportName
                    itembeanSportName = itembean.getSportName();
                    // read itembean.sportState
                    itembeanSportState = itembean.getSportState();
                    // read itembean.sportIcon
                    itembeanSportIcon = itembean.getSportIcon();
                }


                // read itembean.sportState == 1
                itembeanSportStateJavaLangIntegerZero = (androidx.databinding.ViewDataBinding.safeUnbox(itembeanSportState)) == (1);
            // Records the chosen branch in the local copy only: 0x10 when sportState is 1, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                // True only when sportState unboxes to 1. safeUnbox maps null to 0, so a null bean
                // or null state gives sport_manger_delete, while state 1 gives sport_manger_add.
                // The drawable is loaded through the root view's context on each pass where the
                // bean is dirty.
                if(itembeanSportStateJavaLangIntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itembean.sportState == 1 ? @mipmap/sport_manger_add : @mipmap/sport_manger_delete
                viewDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itembeanSportStateJavaLangIntegerZero ? R.mipmap.sport_manger_add : R.mipmap.sport_manger_delete);
            }
                // Read on any dirty bit, because rlParent's click binding needs both the command
                // and the bean.
                if (viewmodel != null) {
                    // read viewmodel.btnRvItemClick
                    viewmodelBtnRvItemClick = viewmodel.btnRvItemClick;
                }
        }
        // All three views depend only on the bean, so a change to the view model alone (0x2) skips
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddOrDelete, viewDrawable);
            // May receive a null icon when the bean or its icon is null.
            com.telvotor.baselibrary.binding.adapter.imageview.ViewAdapter.imgDrawable(this.ivSportImage, itembeanSportIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportName, itembeanSportName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebinds whenever the bean, the view model or a full refresh is pending.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.rvItemBean(this.rlParent, viewmodelBtnRvItemClick, itembean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itembean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
