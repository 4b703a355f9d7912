/*
 * Binds the rope-skip home screen views to a view model that supplies three observable values and
 * five click commands. The three values are current-month heat, last-time heat and device
 * connection state. Setting the view model, or a change in one of the observed values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs changed. The observed values are registered inside
 * executeBindings, so each change listener follows whichever view model was current at the last
 * rebind.
 */
package com.telvotor.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class FragmentSportRopeSkipHomeBindingImpl extends FragmentSportRopeSkipHomeBinding {

    /**
     * There are no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids are placed in slots 10 to 14 of the bindings array; executeBindings never writes
     * to any of these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_sport_rope_text_container, 10);
        sViewsWithIds.put(R.id.tv_last_work_mil, 11);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 12);
        sViewsWithIds.put(R.id.ll_go, 13);
        sViewsWithIds.put(R.id.iv_bottom_image, 14);
    }
    /**
     * These views are held only in this class: the root and four views that receive click or
     * visibility bindings.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout historyLayout;
    @NonNull
    private final com.telvotor.app.sport.ui.widget.ShadowRelativeLayout deviceStateLayout;
    @NonNull
    private final android.widget.LinearLayout connectStateLayout;
    @NonNull
    private final android.widget.ImageView walkTargetIcon;

    /**
     * The count 15 sizes the bindings array to slots 0 through 14, which the private constructor
     * reads.
     */
    public FragmentSportRopeSkipHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSportRopeSkipHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching local field ids
        // 0 to 2 in onFieldChange and updateRegistration. The casts hand array slots to the base
        // class view fields in constructor parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the captured views are cleared once they are held in fields.
        this.btnWalkGo.setTag(null);
        this.cvContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[2];
        this.historyLayout.setTag(null);
        this.deviceStateLayout = (com.telvotor.app.sport.ui.widget.ShadowRelativeLayout) bindings[4];
        this.deviceStateLayout.setTag(null);
        this.connectStateLayout = (android.widget.LinearLayout) bindings[5];
        this.connectStateLayout.setTag(null);
        this.walkTargetIcon = (android.widget.ImageView) bindings[7];
        this.walkTargetIcon.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces every earlier bit, including the all-ones starting value. Bit
                // 0x10 alone is enough, because every update mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id that setViewmodel notifies. Any other id
        // returns false and changes nothing. A non-null object of another type passed under id 11
        // fails the cast with ClassCastException.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of every update mask except the single-field bits, so a new view
            // model re-reads all three observables and all five commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is current-month heat, 1 is
        // connection state and 2 is last-time heat. Unknown slots report no change.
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
        // fieldId 0 is what ObservableField.set and ObservableInt.set send for a whole-value
        // change. Only then is bit 0x1 set and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled, int fieldId) {
        // The connection state follows the same rule and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat, int fieldId) {
        // Last-time heat follows the same rule and sets bit 0x4.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works from the same model
        // even if setViewmodel runs meanwhile.
        com.telvotor.app.sport.viewmodel.ViewModelBaseSport viewmodel = mViewmodel;
        boolean viewmodelDeviceConnectStateFiledGetEqual1 = false;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportWalkTargetEventCommand = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportGoEventCommand = null;
        int viewmodelDeviceConnectStateFiledGetEqual0ViewGONEViewVISIBLE = 0;
        int viewmodelDeviceConnectStateFiledGetEqual1ViewGONEViewVISIBLE = 0;
        int viewmodelDeviceConnectStateFiledGet = 0;
        int tvSportWalkDeviceStateAndroidColorBlack85 = 0;
        java.lang.String viewmodelCurrentMounthHeatGet = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnWelfareEventCommand = null;
        java.lang.String viewmodelLastTimeHeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        java.lang.String viewmodelDeviceConnectStateFiledInt80001javaLangStringViewmodelDeviceConnectStateFiledInt8000RStringTextNotConnectedViewmodelDeviceConnectStateFiledInt8000RStringTextHadConnected = null;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportDeviceStateEventCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        boolean viewmodelDeviceConnectStateFiledGetEqual0 = false;
        com.telvotor.baselibrary.binding.BindingCommand<java.lang.Object> viewmodelBtnSportHistoryClickCommand = null;

        // 0x1f is the union of all five bits, and each inner mask is one field bit plus 0x18. For
        // example, a last-time heat change alone gives 0x4, which passes only the 0x1c test, so
        // only tvLastWorkNum is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentMounthHeat
                        viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                    }
                    // Registering under slot 0 moves the change listener to the current field.
                    // With a null view model the slot is cleared and the text becomes null.
                    updateRegistration(0, viewmodelCurrentMounthHeat);


                    if (viewmodelCurrentMounthHeat != null) {
                        // read viewmodel.currentMounthHeat.get()
                        viewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                    }
            }
            // The commands are plain fields with no change notification. They are re-read only
            // when the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (viewmodel != null) {
                    // read viewmodel.btnSportWalkTargetEvent
                    viewmodelBtnSportWalkTargetEventCommand = viewmodel.btnSportWalkTargetEvent;
                    // read viewmodel.btnSportGoEvent
                    viewmodelBtnSportGoEventCommand = viewmodel.btnSportGoEvent;
                    // read viewmodel.btnWelfareEvent
                    viewmodelBtnWelfareEventCommand = viewmodel.btnWelfareEvent;
                    // read viewmodel.btnSportDeviceStateEvent
                    viewmodelBtnSportDeviceStateEventCommand = viewmodel.btnSportDeviceStateEvent;
                    // read viewmodel.btnSportHistoryClick
                    viewmodelBtnSportHistoryClickCommand = viewmodel.btnSportHistoryClick;
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.deviceConnectStateFiled
                        viewmodelDeviceConnectStateFiled = viewmodel.deviceConnectStateFiled;
                    }
                    // If the view model or the field is null, the value stays 0 and the screen
                    // shows the not-connected state.
                    updateRegistration(1, viewmodelDeviceConnectStateFiled);


                    if (viewmodelDeviceConnectStateFiled != null) {
                        // read viewmodel.deviceConnectStateFiled.get()
                        viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                    }


                    // read (viewmodel.deviceConnectStateFiled.get()) == (1)
                    viewmodelDeviceConnectStateFiledGetEqual1 = (viewmodelDeviceConnectStateFiledGet) == (1);
                    // read (viewmodel.deviceConnectStateFiled.get()) == (0)
                    viewmodelDeviceConnectStateFiledGetEqual0 = (viewmodelDeviceConnectStateFiledGet) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDeviceConnectStateFiledGetEqual1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelDeviceConnectStateFiledGetEqual0) {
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
                        // read (viewmodel.deviceConnectStateFiled.get()) == (1) ? View.GONE : View.VISIBLE
                        viewmodelDeviceConnectStateFiledGetEqual1ViewGONEViewVISIBLE = (viewmodelDeviceConnectStateFiledGetEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read (viewmodel.deviceConnectStateFiled.get()) == (0) ? View.GONE : View.VISIBLE
                        viewmodelDeviceConnectStateFiledGetEqual0ViewGONEViewVISIBLE = (viewmodelDeviceConnectStateFiledGetEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read (viewmodel.deviceConnectStateFiled.get()) == (0) ? @string/text_not_connected : @string/text_had_connected
                        viewmodelDeviceConnectStateFiledInt80001javaLangStringViewmodelDeviceConnectStateFiledInt8000RStringTextNotConnectedViewmodelDeviceConnectStateFiledInt8000RStringTextHadConnected = ((viewmodelDeviceConnectStateFiledGetEqual0) ? (tvSportWalkDeviceState.getResources().getString(R.string.text_not_connected)) : (tvSportWalkDeviceState.getResources().getString(R.string.text_had_connected)));
                        // The text color is the same black_85 resource in every state and is
                        // reapplied on each connection-state update.
                        tvSportWalkDeviceStateAndroidColorBlack85 = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastTimeHeat
                        viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                    }
                    // Last-time heat uses slot 2 the same way slot 0 is used, so a null view model
                    // clears its listener and its text.
                    updateRegistration(2, viewmodelLastTimeHeat);


                    if (viewmodelLastTimeHeat != null) {
                        // read viewmodel.lastTimeHeat.get()
                        viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                    }
            }
        }
        // With a null view model, each of the five views is passed a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEventCommand);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEventCommand);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.historyLayout, viewmodelBtnSportHistoryClickCommand);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.deviceStateLayout, viewmodelBtnSportDeviceStateEventCommand);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.walkTargetIcon, viewmodelBtnSportWalkTargetEventCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For state 0, connectStateLayout is hidden and tvSportWalkDeviceState shows
            // text_not_connected. For state 1, connectStateLayout shows, the text view is hidden
            // and its text is text_had_connected. For any other value, such as 2, both views are
            // visible with text_had_connected.
            this.connectStateLayout.setVisibility(viewmodelDeviceConnectStateFiledGetEqual0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, viewmodelDeviceConnectStateFiledInt80001javaLangStringViewmodelDeviceConnectStateFiledInt8000RStringTextNotConnectedViewmodelDeviceConnectStateFiledInt8000RStringTextHadConnected);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(viewmodelDeviceConnectStateFiledGetEqual1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The heat strings are written as they are, and a null get() result gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum, viewmodelLastTimeHeatGet);
        }
    }
    // bits 0-2: observed fields, bit 3: viewmodel, bit 4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
