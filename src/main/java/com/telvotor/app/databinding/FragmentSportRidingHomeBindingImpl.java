/*
 * Binds a sport-riding home layout to a riding view model. The constructor pulls the views out of
 * the inflated hierarchy. setViewmodel and the observable-field callbacks record each change as a
 * bit in mDirtyFlags, and executeBindings later reads those bits to push only the affected values
 * onto the views. Bit 0x1 stands for the current-month text, 0x2 for the device connect state, 0x4
 * for the last-time text, 0x8 for the view model itself and 0x10 for a full refresh. Callers and
 * the binding pass share the dirty bits, so each read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class FragmentSportRidingHomeBindingImpl extends FragmentSportRidingHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that executeBindings never writes to onto slots 12 to 15 of the
        // bindings array, so mapBindings can still find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 12);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 13);
        sViewsWithIds.put(R.id.ll_go, 14);
        sViewsWithIds.put(R.id.iv_bottom_image, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView heartRateIcon;
    @NonNull
    private final android.widget.LinearLayout historyLayout;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout deviceStateLayout;
    @NonNull
    private final android.widget.LinearLayout deviceStateContainer;
    @NonNull
    private final android.widget.ImageView walkTargetIcon;
    @NonNull
    private final android.widget.RelativeLayout heartRateLayout;

    public FragmentSportRidingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 16-slot array, indices 0 to 15, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSportRidingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching registration
        // slots 0 to 2 in executeBindings. Each array index passed here must match the slot
        // mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the views carried from the layout, so they no longer hold binding
        // markers.
        this.btnWalkGo.setTag(null);
        this.cvContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heartRateIcon = (android.widget.ImageView) bindings[10];
        this.heartRateIcon.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[2];
        this.historyLayout.setTag(null);
        this.deviceStateLayout = (com.telvotor.app.sport.ui.widget.ShadowRelativeLayout) bindings[4];
        this.deviceStateLayout.setTag(null);
        this.deviceStateContainer = (android.widget.LinearLayout) bindings[5];
        this.deviceStateContainer.setTag(null);
        this.walkTargetIcon = (android.widget.ImageView) bindings[7];
        this.walkTargetIcon.setTag(null);
        this.heartRateLayout = (android.widget.RelativeLayout) bindings[9];
        this.heartRateLayout.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        // Ties this binding to the root view so a lookup on the root finds it.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough, since every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "viewmodel" variable
        if (11 == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null view model
            // is accepted, and the next pass then binds null texts, null commands and a connect
            // state of 0.
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRiding) variable);
        }
        else {
            // Reports unknown variable ids back as false, so the caller knows nothing was bound.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRiding Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every view-model member, since each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners that variable 11 changed before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the current-month field, 1
        // the connect state and 2 the last-time field. Any other slot returns false.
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
        // Only field id 0, the id reported for a whole-value change, marks the bit. Returning true
        // lets the framework schedule a rebind, while other ids are ignored.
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

    /**
     * Takes a snapshot of the dirty bits, reads only the view-model values those bits cover, then
     * writes each group of views whose mask is hit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentMounthWalkMillGet = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        int deviceConnectStateColor = 0;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnSportWalkTargetEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnSportGoEvent = null;
        int deviceStateTextVisibility = 0;
        java.lang.String viewmodelLastTimeWalkMillGet = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnSportHeartRateSettingEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnWelfareEvent = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthWalkMill = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnSportDeviceStateEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand<Object> btnSportHistoryClick = null;
        int deviceStateContainerVisibility = 0;
        java.lang.String deviceConnectStateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeWalkMill = null;
        // The local is typed as the base sport view model, and every member read below comes from
        // it.
        com.telvotor.app.sport.viewmodel.ViewModelBaseSport viewmodel = mViewmodel;

        // 0x1f covers all five bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Click commands are read only when the view model changed or on a full refresh. A
            // null view model leaves all six commands null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.btnSportWalkTargetEvent
                        btnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                        // read viewmodel.btnSportGoEvent
                        btnSportGoEvent = viewmodel.btnSportGoEvent;
                        // read viewmodel.btnSportHeartRateSettingEvent
                        btnSportHeartRateSettingEvent = viewmodel.btnSportHeartRateSettingEvent;
                        // read viewmodel.btnWelfareEvent
                        btnWelfareEvent = viewmodel.btnWelfareEvent;
                        // read viewmodel.btnSportDeviceStateEvent
                        btnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
                        // read viewmodel.btnSportHistoryClick
                        btnSportHistoryClick = viewmodel.btnSportHistoryClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.currentMounthWalkMill
                        viewmodelCurrentMounthWalkMill = viewmodel.currentMounthWalkMill;
                    }
                    // Registers slot 0 on the current field so that later set() calls on it reach
                    // onFieldChange. A null field just drops the old listener.
                    updateRegistration(0, viewmodelCurrentMounthWalkMill);


                    if (viewmodelCurrentMounthWalkMill != null) {
                        // read viewmodel.currentMounthWalkMill.get()
                        viewmodelCurrentMounthWalkMillGet = viewmodelCurrentMounthWalkMill.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    // Registers slot 1 on the connect-state field the same way, replacing any
                    // earlier one.
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    // read viewmodel.deviceConnectStateFiled.get()
                    int viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled != null ? viewmodelDeviceConnectStateFiled.get() : 0;
                    // A null field reads as 0 here, which counts as not connected.
                    boolean deviceStateIsOne = viewmodelDeviceConnectStateFiledGet == 1;
                    // Example: state 0 gives container GONE and text VISIBLE with
                    // text_not_connected. State 1 gives container VISIBLE and text GONE. State 2
                    // shows both, with text_had_connected.
                    boolean deviceNotConnected = viewmodelDeviceConnectStateFiledGet == 0;

                if((dirtyFlags & 0x1aL) != 0) {
                    if(deviceStateIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(deviceNotConnected) {
                            dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    }
                }
                // read viewmodel.deviceConnectStateFiled.get() == 1 ? View.GONE : View.VISIBLE
                deviceStateTextVisibility = ((deviceStateIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.deviceConnectStateFiled.get() == 0 ? View.GONE : View.VISIBLE
                deviceStateContainerVisibility = ((deviceNotConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The text color is the same resource whatever the state, yet it is still
                // recomputed with the rest of the state group.
                deviceConnectStateColor = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
                // read viewmodel.deviceConnectStateFiled.get() == 0 ? @string/text_not_connected : @string/text_had_connected
                deviceConnectStateText = ((deviceNotConnected) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.lastTimeWalkMill
                        viewmodelLastTimeWalkMill = viewmodel.lastTimeWalkMill;
                    }
                    // Registers slot 2 on the last-time field so its changes raise bit 0x4.
                    updateRegistration(2, viewmodelLastTimeWalkMill);


                    if (viewmodelLastTimeWalkMill != null) {
                        // read viewmodel.lastTimeWalkMill.get()
                        viewmodelLastTimeWalkMillGet = viewmodelLastTimeWalkMill.get();
                    }
            }
        }

        // The command group is written when the view model changed or a full refresh is pending.
        // The heart-rate setting command goes to both the icon and its layout.
        long dirtyFlags0x18L = (dirtyFlags & 0x18L);
        if (dirtyFlags0x18L != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, btnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, btnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.heartRateIcon, btnSportHeartRateSettingEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.historyLayout, btnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.deviceStateLayout, btnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.walkTargetIcon, btnSportWalkTargetEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.heartRateLayout, btnSportHeartRateSettingEvent);
        }
        // Each write group uses the same mask as its read group, so a view is written only when
        // the values it shows were just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.deviceStateContainer.setVisibility(deviceStateContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, deviceConnectStateText);
            this.tvSportWalkDeviceState.setTextColor(deviceConnectStateColor);
            this.tvSportWalkDeviceState.setVisibility(deviceStateTextVisibility);
        }
        // A change on only the last-time field (bit 0x4) misses mask 0x19 and leaves the month
        // text as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthWalkMillGet);
        }
        // Likewise, a connect-state change alone (bit 0x2) misses 0x1c and keeps the last-time
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeWalkMillGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
