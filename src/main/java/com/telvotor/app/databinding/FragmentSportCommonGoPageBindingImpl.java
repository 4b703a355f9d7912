/*
 * Binds the in-progress sport page layout to a ViewModelSportCommonGo. It wires seven clickable
 * views to the view model's click commands and fills three text views from its observable
 * heart-rate, heat and distance strings. Each change source sets one bit in mDirtyFlags: the three
 * observable fields, the view model itself, or a full invalidation. requestRebind later runs
 * executeBindings, which snapshots and clears those bits and refreshes only the views whose mask
 * overlaps them. The model arrives through setViewmodel or setVariable, while onFieldChange
 * receives notifications from the fields registered in updateRegistration slots 0 to 2.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

/**
 * Concrete binding built from the root of an already inflated layout; view fields such as
 * btnContinue and tvCurrentWorkMil belong to the parent class, which this constructor fills.
 */
public class FragmentSportCommonGoPageBindingImpl extends FragmentSportCommonGoPageBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 11 to 23 are views
        // found by id, slot 0 is the root and slots 1 to 10 are the views that receive bound
        // values. All indices must stay distinct and below the array size of 24 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.rl_sport_go_page_container, 12);
        sViewsWithIds.put(R.id.rv_sport_go_common_title_bar_container, 13);
        sViewsWithIds.put(R.id.tv_sport_go_common_gps, 14);
        sViewsWithIds.put(R.id.rl_sport_go_page_title, 15);
        sViewsWithIds.put(R.id.ll_sport_go_container, 16);
        sViewsWithIds.put(R.id.tv_current_distance_km, 17);
        sViewsWithIds.put(R.id.tv_sport_go_time, 18);
        sViewsWithIds.put(R.id.tv_sport_go_time_unit, 19);
        sViewsWithIds.put(R.id.rl_sport_go_page_icon, 20);
        sViewsWithIds.put(R.id.ll_go, 21);
        sViewsWithIds.put(R.id.rv_unlock_container, 22);
        sViewsWithIds.put(R.id.btn_end_container, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageViewHeartRateSetting;
    /**
     * Unlock row kept only in this class; it receives the same unlock command as btnUnlock.
     */
    @NonNull
    private final android.widget.RelativeLayout rlUnlock;

    public FragmentSportCommonGoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 24 views into an array indexed as set up above; the
        // private constructor then takes views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSportCommonGoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers (heart rate, heat, distance).
        // Each cast must match the view type at that index in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.telvotor.app.sport.ui.widget.CustomCircleProgressButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.telvotor.app.sport.ui.widget.CustomCircleProgressButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the layout's binding markers from the tags of every view that receives a value,
        // leaving those tags free once the views are captured.
        this.btnContinue.setTag(null);
        this.btnEnd.setTag(null);
        this.btnLock.setTag(null);
        this.btnPause.setTag(null);
        this.btnUnlock.setTag(null);
        // These two views have no field in the parent, so they are taken here from slots 1 and 6.
        this.imageViewHeartRateSetting = (android.widget.ImageView) bindings[1];
        this.imageViewHeartRateSetting.setTag(null);
        this.rlUnlock = (android.widget.RelativeLayout) bindings[6];
        this.rlUnlock.setTag(null);
        this.rlSportGoPageTotalContainer.setTag(null);
        this.tvCurrentWorkMil.setTag(null);
        this.tvSportGoCommonHeartRate.setTag(null);
        this.tvSportGoCommonHeat.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view even before a model is
        // set; with no model, the texts and click commands are bound to null.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with flag 4 (0x10) rather than ORing it in. Every mask tested in
     * executeBindings contains 0x10, so one pass then refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so a nonzero dirty bit is the only pending work this checks.
     */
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
     * Accepts only variable id 11, the id that setViewmodel announces. Any other id returns false
     * without changing state, and an object of the wrong type for id 11 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_go.ViewModelSportCommonGo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_go.ViewModelSportCommonGo Viewmodel) {
        // Stores the model before setting bit 3 (0x8). That bit overlaps every mask, so the next
        // pass rereads the commands and re-registers all three fields on the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable property, then schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called through the listeners set up by updateRegistration; localFieldId is the slot used
     * there (0 heart rate, 1 heat, 2 distance), and true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSportGoPageHeartRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSportGoPageHeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSportGoPageCurrentSportDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change that ObservableField.set reports; any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewmodelSportGoPageHeartRate(androidx.databinding.ObservableField<java.lang.String> ViewmodelSportGoPageHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) under the same rule. For example, heat going from "120" to "121" leaves the
     * flags at 0x2, which only the 0x1a mask matches, so only tvSportGoCommonHeat is rewritten.
     */
    private boolean onChangeViewmodelSportGoPageHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelSportGoPageHeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which drives the distance text through the 0x1c mask.
     */
    private boolean onChangeViewmodelSportGoPageCurrentSportDistance(androidx.databinding.ObservableField<java.lang.String> ViewmodelSportGoPageCurrentSportDistance, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportLockEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportContinueEvent = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSportGoPageHeartRate = null;
        java.lang.String viewmodelSportGoPageHeartRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSportGoPageHeat = null;
        com.telvotor.app.sport.viewmodel.sport_go.ViewModelSportCommonGo viewmodel = mViewmodel;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportHeartRateSettingEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportUnLockEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportPauseEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> btnSportEndEvent = null;
        java.lang.String viewmodelSportGoPageCurrentSportDistanceGet = null;
        java.lang.String viewmodelSportGoPageHeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSportGoPageCurrentSportDistance = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Click commands depend only on the model object, so they are reread only for bits
                // 3 and 4 (0x18), never for field changes.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.btnSportLockEvent
                            btnSportLockEvent = viewmodel.btnSportLockEvent;
                            // read viewmodel.btnSportContinueEvent
                            btnSportContinueEvent = viewmodel.btnSportContinueEvent;
                            // read viewmodel.btnSportHeartRateSettingEvent
                            btnSportHeartRateSettingEvent = viewmodel.btnSportHeartRateSettingEvent;
                            // read viewmodel.btnSportUnLockEvent
                            btnSportUnLockEvent = viewmodel.btnSportUnLockEvent;
                            // read viewmodel.btnSportPauseEvent
                            btnSportPauseEvent = viewmodel.btnSportPauseEvent;
                            // read viewmodel.btnSportEndEvent
                            btnSportEndEvent = viewmodel.btnSportEndEvent;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.sportGoPageHeartRate
                            viewmodelSportGoPageHeartRate = viewmodel.sportGoPageHeartRate;
                        }
                        // Re-registering slot 0 moves the listener onto the current model's field
                        // and off a previous model's field; with a null model, passing null just
                        // unregisters the slot.
                        updateRegistration(0, viewmodelSportGoPageHeartRate);
                        if (viewmodelSportGoPageHeartRate != null) {
                            // read viewmodel.sportGoPageHeartRate.get()
                            viewmodelSportGoPageHeartRateGet = viewmodelSportGoPageHeartRate.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.sportGoPageHeat
                            viewmodelSportGoPageHeat = viewmodel.sportGoPageHeat;
                        }
                        // Heat uses slot 1 in the same way; a null model or field leaves the heat
                        // text null.
                        updateRegistration(1, viewmodelSportGoPageHeat);
                        if (viewmodelSportGoPageHeat != null) {
                            // read viewmodel.sportGoPageHeat.get()
                            viewmodelSportGoPageHeatGet = viewmodelSportGoPageHeat.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.sportGoPageCurrentSportDistance
                            viewmodelSportGoPageCurrentSportDistance = viewmodel.sportGoPageCurrentSportDistance;
                        }
                        // Slot 2 matches case 2 in onFieldChange.
                        updateRegistration(2, viewmodelSportGoPageCurrentSportDistance);
                        if (viewmodelSportGoPageCurrentSportDistance != null) {
                            // read viewmodel.sportGoPageCurrentSportDistance.get()
                            viewmodelSportGoPageCurrentSportDistanceGet = viewmodelSportGoPageCurrentSportDistance.get();
                        }
                }
        }
        // Uses the same 0x18 mask as the read above, so the commands are rebound only in passes
        // where they were reread.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnContinue, btnSportContinueEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnEnd, btnSportEndEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnLock, btnSportLockEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnPause, btnSportPauseEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnUnlock, btnSportUnLockEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.imageViewHeartRateSetting, btnSportHeartRateSettingEvent);
            // The unlock row and btnUnlock receive the same command object.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.rlUnlock, btnSportUnLockEvent);
        }
        // Each text write uses the same mask as its read, so a value is written only in passes
        // where it was read; otherwise its local would still be null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWorkMil, viewmodelSportGoPageCurrentSportDistanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportGoCommonHeartRate, viewmodelSportGoPageHeartRateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportGoCommonHeat, viewmodelSportGoPageHeatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sportGoPageHeartRate
        flag 1 (0x2L): viewmodel.sportGoPageHeat
        flag 2 (0x4L): viewmodel.sportGoPageCurrentSportDistance
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
