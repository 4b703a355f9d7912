/*
 * Declares the public view handles and the view-model slot for the walk-history details layout,
 * and offers static bind and inflate entry points for it. The constructor receives views already
 * located by FragmentSportDetailsWalkPageBindingImpl and stores them in final fields, while that
 * class implements setViewmodel and the rebinding. The short bind and inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated variants. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.selfview.SprortBrokenLineView;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportDetailsWalk;

/**
 * Layout: fragment_sport_details_walk_page.xml
 */
public abstract class FragmentSportDetailsWalkPageBinding extends ViewDataBinding {
    /**
     * Each view handle is assigned once in the constructor from the Impl class's binding array,
     * whether that view was found by id or by a binding slot.
     */
    @NonNull
    public final LinearLayout llAltitudeBroken;
    @NonNull
    public final LinearLayout llHeartBroken;
    @NonNull
    public final LinearLayout llSpeedBroken;
    @NonNull
    public final LinearLayout llSportGoContainer;
    @NonNull
    public final RelativeLayout rlSportGoPageContainer;
    @NonNull
    public final SprortBrokenLineView sbHeartLine;
    @NonNull
    public final MyNestedScrollView sharView;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvLastWorkMil;
    @NonNull
    public final TextView tvSportMaterialAverageHeart;
    @NonNull
    public final TextView tvSportMaterialWalkDuration;
    @NonNull
    public final TextView tvSportMaterialWalkHeat;
    @NonNull
    public final TextView tvSportMaterialWalkMaxHeartRate;
    @NonNull
    public final TextView tvSportMaterialWalkMinHeartRate;
    @NonNull
    public final TextView tvSportMaterialWalkStepNum;
    @Bindable
    public ViewModelSportDetailsWalk mViewmodel;

    /**
     * Casts what ViewDataBinding.bind returns for this layout id; the view passed in is expected
     * to be the root of this layout.
     */
    @Deprecated
    @NonNull
    public static FragmentSportDetailsWalkPageBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentSportDetailsWalkPageBinding)bind(dataBindingComponent, view, R.layout.fragment_sport_details_walk_page);
    }

    /**
     * Returns the stored model, which is null until setViewmodel is called.
     */
    @Nullable
    public ViewModelSportDetailsWalk getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * z is the attach-to-parent flag passed through to inflation; viewGroup, when given, supplies
     * layout params even if z is false.
     */
    @Deprecated
    @NonNull
    public static FragmentSportDetailsWalkPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (FragmentSportDetailsWalkPageBinding)inflateInternal(layoutInflater, R.layout.fragment_sport_details_walk_page, viewGroup, z, dataBindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * params.
     */
    @Deprecated
    @NonNull
    public static FragmentSportDetailsWalkPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (FragmentSportDetailsWalkPageBinding)inflateInternal(layoutInflater, R.layout.fragment_sport_details_walk_page, null, false, dataBindingComponent);
    }

    /**
     * Implemented by FragmentSportDetailsWalkPageBindingImpl, which stores the model and schedules
     * a rebind.
     */
    public abstract void setViewmodel(@Nullable ViewModelSportDetailsWalk viewModelSportDetailsWalk);

    /**
     * i is the number of observable slots the subclass registers, passed on to ViewDataBinding.
     */
    public FragmentSportDetailsWalkPageBinding(Object dataBindingComponent, View view, int i, LinearLayout llAltitudeBroken, LinearLayout llHeartBroken, LinearLayout llSpeedBroken, LinearLayout llSportGoContainer, RelativeLayout rlSportGoPageContainer, SprortBrokenLineView sbHeartLine, MyNestedScrollView sharView, View title, TextView tvLastWorkMil, TextView tvSportMaterialAverageHeart, TextView tvSportMaterialWalkDuration, TextView tvSportMaterialWalkHeat, TextView tvSportMaterialWalkMaxHeartRate, TextView tvSportMaterialWalkMinHeartRate, TextView tvSportMaterialWalkStepNum) {
        super(dataBindingComponent, view, i);
        this.llAltitudeBroken = llAltitudeBroken;
        this.llHeartBroken = llHeartBroken;
        this.llSpeedBroken = llSpeedBroken;
        this.llSportGoContainer = llSportGoContainer;
        this.rlSportGoPageContainer = rlSportGoPageContainer;
        this.sbHeartLine = sbHeartLine;
        this.sharView = sharView;
        this.title = title;
        this.tvLastWorkMil = tvLastWorkMil;
        this.tvSportMaterialAverageHeart = tvSportMaterialAverageHeart;
        this.tvSportMaterialWalkDuration = tvSportMaterialWalkDuration;
        this.tvSportMaterialWalkHeat = tvSportMaterialWalkHeat;
        this.tvSportMaterialWalkMaxHeartRate = tvSportMaterialWalkMaxHeartRate;
        this.tvSportMaterialWalkMinHeartRate = tvSportMaterialWalkMinHeartRate;
        this.tvSportMaterialWalkStepNum = tvSportMaterialWalkStepNum;
    }

    /**
     * Uses DataBindingUtil's default component for the bind.
     */
    @NonNull
    public static FragmentSportDetailsWalkPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through the deprecated variant with the default component and no parent.
     */
    @NonNull
    public static FragmentSportDetailsWalkPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument variant, with the default component.
     */
    @NonNull
    public static FragmentSportDetailsWalkPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
