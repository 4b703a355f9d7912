/*
 * Fills the walk-history details page from a ViewModelSportDetailsWalk, whose itemData holds a
 * SportHistoryItemBean shown in eight text views. Changes reach mDirtyFlags from three sources
 * (the bean, the itemData field and the model) plus a full invalidation. Every reading and writing
 * step in executeBindings uses the 0xf mask, so any of them leads it to rebuild all eight texts.
 * Listeners are chained: itemData sits in slot 1 and the bean it currently holds in slot 0, so
 * replacing the bean moves the slot-0 listener on the next pass.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

/**
 * Concrete binding; every view field it writes except tvSportMaterialWalkTime lives in the parent
 * class.
 */
public class FragmentSportDetailsWalkPageBindingImpl extends FragmentSportDetailsWalkPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 are views found by these ids, slot 0 is the root and slots 1 to 8 are the
        // eight text views that receive values, all below the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.shar_view, 10);
        sViewsWithIds.put(R.id.ll_sport_go_container, 11);
        sViewsWithIds.put(R.id.ll_heart_broken, 12);
        sViewsWithIds.put(R.id.sb_heart_line, 13);
        sViewsWithIds.put(R.id.ll_speed_broken, 14);
        sViewsWithIds.put(R.id.ll_altitude_broken, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView tvSportMaterialWalkTime;

    public FragmentSportDetailsWalkPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15 of the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSportDetailsWalkPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the bean in slot 0 and the itemData field in slot
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telvotor.app.home.selfview.SprortBrokenLineView) bindings[13]
            , (com.telvotor.app.home.selfview.MyNestedScrollView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The time text has no parent field, so it is kept here from slot 1.
        this.tvSportMaterialWalkTime = (android.widget.TextView) bindings[1];
        // Removes the layout's binding markers from the tags of the root and of each view that
        // receives text.
        this.tvSportMaterialWalkTime.setTag(null);
        this.rlSportGoPageContainer.setTag(null);
        this.tvLastWorkMil.setTag(null);
        this.tvSportMaterialAverageHeart.setTag(null);
        this.tvSportMaterialWalkDuration.setTag(null);
        this.tvSportMaterialWalkHeat.setTag(null);
        this.tvSportMaterialWalkMaxHeartRate.setTag(null);
        this.tvSportMaterialWalkMinHeartRate.setTag(null);
        this.tvSportMaterialWalkStepNum.setTag(null);
        setRootTag(root);
        // Because the first pass runs with bit 3 set, the texts are filled even without a model.
        // In that case the two heart-rate bounds show "0" and the other six show the string
        // "null".
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8 only; 0x8 lies inside the 0xf mask, so the whole page is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 11; any other id returns false, and an object of the wrong type for
     * id 11 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportDetailsWalk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportDetailsWalk Viewmodel) {
        // Stores the model, then sets bit 2 (0x4). Since every mask is 0xf, the next pass
        // re-registers both slots on the new model's itemData and its bean.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 for the bean, 1 for the itemData
     * field; true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataGet((com.telvotor.app.sport.bean.SportHistoryItemBean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemData((androidx.databinding.ObservableField<com.telvotor.app.sport.bean.SportHistoryItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the bean dirty; a notification for a single
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeViewmodelItemDataGet(com.telvotor.app.sport.bean.SportHistoryItemBean ViewmodelItemDataGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when itemData is set to another bean; bit 1 makes the next pass read the new bean and
     * register it in slot 0.
     */
    private boolean onChangeViewmodelItemData(androidx.databinding.ObservableField<com.telvotor.app.sport.bean.SportHistoryItemBean> ViewmodelItemData, int fieldId) {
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
        // Copying and zeroing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataGetHeartMin = 0;
        java.lang.String heartMinText = null;
        int itemDataGetHeartMax = 0;
        java.lang.String itemDataGetTime = null;
        java.lang.String itemDataGetDistance = null;
        com.telvotor.app.sport.bean.SportHistoryItemBean itemDataGet = null;
        com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportDetailsWalk viewmodel = mViewmodel;
        java.lang.String distanceText = null;
        java.lang.String heartRateText = null;
        java.lang.String stepNumText = null;
        java.lang.String durationText = null;
        java.lang.String heartMaxText = null;
        androidx.databinding.ObservableField<com.telvotor.app.sport.bean.SportHistoryItemBean> itemData = null;
        java.lang.String heatText = null;
        java.lang.String timeText = null;
        java.lang.String itemDataGetStepNum = null;
        java.lang.String itemDataGetDuration = null;
        java.lang.String itemDataGetHeartRate = null;
        java.lang.String itemDataGetHeat = null;

        // 0xf covers all four bits, so every change rebuilds every text; there is no per-view
        // split.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemData
                    itemData = viewmodel.itemData;
                }
                // Keeps slot 1 on the current model's itemData; a null model unregisters it.
                updateRegistration(1, itemData);

                if (itemData != null) {
                    // read viewmodel.itemData.get()
                    itemDataGet = itemData.get();
                }
                // Slot 0 follows whatever bean itemData holds now, which drops the listener on a
                // replaced bean; a null bean just unregisters the slot.
                updateRegistration(0, itemDataGet);

                // When the bean is null, the locals keep their defaults: 0 for the two heart
                // bounds and null for the six strings.
                if (itemDataGet != null) {
                    // read viewmodel.itemData.get().stepNum
                    itemDataGetStepNum = itemDataGet.getStepNum();
                    // read viewmodel.itemData.get().distance
                    itemDataGetDistance = itemDataGet.getDistance();
                    // read viewmodel.itemData.get().heartMin
                    itemDataGetHeartMin = itemDataGet.getHeartMin();
                    // read viewmodel.itemData.get().duration
                    itemDataGetDuration = itemDataGet.getDuration();
                    // read viewmodel.itemData.get().heartRate
                    itemDataGetHeartRate = itemDataGet.getHeartRate();
                    // read viewmodel.itemData.get().time
                    itemDataGetTime = itemDataGet.getTime();
                    // read viewmodel.itemData.get().heartMax
                    itemDataGetHeartMax = itemDataGet.getHeartMax();
                    // read viewmodel.itemData.get().heat
                    itemDataGetHeat = itemDataGet.getHeat();
                }
                // read String.valueOf(viewmodel.itemData.get().heartMin)
                heartMinText = java.lang.String.valueOf(itemDataGetHeartMin);
                // read String.valueOf(viewmodel.itemData.get().heartMax)
                heartMaxText = java.lang.String.valueOf(itemDataGetHeartMax);
                // read String.valueOf(viewmodel.itemData.get().stepNum)
                stepNumText = java.lang.String.valueOf(itemDataGetStepNum);
                // read String.valueOf(viewmodel.itemData.get().heat)
                heatText = java.lang.String.valueOf(itemDataGetHeat);
                // read String.valueOf(viewmodel.itemData.get().distance)
                distanceText = java.lang.String.valueOf(itemDataGetDistance);
                // read String.valueOf(viewmodel.itemData.get().duration)
                durationText = java.lang.String.valueOf(itemDataGetDuration);
                // read String.valueOf(viewmodel.itemData.get().heartRate)
                heartRateText = java.lang.String.valueOf(itemDataGetHeartRate);
                // read String.valueOf(viewmodel.itemData.get().time)
                timeText = java.lang.String.valueOf(itemDataGetTime);
        }
        // Example: a bean with heartMax 150 and a null duration writes "150" and the literal text
        // "null", since String.valueOf turns a null String into "null" rather than clearing the
        // view.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkTime, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkMil, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialAverageHeart, heartRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkDuration, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkHeat, heatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkMaxHeartRate, heartMaxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkMinHeartRate, heartMinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportMaterialWalkStepNum, stepNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemData.get()
        flag 1 (0x2L): viewmodel.itemData
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
