/*
 * Holds the view references and factory methods for a rope-skip home layout bound to a rope-skip
 * view model. The static inflate and bind methods pass R.layout.fragment_sport_rope_skip_home to
 * ViewDataBinding and cast the result to this type. The constructor only stores the views it is
 * handed. Subclasses implement setViewmodel to fill mViewmodel, and getViewmodel returns that
 * field, which is null until set.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvotor.app.R;

public abstract class FragmentSportRopeSkipHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnWalkGo;
    @NonNull
    public final androidx.cardview.widget.CardView cvContainer;
    @NonNull
    public final android.widget.ImageView ivBottomImage;
    @NonNull
    public final android.widget.LinearLayout llGo;
    @NonNull
    public final android.widget.LinearLayout llSportRopeTextContainer;
    @NonNull
    public final android.widget.TextView tvCurrentMounthWorkMil;
    @NonNull
    public final android.widget.TextView tvCurrentMounthWorkNum;
    @NonNull
    public final android.widget.TextView tvLastWorkMil;
    @NonNull
    public final android.widget.TextView tvLastWorkNum;
    @NonNull
    public final android.widget.TextView tvSportWalkDeviceState;
    @Bindable
    public com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip mViewmodel;

    /**
     * The views arrive already cast. _localFieldCount is the number of observable slots the
     * subclass tracks and goes straight to ViewDataBinding.
     */
    public FragmentSportRopeSkipHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnWalkGo
        , androidx.cardview.widget.CardView cvContainer
        , android.widget.ImageView ivBottomImage
        , android.widget.LinearLayout llGo
        , android.widget.LinearLayout llSportRopeTextContainer
        , android.widget.TextView tvCurrentMounthWorkMil
        , android.widget.TextView tvCurrentMounthWorkNum
        , android.widget.TextView tvLastWorkMil
        , android.widget.TextView tvLastWorkNum
        , android.widget.TextView tvSportWalkDeviceState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWalkGo = btnWalkGo;
        this.cvContainer = cvContainer;
        this.ivBottomImage = ivBottomImage;
        this.llGo = llGo;
        this.llSportRopeTextContainer = llSportRopeTextContainer;
        this.tvCurrentMounthWorkMil = tvCurrentMounthWorkMil;
        this.tvCurrentMounthWorkNum = tvCurrentMounthWorkNum;
        this.tvLastWorkMil = tvLastWorkMil;
        this.tvLastWorkNum = tvLastWorkNum;
        this.tvSportWalkDeviceState = tvSportWalkDeviceState;
    }
    public abstract void setViewmodel(@Nullable com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip viewmodel);
    @Nullable
    public com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportRopeSkip getViewmodel() {
        return mViewmodel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default one. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentSportRopeSkipHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static FragmentSportRopeSkipHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentSportRopeSkipHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSportRopeSkipHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here ties every factory to this one layout, whichever component is
        // given.
        return androidx.databinding.ViewDataBinding.<FragmentSportRopeSkipHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_rope_skip_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSportRopeSkipHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSportRopeSkipHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_rope_skip_home, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSportRopeSkipHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSportRopeSkipHomeBinding)bind(component, view, R.layout.fragment_sport_rope_skip_home);
    }
}
