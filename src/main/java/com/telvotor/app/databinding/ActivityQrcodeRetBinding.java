/*
 * Exposes the QR code result layout's views: a rounded head image, the title view and two text
 * views. It also holds a bindable QRCodeViewModel slot. Static inflate overloads create the tree
 * from R.layout.activity_qrcode_ret, and bind overloads wrap a tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil's default component. The four
 * view fields are final and are set only in the constructor. The view model changes only through
 * the abstract setViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.viewmodel.QRCodeViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unused")
public abstract class ActivityQrcodeRetBinding extends ViewDataBinding {

    /**
     * A RoundedImageView from the makeramen library, found by R.id.iv_head.
     */
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvName;
    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    public QRCodeViewModel mViewModel;

    /**
     * The parameter order is ivHead, title, tvAdd, tvName, which is alphabetical and not layout
     * order. Any caller must pass the views in exactly this order, or the two TextViews end up
     * swapped.
     */
    public ActivityQrcodeRetBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivHead, View title, TextView tvAdd, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeRetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot is ignored. If root is non-null and attachToRoot is false,
        // root only supplies layout params.
        return ViewDataBinding.<ActivityQrcodeRetBinding>inflateInternal(inflater, R.layout.activity_qrcode_ret, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeRetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return ActivityQrcodeRetBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeRetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree starts detached.
        return ActivityQrcodeRetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeRetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeRetBinding>inflateInternal(inflater, R.layout.activity_qrcode_ret, null, false, component);
    }

    @Deprecated
    public static ActivityQrcodeRetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from activity_qrcode_ret instead of inflating a new one.
        return (ActivityQrcodeRetBinding)bind(component, view, R.layout.activity_qrcode_ret);
    }

    public static ActivityQrcodeRetBinding bind(@NonNull View view) {
        return ActivityQrcodeRetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the concrete binding decides what storing the model involves.
     */
    public abstract void setViewModel(@Nullable QRCodeViewModel viewModel);

    @Nullable
    public QRCodeViewModel getViewModel() {
        // Returns the reference as stored, possibly null.
        return mViewModel;
    }
}
