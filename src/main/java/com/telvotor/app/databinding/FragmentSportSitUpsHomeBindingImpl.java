/*
 * Binds a sit-ups home layout to its view model. The constructor maps the inflated views into
 * fields, then marks everything dirty and requests a rebind. Setting the view model, or a change
 * in one of its three observed fields, ORs a bit into mDirtyFlags under the object lock.
 * executeBindings later snapshots and clears those bits and reads only the view-model values whose
 * bits are set. It then re-registers listeners on the observables and pushes text, visibility,
 * colour and click commands onto the views. Local field ids 0, 1 and 2 tie each updateRegistration
 * call to the matching onFieldChange case.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.binding.adapter.view.ViewAdapter;

public class FragmentSportSitUpsHomeBindingImpl extends FragmentSportSitUpsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag are mapped to slots 10 to 13 of
        // the bindings array; executeBindings sets no values on them.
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
     * This and the other mboundView fields hold views that receive click commands or visibility
     * here but have no public field in the superclass; mboundView0 is the root RelativeLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentSportSitUpsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 14-slot array, with slots 10 to 13 filled from
        // sViewsWithIds and the rest from views tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportSitUpsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange; each cast must agree with the view stored at that
        // slot index.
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
        // Clearing the tags removes the markers mapBindings used to locate these views, so none of
        // them keeps a leftover tag.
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
        // The first rebind sees only bit 0x10, so every view is filled from the current view
        // model, which is null until setViewmodel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask executeBindings
                // tests (0x18, 0x19, 0x1a, 0x1c), so all values are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled, the same id setViewmodel passes to
        // notifyPropertyChanged; other ids return false so the caller knows the variable is not
        // part of this layout, and a non-null object of another type with id 11 fails the cast.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSitUps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSitUps Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 reruns every view-model-dependent block, since the observables and commands
            // may now belong to a different object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 current-month heat, 1 connection
        // state, 2 last-time heat; any other slot reports no change.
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
        // Only fieldId 0, meaning the whole value changed, sets bit 0x1; returning true tells the
        // base class a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns the connection-state block, which recomputes text, colour
                        // and both visibilities.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reruns only the last-time text binding.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local below keeps its null, 0 or false default, so texts
        // are set to null and null commands are passed to the click adapter.
        ViewModelBaseSport viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentMounthHeatJavaLangObjectNullStringViewmodelCurrentMounthHeatGet = null;
        java.lang.String viewmodelLastTimeHeatJavaLangObjectNullStringViewmodelLastTimeHeatGet = null;
        BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        BindingCommand viewmodelBtnSportGoEvent = null;
        BindingCommand viewmodelBtnWelfareEvent = null;
        BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        BindingCommand viewmodelBtnSportHistoryClick = null;
        ObservableField<String> viewmodelCurrentMounthHeat = null;
        ObservableField<String> viewmodelLastTimeHeat = null;
        ObservableInt viewmodelDeviceConnectStateFiled = null;
        int viewmodelDeviceConnectStateFiledGet = 0;
        boolean viewmodelDeviceConnectStateFiledConnected = false;
        boolean viewmodelDeviceConnectStateFiledNotConnected = false;
        int viewmodelDeviceConnectStateFiledConnectedViewGONEViewVISIBLE = 0;
        int viewmodelDeviceConnectStateFiledNotConnectedViewGONEViewVISIBLE = 0;
        int tvSportWalkDeviceStateAndroidColorBlack85 = 0;
        java.lang.String tvSportWalkDeviceStateAndroidStringTextNotConnectedCALCULATEDTvSportWalkDeviceStateAndroidStringTextHadConnected = null;

        // 0x1f is the union of all five flags, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                }
                // Registering slot 0 with the current observable drops the listener on any
                // previous one, and passing null unregisters it, so a replaced view model stops
                // triggering rebinds.
                updateRegistration(0, viewmodelCurrentMounthHeat);
                if (viewmodelCurrentMounthHeat != null) {
                    viewmodelCurrentMounthHeatJavaLangObjectNullStringViewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                }
            }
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
            // 0x1a combines the connection-state bit with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.deviceConnectStateFiled
                    viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                }
                updateRegistration(1, viewmodelDeviceConnectStateFiled);
                if (viewmodelDeviceConnectStateFiled != null) {
                    viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                }
                // 1 means connected, 0 means not connected
                viewmodelDeviceConnectStateFiledConnected = viewmodelDeviceConnectStateFiledGet == 1;
                viewmodelDeviceConnectStateFiledNotConnected = viewmodelDeviceConnectStateFiledGet == 0;
                if (viewmodelDeviceConnectStateFiledConnected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (viewmodelDeviceConnectStateFiledNotConnected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // Traced: state 1 makes tvSportWalkDeviceState GONE and mboundView5 VISIBLE; state
                // 0 shows the text view with text_not_connected and hides mboundView5; any other
                // value leaves both visible with text_had_connected.
                viewmodelDeviceConnectStateFiledConnectedViewGONEViewVISIBLE = viewmodelDeviceConnectStateFiledConnected ? View.GONE : View.VISIBLE;
                viewmodelDeviceConnectStateFiledNotConnectedViewGONEViewVISIBLE = viewmodelDeviceConnectStateFiledNotConnected ? View.GONE : View.VISIBLE;
                tvSportWalkDeviceStateAndroidStringTextNotConnectedCALCULATEDTvSportWalkDeviceStateAndroidStringTextHadConnected = tvSportWalkDeviceState.getResources()
                        .getString(viewmodelDeviceConnectStateFiledNotConnected ? R.string.text_not_connected : R.string.text_had_connected);
                // The colour is the same resource whatever the state, but it is applied on every
                // connection-state pass.
                tvSportWalkDeviceStateAndroidColorBlack85 = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lastTimeHeat
                    viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                }
                updateRegistration(2, viewmodelLastTimeHeat);
                if (viewmodelLastTimeHeat != null) {
                    viewmodelLastTimeHeatJavaLangObjectNullStringViewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                }
            }
        }

        // Each mask here matches the one used to compute its values, so a view is touched only
        // when its source was recomputed; 0x18 fires when the view model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x18) != 0) {
            ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledNotConnectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, tvSportWalkDeviceStateAndroidStringTextNotConnectedCALCULATEDTvSportWalkDeviceStateAndroidStringTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledConnectedViewGONEViewVISIBLE);
        }
        // 0x19 fires for a current-month heat change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x19) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatJavaLangObjectNullStringViewmodelCurrentMounthHeatGet);
        }
        // 0x1c fires for a last-time heat change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatJavaLangObjectNullStringViewmodelLastTimeHeatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.currentMounthHeat
        0x2L: viewmodel.deviceConnectStateFiled
        0x4L: viewmodel.lastTimeHeat
        0x8L: viewmodel
        0x10L: invalidate all
    */
}
