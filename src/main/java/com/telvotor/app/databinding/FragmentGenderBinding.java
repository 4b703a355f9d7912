/*
 * Holds typed references to the views of the fragment_gender layout: two cards, their labels and a
 * heading text view, plus the GenderViewModel bound to them. The static inflate and bind methods
 * all resolve to ViewDataBinding's inflateInternal or bind with R.layout.fragment_gender. The
 * concrete subclass does the view lookup and implements setViewModel, which feeds the cards' click
 * handling.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.fragment.GenderViewModel;

public abstract class FragmentGenderBinding extends ViewDataBinding {
    @NonNull
    public final CardView boyCard;
    @NonNull
    public final CardView girlCard;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    /**
     * Bindable model read through getViewModel. It is null until setViewModel runs, and the
     * subclass clears the card listeners while it is null.
     */
    @Bindable
    public GenderViewModel mViewModel;

    /**
     * Takes the two cards and three text views already located by the subclass and keeps them in
     * final fields for the binding's lifetime.
     */
    public FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView boyCard, CardView girlCard, TextView textView2, TextView tvBoy,
        TextView tvGirl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boyCard = boyCard;
        this.girlCard = girlCard;
        this.textView2 = textView2;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
    }

    public abstract void setViewModel(@Nullable GenderViewModel viewModel);

    @Nullable
    public GenderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Pass the intended container as root with
        // attachToRoot false to get correct layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
    }

    /**
     * Binds an existing view inflated from fragment_gender, using the default binding component.
     */
    public static FragmentGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
    }
}
