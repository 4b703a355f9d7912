/*
 * Declares the view handles and the bindable BloodOxygenDetailsViewModel for the
 * activity_blood_oxygen_details layout, plus static factories that inflate that layout or bind an
 * existing view. A subclass passes the views from the inflated tree to the constructor and
 * implements setViewModel. Callers then reach views through the public final fields instead of
 * looking them up by id. The overloads without a component argument fill in DataBindingUtil's
 * default component and call the deprecated variants, which pass the layout id to inflateInternal
 * or bind.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.BloodOxygenAnimView;
import com.telvotor.app.home.selfview.MyNestedScrollView;
import com.telvotor.app.home.viewmodel.BloodOxygenDetailsViewModel;

public abstract class ActivityBloodOxygenDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is set once in the constructor from the subclass's arguments and marked
     * non-null, so removing a view from the layout also changes this constructor's signature.
     */
    @NonNull
    public final TextView bloodOxygenDateTv;

    @NonNull
    public final BloodOxygenAnimView bloodOxygenView;

    @NonNull
    public final Button btnOxygenTest;

    @NonNull
    public final LinearLayout chartLiner;

    @NonNull
    public final ImageView ivNextDate;

    @NonNull
    public final ImageView ivProDate;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final RecyclerView recyclerTodayData;

    @NonNull
    public final MyNestedScrollView sharView;

    @NonNull
    public final LinearLayout testingLiner;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * title is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View title;

    @NonNull
    public final TextView tvAverageHeartRateNum;

    @NonNull
    public final TextView tvMaxHeartRateNum;

    @NonNull
    public final TextView tvMinimalHeartRateNum;

    @NonNull
    public final TextView tvTheAverageBloodOxygen;

    @NonNull
    public final TextView tvTheBiggestBloodOxygen;

    @NonNull
    public final TextView tvTheMinimumOxygen;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final LinearLayout view2;

    @Bindable
    public BloodOxygenDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the base class sets up; the
     * other arguments go into the matching fields in order.
     */
    public ActivityBloodOxygenDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bloodOxygenDateTv, BloodOxygenAnimView bloodOxygenView,
        Button btnOxygenTest, LinearLayout chartLiner, ImageView ivNextDate, ImageView ivProDate,
        LinearLayout line1, RecyclerView recyclerTodayData, MyNestedScrollView sharView,
        LinearLayout testingLiner, TextView textView6, TextView textView7, TextView textView8,
        View title, TextView tvAverageHeartRateNum, TextView tvMaxHeartRateNum,
        TextView tvMinimalHeartRateNum, TextView tvTheAverageBloodOxygen,
        TextView tvTheBiggestBloodOxygen, TextView tvTheMinimumOxygen, TextView tvValue,
        LinearLayout view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodOxygenDateTv = bloodOxygenDateTv;
        this.bloodOxygenView = bloodOxygenView;
        this.btnOxygenTest = btnOxygenTest;
        this.chartLiner = chartLiner;
        this.ivNextDate = ivNextDate;
        this.ivProDate = ivProDate;
        this.line1 = line1;
        this.recyclerTodayData = recyclerTodayData;
        this.sharView = sharView;
        this.testingLiner = testingLiner;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.title = title;
        this.tvAverageHeartRateNum = tvAverageHeartRateNum;
        this.tvMaxHeartRateNum = tvMaxHeartRateNum;
        this.tvMinimalHeartRateNum = tvMinimalHeartRateNum;
        this.tvTheAverageBloodOxygen = tvTheAverageBloodOxygen;
        this.tvTheBiggestBloodOxygen = tvTheBiggestBloodOxygen;
        this.tvTheMinimumOxygen = tvTheMinimumOxygen;
        this.tvValue = tvValue;
        this.view2 = view2;
    }

    public abstract void setViewModel(@Nullable BloodOxygenDetailsViewModel viewModel);

    @Nullable
    public BloodOxygenDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBloodOxygenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBloodOxygenDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBloodOxygenDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodOxygenDetailsBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBloodOxygenDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBloodOxygenDetailsBinding>inflateInternal(inflater, R.layout.activity_blood_oxygen_details, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of creating a new tree; the cast
     * assumes the view came from activity_blood_oxygen_details.
     */
    public static ActivityBloodOxygenDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodOxygenDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityBloodOxygenDetailsBinding)bind(component, view, R.layout.activity_blood_oxygen_details);
    }
}
