/*
 * Declares the view fields and the viewmodel slot for the fragment_sport_walk_home layout, plus
 * the static ways to obtain one. The inflate overloads build the layout through inflateInternal,
 * and bind attaches to a view that already exists. The shorter overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads that take a component explicitly. A
 * subclass supplies setViewmodel.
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
import com.telvotor.app.sport.viewmodel.sport_item.ViewModelSportWalk;

public abstract class FragmentSportWalkHomeBinding extends ViewDataBinding {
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
    /**
     * Holds the viewmodel last stored by a subclass's setViewmodel; it is null until then.
     */
    @Bindable
    public ViewModelSportWalk mViewmodel;

    /**
     * The views arrive in this fixed order and are stored as given. _localFieldCount is passed to
     * ViewDataBinding as the number of observable slots.
     */
    public FragmentSportWalkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnWalkGo, CardView cvContainer, ImageView ivBottomImage, LinearLayout llGo, TextView tvCurrentMounthWorkMil, TextView tvCurrentMounthWorkNum, TextView tvLastWorkMil, TextView tvLastWorkNum, TextView tvSportWalkDeviceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWalkGo = btnWalkGo;
        this.cvContainer = cvContainer;
        this.ivBottomImage = ivBottomImage;
        this.llGo = llGo;
        this.tvCurrentMounthWorkMil = tvCurrentMounthWorkMil;
        this.tvCurrentMounthWorkNum = tvCurrentMounthWorkNum;
        this.tvLastWorkMil = tvLastWorkMil;
        this.tvLastWorkNum = tvLastWorkNum;
        this.tvSportWalkDeviceState = tvSportWalkDeviceState;
    }

    public abstract void setViewmodel(@Nullable ViewModelSportWalk viewmodel);

    @Nullable
    public ViewModelSportWalk getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSportWalkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportWalkHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSportWalkHomeBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSportWalkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentSportWalkHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_walk_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSportWalkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form passes a null parent and attachToRoot false, so the new view is not added to
        // any parent.
        return ViewDataBinding.<FragmentSportWalkHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_walk_home, null, false, component);
    }

    @Deprecated
    public static FragmentSportWalkHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this type.
        return (FragmentSportWalkHomeBinding)bind(component, view, R.layout.fragment_sport_walk_home);
    }
}
