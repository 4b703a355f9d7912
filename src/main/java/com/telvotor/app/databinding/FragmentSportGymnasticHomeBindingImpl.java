/*
 * Binds a gymnastics-sport home screen to a view model: three observables supply two text values
 * and a connection state, and five click commands are attached to views. Setting the view model,
 * calling invalidateAll or any observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Bit 0x1 is the current-month value, 0x2 the connection state, 0x4
 * the last-time value, 0x8 the view model and 0x10 a full invalidation, so each view group tests
 * its own bit plus 0x18.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class FragmentSportGymnasticHomeBindingImpl extends FragmentSportGymnasticHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views found by id go into fixed slots 10 to 13 of the bindings array, and
        // mapBindings fills slots 0 to 9 with the other views; the private constructor reads each
        // slot by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2, 4 and 7 receive the history, device-state and walk-target click commands, and
     * mboundView5 has its visibility switched by the connection state; each number is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the root and returns a 14-slot array (0 to 13) that the private
     * constructor unpacks.
     */
    public FragmentSportGymnasticHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportGymnasticHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens on, matching registrations
        // 0 to 2 in executeBindings; each slot is cast to a fixed view type, so a layout that puts
        // a different view type in a slot fails here with a ClassCastException.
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
        // Tags are reset only on views from slots 0 to 9; the id-located views in slots 10 to 13
        // are not touched.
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
        // This runs after the field initializer has set mDirtyFlags to all ones and replaces it
        // with 0x10, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c).
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows the variable is not handled here; a
        // non-null object of another type under id 11 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 11 is the id of the "viewmodel" variable
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportGymnastic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportGymnastic Viewmodel) {
        // Bit 0x8 is in every group's mask, so a new view model, null included, refreshes texts,
        // visibility, colour and all five click commands.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 current-month
        // value, 1 connection state, 2 last-time value; any other id returns false, so no rebind
        // follows.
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
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelCurrentMounthHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentMounthHeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets bit 0x2, which only the connection-state group (mask 0x1a) tests.
     */
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets bit 0x4, which only the last-time text (mask 0x1c) tests.
     */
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
        // The locals start as null, 0 or false, so a null view model or observable gives null text
        // and connection state 0.
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        int viewmodelDeviceConnectStateFiledGet = 0;
        boolean viewmodelDeviceConnectStateFiledIsOne = false;
        boolean viewmodelDeviceConnectStateFiledIsZero = false;
        int tvSportWalkDeviceStateVisibility = 0;
        int mboundView5Visibility = 0;
        java.lang.String viewmodelCurrentMounthHeatGet = null;
        java.lang.String viewmodelLastTimeHeatGet = null;
        java.lang.String tvSportWalkDeviceStateText = null;
        int tvSportWalkDeviceStateAndroidColorBlack85 = 0;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnSportGoEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnWelfareEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnSportDeviceStateEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnSportWalkTargetEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> viewmodelBtnSportHistoryClick = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewmodel call during this pass takes effect on the
        // next one.
        com.telvotor.app.sport.viewmodel.ViewModelBaseSport viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentMounthHeat
                        viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                    }
                    // Re-registers slot 0 on the current observable, or on null when the view
                    // model is null, so the observable of a replaced view model no longer triggers
                    // this binding.
                    updateRegistration(0, viewmodelCurrentMounthHeat);


                    if (viewmodelCurrentMounthHeat != null) {
                        // read viewmodel.currentMounthHeat.Get()
                        viewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                    }
            }
            // Click commands are read only when the view model changed or everything was
            // invalidated; observable changes alone never reattach them.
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
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.Get()
                        viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                    }

                    // Worked cases: state 1 hides tvSportWalkDeviceState and shows mboundView5
                    // with text_had_connected; state 0 shows the state text with
                    // text_not_connected and hides mboundView5; any other value, for example 2,
                    // shows both with text_had_connected.
                    viewmodelDeviceConnectStateFiledIsOne = viewmodelDeviceConnectStateFiledGet == 1;
                    viewmodelDeviceConnectStateFiledIsZero = viewmodelDeviceConnectStateFiledGet == 0;

                    if (viewmodelDeviceConnectStateFiledIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if (viewmodelDeviceConnectStateFiledIsZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }

                    // read viewmodel.deviceConnectStateFiled.Get() == 1 ? View.GONE : View.VISIBLE
                    tvSportWalkDeviceStateVisibility = viewmodelDeviceConnectStateFiledIsOne ? View.GONE : View.VISIBLE;
                    // read viewmodel.deviceConnectStateFiled.Get() == 0 ? View.GONE : View.VISIBLE
                    mboundView5Visibility = viewmodelDeviceConnectStateFiledIsZero ? View.GONE : View.VISIBLE;
                    // read viewmodel.deviceConnectStateFiled.Get() == 0 ? @string/text_not_connected : @string/text_had_connected
                    tvSportWalkDeviceStateText = tvSportWalkDeviceState.getResources().getString(viewmodelDeviceConnectStateFiledIsZero ? R.string.text_not_connected : R.string.text_had_connected);
                    // read @color/black_85
                    tvSportWalkDeviceStateAndroidColorBlack85 = androidx.databinding.ViewDataBinding.getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    updateRegistration(2, viewmodelLastTimeHeat);


                    if (viewmodelLastTimeHeat != null) {
                        // read viewmodel.lastTimeHeat.Get()
                        viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                    }
            }
        }
        // When the view model is null, each view receives a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        // All four writes run together, and the text colour is black_85 in every state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, tvSportWalkDeviceStateText);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(tvSportWalkDeviceStateVisibility);
        }
        // The current-month text becomes null when the view model or its observable is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        // The last-time text is null in the same cases, with slot 2 as its registration.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
