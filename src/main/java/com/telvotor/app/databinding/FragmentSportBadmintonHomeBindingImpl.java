/*
 * Concrete binding for the badminton home layout that copies state from ViewModelSportBadminton
 * into the views. Pending work is tracked in the bit set mDirtyFlags. Bits 0x1, 0x2 and 0x4 mark
 * changes to the observables currentMounthHeat, deviceConnectStateFiled and lastTimeHeat, 0x8
 * marks a newly set view model and 0x10 marks a full refresh. Setters and observable callbacks
 * only set bits and request a rebind; executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose mask matches. The observables are wired through
 * updateRegistration slots 0 to 2, which onFieldChange maps back to their bits.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;

public class FragmentSportBadmintonHomeBindingImpl extends FragmentSportBadmintonHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    /**
     * Layout nodes that carry click commands or visibility but have no field in the parent class;
     * each is taken from its slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSportBadmintonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree for 14 views and collects them into an array indexed by slot,
        // then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportBadmintonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot for each watched observable; each cast relies on the
        // layout placing the matching view type at that slot.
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
        // Tags are cleared once the views are found, and the root then gets this binding as its
        // tag so a later bind on the same view can find it.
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
        setRootTag(root);
        // Schedules the first full bind so the views show the model state before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-field bits are dropped; nothing is lost,
                // because 0x10 is part of every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read is locked because
            // setters and callbacks write the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the same id setViewmodel reports through notifyPropertyChanged. Any other id is
        // not applied and returns false, and an object of the wrong type fails in the cast.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportBadminton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8 so that the commands and all three observables are read
     * again on the next pass. A null model leads to null texts and commands, and the status shows
     * as not connected because the state defaults to 0.
     */
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportBadminton Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the month
        // value, 1 the connection state and 2 the last-time value. Returning true asks the parent
        // to schedule a rebind.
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
        // Only fieldId 0, a change to the observable as a whole, marks bit 0x1; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat, int fieldId) {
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentMounthHeatGet = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportGoEvent = null;
        int viewmodelDeviceConnectStateFiledGetToInt = 0;
        boolean viewmodelDeviceConnectStateFiledGetToIntInt1 = false;
        boolean viewmodelDeviceConnectStateFiledGetToIntInt0 = false;
        java.lang.String tvSportWalkDeviceStateTextNotConnectedTextHadConnected = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnWelfareEvent = null;
        int tvSportWalkDeviceStateColorBlack85 = 0;
        java.lang.String viewmodelLastTimeHeatGet = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        // The model is read once into a local, so the whole pass works from a single reference.
        com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportBadminton viewmodel = mViewmodel;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        int viewmodelDeviceConnectStateFiledGetToIntInt1Int8Int0 = 0;
        int viewmodelDeviceConnectStateFiledGetToIntInt0Int8Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportHistoryClick = null;

        // 0x1f covers all five input bits; any group whose mask is not hit keeps its null or zero
        // defaults and is not applied below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the refresh, new-model or month-change bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentMounthHeat
                        viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                    }
                    // Re-registering moves the slot 0 listener to the current observable, or drops
                    // it when the model or field is null, so changes on a replaced model's field
                    // no longer arrive.
                    updateRegistration(0, viewmodelCurrentMounthHeat);


                    if (viewmodelCurrentMounthHeat != null) {
                        // read viewmodel.currentMounthHeat.get()
                        viewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only on a refresh
            // or when a new model is set.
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
            // The connection state drives three outputs. With 0, the status text reads not
            // connected, mboundView5 is hidden and the status view is shown. With 1, the text
            // reads had connected, mboundView5 is shown and the status view is hidden. Any other
            // value, for example 2, leaves both views visible with the text reading had connected.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    // Slot 1 follows the same listener handover as slot 0, so only the current
                    // model's state observable can mark bit 0x2.
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledGetToInt = viewmodelDeviceConnectStateFiled.get();
                    }


                    // read viewmodel.deviceConnectStateFiled.get() == 1
                    viewmodelDeviceConnectStateFiledGetToIntInt1 = (viewmodelDeviceConnectStateFiledGetToInt) == (1);
                    // read viewmodel.deviceConnectStateFiled.get() == 0
                    viewmodelDeviceConnectStateFiledGetToIntInt0 = (viewmodelDeviceConnectStateFiledGetToInt) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDeviceConnectStateFiledGetToIntInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDeviceConnectStateFiledGetToIntInt0) {
                            dirtyFlags |= 0x40L|0x100L|0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L|0x80L|0x200L;
                    }
                }


                    // read viewmodel.deviceConnectStateFiled.get() == 1 ? View.GONE : View.VISIBLE
                    viewmodelDeviceConnectStateFiledGetToIntInt1Int8Int0 = ((viewmodelDeviceConnectStateFiledGetToIntInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.deviceConnectStateFiled.get() == 0 ? View.GONE : View.VISIBLE
                    viewmodelDeviceConnectStateFiledGetToIntInt0Int8Int0 = ((viewmodelDeviceConnectStateFiledGetToIntInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewmodel.deviceConnectStateFiled.get() == 0 ? @string/text_not_connected : @string/text_had_connected
                    tvSportWalkDeviceStateTextNotConnectedTextHadConnected = ((viewmodelDeviceConnectStateFiledGetToIntInt0) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected)));
            }
            // 0x1c is the refresh, new-model or last-time-change bits; slot 2 is registered the
            // same way as slot 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    updateRegistration(2, viewmodelLastTimeHeat);


                    if (viewmodelLastTimeHeat != null) {
                        // read viewmodel.lastTimeHeat.get()
                        viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                    }
            }

            // The status color is the fixed black_85 resource whatever the state, but it is
            // reapplied together with the rest of the state group.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read @color/black_85
                    tvSportWalkDeviceStateColorBlack85 = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
        }
        // Each clickable view gets its command from the model, so this runs only when the commands
        // were reread under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        // Applies the values computed under the same 0x1a mask, so a month or last-time change on
        // its own leaves the status views untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledGetToIntInt0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, tvSportWalkDeviceStateTextNotConnectedTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledGetToIntInt1Int8Int0);
        }
        // Only the text bound to the changed observable is rewritten; a null model or value passes
        // null as the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        // Mirrors the month text for lastTimeHeat, using mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGet);
        }
    }
}
