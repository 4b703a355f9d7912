/*
 * Binds the spinning sport home layout to a sport view model. It shows this month's value and the
 * last session's value, shows the device connection state and wires five click commands. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll, which sets the
 * full-refresh bit and asks for a rebind. setViewmodel and the three observable-change handlers
 * each OR a bit into mDirtyFlags under the object lock. executeBindings later takes and clears
 * that mask and refreshes only the views whose mask bits are set, re-registering the three
 * observables on listener slots 0 to 2 so that later changes come back through onFieldChange.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportSpinning;

public class FragmentSportSpinningHomeBindingImpl extends FragmentSportSpinningHomeBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Views that have no binding expression are found by id and stored at the indexes given here,
     * 10 to 13; the remaining slots of the 14 are filled from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds=new android.util.SparseIntArray();

    static{

        sViewsWithIds.put(R.id.tv_last_work_mil,10);

        sViewsWithIds.put(R.id.tv_current_mounth_work_mil,11);

        sViewsWithIds.put(R.id.ll_go,12);

        sViewsWithIds.put(R.id.iv_bottom_image,13);

    }

    /**
     * Bit mask of pending work: 0x1 is the current-month value, 0x2 the connect state, 0x4 the
     * last-session value, 0x8 a new view model and 0x10 a full refresh. Starting at -1 leaves
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags=-1L;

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

    public FragmentSportSpinningHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root){
        // 14 is the size of the view array, indexes 0 to 13, which matches the casts in the
        // private constructor.
        this(bindingComponent,root,androidx.databinding.ViewDataBinding.mapBindings(bindingComponent,root,14,sIncludes,sViewsWithIds));
    }

    private FragmentSportSpinningHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,View root,Object[] bindings){
        // 3 is the number of observable listener slots, the same slots that onFieldChange handles
        // as cases 0 to 2.
        super(bindingComponent,root,3,(android.widget.ImageView)bindings[8],(androidx.cardview.widget.CardView)bindings[9],(android.widget.ImageView)bindings[13],(android.widget.LinearLayout)bindings[12],(android.widget.TextView)bindings[11],(android.widget.TextView)bindings[3],(android.widget.TextView)bindings[10],(android.widget.TextView)bindings[1],(android.widget.TextView)bindings[6]);
        // The tags were needed only to find the views, so they are cleared before the root gets
        // its own binding tag.
        this.btnWalkGo.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView0=(android.widget.RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2=(android.widget.LinearLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4=(com.telvotor.app.sport.ui.widget.ShadowRelativeLayout)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5=(android.widget.LinearLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7=(android.widget.ImageView)bindings[7];
        this.mboundView7.setTag(null);
        this.tvCurrentMounthWorkNum.setTag(null);
        this.tvLastWorkNum.setTag(null);
        this.tvSportWalkDeviceState.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // A fresh binding must draw everything once, so every value is marked for binding before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // This assigns rather than ORs, because 0x10 is inside every mask tested in
            // executeBindings and so already covers all the other bits.
            mDirtyFlags=0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Any bit still set means executeBindings has work left, since that method clears the
            // mask when it runs.
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet=true;
        // Only id 11 is handled, and any other id returns false so the caller knows the variable
        // does not belong to this layout. A value of another type passed with id 11 throws
        // ClassCastException.
        if(11==variableId){
            setViewmodel((ViewModelSportSpinning)variable);
        }else{
            variableSet=false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelSportSpinning Viewmodel){
        this.mViewmodel=Viewmodel;
        synchronized(this){
            // 0x8 is part of every mask in executeBindings, so a new view model refreshes all
            // texts, visibility and click commands together.
            mDirtyFlags|=0x8L;
        }
        // Tells observers of this binding that property 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // localFieldId is the slot passed to updateRegistration: 0 is the current-month field, 1
        // the connect state and 2 the last-session field. Returning true requests a rebind.
        switch(localFieldId){
            case 0:
                return onChangeViewmodelCurrentMounthHeat((androidx.databinding.ObservableField<java.lang.String>)object,fieldId);
            case 1:
                return onChangeViewmodelDeviceConnectStateFiled((androidx.databinding.ObservableInt)object,fieldId);
            case 2:
                return onChangeViewmodelLastTimeHeat((androidx.databinding.ObservableField<java.lang.String>)object,fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelCurrentMounthHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentMounthHeat,int fieldId){
        // Only fieldId 0, a change of the whole value, sets the bit; any other id returns false
        // and leaves the view untouched.
        if(fieldId==0){
            synchronized(this){
                mDirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDeviceConnectStateFiled(androidx.databinding.ObservableInt ViewmodelDeviceConnectStateFiled,int fieldId){
        if(fieldId==0){
            synchronized(this){
                // Bit 0x2 selects the refresh of the connection text, colour and visibility.
                mDirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLastTimeHeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastTimeHeat,int fieldId){
        if(fieldId==0){
            synchronized(this){
                // Bit 0x4 selects only the tvLastWorkNum text.
                mDirtyFlags|=0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags=0;
        // Taking the snapshot and resetting under the lock means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        java.lang.String viewmodelCurrentMounthHeatGet=null;
        java.lang.String viewmodelLastTimeHeatGet=null;
        int viewmodelDeviceConnectStateFiledGet=0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMounthHeat=null;
        androidx.databinding.ObservableInt viewmodelDeviceConnectStateFiled=null;
        com.telvotor.baselibrary.binding.BindingCommand btnSportWalkTargetEvent=null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastTimeHeat=null;
        com.telvotor.baselibrary.binding.BindingCommand btnSportGoEvent=null;
        java.lang.String deviceStateText=null;
        int boolConnectedVmViewGONEViewVISIBLE=0;
        int boolNotConnectedVmViewGONEViewVISIBLE=0;
        com.telvotor.baselibrary.binding.BindingCommand btnWelfareEvent=null;
        boolean vmdeviceConnectStateFiledConnect=false;
        com.telvotor.baselibrary.binding.BindingCommand btnSportDeviceStateEvent=null;
        com.telvotor.baselibrary.binding.BindingCommand btnSportHistoryClick=null;
        boolean vmdeviceConnectStateFiledNotConnect=false;
        int tvSportWalkDeviceStateAndroidColorBlack85=0;
        // A null view model leaves every value at its default: null texts and commands, and state
        // 0, which reads as not connected.
        ViewModelBaseSport viewmodel=mViewmodel;
        if((dirtyFlags&0x1fL)!=0){
            if((dirtyFlags&0x19L)!=0){
                if(viewmodel!=null){
                    viewmodelCurrentMounthHeat=viewmodel.currentMounthHeat;
                }
                // This is called even with null so that the previous view model's field stops
                // notifying this binding.
                updateRegistration(0,viewmodelCurrentMounthHeat);
                if(viewmodelCurrentMounthHeat!=null){
                    viewmodelCurrentMounthHeatGet=viewmodelCurrentMounthHeat.get();
                }
            }
            if((dirtyFlags&0x18L)!=0){
                if(viewmodel!=null){
                    btnSportWalkTargetEvent=viewmodel.btnSportWalkTargetEvent;
                    btnSportGoEvent=viewmodel.btnSportGoEvent;
                    btnWelfareEvent=viewmodel.btnWelfareEvent;
                    btnSportDeviceStateEvent=viewmodel.btnSportDeviceStateEvent;
                    btnSportHistoryClick=viewmodel.btnSportHistoryClick;
                }
            }
            if((dirtyFlags&0x1aL)!=0){
                if(viewmodel!=null){
                    viewmodelDeviceConnectStateFiled=viewmodel.deviceConnectStateFiled;
                }
                updateRegistration(1,viewmodelDeviceConnectStateFiled);
                if(viewmodelDeviceConnectStateFiled!=null){
                    viewmodelDeviceConnectStateFiledGet=viewmodelDeviceConnectStateFiled.get();
                }
                // state 1 means connected, state 0 means not connected
                vmdeviceConnectStateFiledConnect=viewmodelDeviceConnectStateFiledGet==1;
                vmdeviceConnectStateFiledNotConnect=viewmodelDeviceConnectStateFiledGet==0;
                if((dirtyFlags&0x1aL)!=0){
                    if(vmdeviceConnectStateFiledConnect){
                        dirtyFlags|=0x1000L;
                    }else{
                        dirtyFlags|=0x800L;
                    }
                }
                if((dirtyFlags&0x1aL)!=0){
                    if(vmdeviceConnectStateFiledNotConnect){
                        dirtyFlags|=0x40L|0x100L|0x400L;
                    }else{
                        dirtyFlags|=0x20L|0x80L|0x200L;
                    }
                }
                // With state 1 the device text hides and mboundView5 shows, and with state 0 it is
                // the reverse. Any other value, say 2, leaves both visible and takes the
                // had-connected string, because only 0 picks the not-connected one.
                boolConnectedVmViewGONEViewVISIBLE=vmdeviceConnectStateFiledConnect?android.view.View.GONE:android.view.View.VISIBLE;
                boolNotConnectedVmViewGONEViewVISIBLE=vmdeviceConnectStateFiledNotConnect?android.view.View.GONE:android.view.View.VISIBLE;
                deviceStateText=tvSportWalkDeviceState.getResources().getString(vmdeviceConnectStateFiledNotConnect?R.string.text_not_connected:R.string.text_had_connected);
                // The colour does not depend on the state but is looked up in the same pass so
                // that it is set together with the text.
                tvSportWalkDeviceStateAndroidColorBlack85=getColorFromResource(tvSportWalkDeviceState,R.color.black_85);
            }
            if((dirtyFlags&0x1cL)!=0){
                if(viewmodel!=null){
                    viewmodelLastTimeHeat=viewmodel.lastTimeHeat;
                }
                updateRegistration(2,viewmodelLastTimeHeat);
                if(viewmodelLastTimeHeat!=null){
                    viewmodelLastTimeHeatGet=viewmodelLastTimeHeat.get();
                }
            }
        }
        if((dirtyFlags&0x18L)!=0){
            // Click commands are rebound only on a new view model or a full refresh, because they
            // are read as plain fields and not observed.
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.btnWalkGo,btnSportGoEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.cvContainer,btnWelfareEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView2,btnSportHistoryClick);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView4,btnSportDeviceStateEvent);
            com.telvotor.baselibrary.binding.adapter.view.ViewAdapter.onClickCommand(this.mboundView7,btnSportWalkTargetEvent);
        }
        if((dirtyFlags&0x1aL)!=0){
            this.mboundView5.setVisibility(boolNotConnectedVmViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportWalkDeviceState,deviceStateText);
            this.tvSportWalkDeviceState.setTextColor(tvSportWalkDeviceStateAndroidColorBlack85);
            this.tvSportWalkDeviceState.setVisibility(boolConnectedVmViewGONEViewVISIBLE);
        }
        if((dirtyFlags&0x19L)!=0){
            // This runs when bit 0x1, 0x8 or 0x10 is set, and a missing field or view model writes
            // null into the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMounthWorkNum,viewmodelCurrentMounthHeatGet);
        }
        if((dirtyFlags&0x1cL)!=0){
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWorkNum,viewmodelLastTimeHeatGet);
        }
    }

}
