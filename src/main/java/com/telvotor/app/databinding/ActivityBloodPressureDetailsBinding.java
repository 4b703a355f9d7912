/*
 * Declares the view handles and the bindable BloodPressureDetailsViewModel for the
 * activity_blood_pressure_details layout, along with static factories that inflate the layout or
 * bind an existing view. A subclass passes the views it finds in the inflated tree into the
 * constructor, which stores each one in a public final field, and the subclass implements
 * setViewModel. The overloads without a component argument delegate using DataBindingUtil's
 * default component. They end in inflateInternal or the ViewDataBinding bind call with this layout
 * id.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.BloodPressureView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel;

public abstract class ActivityBloodPressureDetailsBinding extends ViewDataBinding {

    /**
     * View fields are non-null and fixed after construction; the subclass must pass them in this
     * constructor's parameter order.
     */
    @NonNull
    public final TextView bloodDateTv;

    @NonNull
    public final BloodPressureView bloodPressureView;

    @NonNull
    public final Button btnStartCalibration;

    @NonNull
    public final Button btnStartMeasuring;

    @NonNull
    public final ImageView ivNextDate;

    @NonNull
    public final ImageView ivProDate;

    @NonNull
    public final LinearLayout linerCalibration;

    @NonNull
    public final ImageView loadingGif;

    @NonNull
    public final RelativeLayout loadingRel;

    @NonNull
    public final RecyclerView recyclerTodayData;

    @NonNull
    public final MyNestedScrollView sharView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * title is a plain View, so callers cast it to use any subclass methods.
     */
    @NonNull
    public final View title;

    @NonNull
    public final TextView tvAverageHeartRateNum;

    @NonNull
    public final TextView tvDiastolicPressure;

    @NonNull
    public final TextView tvMinimalHeartRateNum;

    @NonNull
    public final TextView tvSystolicPressure;

    @NonNull
    public final TextView tvTodayData;

    @NonNull
    public final LinearLayout view2;

    /**
     * Written by a subclass's setViewModel and returned unchanged by getViewModel; it holds null
     * until a view model is assigned.
     */
    @Bindable
    public BloodPressureDetailsViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable listener slots the base class allocates for the
     * subclass.
     */
    public ActivityBloodPressureDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bloodDateTv, BloodPressureView bloodPressureView,
        Button btnStartCalibration, Button btnStartMeasuring, ImageView ivNextDate,
        ImageView ivProDate, LinearLayout linerCalibration, ImageView loadingGif,
        RelativeLayout loadingRel, RecyclerView recyclerTodayData, MyNestedScrollView sharView,
        TextView textView6, TextView textView7, View title, TextView tvAverageHeartRateNum,
        TextView tvDiastolicPressure, TextView tvMinimalHeartRateNum, TextView tvSystolicPressure,
        TextView tvTodayData, LinearLayout view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodDateTv = bloodDateTv;
        this.bloodPressureView = bloodPressureView;
        this.btnStartCalibration = btnStartCalibration;
        this.btnStartMeasuring = btnStartMeasuring;
        this.ivNextDate = ivNextDate;
        this.ivProDate = ivProDate;
        this.linerCalibration = linerCalibration;
        this.loadingGif = loadingGif;
        this.loadingRel = loadingRel;
        this.recyclerTodayData = recyclerTodayData;
        this.sharView = sharView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.title = title;
        this.tvAverageHeartRateNum = tvAverageHeartRateNum;
        this.tvDiastolicPressure = tvDiastolicPressure;
        this.tvMinimalHeartRateNum = tvMinimalHeartRateNum;
        this.tvSystolicPressure = tvSystolicPressure;
        this.tvTodayData = tvTodayData;
        this.view2 = view2;
    }

    public abstract void setViewModel(@Nullable BloodPressureDetailsViewModel viewModel);

    @Nullable
    public BloodPressureDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBloodPressureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBloodPressureDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBloodPressureDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodPressureDetailsBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBloodPressureDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodPressureDetailsBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_details, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout rather than creating a new tree; the cast
     * assumes the view belongs to activity_blood_pressure_details.
     */
    public static ActivityBloodPressureDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodPressureDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityBloodPressureDetailsBinding)bind(component, view, R.layout.activity_blood_pressure_details);
    }
}
