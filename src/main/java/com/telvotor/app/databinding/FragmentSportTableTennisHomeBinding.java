/*
 * Declares the view fields and factory methods for the table tennis home layout, holding its nine
 * referenced views and the current ViewModelSportTableTennis. Every inflate and bind method
 * resolves R.layout.fragment_sport_table_tennis_home and returns a binding of this type.
 * setViewmodel is left to the implementing subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportTableTennis;

public abstract class FragmentSportTableTennisHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnWalkGo;

    @NonNull
    public final CardView cvContainer;

    @NonNull
    public final ImageView ivBottomImage;

    @NonNull
    public final LinearLayout llGo;

    @NonNull
    public final TextView tvCurrentMounthWorkMil;

    @NonNull
    public final TextView tvCurrentMounthWorkNum;

    @NonNull
    public final TextView tvLastWorkMil;

    @NonNull
    public final TextView tvLastWorkNum;

    @NonNull
    public final TextView tvSportWalkDeviceState;

    @Bindable
    public ViewModelSportTableTennis mViewmodel;

    /**
     * localFieldCount is the number of observable listener slots the subclass uses, and the views
     * arrive already looked up from the inflated layout in this parameter order.
     */
    public FragmentSportTableTennisHomeBinding(Object bindingComponent,View root,int localFieldCount,ImageView btnWalkGo,CardView cvContainer,ImageView ivBottomImage,LinearLayout llGo,TextView tvCurrentMounthWorkMil,TextView tvCurrentMounthWorkNum,TextView tvLastWorkMil,TextView tvLastWorkNum,TextView tvSportWalkDeviceState){
        super(bindingComponent,root,localFieldCount);
        this.btnWalkGo=btnWalkGo;
        this.cvContainer=cvContainer;
        this.ivBottomImage=ivBottomImage;
        this.llGo=llGo;
        this.tvCurrentMounthWorkMil=tvCurrentMounthWorkMil;
        this.tvCurrentMounthWorkNum=tvCurrentMounthWorkNum;
        this.tvLastWorkMil=tvLastWorkMil;
        this.tvLastWorkNum=tvLastWorkNum;
        this.tvSportWalkDeviceState=tvSportWalkDeviceState;
    }

    public abstract void setViewmodel(@Nullable ViewModelSportTableTennis Viewmodel);

    @Nullable
    public ViewModelSportTableTennis getViewmodel(){
        return mViewmodel;
    }

    @NonNull
    public static FragmentSportTableTennisHomeBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportTableTennisHomeBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // When attachToRoot is false, root supplies only layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentSportTableTennisHomeBinding>inflateInternal(inflater,R.layout.fragment_sport_table_tennis_home,root,attachToRoot,component);
    }

    @NonNull
    public static FragmentSportTableTennisHomeBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportTableTennisHomeBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSportTableTennisHomeBinding>inflateInternal(inflater,R.layout.fragment_sport_table_tennis_home,null,false,component);
    }

    public static FragmentSportTableTennisHomeBinding bind(@NonNull View view){
        // Expects a view inflated from this layout, since the layout id used here decides which
        // binding is built for it.
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSportTableTennisHomeBinding bind(@NonNull View view,@Nullable Object component){
        return (FragmentSportTableTennisHomeBinding)bind(component,view,R.layout.fragment_sport_table_tennis_home);
    }

}
