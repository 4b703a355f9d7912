/*
 * Gives typed access to the phone registration layout. Its views are a checkbox, phone and
 * verification code inputs, a getCode text, a login button, the title view and three text views.
 * It also holds a bindable RegisterPhoneViewModel slot. Static inflate overloads create the tree
 * from R.layout.activity_register_phone, and bind overloads wrap a tree built from the same
 * layout. The overloads that take no component pass DataBindingUtil's default component along.
 * Each view is passed in once through the constructor and kept in a final field. The model is set
 * only through the abstract setViewModel and read back by getViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.RegisterPhoneViewModel;

@SuppressWarnings("unused")
public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {

    /**
     * The CheckBox found by R.id.checkBox. Its checked state is read directly from the view, since
     * no binding expression reflects it.
     */
    @NonNull
    public final CheckBox checkBox;
    /**
     * Phone number input field. Text is read from the view itself, because the binding does not
     * copy it anywhere.
     */
    @NonNull
    public final EditText editTextPhone;
    /**
     * Input field for the verification code, kept separate from editTextPhone.
     */
    @NonNull
    public final EditText editTextVerifyCode;
    /**
     * Declared as a TextView, not a Button, so it must be found as a TextView in the layout.
     */
    @NonNull
    public final TextView getCode;
    /**
     * A Button, unlike getCode.
     */
    @NonNull
    public final Button loginButton;
    /**
     * Typed as plain View to accept any widget with R.id.title.
     */
    @NonNull
    public final View title;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvPhone;
    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    public RegisterPhoneViewModel mViewModel;

    /**
     * The nine view parameters are in alphabetical order, from checkBox through tvPhone. Any
     * caller must supply views in exactly this order. Several are TextViews, so a misordered pair
     * of them would not fail a cast.
     */
    public ActivityRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, EditText editTextPhone, EditText editTextVerifyCode, TextView getCode, Button loginButton, View title, TextView tv1, TextView tv2, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editTextPhone = editTextPhone;
        this.editTextVerifyCode = editTextVerifyCode;
        this.getCode = getCode;
        this.loginButton = loginButton;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPhone = tvPhone;
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot is ignored. Otherwise false means root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return ActivityRegisterPhoneBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return ActivityRegisterPhoneBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, null, false, component);
    }

    @Deprecated
    public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from activity_register_phone instead of inflating a new
        // one.
        return (ActivityRegisterPhoneBinding)bind(component, view, R.layout.activity_register_phone);
    }

    public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return ActivityRegisterPhoneBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored.
     */
    public abstract void setViewModel(@Nullable RegisterPhoneViewModel viewModel);

    @Nullable
    public RegisterPhoneViewModel getViewModel() {
        // Returns the stored reference unchanged, possibly null.
        return mViewModel;
    }
}
