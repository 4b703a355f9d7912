/*
 * Holds typed references to the views of the fragment_sport_common_go_page layout plus the bound
 * ViewModelSportCommonGo, and creates instances of itself from a LayoutInflater or an existing
 * view. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result, so callers get whatever concrete
 * subclass the data binding runtime maps to the layout. The view fields are assigned once in the
 * constructor and are final; only mViewmodel changes, through the abstract setViewmodel a subclass
 * supplies.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.ui.widget.CustomCircleProgressButton;
import com.telvotor.app.sport.viewmodel.sport_go.ViewModelSportCommonGo;

/**
 * 运动公共页面
 */
public abstract class FragmentSportCommonGoPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnContinue;

    /**
     * btnEnd and btnUnlock are exposed as CustomCircleProgressButton, so code reaching them
     * through this binding gets that widget type without a cast.
     */
    @NonNull
    public final CustomCircleProgressButton btnEnd;

    @NonNull
    public final RelativeLayout btnEndContainer;

    @NonNull
    public final ImageView btnLock;

    @NonNull
    public final ImageView btnPause;

    @NonNull
    public final CustomCircleProgressButton btnUnlock;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout llGo;

    @NonNull
    public final LinearLayout llSportGoContainer;

    @NonNull
    public final RelativeLayout rlSportGoPageContainer;

    @NonNull
    public final ImageView rlSportGoPageIcon;

    @NonNull
    public final TextView rlSportGoPageTitle;

    @NonNull
    public final RelativeLayout rlSportGoPageTotalContainer;

    @NonNull
    public final RelativeLayout rvSportGoCommonTitleBarContainer;

    @NonNull
    public final RelativeLayout rvUnlockContainer;

    @NonNull
    public final TextView tvCurrentDistanceKm;

    @NonNull
    public final TextView tvCurrentWorkMil;

    @NonNull
    public final TextView tvSportGoCommonGps;

    @NonNull
    public final TextView tvSportGoCommonHeartRate;

    @NonNull
    public final TextView tvSportGoCommonHeat;

    @NonNull
    public final TextView tvSportGoTime;

    @NonNull
    public final TextView tvSportGoTimeUnit;
    @Bindable
    public ViewModelSportCommonGo mViewmodel;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register; each
     * view argument is stored unchanged in its final field.
     */
    public FragmentSportCommonGoPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnContinue
        , CustomCircleProgressButton btnEnd
        , RelativeLayout btnEndContainer
        , ImageView btnLock
        , ImageView btnPause
        , CustomCircleProgressButton btnUnlock
        , TextView countText
        , LinearLayout llGo
        , LinearLayout llSportGoContainer
        , RelativeLayout rlSportGoPageContainer
        , ImageView rlSportGoPageIcon
        , TextView rlSportGoPageTitle
        , RelativeLayout rlSportGoPageTotalContainer
        , RelativeLayout rvSportGoCommonTitleBarContainer
        , RelativeLayout rvUnlockContainer
        , TextView tvCurrentDistanceKm
        , TextView tvCurrentWorkMil
        , TextView tvSportGoCommonGps
        , TextView tvSportGoCommonHeartRate
        , TextView tvSportGoCommonHeat
        , TextView tvSportGoTime
        , TextView tvSportGoTimeUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnEnd = btnEnd;
        this.btnEndContainer = btnEndContainer;
        this.btnLock = btnLock;
        this.btnPause = btnPause;
        this.btnUnlock = btnUnlock;
        this.countText = countText;
        this.llGo = llGo;
        this.llSportGoContainer = llSportGoContainer;
        this.rlSportGoPageContainer = rlSportGoPageContainer;
        this.rlSportGoPageIcon = rlSportGoPageIcon;
        this.rlSportGoPageTitle = rlSportGoPageTitle;
        this.rlSportGoPageTotalContainer = rlSportGoPageTotalContainer;
        this.rvSportGoCommonTitleBarContainer = rvSportGoCommonTitleBarContainer;
        this.rvUnlockContainer = rvUnlockContainer;
        this.tvCurrentDistanceKm = tvCurrentDistanceKm;
        this.tvCurrentWorkMil = tvCurrentWorkMil;
        this.tvSportGoCommonGps = tvSportGoCommonGps;
        this.tvSportGoCommonHeartRate = tvSportGoCommonHeartRate;
        this.tvSportGoCommonHeat = tvSportGoCommonHeat;
        this.tvSportGoTime = tvSportGoTime;
        this.tvSportGoTimeUnit = tvSportGoTimeUnit;
    }

    /**
     * Left to the concrete binding; getViewmodel returns only what sits in mViewmodel, so an
     * implementation that does not assign the field makes it return null.
     */
    public abstract void setViewmodel(@Nullable ViewModelSportCommonGo Viewmodel);

    @Nullable
    public ViewModelSportCommonGo getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSportCommonGoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot false the parent
        // still supplies layout params but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSportCommonGoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSportCommonGoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is typed as Object and handed straight to inflateInternal; the cast relies
        // on the layout id mapping to a binding of this type.
        return (FragmentSportCommonGoPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_common_go_page, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSportCommonGoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSportCommonGoPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_common_go_page, root, attachToRoot, component);
    }
    public static FragmentSportCommonGoPageBinding bind(@NonNull View view) {
        // Ties an already inflated view to this layout using the default component, without
        // inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSportCommonGoPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Same cast as the inflate paths, here over a view the caller already owns.
        return (FragmentSportCommonGoPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sport_common_go_page);
    }
}
