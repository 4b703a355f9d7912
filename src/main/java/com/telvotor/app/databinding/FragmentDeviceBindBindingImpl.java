/*
 * Binds a device screen's views to a DeviceViewModel and one shared click listener. The
 * constructor pulls views out of the inflated tree into an indexed array, passes the named ones to
 * the base class, keeps the remaining expression-bound ones privately, and marks everything dirty.
 * The variable setters and the observable callbacks routed through onFieldChange set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the changed view-model values, and writes text, visibility and
 * listeners to the matching views. Each bit mask decides both what is read and what is written, so
 * the read and write masks must stay paired.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.telvotor.app.R;

/**
 * Bit numbers in mDirtyFlags follow the flag mapping block at the end of the class; any new
 * observable or property needs its own bit there and in every mask that should react to it.
 */
@SuppressWarnings("unchecked")
public class FragmentDeviceBindBindingImpl extends FragmentDeviceBindBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need separate tracking.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array, so mapBindings
     * can find them by id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 39 to 64 are filled only through this table; slots 0 to 38 hold views located by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id device_scrollView lands at bindings[39], which the
        // constructor casts to NestedScrollView as the first view argument to the base class.
        sViewsWithIds.put(R.id.device_scrollView, 39);
        sViewsWithIds.put(R.id.iv_device_icon, 40);
        sViewsWithIds.put(R.id.iv_batter_icon, 41);
        sViewsWithIds.put(R.id.iv_img0, 42);
        sViewsWithIds.put(R.id.iv_img2, 43);
        sViewsWithIds.put(R.id.iv_img21, 44);
        sViewsWithIds.put(R.id.iv_img3, 45);
        sViewsWithIds.put(R.id.iv_right_1, 46);
        sViewsWithIds.put(R.id.iv_img31, 47);
        sViewsWithIds.put(R.id.iv_right_2, 48);
        sViewsWithIds.put(R.id.iv_img4, 49);
        sViewsWithIds.put(R.id.iv_right_3, 50);
        sViewsWithIds.put(R.id.iv_img5, 51);
        sViewsWithIds.put(R.id.iv_right_4, 52);
        sViewsWithIds.put(R.id.iv_img7, 53);
        sViewsWithIds.put(R.id.iv_right_5, 54);
        sViewsWithIds.put(R.id.iv_img8, 55);
        sViewsWithIds.put(R.id.iv_right_6, 56);
        sViewsWithIds.put(R.id.iv_img9, 57);
        sViewsWithIds.put(R.id.iv_right_7, 58);
        sViewsWithIds.put(R.id.iv_img10, 59);
        sViewsWithIds.put(R.id.iv_img11, 60);
        sViewsWithIds.put(R.id.iv_right_10, 61);
        sViewsWithIds.put(R.id.tv_firmware, 62);
        sViewsWithIds.put(R.id.iv_img13, 63);
        sViewsWithIds.put(R.id.iv_img12, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the device name; mboundView33 receives the same string in the same step of
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Receives the battery text, built as the Integer value followed by a percent sign.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Its visibility follows isBleConn inversely: GONE while connected, VISIBLE otherwise,
     * including when no view model is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Entry point used when a binding is created for an already inflated root view.
     */
    public FragmentDeviceBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the array size, covering indices 0 to 64, the highest index used in sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] must be the view type cast here; a layout change that shifts an index or
     * type fails with a ClassCastException at construction.
     */
    private FragmentDeviceBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 passed to
        // updateRegistration and switched on in onFieldChange; the positional view arguments must
        // keep the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[62]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tag free for other code.
        this.llBluethConnecting.setTag(null);
        // Index 0 is the layout root itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.relAlarmClock.setTag(null);
        this.relAppWarn.setTag(null);
        this.relBloodOxygen.setTag(null);
        this.relBluethState.setTag(null);
        this.relClearData.setTag(null);
        this.relFirmwareUpdate.setTag(null);
        this.relHeartSet.setTag(null);
        this.relIncomeWarn.setTag(null);
        this.relJiuzuoWarn.setTag(null);
        this.relMoreSetting.setTag(null);
        this.relNotDisturb.setTag(null);
        this.relRaiseHand.setTag(null);
        this.relSmsWarn.setTag(null);
        this.relUnbindDevice.setTag(null);
        // Stores this binding on the root view so the library can later find the binding for that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules executeBindings,
        // which writes to those fields.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass by setting only flag 14.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x4000 is part of every mask tested
                // in executeBindings, so this one bit makes every read and write block run.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; setting flags alone does not refresh the views.
        requestRebind();
    }

    /**
     * Reports true from a setter or observable change until executeBindings snapshots and clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 6 routes to the click listener and 11 to the view
     * model, and the cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: onClickListener
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        // 11: viewmodel
        else if (11 == variableId) {
            setViewmodel((com.telvotor.app.devices.viewmodel.DeviceViewModel) variable);
        }
        else {
            // Any other id is left unset and reported as false, so a caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the listener used by every clickable setting row; a null listener clears their
     * click handling on the next bind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written outside the lock; executeBindings reads it into a local once per
        // pass, so a later change shows up on the following pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x20 appears only in the 0x4020 mask, so a listener change re-sets the listeners
            // without recomputing any text or visibility.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding object itself that the onClickListener property
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Swapping the view model drops the old observable registrations and registers the new ones
     * during the next executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable com.telvotor.app.devices.viewmodel.DeviceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model forces all five observables to
            // be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the slot
     * given to updateRegistration, and fieldId names the property that changed. Returning true
     * makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDevName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsBleConn((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelDevBatter((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelBindState((com.telvotor.app.devices.bean.BindState) object, fieldId);
            case 4 :
                return onChangeViewmodelIsConnecting((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 4 is ignored and triggers no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends from set(), which marks
     * flag 0 so the name views are refreshed.
     */
    private boolean onChangeViewmodelDevName(ObservableField<java.lang.String> ViewmodelDevName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1, which drives the connection text and mboundView4's visibility.
     */
    private boolean onChangeViewmodelIsBleConn(ObservableField<java.lang.Boolean> ViewmodelIsBleConn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2, which drives the battery text only.
     */
    private boolean onChangeViewmodelDevBatter(ObservableField<java.lang.Integer> ViewmodelDevBatter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated BR ids of the BindState properties
    private boolean onChangeViewmodelBindState(com.telvotor.app.devices.bean.BindState ViewmodelBindState, int fieldId) {
        // fieldId 0 means the whole BindState changed; bit 0x8 is in every BindState mask, so all
        // seven on/off texts are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // Each specific property touches one text. For example, fieldId 3 sets 0x80, which
            // matches only the 0x40c8 mask, so only mboundView11 gets new text.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids not listed here cause no rebind.
        return false;
    }
    /**
     * Marks flag 4, which drives the paired visibility of llBluethConnecting and relBluethState.
     */
    private boolean onChangeViewmodelIsConnecting(ObservableField<java.lang.Boolean> ViewmodelIsConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a scheduled rebind fires. It first computes values for the dirty
     * groups, then writes them to views under the same masks, so a group that was skipped never
     * writes its default local value.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every row in this pass receives the same listener even if the field changes
        // on another thread.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewmodelDevNameGet = null;
        java.lang.String viewmodelBindStateIsSmsOpenJavaLangStringOpenViewmodelBindStateIsSmsOpenJavaLangStringClose = null;
        boolean viewmodelBindStateIsAppOpen = false;
        java.lang.String viewmodelBindStateIsRaiseHandJavaLangStringOpenViewmodelBindStateIsRaiseHandJavaLangStringClose = null;
        // A null view model leaves each observable local null; the blocks below then unregister
        // their slot and fall back to null text and false flags.
        com.telvotor.app.devices.viewmodel.DeviceViewModel viewmodel = mViewmodel;
        java.lang.String mReturnViewmodelDevBatterToStr = null;
        int viewmodelIsBleConnViewGONEViewVISIBLE = 0;
        java.lang.String viewIsBleConnConnectedDevViewIsBleConnDisconnectDev = null;
        boolean viewmodelBindStateIsJiuZuo = false;
        java.lang.Boolean viewmodelIsBleConn_Get = null;
        boolean viewmodelIsBleConnViewModelIsBleConnGet = false;
        boolean viewmodelBindStateIsSmsOpen = false;
        com.telvotor.app.devices.bean.BindState viewmodelBindState = null;
        java.lang.String viewmodelBindStateIsSmartClockJavaLangStringOpenViewmodelBindStateIsSmartClockJavaLangStringClose = null;
        java.lang.String viewmodelBindStateIsAppOpenJavaLangStringOpenViewmodelBindStateIsAppOpenJavaLangStringClose = null;
        java.lang.String viewmodelBindStateIsJiuZuoJavaLangStringOpenViewmodelBindStateIsJiuZuoJavaLangStringClose = null;
        java.lang.String viewmodelDevBatterGetPercent = null;
        java.lang.String viewmodelBindStateIsInCallJavaLangStringOpenViewmodelBindStateIsInCallJavaLangStringClose = null;
        boolean viewmodelBindStateIsInCall = false;
        boolean viewmodelBindStateIsRaiseHand = false;
        java.lang.Integer viewmodelDevBatterGet = null;
        boolean viewmodelBindStateIsSmartClock = false;
        boolean viewmodelBindStateIsDoNotDisturb = false;
        java.lang.String viewmodelBindStateIsDoNotDisturbJavaLangStringOpenViewmodelBindStateIsDoNotDisturbJavaLangStringClose = null;
        int viewmodelIsConnectingViewVISIBLEViewGONE = 0;
        int viewmodelIsConnectingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDevName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsBleConn = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelDevBatter = null;
        java.lang.Boolean viewmodelIsConnecting_Get = null;
        boolean viewmodelIsConnectingViewModelIsConnectingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsConnecting = null;

        // 0x7fdf covers every bit from 0 to 14 except 0x20, so a listener-only change skips all
        // value computation.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // Runs when devName changed (0x1), the view model was replaced (0x40), or everything
            // was invalidated (0x4000).
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.devName
                        viewmodelDevName = viewmodel.devName;
                    }
                    // Registers a change listener on the current observable in slot 0 and releases
                    // whatever was there before; passing null just unregisters.
                    updateRegistration(0, viewmodelDevName);


                    // The name stays null when the view model or its devName field is null, and a
                    // null text is set on both name views.
                    if (viewmodelDevName != null) {
                        // read viewmodel.devName.get()
                        viewmodelDevNameGet = viewmodelDevName.get();
                    }
            }
            // Connection group: isBleConn (0x2), view model replaced, or full invalidate.
            if ((dirtyFlags & 0x4042L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isBleConn
                        viewmodelIsBleConn = viewmodel.isBleConn;
                    }
                    updateRegistration(1, viewmodelIsBleConn);


                    if (viewmodelIsBleConn != null) {
                        // read viewmodel.isBleConn.get()
                        viewmodelIsBleConn_Get = viewmodelIsBleConn.get();
                    }


                    // read safeUnbox(viewmodel.isBleConn.get())
                    viewmodelIsBleConnViewModelIsBleConnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBleConn_Get);
                // Records the branch taken as bits 27 to 30 of the local copy only; mDirtyFlags is
                // not changed here.
                if((dirtyFlags & 0x4042L) != 0) {
                    if(viewmodelIsBleConnViewModelIsBleConnGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewmodel.isBleConn.get() ? View.GONE : View.VISIBLE
                    viewmodelIsBleConnViewGONEViewVISIBLE = ((viewmodelIsBleConnViewModelIsBleConnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewmodel.isBleConn.get() ? "已连接" : "未连接"
                    viewIsBleConnConnectedDevViewIsBleConnDisconnectDev = ((viewmodelIsBleConnViewModelIsBleConnGet) ? ("已连接") : ("未连接"));
            }
            // Battery group: for a stored value of 85, String.valueOf gives "85" and the percent
            // sign makes "85%".
            if ((dirtyFlags & 0x4044L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.devBatter
                        viewmodelDevBatter = viewmodel.devBatter;
                    }
                    updateRegistration(2, viewmodelDevBatter);


                    if (viewmodelDevBatter != null) {
                        // read viewmodel.devBatter.get()
                        viewmodelDevBatterGet = viewmodelDevBatter.get();
                    }


                    // read String.valueOf(viewmodel.devBatter.get())
                    mReturnViewmodelDevBatterToStr = java.lang.String.valueOf(viewmodelDevBatterGet);


                    // read String.valueOf(viewmodel.devBatter.get()) + "%"
                    viewmodelDevBatterGetPercent = mReturnViewmodelDevBatterToStr + "%";
            }
            // 0x7fc8 combines bit 0x8 (whole BindState), bits 0x80 to 0x2000 (its seven
            // properties), the view model and invalidate. The object is re-registered whenever any
            // of them is dirty.
            if ((dirtyFlags & 0x7fc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bindState
                        viewmodelBindState = viewmodel.bindState;
                    }
                    // Slot 3 listens to the BindState object itself, so its property changes
                    // arrive in onChangeViewmodelBindState with distinct fieldIds.
                    updateRegistration(3, viewmodelBindState);
                // Each property has its own mask: its own bit plus 0x8, 0x40 and 0x4000. For
                // doNotDisturb that is 0x2000 + 0x4000 + 0x40 + 0x8 = 0x6048.
                if((dirtyFlags & 0x6048L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isDoNotDisturb()
                            viewmodelBindStateIsDoNotDisturb = viewmodelBindState.isDoNotDisturb();
                        }
                    if((dirtyFlags & 0x6048L) != 0) {
                        if(viewmodelBindStateIsDoNotDisturb) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // 0x5048 = raiseHand bit 0x1000 plus the shared BindState, view model and
                // invalidate bits.
                if((dirtyFlags & 0x5048L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isRaiseHand()
                            viewmodelBindStateIsRaiseHand = viewmodelBindState.isRaiseHand();
                        }
                    if((dirtyFlags & 0x5048L) != 0) {
                        if(viewmodelBindStateIsRaiseHand) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // For example, an appOpen change sends fieldId 1 and sets 0x200. That matches
                // 0x4248 here but not the other six property masks, so only isAppOpen is read
                // again.
                if((dirtyFlags & 0x4248L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isAppOpen()
                            viewmodelBindStateIsAppOpen = viewmodelBindState.isAppOpen();
                        }
                    if((dirtyFlags & 0x4248L) != 0) {
                        if(viewmodelBindStateIsAppOpen) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // 0x4448 = jiuZuo bit 0x400 plus the shared bits.
                if((dirtyFlags & 0x4448L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isJiuZuo()
                            viewmodelBindStateIsJiuZuo = viewmodelBindState.isJiuZuo();
                        }
                    if((dirtyFlags & 0x4448L) != 0) {
                        if(viewmodelBindStateIsJiuZuo) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // 0x4848 = smartClock bit 0x800 plus the shared bits.
                if((dirtyFlags & 0x4848L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isSmartClock()
                            viewmodelBindStateIsSmartClock = viewmodelBindState.isSmartClock();
                        }
                    if((dirtyFlags & 0x4848L) != 0) {
                        if(viewmodelBindStateIsSmartClock) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // 0x4148 = smsOpen bit 0x100 plus the shared bits.
                if((dirtyFlags & 0x4148L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isSmsOpen()
                            viewmodelBindStateIsSmsOpen = viewmodelBindState.isSmsOpen();
                        }
                    if((dirtyFlags & 0x4148L) != 0) {
                        if(viewmodelBindStateIsSmsOpen) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // 0x40c8 = inCall bit 0x80 plus the shared bits.
                if((dirtyFlags & 0x40c8L) != 0) {
                        if(viewmodelBindState != null) {
                            // read viewmodel.bindState.isInCall()
                            viewmodelBindStateIsInCall = viewmodelBindState.isInCall();
                        }
                    if((dirtyFlags & 0x40c8L) != 0) {
                        if(viewmodelBindStateIsInCall) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }


                // Each text is the first literal when its flag is true and the second otherwise. A
                // null BindState leaves every flag false, so all seven rows show the second
                // literal.
                if((dirtyFlags & 0x6048L) != 0) {

                        // read viewmodel.bindState.isDoNotDisturb() ? "开启" : "关闭"
                        viewmodelBindStateIsDoNotDisturbJavaLangStringOpenViewmodelBindStateIsDoNotDisturbJavaLangStringClose = ((viewmodelBindStateIsDoNotDisturb) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x5048L) != 0) {

                        // read viewmodel.bindState.isRaiseHand() ? "开启" : "关闭"
                        viewmodelBindStateIsRaiseHandJavaLangStringOpenViewmodelBindStateIsRaiseHandJavaLangStringClose = ((viewmodelBindStateIsRaiseHand) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x4248L) != 0) {

                        // read viewmodel.bindState.isAppOpen() ? "开启" : "关闭"
                        viewmodelBindStateIsAppOpenJavaLangStringOpenViewmodelBindStateIsAppOpenJavaLangStringClose = ((viewmodelBindStateIsAppOpen) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x4448L) != 0) {

                        // read viewmodel.bindState.isJiuZuo() ? "开启" : "关闭"
                        viewmodelBindStateIsJiuZuoJavaLangStringOpenViewmodelBindStateIsJiuZuoJavaLangStringClose = ((viewmodelBindStateIsJiuZuo) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x4848L) != 0) {

                        // read viewmodel.bindState.isSmartClock() ? "开启" : "关闭"
                        viewmodelBindStateIsSmartClockJavaLangStringOpenViewmodelBindStateIsSmartClockJavaLangStringClose = ((viewmodelBindStateIsSmartClock) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x4148L) != 0) {

                        // read viewmodel.bindState.isSmsOpen() ? "开启" : "关闭"
                        viewmodelBindStateIsSmsOpenJavaLangStringOpenViewmodelBindStateIsSmsOpenJavaLangStringClose = ((viewmodelBindStateIsSmsOpen) ? ("开启") : ("关闭"));
                }
                if((dirtyFlags & 0x40c8L) != 0) {

                        // read viewmodel.bindState.isInCall() ? "开启" : "关闭"
                        viewmodelBindStateIsInCallJavaLangStringOpenViewmodelBindStateIsInCallJavaLangStringClose = ((viewmodelBindStateIsInCall) ? ("开启") : ("关闭"));
                }
            }
            // Connecting group: isConnecting (0x10), view model replaced, or full invalidate.
            if ((dirtyFlags & 0x4050L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isConnecting
                        viewmodelIsConnecting = viewmodel.isConnecting;
                    }
                    updateRegistration(4, viewmodelIsConnecting);


                    if (viewmodelIsConnecting != null) {
                        // read viewmodel.isConnecting.get()
                        viewmodelIsConnecting_Get = viewmodelIsConnecting.get();
                    }


                    // read safeUnbox(viewmodel.isConnecting.get())
                    viewmodelIsConnectingViewModelIsConnectingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsConnecting_Get);
                // Records the branch taken as bits 33 to 36 of the local copy only.
                if((dirtyFlags & 0x4050L) != 0) {
                    if(viewmodelIsConnectingViewModelIsConnectingGet) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewmodel.isConnecting.get() ? View.GONE : View.VISIBLE
                    viewmodelIsConnectingViewGONEViewVISIBLE = ((viewmodelIsConnectingViewModelIsConnectingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewmodel.isConnecting.get() ? View.VISIBLE : View.GONE
                    viewmodelIsConnectingViewVISIBLEViewGONE = ((viewmodelIsConnectingViewModelIsConnectingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4041L) != 0) {

            // The same name string goes to two TextViews in one step, so they cannot disagree
            // after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDevNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelDevNameGet);
        }
        if ((dirtyFlags & 0x40c8L) != 0) {

            // Each on/off row is written under exactly the mask used to compute its string above,
            // keeping read and write in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelBindStateIsInCallJavaLangStringOpenViewmodelBindStateIsInCallJavaLangStringClose);
        }
        if ((dirtyFlags & 0x4148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelBindStateIsSmsOpenJavaLangStringOpenViewmodelBindStateIsSmsOpenJavaLangStringClose);
        }
        if ((dirtyFlags & 0x4248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelBindStateIsAppOpenJavaLangStringOpenViewmodelBindStateIsAppOpenJavaLangStringClose);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewIsBleConnConnectedDevViewIsBleConnDisconnectDev);
            // Both connection outputs share the 0x4042 mask, so the status text and mboundView4's
            // visibility change together.
            this.mboundView4.setVisibility(viewmodelIsBleConnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelBindStateIsJiuZuoJavaLangStringOpenViewmodelBindStateIsJiuZuoJavaLangStringClose);
        }
        if ((dirtyFlags & 0x4848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelBindStateIsSmartClockJavaLangStringOpenViewmodelBindStateIsSmartClockJavaLangStringClose);
        }
        if ((dirtyFlags & 0x5048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewmodelBindStateIsRaiseHandJavaLangStringOpenViewmodelBindStateIsRaiseHandJavaLangStringClose);
        }
        if ((dirtyFlags & 0x6048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelBindStateIsDoNotDisturbJavaLangStringOpenViewmodelBindStateIsDoNotDisturbJavaLangStringClose);
        }
        if ((dirtyFlags & 0x4044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDevBatterGetPercent);
        }
        // Every setting row below gets the same listener; telling rows apart is left to the
        // listener, for example by view id.
        if ((dirtyFlags & 0x4020L) != 0) {

            // Also runs on invalidate and on view-model replacement, because 0x4000 is in this
            // mask; 0x40 is not, so a view-model swap alone does not reset listeners.
            this.relAlarmClock.setOnClickListener(onClickListener);
            this.relAppWarn.setOnClickListener(onClickListener);
            this.relBloodOxygen.setOnClickListener(onClickListener);
            this.relBluethState.setOnClickListener(onClickListener);
            this.relClearData.setOnClickListener(onClickListener);
            this.relFirmwareUpdate.setOnClickListener(onClickListener);
            this.relHeartSet.setOnClickListener(onClickListener);
            this.relIncomeWarn.setOnClickListener(onClickListener);
            this.relJiuzuoWarn.setOnClickListener(onClickListener);
            this.relMoreSetting.setOnClickListener(onClickListener);
            this.relNotDisturb.setOnClickListener(onClickListener);
            this.relRaiseHand.setOnClickListener(onClickListener);
            this.relSmsWarn.setOnClickListener(onClickListener);
            this.relUnbindDevice.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            // The two visibilities are opposites, so exactly one of the connecting indicator and
            // the connection-state row is shown. When no view model is set, isConnecting unboxes
            // to false and relBluethState is the visible one.
            this.llBluethConnecting.setVisibility(viewmodelIsConnectingViewVISIBLEViewGONE);
            this.relBluethState.setVisibility(viewmodelIsConnectingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.devName
        flag 1 (0x2L): viewmodel.isBleConn
        flag 2 (0x4L): viewmodel.devBatter
        flag 3 (0x8L): viewmodel.bindState
        flag 4 (0x10L): viewmodel.isConnecting
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): viewmodel.bindState inCall
        flag 8 (0x100L): viewmodel.bindState smsOpen
        flag 9 (0x200L): viewmodel.bindState appOpen
        flag 10 (0x400L): viewmodel.bindState jiuZuo
        flag 11 (0x800L): viewmodel.bindState smartClock
        flag 12 (0x1000L): viewmodel.bindState raiseHand
        flag 13 (0x2000L): viewmodel.bindState doNotDisturb
        flag 14 (0x4000L): null
        flag 15 (0x8000L): !viewmodel.bindState.isAppOpen()
        flag 16 (0x10000L): viewmodel.bindState.isAppOpen()
        flag 17 (0x20000L): !viewmodel.bindState.isJiuZuo()
        flag 18 (0x40000L): viewmodel.bindState.isJiuZuo()
        flag 19 (0x80000L): !viewmodel.bindState.isSmsOpen()
        flag 20 (0x100000L): viewmodel.bindState.isSmsOpen()
        flag 21 (0x200000L): !viewmodel.bindState.isSmartClock()
        flag 22 (0x400000L): viewmodel.bindState.isSmartClock()
        flag 23 (0x800000L): !viewmodel.bindState.isRaiseHand()
        flag 24 (0x1000000L): viewmodel.bindState.isRaiseHand()
        flag 25 (0x2000000L): !viewmodel.bindState.isDoNotDisturb()
        flag 26 (0x4000000L): viewmodel.bindState.isDoNotDisturb()
        flag 27 (0x8000000L): !viewmodel.isBleConn
        flag 28 (0x10000000L): viewmodel.isBleConn
        flag 29 (0x20000000L): !viewmodel.isBleConn
        flag 30 (0x40000000L): viewmodel.isBleConn
        flag 31 (0x80000000L): !viewmodel.bindState.isInCall()
        flag 32 (0x100000000L): viewmodel.bindState.isInCall()
        flag 33 (0x200000000L): !viewmodel.isConnecting
        flag 34 (0x400000000L): viewmodel.isConnecting
        flag 35 (0x800000000L): !viewmodel.isConnecting
        flag 36 (0x1000000000L): viewmodel.isConnecting
    flag mapping end*/
}
