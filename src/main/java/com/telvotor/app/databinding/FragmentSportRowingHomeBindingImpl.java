/*
 * Connects the rowing home layout to a ViewModelSportRowing by storing its views in fields,
 * recording changed inputs as bits in mDirtyFlags, and recomputing only the view properties whose
 * input bits are set. The view model's three observables (currentMounthHeat,
 * deviceConnectStateFiled, lastTimeHeat) are registered as local fields 0, 1 and 2, and their
 * callbacks set bits 0x1, 0x2 and 0x4. Replacing the view model sets 0x8, and invalidateAll sets
 * 0x10. Each of these calls requestRebind, which leads to executeBindings. That method takes the
 * flags under the same lock, reads the view model, and applies click commands, texts, visibilities
 * and a text color.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

/**
 * Each bit group in mDirtyFlags selects one block of executeBindings, so any new observable needs
 * its own bit, its own registration slot and a matching onFieldChange case.
 */
public class FragmentSportRowingHomeBindingImpl extends FragmentSportRowingHomeBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots 10 to 13 of the
     * bindings array so mapBindings stores them there.
     */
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with binding expressions but no id are held only in these private fields: mboundView2,
     * 4 and 7 get click commands, mboundView5 gets a visibility, and mboundView0 is the root.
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
     * mapBindings walks the root and fills a 14-slot array (indices 0 to 13), and the private
     * constructor then casts each slot to its expected view type.
     */
    public FragmentSportRowingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportRowingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares the local observable slots that updateRegistration later fills, with ids
        // 0 to 2.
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
        // Clears the tag on each bound view once it is stored in a field.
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
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every block mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so
                // this single bit forces all blocks to run.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a change has not yet reached the views. The lock matches the
            // writers in the setters and change callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 ("viewmodel") is accepted. Any other id leaves this binding unchanged and
        // returns false. A value of the wrong type for id 11 fails the cast.
        boolean variableSet = true;
        // 11 is the variable id of "viewmodel"
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRowing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRowing Viewmodel) {
        // The field is written before the bit is set. Bit 0x8 is included in all four block masks,
        // so a new view model, or null, refreshes every view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 11 changed. The rebind request is
        // separate.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for currentMounthHeat, 1 for
        // deviceConnectStateFiled, 2 for lastTimeHeat. Any other id is ignored.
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
        // ObservableField.set reports changes with BR._all, and only that id marks the bit and
        // returns true so a rebind follows. Other field ids return false.
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // new bits for the next pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0, false) are what the views receive when the view model or an
        // observable is null.
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        java.lang.String viewmodelLastTimeHeatGet = null;
        int viewmodelDeviceConnectStateFiledVisibility1 = 0;
        boolean viewmodelDeviceConnectStateFiledIsConnectedViewMo1 = false;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportWalkTargetEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportHistoryClick = null;
        java.lang.String viewmodelDeviceStateFiledIsConnectedViewModelTvSportWalkDeviceStateAndroidStringTextNotConnectedViewModelTvSportWalkDeviceStateAndroidStringTextHadConnected = null;
        int viewmodelDeviceStateFiledIsConnectedViewModeViewModelTvSportWalkDeviceStateAndroidColorBlack85 = 0;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportGoEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportDeviceStateEvent = null;
        java.lang.String viewmodelCurrentMounthHeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        int viewmodelDeviceConnectState = 0;
        int viewmodelDeviceConnectStateFiledIsConnectedViewModelTvSportWalkDeviceStateVisibilityViewModelTvSportWalkDeviceStateGoneViewMode = 0;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnWelfareEvent = null;
        boolean viewmodelDeviceConnectStateFiledIsNotConnectedViewModelBtnW = false;

        // 0x1f covers bits 0 to 4, every input bit. The branch-marker bits set below lie outside
        // it.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1 (currentMounthHeat changed), 0x8 (new view model) or 0x10
                // (invalidate).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (mViewmodel != null) {
                            // read Viewmodel.currentMounthHeat
                            viewmodelCurrentMounthHeat = mViewmodel.currentMounthHeat;
                        }
                        // Moves the slot-0 listener to the current observable, or drops it when
                        // that is null, so later set() calls on it reach onFieldChange(0, ...).
                        updateRegistration(0, viewmodelCurrentMounthHeat);


                        if (viewmodelCurrentMounthHeat != null) {
                            // read Viewmodel.currentMounthHeat.get()
                            viewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                        }
                }
                // 0x18 contains no observable bit, because the command fields are plain fields.
                // They are re-read only after a view model swap or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (mViewmodel != null) {
                            // read Viewmodel.btnSportWalkTargetEvent
                            viewmodelBtnSportWalkTargetEvent = mViewmodel.btnSportWalkTargetEvent;
                            // read Viewmodel.btnSportGoEvent
                            viewmodelBtnSportGoEvent = mViewmodel.btnSportGoEvent;
                            // read Viewmodel.btnWelfareEvent
                            viewmodelBtnWelfareEvent = mViewmodel.btnWelfareEvent;
                            // read Viewmodel.btnSportDeviceStateEvent
                            viewmodelBtnSportDeviceStateEvent = mViewmodel.btnSportDeviceStateEvent;
                            // read Viewmodel.btnSportHistoryClick
                            viewmodelBtnSportHistoryClick = mViewmodel.btnSportHistoryClick;
                        }
                }
                // 0x1a is 0x2 (connection state changed), 0x8 or 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (mViewmodel != null) {
                            // read Viewmodel.deviceConnectStateFiled
                            viewmodelDeviceConnectStateFiled = mViewmodel.deviceConnectStateFiled;
                        }
                        updateRegistration(1, viewmodelDeviceConnectStateFiled);


                        // With a null view model or observable, the state stays 0, so the views
                        // show the not-connected text and mboundView5 is hidden.
                        if (viewmodelDeviceConnectStateFiled != null) {
                            // read Viewmodel.deviceConnectStateFiled.get()
                            viewmodelDeviceConnectState = viewmodelDeviceConnectStateFiled.get();
                        }


                        // read ViewModel.deviceConnectStateFiled.get() == 1
                        viewmodelDeviceConnectStateFiledIsConnectedViewMo1 = (viewmodelDeviceConnectState) == (1);
                    // Records which branch of the "== 1" test was taken: 0x1000 for state 1,
                    // otherwise 0x800.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelDeviceConnectStateFiledIsConnectedViewMo1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read @color/black_85
                        viewmodelDeviceStateFiledIsConnectedViewModeViewModelTvSportWalkDeviceStateAndroidColorBlack85 = androidx.databinding.ViewDataBinding.getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
                        // read ViewModel.deviceConnectStateFiled.get() == 0
                        viewmodelDeviceConnectStateFiledIsNotConnectedViewModelBtnW = viewmodelDeviceConnectState == 0;
                    // Records the branch of the "== 0" tests: state 0 sets 0x40, 0x100 and 0x400,
                    // and any other state sets 0x20, 0x80 and 0x200.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelDeviceConnectStateFiledIsNotConnectedViewModelBtnW) {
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


                        // read (ViewModel.deviceConnectStateFiled.get() == 1) ? View.GONE : View.VISIBLE
                        viewmodelDeviceConnectStateFiledIsConnectedViewModelTvSportWalkDeviceStateVisibilityViewModelTvSportWalkDeviceStateGoneViewMode = ((viewmodelDeviceConnectStateFiledIsConnectedViewMo1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.deviceConnectStateFiled.get() == 0 ? View.GONE : View.VISIBLE
                        viewmodelDeviceConnectStateFiledVisibility1 = ((viewmodelDeviceConnectStateFiledIsNotConnectedViewModelBtnW) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.deviceConnectStateFiled.get() == 0 ? @string/text_not_connected : @string/text_had_connected
                        viewmodelDeviceStateFiledIsConnectedViewModelTvSportWalkDeviceStateAndroidStringTextNotConnectedViewModelTvSportWalkDeviceStateAndroidStringTextHadConnected = ((viewmodelDeviceConnectStateFiledIsNotConnectedViewModelBtnW) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected)));
                }
                // 0x1c is 0x4 (lastTimeHeat changed), 0x8 or 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (mViewmodel != null) {
                            // read Viewmodel.lastTimeHeat
                            viewmodelLastTimeHeat = mViewmodel.lastTimeHeat;
                        }
                        // Slot 2 follows lastTimeHeat the same way slot 0 follows
                        // currentMounthHeat.
                        updateRegistration(2, viewmodelLastTimeHeat);


                        if (viewmodelLastTimeHeat != null) {
                            // read Viewmodel.lastTimeHeat.get()
                            viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, each click target gets a null command.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        // Worked example. State 0 gives mboundView5 GONE and the text_not_connected text with the
        // status view VISIBLE. State 1 gives mboundView5 VISIBLE and text_had_connected, but the
        // status view is GONE. State 2 gives both views VISIBLE with text_had_connected. Every
        // state uses the black_85 color.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, viewmodelDeviceStateFiledIsConnectedViewModelTvSportWalkDeviceStateAndroidStringTextNotConnectedViewModelTvSportWalkDeviceStateAndroidStringTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(viewmodelDeviceStateFiledIsConnectedViewModeViewModelTvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledIsConnectedViewModelTvSportWalkDeviceStateVisibilityViewModelTvSportWalkDeviceStateGoneViewMode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null get() result, or a null view model, passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Updated only when bit 0x4, 0x8 or 0x10 was set, so an unchanged lastTimeHeat keeps
            // its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentMounthHeat
        flag 1 (0x2L): viewmodel.deviceConnectStateFiled
        flag 2 (0x4L): viewmodel.lastTimeHeat
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.deviceConnectStateFiled.get() == 0 ? @string/text_not_connected : @string/text_had_connected
        flag 6 (0x40L): viewmodel.deviceConnectStateFiled.get() == 0 ? @string/text_not_connected : @string/text_had_connected
        flag 7 (0x80L): viewmodel.deviceConnectStateFiled.get() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.deviceConnectStateFiled.get() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewmodel.deviceConnectStateFiled.get() == 0 ? @color/black_85 : @color/black_85
        flag 10 (0x400L): viewmodel.deviceConnectStateFiled.get() == 0 ? @color/black_85 : @color/black_85
        flag 11 (0x800L): (viewmodel.deviceConnectStateFiled.get() == 1) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (viewmodel.deviceConnectStateFiled.get() == 1) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
