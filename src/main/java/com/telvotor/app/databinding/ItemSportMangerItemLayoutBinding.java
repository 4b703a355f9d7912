/*
 * Declares the binding type for the item_sport_manger_item_layout row. It holds the layout's four
 * bound views as public final fields, plus the two bound variables mItembean and mViewmodel.
 * Static inflate and bind factories create instances through ViewDataBinding by layout id. Setting
 * the variables is left abstract for the concrete subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.sport.bean.SportMangerItemBean;
import com.telvotor.app.sport.viewmodel.sport_manger.ViewModelSportManger;

public abstract class ItemSportMangerItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddOrDelete;

    @NonNull
    public final ImageView ivSportImage;

    /**
     * Written by the subclass setter and read back by getItembean. It is null until set.
     */
    @Bindable
    public SportMangerItemBean mItembean;

    @Bindable
    public ViewModelSportManger mViewmodel;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvSportName;

    /**
     * _localFieldCount sizes the observable slots held by ViewDataBinding. The view arguments are
     * stored unchanged.
     */
    public ItemSportMangerItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAddOrDelete, ImageView ivSportImage,
        RelativeLayout rlParent, TextView tvSportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddOrDelete = ivAddOrDelete;
        this.ivSportImage = ivSportImage;
        this.rlParent = rlParent;
        this.tvSportName = tvSportName;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind, or the views
     * will not update.
     */
    public abstract void setItembean(@Nullable SportMangerItemBean bean);

    public abstract void setViewmodel(@Nullable ViewModelSportManger viewmodel);

    /**
     * Returns whatever was last set, or null before any set.
     */
    @Nullable
    public SportMangerItemBean getItembean() {
        return mItembean;
    }

    @Nullable
    public ViewModelSportManger getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemSportMangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. The overloads that take an
        // explicit component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSportMangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSportMangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root supplies layout parameters and gets the view added
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemSportMangerItemLayoutBinding>inflateInternal(inflater, R.layout.item_sport_manger_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSportMangerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy.
        return ViewDataBinding.<ItemSportMangerItemLayoutBinding>inflateInternal(inflater, R.layout.item_sport_manger_item_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_sport_manger_item_layout instead of inflating a new
     * one.
     */
    public static ItemSportMangerItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSportMangerItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type because bind is looked up by layout id.
        return (ItemSportMangerItemLayoutBinding)bind(component, view, R.layout.item_sport_manger_item_layout);
    }
}
