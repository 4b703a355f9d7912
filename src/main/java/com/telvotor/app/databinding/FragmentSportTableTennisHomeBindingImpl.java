/*
 * Keeps the table-tennis sport home screen in step with a ViewModelSportTableTennis. The
 * constructor maps the inflated view tree into a slot array, pulls the views out of it and marks
 * everything dirty. setViewmodel and changes to the three observed viewmodel fields set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The dirty bits are shared between callers and the
 * binding pass, so every read or write of mDirtyFlags holds the lock on this binding.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class FragmentSportTableTennisHomeBindingImpl extends FragmentSportTableTennisHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 13 in the array
        // built by mapBindings; mapBindings fills the lower slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_work_mil, 10);
        sViewsWithIds.put(R.id.tv_current_mounth_work_mil, 11);
        sViewsWithIds.put(R.id.ll_go, 12);
        sViewsWithIds.put(R.id.iv_bottom_image, 13);
    }
    // views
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

    public FragmentSportTableTennisHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index (13) used below, so every cast in
        // the private constructor reads inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSportTableTennisHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching registration
        // ids 0, 1 and 2 used in executeBindings and onFieldChange.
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
        // Tags on the mapped views are cleared once their slots are known; setRootTag then tags
        // the root with this binding.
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
        // invalidateAll sets the 0x10 bit, which every mask in executeBindings contains, so the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x10, which is
                // enough on its own because every check in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewmodel or a field change, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setViewmodel passes to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (11 == variableId) {
            setViewmodel((com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportTableTennis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportTableTennis Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new viewmodel refreshes all
            // text, visibility and click bindings and re-registers its observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // currentMounthHeat, 1 for deviceConnectStateFiled and 2 for lastTimeHeat; any other id
        // reports no change.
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
    private boolean onChangeViewmodelCurrentMounthHeat(androidx.databinding.ObservableField<java.lang.String> Viewmodel_currentMounthHeat, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 dirty and returns true; other
        // property ids are ignored, and the text stays as it is until the next pass.
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt Viewmodel_deviceConnectStateFiled, int fieldId) {
        if (fieldId == com.telvotor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> Viewmodel_lastTimeHeat, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field under the lock means a change that lands while this
            // pass runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat = null;
        java.lang.String viewmodelCurrentMounthHeatGet = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportWalkTargetEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportGoEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnWelfareEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportDeviceStateEvent = null;
        com.telvotor.baselibrary.binding.BindingCommand viewmodelBtnSportHistoryClick = null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled = null;
        int viewmodelDeviceConnectStateFiledGet = 0;
        boolean viewmodelDeviceConnectStateFiledGetInt1 = false;
        boolean viewmodelDeviceConnectStateFiledGetInt0 = false;
        java.lang.String tvSportWalkDeviceStateText = null;
        int tvSportWalkDeviceStateTextColor = 0;
        int tvSportWalkDeviceStateVisibility = 0;
        int mboundView5Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat = null;
        java.lang.String viewmodelLastTimeHeatGet = null;
        // The viewmodel may be null; every read below is guarded, so with no viewmodel the texts
        // and commands stay null and the connection state reads as 0 (not connected).
        com.telvotor.app.sport.viewmodel.ViewModelBaseSport viewmodel = mViewmodel;

        // 0x1f covers all five tracked bits; each inner mask pairs one source bit with 0x8 (new
        // viewmodel) and 0x10 (full refresh), for example 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.currentMounthHeat
                    viewmodelCurrentMounthHeat = viewmodel.currentMounthHeat;
                }
                // Registering under id 0 routes later changes of this ObservableField to
                // onFieldChange case 0.
                updateRegistration(0, viewmodelCurrentMounthHeat);

                if (viewmodelCurrentMounthHeat != null) {
                    // read viewmodel.currentMounthHeat.get()
                    viewmodelCurrentMounthHeatGet = viewmodelCurrentMounthHeat.get();
                }
            }
            // The click commands are plain fields, not observables, so they are reread only when
            // the viewmodel itself is set or all views are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read the click commands of viewmodel
                    viewmodelBtnSportWalkTargetEvent = viewmodel.btnSportWalkTargetEvent;
                    viewmodelBtnSportGoEvent = viewmodel.btnSportGoEvent;
                    viewmodelBtnWelfareEvent = viewmodel.btnWelfareEvent;
                    viewmodelBtnSportDeviceStateEvent = viewmodel.btnSportDeviceStateEvent;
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
                    // read viewmodel.deviceConnectStateFiled.get()
                    viewmodelDeviceConnectStateFiledGet = viewmodelDeviceConnectStateFiled.get();
                }
                // A value other than 0 or 1, such as 2, passes neither test, so the state text and
                // mboundView5 both stay visible and the text reads text_had_connected.
                viewmodelDeviceConnectStateFiledGetInt1 = viewmodelDeviceConnectStateFiledGet == 1;
                viewmodelDeviceConnectStateFiledGetInt0 = viewmodelDeviceConnectStateFiledGet == 0;
                if (viewmodelDeviceConnectStateFiledGetInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (viewmodelDeviceConnectStateFiledGetInt0) {
                        dirtyFlags |= 0x40L|0x100L|0x400L;
                }
                else {
                        dirtyFlags |= 0x20L|0x80L|0x200L;
                }

                // connected state hides the state text, disconnected state hides mboundView5
                tvSportWalkDeviceStateVisibility = viewmodelDeviceConnectStateFiledGetInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView5Visibility = viewmodelDeviceConnectStateFiledGetInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                tvSportWalkDeviceStateText = tvSportWalkDeviceState.getResources().getString(viewmodelDeviceConnectStateFiledGetInt0 ? R.string.text_not_connected : R.string.text_had_connected);
                // The colour is black_85 in every state; only the text and the visibilities depend
                // on the connection value.
                tvSportWalkDeviceStateTextColor = getColorFromResource(tvSportWalkDeviceState, R.color.black_85);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lastTimeHeat
                    viewmodelLastTimeHeat = viewmodel.lastTimeHeat;
                }
                updateRegistration(2, viewmodelLastTimeHeat);

                if (viewmodelLastTimeHeat != null) {
                    // read viewmodel.lastTimeHeat.get()
                    viewmodelLastTimeHeatGet = viewmodelLastTimeHeat.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Each of the five clickable views is rewired to its command; a null command, as with
            // a missing viewmodel, is passed on to ViewAdapter unchanged.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo, viewmodelBtnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer, viewmodelBtnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelBtnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelBtnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelBtnSportWalkTargetEvent);
        }
        // Views are written only after all reads, and each write block uses the same mask as the
        // read block that computed its values, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState, tvSportWalkDeviceStateText);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateTextColor);
            this.tvSportWalkDeviceState.setVisibility(tvSportWalkDeviceStateVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum, viewmodelCurrentMounthHeatGet);
        }
        // 0x1c = 0x4 | 0x8 | 0x10: the last-time text changes only for its own field, a new
        // viewmodel or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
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
        flags 5-10 (0x20L-0x400L): viewmodel.deviceConnectStateFiled.get() == 0
        flags 11-12 (0x800L-0x1000L): viewmodel.deviceConnectStateFiled.get() == 1
    flag mapping end*/
}
