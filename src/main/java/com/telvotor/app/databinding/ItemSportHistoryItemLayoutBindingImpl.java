/*
 * Binds one sport-history list row. It takes a SportHistoryItemBean and a ViewModelSportHistory,
 * writes the bean's time, distance, heart rate, heat, step count and duration into six TextViews,
 * and gives the root LinearLayout the view model's btnRvItemClick command along with the bean.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and pushes only the values they cover. Bit 0x1 marks the bean, 0x2 the
 * view model and 0x4 a full refresh.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ItemSportHistoryItemLayoutBindingImpl extends ItemSportHistoryItemLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The step container has an id but no binding expression; this entry makes mapBindings
        // place it at bindings[7] so the superclass receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sport_history_item_step_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the bean's time string, set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSportHistoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, indices 0 to 7, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSportHistoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setItembean uses; the
        // casts follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSportHistoryDistanceNum.setTag(null);
        this.tvSportHistoryHeartRateNum.setTag(null);
        this.tvSportHistoryHeatNum.setTag(null);
        this.tvSportHistoryStepNum.setTag(null);
        this.tvSportHistoryTimeNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh row shows its data without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, but 0x4 passes both the 0x7 and 0x5 tests in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 11 are the ids this binding also passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setItembean((com.telvotor.app.sport.bean.SportHistoryItemBean) variable);
        }
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItembean(@Nullable com.telvotor.app.sport.bean.SportHistoryItemBean Itembean) {
        // Observes the bean at local field 0, so its notifications reach onFieldChange case 0.
        updateRegistration(0, Itembean);
        this.mItembean = Itembean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only requests a pass rather than binding now, so several setter calls in a row merge
        // into one executeBindings.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory Viewmodel) {
        // The view model is not registered for observation. Changes inside it do not rebind; only
        // passing a new one does.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItembean((com.telvotor.app.sport.bean.SportHistoryItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItembean(com.telvotor.app.sport.bean.SportHistoryItemBean Itembean, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty and returns true. A
        // notification naming one property returns false and leaves the row as it is.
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
        // The flags are copied and zeroed under the lock. A setter running during the pass then
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvotor.app.sport.bean.SportHistoryItemBean itembean = mItembean;
        com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportHistory viewmodel = mViewmodel;
        java.lang.String itembeanDistance = null;
        java.lang.String itembeanTime = null;
        java.lang.String itembeanHeartRate = null;
        java.lang.String itembeanDuration = null;
        java.lang.String itembeanHeat = null;
        java.lang.String itembeanStepNum = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnRvItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when the bean or a full refresh is pending. With a null bean all six strings
            // stay null, so the TextViews are cleared.
            if ((dirtyFlags & 0x5L) != 0) {

                if (itembean != null) {
                    // read itembean.distance
                    itembeanDistance = itembean.getDistance();
                    // read itembean.time
                    itembeanTime = itembean.getTime();
                    // read itembean.heartRate
                    itembeanHeartRate = itembean.getHeartRate();
                    // read itembean.duration
                    itembeanDuration = itembean.getDuration();
                    // read itembean.heat
                    itembeanHeat = itembean.getHeat();
                    // read itembean.stepNum
                    itembeanStepNum = itembean.getStepNum();
                }
            }
                // The view model is read on any dirty bit, even when only the bean changed,
                // because the click binding below needs both values.
                if (viewmodel != null) {
                    // read viewmodel.btnRvItemClick
                    viewmodelBtnRvItemClick = viewmodel.btnRvItemClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The command and the bean are passed together, so this reruns when either changes.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.rvItemBean(this.mboundView0, viewmodelBtnRvItemClick, itembean);
        }
        // For example, dirtyFlags 0x2 (view model only) skips this block and leaves the texts
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itembeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportHistoryDistanceNum, itembeanDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportHistoryHeartRateNum, itembeanHeartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportHistoryHeatNum, itembeanHeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportHistoryStepNum, itembeanStepNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportHistoryTimeNum, itembeanDuration);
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
