/*
 * Gives typed access to the personal information registration layout: a finish button, a next
 * image, the title view and a ViewPager2. It also holds a bindable RegisterPersonalInforViewModel
 * slot. The inflate overloads build the tree from R.layout.activity_register_personal_infor. The
 * bind overloads wrap a tree built earlier from that same layout. The shorter overloads fill in
 * the missing root, attach flag or component, using null, false and DataBindingUtil's default
 * component. The concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.RegisterPersonalInforViewModel;

@SuppressWarnings("unused")
public abstract class ActivityRegisterPersonalInforBinding extends ViewDataBinding {

    /**
     * Found by R.id.btn_finish. Like every view field here, it is final and set only in the
     * constructor.
     */
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ImageView imageNext;
    /**
     * Typed as plain View, so whatever widget carries R.id.title fits.
     */
    @NonNull
    public final View title;
    /**
     * The ViewPager2 found by R.id.viewpage.
     */
    @NonNull
    public final ViewPager2 viewpage;
    /**
     * Null until setViewModel stores a model. getViewModel returns it unchanged.
     */
    @Bindable
    public RegisterPersonalInforViewModel mViewModel;

    /**
     * Parameters are in alphabetical order: btnFinish, imageNext, title, viewpage. The subclass
     * must pass the array slots in this order.
     */
    public ActivityRegisterPersonalInforBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFinish, ImageView imageNext, View title, ViewPager2 viewpage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.imageNext = imageNext;
        this.title = title;
        this.viewpage = viewpage;
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root makes attachToRoot irrelevant. A non-null root with false only supplies
        // layout params.
        return ViewDataBinding.<ActivityRegisterPersonalInforBinding>inflateInternal(inflater, R.layout.activity_register_personal_infor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return ActivityRegisterPersonalInforBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false.
        return ActivityRegisterPersonalInforBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is always inflated detached here, whatever component is passed.
        return ViewDataBinding.<ActivityRegisterPersonalInforBinding>inflateInternal(inflater, R.layout.activity_register_personal_infor, null, false, component);
    }

    @Deprecated
    public static ActivityRegisterPersonalInforBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing tree from activity_register_personal_infor instead of inflating.
        return (ActivityRegisterPersonalInforBinding)bind(component, view, R.layout.activity_register_personal_infor);
    }

    public static ActivityRegisterPersonalInforBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return ActivityRegisterPersonalInforBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so storing the model is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable RegisterPersonalInforViewModel viewModel);

    @Nullable
    public RegisterPersonalInforViewModel getViewModel() {
        return mViewModel;
    }
}
