/*
 * Abstract binding for activity_login. It keeps references to the login button, checkbox, phone
 * and code inputs, the get-code text, an image and the agreement text, plus a bindable
 * LoginViewModel. The subclass fills these references through the constructor and implements
 * setViewModel. Every factory casts the result of ViewDataBinding.inflateInternal or bind for
 * R.layout.activity_login.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.LoginViewModel;

/**
 * 登录界面
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editTextPhone;
    @NonNull
    public final EditText editTextVerifyCode;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final ImageView imageWechat;
    @NonNull
    public final TextView tvAgreement;

    /**
     * The capital-M ViewModel spelling gives the setViewModel and getViewModel pair, unlike the
     * Viewmodel spelling in the incoming-call binding.
     */
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * The argument order must match the views that the subclass passes from its binding slots.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, CheckBox checkBox, EditText editTextPhone, EditText editTextVerifyCode,
        TextView getCode, ImageView imageWechat, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.checkBox = checkBox;
        this.editTextPhone = editTextPhone;
        this.editTextVerifyCode = editTextVerifyCode;
        this.getCode = getCode;
        this.imageWechat = imageWechat;
        this.tvAgreement = tvAgreement;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns the last model set, or null before setViewModel has been called.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; root may be null.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must be the root of activity_login, since the binding is looked up by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
