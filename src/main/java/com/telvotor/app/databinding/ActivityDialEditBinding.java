/*
 * Abstract binding for the dial-edit layout. It exposes the colour list, the rounded dial image,
 * the picture-selection button, the progress bar, the syncWathch text, the title view, and a
 * bindable DialEditViewModel. The static inflate and bind methods create the concrete binding for
 * activity_dial_edit or attach it to an existing view through ViewDataBinding. The overloads
 * without a component fall back to DataBindingUtil's default. Subclasses supply setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.DialEditViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 编辑表盘
 */
public abstract class ActivityDialEditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView colorRv;
    @NonNull
    public final RoundedImageView dialImg;
    @NonNull
    public final ImageView pictureSelectionBtn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView syncWathch;
    @NonNull
    public final View title;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    public DialEditViewModel mViewModel;

    /**
     * The views arrive already cast from the mapped slots. The order of the parameters here sets
     * the order in which a subclass must pass them.
     */
    public ActivityDialEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView colorRv, RoundedImageView dialImg, ImageView pictureSelectionBtn,
            ProgressBar progressBar, TextView syncWathch, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRv = colorRv;
        this.dialImg = dialImg;
        this.pictureSelectionBtn = pictureSelectionBtn;
        this.progressBar = progressBar;
        this.syncWathch = syncWathch;
        this.title = title;
    }

    /**
     * Each subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DialEditViewModel viewModel);

    @Nullable
    public DialEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDialEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Chooses activity_dial_edit as the layout to inflate. When attachToRoot is true, the
        // inflated root is added to root.
        return ViewDataBinding.<ActivityDialEditBinding>inflateInternal(inflater, R.layout.activity_dial_edit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the placement to the caller.
        return ViewDataBinding.<ActivityDialEditBinding>inflateInternal(inflater, R.layout.activity_dial_edit, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_dial_edit, using the default component.
     */
    public static ActivityDialEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding that ViewDataBinding returns for activity_dial_edit to this type.
        return (ActivityDialEditBinding)bind(component, view, R.layout.activity_dial_edit);
    }
}
