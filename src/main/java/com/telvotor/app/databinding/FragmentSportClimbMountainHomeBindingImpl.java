/*
 * Keeps the climb-mountain home screen in step with a ViewModelSportClimbMountain: two heat texts,
 * a device connection state and five click commands. Changes are recorded as dirty bits.
 * setViewmodel and invalidateAll mark the whole model, and the three observable listeners
 * registered in executeBindings each mark their own bit through onFieldChange. Every such mark
 * requests a rebind, and executeBindings then takes and clears the bits under the object lock and
 * updates only the views whose mask overlaps them. Bits 0x1, 0x2 and 0x4 belong to
 * currentMounthHeat, deviceConnectStateFiled and lastTimeHeat, 0x8 to the viewmodel and 0x10 to a
 * full refresh.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.ShadowRelativeLayout;
import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportClimbMountain;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.binding.adapter.view.ViewAdapter;

public class FragmentSportClimbMountainHomeBindingImpl extends FragmentSportClimbMountainHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are located by id and put in slots 10 to
        // 13 of the 14-entry bindings array; slots 0 to 9 are located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ShadowRelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView7;

    public FragmentSportClimbMountainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, indexed as in
        // sViewsWithIds and the layout tags, which the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportClimbMountainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[8]
            , (CardView) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Each view's lookup tag is cleared once the view sits in its slot, leaving the tag free
        // afterwards.
        this.btnWalkGo.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ShadowRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled even if no viewmodel is ever set; with a null model the
        // texts become null and the connection value reads as 0, so the device panel starts hidden
        // and the state text reads not connected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x10 is inside every mask tested in executeBindings,
                // so any earlier partial bits, including the all-ones starting value, are already
                // covered by a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the viewmodel variable id, the same id passed to notifyPropertyChanged; any other
        // id is left unset and reported with false so the caller knows this binding has no such
        // variable.
        if (11 == variableId) {
            setViewmodel((ViewModelSportClimbMountain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelSportClimbMountain Viewmodel) {
        // The reference is stored before the bit is raised so the rebind reads the new model; 0x8
        // is in every mask, so texts, listeners and click commands are all refreshed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentMounthHeat((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDeviceConnectStateFiled((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelLastTimeHeat((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentMounthHeat(ObservableField<String> ViewmodelCurrentMounthHeat, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        // Same rule, raising bit 0x2 so only the connection-state views are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(ObservableField<String> ViewmodelLastTimeHeat, int fieldId) {
        // Same rule, raising bit 0x4 so only tvLastWorkNum is redone.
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
        // Reading and zeroing the flags in one locked step means a field that changes while views
        // are being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelCurrentMounthHeatGet = null;
        int deviceStateTextColor = 0;
        // The model is read through its ViewModelBaseSport type, so the fields used below are the
        // ones visible on that type; a null model leaves every local at its default.
        ViewModelBaseSport viewmodel = mViewmodel;
        String deviceStateText = null;
        int deviceStateVisibility = 0;
        String viewmodelLastTimeHeatGet = null;
        int mboundView5Visibility = 0;
        ObservableField<String> ViewmodelCurrentMounthHeat = null;
        int viewmodelDeviceConnectStateFiledGet = 0;
        BindingCommand<Object> viewmodelBtnSportHistoryClick = null;
        BindingCommand<Object> viewmodelBtnSportDeviceStateEvent = null;
        ObservableField<String> viewmodelLastTimeHeat = null;
        boolean deviceDisconnected = false;
        ObservableInt ViewmodelDeviceConnectStateFiled = null;
        BindingCommand<Object> viewmodelBtnSportWalkTargetEvent = null;
        BindingCommand<Object> viewmodelBtnSportGoEvent = null;
        boolean deviceConnected = false;
        BindingCommand<Object> viewmodelBtnWelfareEvent = null;

        // 0x1f covers all five source bits; each inner block below reads only what its own bit set
        // depends on.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentMounthHeat
                        ViewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                    }
                    // Registration runs even when the value is null, so a listener left on a
                    // previous model's field is dropped and the current one, if any, is watched
                    // under id 0.
                    updateRegistration(0, ViewmodelCurrentMounthHeat);

                    if (ViewmodelCurrentMounthHeat != null) {
                        // read viewmodel.currentMounthHeat.get()
                        viewmodelCurrentMounthHeatGet = ViewmodelCurrentMounthHeat.get();
                    }
            }
            // The click commands are plain fields with no listener, so they are read only when the
            // model is set or everything is invalidated; replacing a command on the same model has
            // no effect until then.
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
                        ViewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    // Registered under id 1, so a set on this ObservableInt raises bit 0x2 and
                    // redoes only the connection-state views.
                    updateRegistration(1, ViewmodelDeviceConnectStateFiled);

                    if (ViewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledGet = ViewmodelDeviceConnectStateFiled.get();
                    }

                    // read (viewmodel.deviceConnectStateFiled.get()) == (0)
                    deviceDisconnected = (viewmodelDeviceConnectStateFiledGet) == (0);
                    // read (viewmodel.deviceConnectStateFiled.get()) == (1)
                    deviceConnected = (viewmodelDeviceConnectStateFiledGet) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(deviceConnected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(deviceDisconnected) {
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

                    // the state text is hidden once connected, the panel is hidden while disconnected
                    deviceStateVisibility = (deviceConnected) ? (View.GONE) : (View.VISIBLE);
                    // Worked states: 0 means disconnected, so the panel is GONE and the text reads
                    // not connected; 1 means connected, so the text is GONE and the panel shown;
                    // any other value, such as 2, is neither, so both stay VISIBLE and the text
                    // reads had connected.
                    mboundView5Visibility = (deviceDisconnected) ? (View.GONE) : (View.VISIBLE);
                    deviceStateText = (deviceDisconnected) ? tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected) : tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected);
                    // The colour is the same resource in every state; only text and visibility
                    // depend on the connection value.
                    deviceStateTextColor = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    // Registered under id 2, so a change raises bit 0x4 and only tvLastWorkNum is
                    // redone.
                    updateRegistration(2, viewmodelLastTimeHeat);

                    if (viewmodelLastTimeHeat != null) {
                        // read viewmodel.lastTimeHeat.get()
                        viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for bits 0x8 and 0x10; with a null model each of the five views is handed
            // a null command.
            ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied together so panel visibility, state text, colour and text visibility always
            // come from the same connection value.
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, deviceStateText);
            this.tvSportWalkDeviceState.setTextColor(deviceStateTextColor);
            this.tvSportWalkDeviceState.setVisibility(deviceStateVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing model or field passes null text on to TextViewBindingAdapter.setText as
            // is.
            TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
