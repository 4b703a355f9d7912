/*
 * Keeps the sport home views in step with a ViewModelSportYoga. Setting the view model, or a
 * change in any of its three observable fields, sets a bit in mDirtyFlags. executeBindings later
 * takes those bits and rewrites only the views tied to them. The connection state drives two
 * visibilities and the state label's text and colour, the two heat strings fill two text views,
 * and five click commands go to five views. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportYoga;
import com.telvotor.baselibrary.binding.BindingCommand;
import com.telvotor.baselibrary.binding.adapter.view.ViewAdapter;

public class FragmentSportYogaHomeBindingImpl extends FragmentSportYogaHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Places the four views found by id in slots 10 to 13 of the bindings array; slots 0 to 9,
        // root included, are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    /**
     * Bound views with no public field in the base class: mboundView0 is the root, and the other
     * four each get a click command or a visibility in executeBindings.
     */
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

    // dirty flags: 0x1 currentMounthHeat, 0x2 deviceConnectStateFiled, 0x4 lastTimeHeat, 0x8 viewmodel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentSportYogaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the highest index used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportYogaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange; the
        // casts must follow the base constructor's parameter order.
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
        // Clears the tag mapBindings used to find each bound view.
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
        // Stores this binding on the root so a later lookup by view finds it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view is written once
        // even with no view model: texts become null and the connection state reads as 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since bit 0x10 alone already opens every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false so the caller knows it does
        // not belong here, and an object of the wrong type fails the cast.
        if (11 == variableId) {
            setViewmodel((ViewModelSportYoga) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelSportYoga ViewModel) {
        // The field is written before the bit is set, so a pass that takes the 0x8 bit reads the
        // new model.
        this.mViewmodel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding about property 11, then schedules a pass in which bit
        // 0x8 re-reads every field of the model and re-registers its observables.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration in executeBindings; a true return
        // makes the library schedule a rebind, and an unknown slot returns false.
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
        // ObservableField and ObservableInt report a value change with field id 0; only that case
        // sets the bit, so the next pass refreshes just the monthly text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        // Bit 0x2 makes the next pass recompute both visibilities and the label's text and colour.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(ObservableField<String> ViewmodelLastTimeHeat, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading lastTimeHeat and rewriting tvLastWorkNum.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change arriving during the pass sets new
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay whenever the model or a field is null: null texts, null commands and
        // a connection state of 0.
        String viewmodelCurrentMounthHeatGetValue = null;
        boolean viewmodelDeviceConnectStateFiledInt1 = false;
        boolean viewmodelDeviceConnectStateFiledInt0 = false;
        int viewmodelDeviceConnectStateFiledGet = 0;
        String viewmodelDeviceConnectStateFiledInt0TextNotConnectedTextHadConnected = null;
        ObservableInt viewmodelDeviceConnectStateFiled = null;
        int viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE = 0;
        int viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE = 0;
        int colorBlack85 = 0;
        ViewModelBaseSport viewmodel = mViewmodel;
        ObservableField<String> viewmodelCurrentMounthHeat = null;
        String viewmodelLastTimeHeatGetValue = null;
        BindingCommand<Object> viewmodelBtnWelfareEvent = null;
        BindingCommand<Object> viewmodelBtnSportGoEvent = null;
        ObservableField<String> viewmodelLastTimeHeat = null;
        BindingCommand<Object> viewmodelBtnSportDeviceStateEvent = null;
        BindingCommand<Object> viewmodelBtnSportHistoryClick = null;
        BindingCommand<Object> viewmodelBtnSportWalkTargetEvent = null;


        // 0x1f is the union of all five bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10: the field changed, a new model, or a full rebind.
            // Registration is redone each time so slot 0 tracks whichever ObservableField the
            // current model holds.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewModel.currentMounthHeat
                        viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                    }
                    updateRegistration(0, viewmodelCurrentMounthHeat);


                    if (viewmodelCurrentMounthHeat != null) {
                        // read viewModel.currentMounthHeat.get()
                        viewmodelCurrentMounthHeatGetValue = viewmodelCurrentMounthHeat.get();
                    }
            }
            // get() of 1 hides the label, shows mboundView5 and picks text_had_connected; 0 does
            // the reverse with text_not_connected; any other value, such as 2, leaves both visible
            // with text_had_connected. A null model or field leaves 0, shown as not connected.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewModel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewModel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                    }
                    viewmodelDeviceConnectStateFiledInt1 = viewmodelDeviceConnectStateFiledGet == 1;
                    viewmodelDeviceConnectStateFiledInt0 = viewmodelDeviceConnectStateFiledGet == 0;

                    if (viewmodelDeviceConnectStateFiledInt1) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                    if (viewmodelDeviceConnectStateFiledInt0) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    }

                    // the state label is hidden once connected, the details row while disconnected
                    viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE = viewmodelDeviceConnectStateFiledInt1 ? View.GONE : View.VISIBLE;
                    viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE = viewmodelDeviceConnectStateFiledInt0 ? View.GONE : View.VISIBLE;
                    viewmodelDeviceConnectStateFiledInt0TextNotConnectedTextHadConnected = tvSportWalkDeviceState.getResources().getString(viewmodelDeviceConnectStateFiledInt0 ? R.string.text_not_connected : R.string.text_had_connected);
                    // Fetched under the same 0x1a mask as the setTextColor that uses it, so the
                    // default 0 is never written as a colour.
                    colorBlack85 = getColorFromResource(this.tvSportWalkDeviceState, R.color.black_85);
            }
            // Commands change only with the model, so only bits 0x8 and 0x10 re-read them; a field
            // change alone leaves the click listeners as they are.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewmodel != null) {
                        // read viewModel.btnWelfareEvent
                        viewmodelBtnWelfareEvent = viewmodel.btnWelfareEvent;
                        // read viewModel.btnSportGoEvent
                        viewmodelBtnSportGoEvent = viewmodel.btnSportGoEvent;
                        // read viewModel.btnSportDeviceStateEvent
                        viewmodelBtnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
                        // read viewModel.btnSportHistoryClick
                        viewmodelBtnSportHistoryClick = viewmodel.btnSportHistoryClick;
                        // read viewModel.btnSportWalkTargetEvent
                        viewmodelBtnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10; slot 2 is re-registered to the current lastTimeHeat
            // field.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewModel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    updateRegistration(2, viewmodelLastTimeHeat);


                    if (viewmodelLastTimeHeat != null) {
                        // read viewModel.lastTimeHeat.get()
                        viewmodelLastTimeHeatGetValue = viewmodelLastTimeHeat.get();
                    }
            }
        }

        // Write phase: each view is touched only when its read-phase mask matched, so a pass for
        // one field leaves the others alone.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView5 follows the == 0 test and the label the == 1 test, which is why both
            // stay visible for any other value.
            this.mboundView5.setVisibility(viewmodelDeviceConnectStateFiledInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, viewmodelDeviceConnectStateFiledInt0TextNotConnectedTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(colorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGetValue);
        }
    }
}
