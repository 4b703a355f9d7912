/*
 * Connects the phone registration screen to a RegisterPhoneViewModel in both directions. The
 * viewModel's wxMobile and wxVerifyCode observable fields fill two EditTexts, and anything typed
 * is written back through inverse listeners. Changes are recorded as bits in mDirtyFlags by
 * invalidateAll, setViewModel and onFieldChange. executeBindings then takes a snapshot of the
 * bits, clears them and updates only the views those bits cover. Two small listener holders send
 * taps on getCode and loginButton to the viewModel's getCode and registerPhone methods.
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvotor.app.R;

public class ActivityRegisterPhoneBindingImpl extends ActivityRegisterPhoneBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; only views with an id but no
     * expression are listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 hold the title, phone label, check box and two text views; slots 0 to 4 are
        // the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.checkBox, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelGetCodeAndroidViewViewOnClickListener;
    /**
     * Created on the first pass that has a viewModel and reused after that; later passes only swap
     * the viewModel inside.
     */
    private OnClickListenerImpl1 mViewModelRegisterPhoneAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to the phone EditText during the first binding pass. On each text change it
        // copies the text into viewModel.wxMobile, and does nothing if the viewModel or the field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.wxMobile.get()
            //         is viewModel.wxMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // localize variables for thread safety
            // viewModel
            com.telvotor.app.registerandlogin.RegisterPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wxMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelWxMobile = null;
            // viewModel.wxMobile.set((java.lang.String) callbackArg_0)
            boolean viewModelWxMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWxMobile = viewModel.wxMobile;

                viewModelWxMobileJavaLangObjectNull = (viewModelWxMobile) != (null);
                if (viewModelWxMobileJavaLangObjectNull) {




                    viewModelWxMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, but from the verification code EditText into
     * viewModel.wxVerifyCode.
     */
    private androidx.databinding.InverseBindingListener editTextVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wxVerifyCode.get()
            //         is viewModel.wxVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVerifyCode);
            // localize variables for thread safety
            // viewModel
            com.telvotor.app.registerandlogin.RegisterPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wxVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelWxVerifyCode = null;
            // viewModel.wxVerifyCode.set((java.lang.String) callbackArg_0)
            boolean viewModelWxVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWxVerifyCode = viewModel.wxVerifyCode;

                viewModelWxVerifyCodeJavaLangObjectNull = (viewModelWxVerifyCode) != (null);
                if (viewModelWxVerifyCodeJavaLangObjectNull) {




                    viewModelWxVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root's view tree and returns an array of 10 slots (0 to 9), filled
     * from the tags and from sViewsWithIds.
     */
    public ActivityRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, registered in slots 0 and 1.
        // The array entries are cast and passed in the order the parent constructor declares, so
        // slot 7 is the check box and slot 6 the phone label.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The layout tags were only needed to locate these views while mapping, so they are
        // cleared here.
        this.editTextPhone.setTag(null);
        this.editTextVerifyCode.setTag(null);
        this.getCode.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the first binding pass reads
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) marks the initial pass. Each mask in executeBindings (0xc, 0xd,
                // 0xe) contains it, so 0x8 alone runs every block; for example, 0x8 & 0xd = 0x8,
                // which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.telvotor.app.registerandlogin.RegisterPhoneViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.app.registerandlogin.RegisterPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls inside masks 0xc, 0xd and 0xe, so a new viewModel refreshes both texts,
            // both field registrations and both click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing property 10 on this binding that the viewModel has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for wxVerifyCode and 1 for
        // wxMobile. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWxMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWxVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelWxVerifyCode, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is not
        // treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelWxMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a change that arrives mid-pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWxMobileGet = null;
        java.lang.String viewModelWxVerifyCodeGet = null;
        com.telvotor.app.registerandlogin.RegisterPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWxVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWxMobile = null;
        OnClickListenerImpl viewModelGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelRegisterPhoneAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags, so the reads inside are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the viewModel changed or this is the initial pass; only then are the click
            // listeners rebuilt.
            if ((dirtyFlags & 0xcL) != 0) {


                    // With a null viewModel both listener locals stay null, so the buttons get
                    // their listeners removed.
                    if (viewModel != null) {
                        // read viewModel::getCode
                        viewModelGetCodeAndroidViewViewOnClickListener = (((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::registerPhone
                        viewModelRegisterPhoneAndroidViewViewOnClickListener = (((mViewModelRegisterPhoneAndroidViewViewOnClickListener == null) ? (mViewModelRegisterPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRegisterPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xd covers a change to wxVerifyCode itself, a new viewModel, or the initial pass.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wxVerifyCode
                        viewModelWxVerifyCode = viewModel.wxVerifyCode;
                    }
                    // Moves the watch in slot 0 to the current field, or drops it when the field
                    // is null. After this, a previous viewModel's field can no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelWxVerifyCode);


                    if (viewModelWxVerifyCode != null) {
                        // read viewModel.wxVerifyCode.get()
                        viewModelWxVerifyCodeGet = viewModelWxVerifyCode.get();
                    }
            }
            // 0xe is the same test for wxMobile, using flag 1 in place of flag 0.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wxMobile
                        viewModelWxMobile = viewModel.wxMobile;
                    }
                    // Slot 1 follows the current wxMobile field in the same way slot 0 follows
                    // wxVerifyCode.
                    updateRegistration(1, viewModelWxMobile);


                    if (viewModelWxMobile != null) {
                        // read viewModel.wxMobile.get()
                        viewModelWxMobileGet = viewModelWxMobile.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the update when the text already matches. Without that check, text
            // written back by the inverse listener would be set again here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelWxMobileGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial pass, because the inverse listeners are fixed fields that
            // never change for the life of this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVerifyCode, viewModelWxVerifyCodeGet);
        }
        // Re-applied whenever the viewModel changes, so each tap goes to the current viewModel.
        if ((dirtyFlags & 0xcL) != 0) {

            this.getCode.setOnClickListener(viewModelGetCodeAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelRegisterPhoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvotor.app.registerandlogin.RegisterPhoneViewModel value;
        /**
         * Returns null for a null viewModel, so a view never receives a listener that has no
         * viewModel to call.
         */
        public OnClickListenerImpl setValue(com.telvotor.app.registerandlogin.RegisterPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but it forwards taps to registerPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvotor.app.registerandlogin.RegisterPhoneViewModel value;
        public OnClickListenerImpl1 setValue(com.telvotor.app.registerandlogin.RegisterPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.registerPhone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wxVerifyCode
        flag 1 (0x2L): viewModel.wxMobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
