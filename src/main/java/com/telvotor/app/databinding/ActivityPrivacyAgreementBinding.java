/*
 * Gives typed access to the privacy agreement layout: one view found by id, title, and a bindable
 * PrivacyAgreementViewModel reference. Static inflate overloads build the view tree from
 * R.layout.activity_privacy_agreement, and bind overloads attach to a tree that is already
 * inflated. Every overload that has no component argument passes DataBindingUtil's default
 * component to the fuller overload. That overload then hands off to ViewDataBinding. The concrete
 * subclass fills the fields through the constructor and implements setViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.PrivacyAgreementViewModel;

@SuppressWarnings("unused")
public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {

    /**
     * Assigned once from the view with R.id.title. It is typed as plain View, so any widget in the
     * layout fits.
     */
    @NonNull
    public final View title;
    /**
     * Holds whatever setViewModel last stored and is null before that. getViewModel reads it back.
     */
    @Bindable
    public PrivacyAgreementViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch for changes.
     */
    public ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no effect and the tree comes back without parent
        // layout params.
        return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPrivacyAgreementBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached from any ViewGroup.
        return ActivityPrivacyAgreementBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
    }

    @Deprecated
    public static ActivityPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses a view tree inflated elsewhere from the same layout instead of inflating a new one.
        return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
    }

    public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
        return ActivityPrivacyAgreementBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable PrivacyAgreementViewModel viewModel);

    @Nullable
    public PrivacyAgreementViewModel getViewModel() {
        // Returns the stored reference unchanged, which may be null.
        return mViewModel;
    }
}
