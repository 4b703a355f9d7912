/*
 * Binds the walk home views to a ViewModelSportWalk: the currentMounthWalkMill and
 * lastTimeWalkMill texts, the device connection state, and six click commands. The three
 * observable fields sit in slots 0 to 2. Their changes set bits 0x1, 0x2 and 0x4 in mDirtyFlags, a
 * new viewmodel sets 0x8, and invalidateAll sets 0x10; each then requests a rebind.
 * executeBindings snapshots those bits and, mask by mask, reads only the dirty viewmodel parts. It
 * then writes text, visibility, colour and click handlers to the views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.ShadowRelativeLayout;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportWalk;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.binding.adapter.view.ViewAdapter;

public class FragmentSportWalkHomeBindingImpl extends FragmentSportWalkHomeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_last_work_mil, 11);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 12);
        sViewsWithIds.put(R.id.ll_go, 13);
        sViewsWithIds.put(R.id.iv_bottom_image, 14);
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
    @NonNull
    private final ImageView mboundView9;

    public FragmentSportWalkHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root RelativeLayout, 1 to 10 are views that get bound values,
        // and 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSportWalkHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives three observable slots, matching the registrations 0, 1 and 2 in
        // executeBindings. The views are passed in the superclass constructor's order, not by slot
        // number.
        super(bindingComponent, root, 3
            , (ImageView) bindings[8]
            , (CardView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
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
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        setRootTag(root);
        // This is called last, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this alone makes every
                // block run.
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
        boolean variableSet = true;
        // Only id 11, the id setViewmodel reports, is accepted; other ids return false.
        if (11 == variableId) {
            setViewmodel((ViewModelSportWalk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ViewModelSportWalk Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new viewmodel reruns the
            // command, month, state and last-walk blocks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration: 0 is currentMounthWalkMill,
        // 1 is deviceConnectStateFiled, 2 is lastTimeWalkMill.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentMounthWalkMill((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDeviceConnectStateFiled((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelLastTimeWalkMill((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentMounthWalkMill(ObservableField<String> ViewmodelCurrentMounthWalkMill, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit. Any other id returns false, and the
        // same holds for the next two handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeWalkMill(ObservableField<String> ViewmodelLastTimeWalkMill, int fieldId) {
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
            // Copying and then zeroing under the lock means a change arriving while views are
            // written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelCurrentMounthWalkMillGet = null;
        int viewmodelDeviceConnectStateFiledGet = 0;
        ObservableInt viewmodelDeviceConnectStateFiled = null;
        ObservableField<String> viewmodelCurrentMounthWalkMill = null;
        int viewmodelDeviceConnectStateFiledColor = 0;
        BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        int viewmodelDeviceConnectStateFiledOneViewGONEViewVISIBLE = 0;
        BindingCommand viewmodelBtnSportHistoryClick = null;
        BindingCommand viewmodelBtnSportHeartRateSettingEvent = null;
        String viewmodelLastTimeWalkMillGet = null;
        String viewmodelDeviceConnectStateFiledText = null;
        ViewModelSportWalk viewmodel = mViewmodel;
        ObservableField<String> viewmodelLastTimeWalkMill = null;
        int viewmodelDeviceConnectStateFiledZeroViewGONEViewVISIBLE = 0;
        BindingCommand viewmodelBtnSportGoEvent = null;
        BindingCommand viewmodelBtnWelfareEvent = null;

        // 0x1f is the union of all five bits, so no viewmodel reads happen when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The six commands are read only when the viewmodel changed or everything was
            // invalidated. Without a viewmodel they stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        viewmodelBtnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                        viewmodelBtnSportGoEvent = viewmodel.btnSportGoEvent;
                        viewmodelBtnSportHeartRateSettingEvent = viewmodel.btnSportHeartRateSettingEvent;
                        viewmodelBtnWelfareEvent = viewmodel.btnWelfareEvent;
                        viewmodelBtnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
                        viewmodelBtnSportHistoryClick = viewmodel.btnSportHistoryClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        viewmodelCurrentMounthWalkMill = viewmodel.currentMounthWalkMill;
                    }
                // Points slot 0 at the current field, or at null without a viewmodel, so later
                // changes to it reach onFieldChange as slot 0.
                updateRegistration(0, viewmodelCurrentMounthWalkMill);

                if (viewmodelCurrentMounthWalkMill != null) {
                    viewmodelCurrentMounthWalkMillGet = viewmodelCurrentMounthWalkMill.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                updateRegistration(1, viewmodelDeviceConnectStateFiled);

                if (viewmodelDeviceConnectStateFiled != null) {
                    // Without a viewmodel or field, the state stays 0, so the views take the
                    // not-connected form.
                    viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                }

                // state 1 hides the state text, state 0 hides mboundView5 and shows "not connected"
                boolean viewmodelDeviceConnectStateFiledIsOne = viewmodelDeviceConnectStateFiledGet == 1;
                boolean viewmodelDeviceConnectStateFiledIsZero = viewmodelDeviceConnectStateFiledGet == 0;
                // These extra bits only go into the local copy. None of the later masks (0x18,
                // 0x19, 0x1a, 0x1c) include them, so they do not change which blocks run.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodelDeviceConnectStateFiledIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodelDeviceConnectStateFiledIsZero) {
                            dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    }
                }
                // Example: state 1 gives GONE here and VISIBLE for mboundView5; state 2 gives
                // VISIBLE for both.
                viewmodelDeviceConnectStateFiledOneViewGONEViewVISIBLE = ((viewmodelDeviceConnectStateFiledIsOne) ? (View.GONE) : (View.VISIBLE));
                viewmodelDeviceConnectStateFiledZeroViewGONEViewVISIBLE = ((viewmodelDeviceConnectStateFiledIsZero) ? (View.GONE) : (View.VISIBLE));
                // Only state 0 picks text_not_connected. Every other value, such as 1 or 2, picks
                // text_had_connected.
                viewmodelDeviceConnectStateFiledText = tvSportWalkDeviceState.getResources().getString(viewmodelDeviceConnectStateFiledIsZero ? R.string.text_not_connected : R.string.text_had_connected);
                // The colour is black_85 whatever the state; it is reapplied each time this block
                // runs.
                viewmodelDeviceConnectStateFiledColor = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        viewmodelLastTimeWalkMill = viewmodel.lastTimeWalkMill;
                    }
                updateRegistration(2, viewmodelLastTimeWalkMill);

                if (viewmodelLastTimeWalkMill != null) {
                    viewmodelLastTimeWalkMillGet = viewmodelLastTimeWalkMill.get();
                }
            }
        }
        // Every click handler is rebound together. Without a viewmodel, each is passed a null
        // command.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
            ViewAdapter.onClickCommand(this.mboundView9, viewmodelBtnSportHeartRateSettingEvent);
        }
        // All four state writes share mask 0x1a, so a change to only the month or last-walk field
        // (0x1 or 0x4) leaves them untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, viewmodelDeviceConnectStateFiledText);
            this.tvSportWalkDeviceState.setTextColor(viewmodelDeviceConnectStateFiledColor);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null field value, or a missing field, sets null text.
            TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthWalkMillGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeWalkMillGet);
        }
    }
    /**
     * This begins with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentMounthWalkMill
        flag 1 (0x2L): viewmodel.deviceConnectStateFiled
        flag 2 (0x4L): viewmodel.lastTimeWalkMill
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
