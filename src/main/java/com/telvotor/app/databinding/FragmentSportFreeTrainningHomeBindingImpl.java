/*
 * Keeps the free-training home screen in step with a ViewModelSportFreeTraining. It wires five
 * click commands, shows the current-month and last-time values as text, and switches the
 * device-state views from an int connection state. Changes arrive through setViewmodel or through
 * listeners on three observable fields, and each one sets a bit in mDirtyFlags before requesting a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bit group is set. Bit 0x10 from invalidateAll lies in every group, so the first
 * pass after construction sets every bound view.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentSportFreeTrainningHomeBindingImpl extends FragmentSportFreeTrainningHomeBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the index
        // given here, 10 to 13 of the 14 slots that mapBindings fills. The remaining slots are
        // found through the views' layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no public field in the base class but still receive a click command or a
     * visibility, so the binding keeps its own references to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSportFreeTrainningHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 14-entry array whose
        // indexes must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportFreeTrainningHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, that updateRegistration and onFieldChange
        // use. Each array index must match the slot fixed by the layout tags or by sViewsWithIds,
        // or the casts fail.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings used these tags to find the views; clearing them frees each view's tag for
        // other code.
        this.btnWalkGo.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.telvotor.app.sport.ui.widget.ShadowRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // mDirtyFlags starts as all ones, so hasPendingBindings is already true before this call.
        // invalidateAll then narrows it to 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. Nothing is lost, since 0x10
                // is part of every group mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the view-model variable, the same id setViewmodel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportFreeTraining) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportFreeTraining Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 lies in every group mask, so a new view model, or null, refreshes all texts,
            // visibilities and click commands.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn of the swap first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is currentMounthHeat, 1 is
        // deviceConnectStateFiled and 2 is lastTimeHeat. Returning true makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentMounthHeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDeviceConnectStateFiled((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelLastTimeHeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentMounthHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentMounthHeat, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableInt reports when its whole value is
        // set; any other property id is ignored. Bit 0x1 selects only the current-month text
        // group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat, int fieldId) {
        // Same rule as above; bit 0x4 selects only the last-time text group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        // Same rule; bit 0x2 selects only the device-state group.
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
        // The bits are copied and cleared under the lock. A change that lands while this method
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentMounthHeatJavaLangObjectNull = null;
        java.lang.String viewmodelLastTimeHeatJavaLangObjectNull = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        boolean viewmodelDeviceConnectStateFiledInt1 = false;
        int viewmodelDeviceConnectStateFiledInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        boolean viewmodelDeviceConnectStateFiledInt0 = false;
        // The view model is read once into a local, so every group in this pass works from the
        // same instance.
        com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportFreeTraining viewmodel = mViewmodel;
        int viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE = 0;
        java.lang.String tvSportWalkDeviceStateAndroidStringTextNotConnectedTvSportWalkDeviceStateAndroidStringTextHadConnected = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceTvSportWalkDeviceStateR = 0;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportGoEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnWelfareEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportHistoryClick = null;
        int viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE = 0;

        // 0x1f is the union of the five input bits. When none is set, no value is read and every
        // group below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Group 0x19 (invalidate, view model or current-month field) re-reads
            // currentMounthHeat. A null view model or null field leaves the text null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.currentMounthHeat
                    viewmodelCurrentMounthHeat = (viewmodel != null) ? viewmodel.currentMounthHeat : null;
                    // Re-registering slot 0 on the field now held moves the listener off any field
                    // of an earlier view model; with null it just removes the listener.
                    updateRegistration(0, viewmodelCurrentMounthHeat);


                    if (viewmodelCurrentMounthHeat != null) {
                        // read viewmodel.currentMounthHeat.get()
                        viewmodelCurrentMounthHeatJavaLangObjectNull = viewmodelCurrentMounthHeat.get();
                    }
            }
            // The click commands depend only on the view-model reference, so group 0x18 runs only
            // after invalidate or setViewmodel. With a null view model all five stay null.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.btnSportWalkTargetEvent
                        viewmodelBtnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                        // read viewmodel.btnSportGoEvent
                        viewmodelBtnSportGoEvent = viewmodel.btnSportGoEvent;
                        // read viewmodel.btnWelfareEvent
                        viewmodelBtnWelfareEvent = viewmodel.btnWelfareEvent;
                        // read viewmodel.btnSportDeviceStateEvent
                        viewmodelBtnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
                        // read viewmodel.btnSportHistoryClick
                        viewmodelBtnSportHistoryClick = viewmodel.btnSportHistoryClick;
                    }
            }
            // Group 0x1a turns the int state into two flags, equal to 0 and equal to 1. A null
            // view model or field leaves the int at 0, so the screen shows state 0.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledInt = viewmodelDeviceConnectStateFiled.get();
                    }


                    // read (viewmodel.deviceConnectStateFiled.get()) == 0
                    viewmodelDeviceConnectStateFiledInt0 = ((viewmodelDeviceConnectStateFiledInt) == (0));
                    // read (viewmodel.deviceConnectStateFiled.get()) == 1
                    viewmodelDeviceConnectStateFiledInt1 = ((viewmodelDeviceConnectStateFiledInt) == (1));
            // These bits record, on the local copy only, which side of the state-0 and state-1
            // conditions was taken; nothing is written back to mDirtyFlags.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelDeviceConnectStateFiledInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelDeviceConnectStateFiledInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewmodelDeviceConnectStateFiledInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE = ((viewmodelDeviceConnectStateFiledInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvSportWalkDeviceState, R.color.black_85)
                androidxDatabindingViewDataBindingGetColorFromResourceTvSportWalkDeviceStateR = androidx.databinding.ViewDataBinding.getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
                // read (viewmodelDeviceConnectStateFiledInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE = ((viewmodelDeviceConnectStateFiledInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewmodelDeviceConnectStateFiledInt0) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected))
                tvSportWalkDeviceStateAndroidStringTextNotConnectedTvSportWalkDeviceStateAndroidStringTextHadConnected = ((viewmodelDeviceConnectStateFiledInt0) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected)));
            }
            // Group 0x1c mirrors the current-month group for lastTimeHeat, which is watched
            // through slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    updateRegistration(2, viewmodelLastTimeHeat);


                    if (viewmodelLastTimeHeat != null) {
                        // read viewmodel.lastTimeHeat.get()
                        viewmodelLastTimeHeatJavaLangObjectNull = viewmodelLastTimeHeat.get();
                    }
            }
        }
        // The pairing of command to view is fixed here: go button, card, mboundView2 for history,
        // mboundView4 for device state and mboundView7 for walk target. Each command is handed to
        // ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        // Example: state 0 hides mboundView5 and shows tvSportWalkDeviceState with
        // text_not_connected. State 1 shows mboundView5 and sets text_had_connected, but hides
        // tvSportWalkDeviceState. State 2 shows both views with text_had_connected. The text color
        // is black_85 in every case.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, tvSportWalkDeviceStateAndroidStringTextNotConnectedTvSportWalkDeviceStateAndroidStringTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTvSportWalkDeviceStateR);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE);
        }
        // Each text setter runs only when its own field, the view model or invalidate changed, so
        // an update to one value leaves the other TextView untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatJavaLangObjectNull);
        }
    }
}
