/*
 * Binds a layout's views to a view model: two observable strings become text, one observable int
 * drives a status text and two visibilities, and six BindingCommands are handed to
 * ViewAdapter.onClickCommand for their views. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under a
 * lock, then refreshes only the views whose bits are set. The constructor maps the inflated views,
 * clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.baselibrary.binding.BindingCommand;

public class FragmentSportRunningOutsideHomeBindingImpl extends FragmentSportRunningOutsideHomeBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 11 to 14, so
        // mapBindings finds them by id instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 11);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 12);
        sViewsWithIds.put(R.id.ll_go, 13);
        sViewsWithIds.put(R.id.iv_bottom_image, 14);
    }
    /**
     * Views with bindings but no id, kept privately; each name's number is the view's slot in the
     * bindings array.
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
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentSportRunningOutsideHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 15 slots (0 to 14), using the layout's
        // binding tags and sViewsWithIds, before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSportRunningOutsideHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching ids 0 to 2 used in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each view.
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
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // Sets the all-views bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x1f), so
                // assigning it alone covers any bits it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the viewmodel variable id, the same one passed to notifyPropertyChanged; any other
        // id is reported back as not accepted.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRunningOutside) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRunningOutside Viewmodel) {
        // Bit 0x8 is in every mask from 0x18 to 0x1c, so a new view model makes the next pass
        // reread all six commands and re-register all three observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for currentMounthWalkMill, 1 for
        // deviceConnectStateFiled, 2 for lastTimeWalkMill; unknown slots ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentMounthWalkMill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDeviceConnectStateFiled((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelLastTimeWalkMill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentMounthWalkMill(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentMounthWalkMill, int fieldId) {
        // ObservableField and ObservableInt report id 0 when their value is set; returning true
        // makes the framework schedule a rebind, while other ids return false and set no bit.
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
    private boolean onChangeViewmodelLastTimeWalkMill(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeWalkMill, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentMounthWalkMillGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthWalkMill = null;
        java.lang.String viewmodelDeviceStateNotConnectedTextNotConnectedTextHadConnected = null;
        boolean viewmodelConnectDevcieStateValue = false;
        boolean viewmodelDeviceStateNotConnected = false;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        int viewmodelDeviceStateNotConnectedViewGONEViewVISIBLE = 0;
        int viewmodelDeviceConnectStateFiledGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeWalkMill = null;
        int viewmodelConnectDevcieStateValueViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelLastTimeWalkMillGet = null;
        int TvSportWalkDeviceStateAndroidColorBlack85 = 0;
        // Read once so every step uses the same view model; when it is null all locals keep their
        // defaults, and the views get null text and null commands.
        ViewModelBaseSport viewmodel = mViewmodel;
        BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        BindingCommand viewmodelBtnSportGoEvent = null;
        BindingCommand viewmodelBtnSportHeartRateSettingEvent = null;
        BindingCommand viewmodelBtnWelfareEvent = null;
        BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        BindingCommand viewmodelBtnSportHistoryClick = null;

        // 0x1f is any of the five bits; with none set nothing below is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only when the view model was replaced (0x8) or everything was
            // invalidated (0x10), not when one of the observables changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.btnSportWalkTargetEvent
                        viewmodelBtnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                        // read viewmodel.btnSportGoEvent
                        viewmodelBtnSportGoEvent = viewmodel.btnSportGoEvent;
                        // read viewmodel.btnSportHeartRateSettingEvent
                        viewmodelBtnSportHeartRateSettingEvent = viewmodel.btnSportHeartRateSettingEvent;
                        // read viewmodel.btnWelfareEvent
                        viewmodelBtnWelfareEvent = viewmodel.btnWelfareEvent;
                        // read viewmodel.btnSportDeviceStateEvent
                        viewmodelBtnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
                        // read viewmodel.btnSportHistoryClick
                        viewmodelBtnSportHistoryClick = viewmodel.btnSportHistoryClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentMounthWalkMill
                        viewmodelCurrentMounthWalkMill = viewmodel.currentMounthWalkMill;
                    }
                    // Swaps the listener in slot 0 from the previous observable to this one, or to
                    // none when null, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, viewmodelCurrentMounthWalkMill);


                    if (viewmodelCurrentMounthWalkMill != null) {
                        // read viewmodel.currentMounthWalkMill.get()
                        viewmodelCurrentMounthWalkMillGet = viewmodelCurrentMounthWalkMill.get();
                    }
            }
            // Example: state 0 shows text_not_connected, hides mboundView5 and shows the status
            // text; state 1 shows mboundView5 and hides the status text; any other value such as 2
            // shows both, with text_had_connected.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    // A null ObservableInt leaves the value at 0, which the checks below treat as
                    // not connected.
                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                    }


                    // read (viewmodel.deviceConnectStateFiled.get()) == (1)
                    viewmodelConnectDevcieStateValue = (viewmodelDeviceConnectStateFiledGet) == (1);
                    // read (viewmodel.deviceConnectStateFiled.get()) == (0)
                    viewmodelDeviceStateNotConnected = (viewmodelDeviceConnectStateFiledGet) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelConnectDevcieStateValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDeviceStateNotConnected) {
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


                // read (viewmodel.deviceConnectStateFiled.get()) == (0) ? View.GONE : View.VISIBLE
                viewmodelDeviceStateNotConnectedViewGONEViewVISIBLE = (viewmodelDeviceStateNotConnected) ? View.GONE : View.VISIBLE;
                // read (viewmodel.deviceConnectStateFiled.get()) == (1) ? View.GONE : View.VISIBLE
                viewmodelConnectDevcieStateValueViewGONEViewVISIBLE = (viewmodelConnectDevcieStateValue) ? View.GONE : View.VISIBLE;


                    // read (viewmodel.deviceConnectStateFiled.get()) == (0) ? @string/text_not_connected : @string/text_had_connected
                viewmodelDeviceStateNotConnectedTextNotConnectedTextHadConnected = (viewmodelDeviceStateNotConnected) ? tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected) : tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected);

                    // The color is black_85 whatever the connection state.
                    TvSportWalkDeviceStateAndroidColorBlack85 = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastTimeWalkMill
                        viewmodelLastTimeWalkMill = viewmodel.lastTimeWalkMill;
                    }
                    // Same swap as slot 0, for the last-time string in slot 2.
                    updateRegistration(2, viewmodelLastTimeWalkMill);


                    if (viewmodelLastTimeWalkMill != null) {
                        // read viewmodel.lastTimeWalkMill.get()
                        viewmodelLastTimeWalkMillGet = viewmodelLastTimeWalkMill.get();
                    }
            }
        }
        // Rebinds the six commands on the same bits that caused them to be reread above.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewmodelBtnSportHeartRateSettingEvent);
        }
        // All four writes depend only on the connection int, so they share its mask 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewmodelDeviceStateNotConnectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, viewmodelDeviceStateNotConnectedTextNotConnectedTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(TvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelConnectDevcieStateValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null string from the view model or a null field is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthWalkMillGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeWalkMillGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
