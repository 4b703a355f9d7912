/*
 * Declares the typed view handles and the bindable BloodPressureDetailsViewModel for the
 * activity_blood_calibration layout, and leaves setViewModel to a subclass. Callers get an
 * instance through the static bind and inflate methods. Each of these falls back to
 * DataBindingUtil's default component when none is given, then passes the layout id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type. The
 * constructor only stores the views it receives, so the subclass decides which view fills each
 * field.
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

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.BloodPressureDetailsViewModel;

public abstract class ActivityBloodCalibrationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCalibration;
    @NonNull
    public final ImageView loadingGif;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAverageHeartRateNum;
    @NonNull
    public final TextView tvDiastolicPressure;
    @NonNull
    public final TextView tvMinimalHeartRateNum;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSystolicPressure;
    @NonNull
    public final LinearLayout view2;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    public BloodPressureDetailsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass
     * can watch. The view arguments must come from the inflated activity_blood_calibration tree,
     * in this parameter order.
     */
    public ActivityBloodCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCalibration, ImageView loadingGif, TextView textView6, TextView textView7, View title, TextView tvAverageHeartRateNum, TextView tvDiastolicPressure, TextView tvMinimalHeartRateNum, TextView tvStatus, TextView tvSystolicPressure, LinearLayout view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCalibration = btnCalibration;
        this.loadingGif = loadingGif;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.title = title;
        this.tvAverageHeartRateNum = tvAverageHeartRateNum;
        this.tvDiastolicPressure = tvDiastolicPressure;
        this.tvMinimalHeartRateNum = tvMinimalHeartRateNum;
        this.tvStatus = tvStatus;
        this.tvSystolicPressure = tvSystolicPressure;
        this.view2 = view2;
    }

    public static ActivityBloodCalibrationBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component. The cast in the next
        // overload assumes the view is the root of activity_blood_calibration.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBloodCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds, and the cast relies on that
        // binding being a subclass of this one.
        return (ActivityBloodCalibrationBinding) bind(component, view, R.layout.activity_blood_calibration);
    }

    @NonNull
    public static ActivityBloodCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBloodCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBloodCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for the new tree.
        return (ActivityBloodCalibrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_calibration, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBloodCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityBloodCalibrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_calibration, null, false, component);
    }

    /**
     * The shown subclass stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable BloodPressureDetailsViewModel viewModel);

    @Nullable
    public BloodPressureDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
