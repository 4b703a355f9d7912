/*
 * Binds the login screen's layout to a LoginViewModel in both directions. Setting the view model,
 * or changing its mobile, isCheck or verifyCode observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits and pushes only the
 * affected values and click listeners into the views. In the other direction, text watchers and a
 * checked-change listener installed on the first full bind copy user edits back into the same
 * observable fields, and their change notifications set the matching bit again. Reads and writes
 * of mDirtyFlags take place inside synchronized(this).
 */
package com.telvotor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.telvotor.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the agreement text view is looked up by id. Its slot 7 matches the cast of
        // bindings[7] in the constructor, while the other views get their slots from the layout's
        // own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_agreement, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mViewModelGotoLoginAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that sees a view model and then reused;
     * setValue swaps the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelWechatLoginAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots: slot 0 is the root
        // LinearLayout and slots 1 to 7 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching the
        // registration slots 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag removes the binding marker mapBindings used to find it, once
        // the view has been captured in a field.
        this.btnLogin.setTag(null);
        this.checkBox.setTag(null);
        this.editTextPhone.setTag(null);
        this.editTextVerifyCode.setTag(null);
        this.getCode.setTag(null);
        this.imageWechat.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // again.
        setRootTag(root);
        // The first bind must run with bit 0x10 set, because only that bit installs the text
        // watchers and the checked-change listener; invalidateAll sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is the full-refresh bit and every mask tested
                // in executeBindings includes it, so this single bit makes every section run.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x10 that
            // invalidateAll leaves before the first frame.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, so a caller can tell this layout has
        // no such variable.
        if (10 == variableId) {
            setViewModel((com.telvotor.app.registerandlogin.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvotor.app.registerandlogin.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model object as replaced. It lies inside the masks for the
            // listeners and all three fields, so the next bind re-reads everything from the new
            // object; for example 0x8 & 0x19 = 0x8, so mobile is refreshed. It is outside 0x10, so
            // the text watchers are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is mobile, 1 is isCheck and 2 is
        // verifyCode. true tells the caller a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other property
        // id is ignored and returns false, and the other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside mask 0x19, so a phone edit refreshes just the
                    // phone text and does not re-read isCheck or verifyCode.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x1a, so a change to isCheck just re-reads
                    // and re-applies the checkbox state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only inside mask 0x1c, which limits the rebind to the
                    // verify-code text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change arriving during this bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        android.view.View.OnClickListener viewModelGotoLoginAndroidViewViewOnClickListener = null;
        // The view model is read into a local once, so every section below works with the same
        // object even if setViewModel runs meanwhile.
        com.telvotor.app.registerandlogin.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGetCodeAndroidViewViewOnClickListener = null;
        boolean viewModelIsCheckGet = false;
        android.view.View.OnClickListener viewModelWechatLoginAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;

        // 0x1f covers all five bits; when none is set there is nothing to read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listeners depend only on the view model object (0x8) or a full refresh (0x10).
            // With a null view model all three stay null, so the views' click listeners are
            // removed further down.
            if ((dirtyFlags & 0x18L) != 0) {

                    // setValue returns the reused listener, or null when given a null view model,
                    // so the result can go straight to setOnClickListener.
                    if (viewModel != null) {
                        // read viewModel::gotoLogin
                        viewModelGotoLoginAndroidViewViewOnClickListener = ((mViewModelGotoLoginAndroidViewViewOnClickListener == null) ? (mViewModelGotoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoLoginAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::getCode
                        viewModelGetCodeAndroidViewViewOnClickListener = ((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::wechatLogin
                        viewModelWechatLoginAndroidViewViewOnClickListener = ((mViewModelWechatLoginAndroidViewViewOnClickListener == null) ? (mViewModelWechatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelWechatLoginAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Registration runs even when the field is null, which stops watching the
                    // previous view model's field. A non-null field is watched in slot 0, so its
                    // changes reach onChangeViewModelMobile.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Slot 1 watches isCheck. safeUnbox then turns a missing field or a null
                    // Boolean into false, so the checkbox shows unchecked when there is no data.
                    updateRegistration(1, viewModelIsCheck);

                    // read viewModel.isCheck.get()
                    viewModelIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateRegistration(2, viewModelVerifyCode);

                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // Null listeners here clear the clicks on the login button, the get-code view and the
        // image view when no view model is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnLogin.setOnClickListener(viewModelGotoLoginAndroidViewViewOnClickListener);
            this.getCode.setOnClickListener(viewModelGetCodeAndroidViewViewOnClickListener);
            this.imageWechat.setOnClickListener(viewModelWechatLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter only calls setChecked when the box's state differs, so echoing a user's
            // tap back through the field does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckGet);
        }
        // Only a full refresh (0x10) installs the text watchers and the checked-change listener. A
        // later view model swap keeps the ones already attached, because they read mViewModel each
        // time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the view alone when the text is unchanged, so writing back what the
            // user just typed does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVerifyCode, viewModelVerifyCodeGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the checkbox state changes and copies the new state into viewModel.isCheck,
        // doing nothing if the view model or field is null. Setting the field calls
        // onChangeViewModelIsCheck, whose rebind re-applies the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck
            //         is viewModel.isCheck.set((java.lang.Boolean) callbackArg_0)
            boolean isChecked = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.telvotor.app.registerandlogin.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheck
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
            // viewModel.isCheck != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.isCheck
                viewModelIsCheck = viewModel.isCheck;
                // viewModel.isCheck != null
                viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {




                    viewModelIsCheck.set((boolean) isChecked);
                }
            }
        }
    };
    /**
     * On each change to the phone text, the current text is copied into viewModel.mobile, skipping
     * a null view model or field. The resulting notification sets bit 0x1, and the rebind writes
     * back the same text, which setText ignores.
     */
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvotor.app.registerandlogin.LoginViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobile = viewModel.mobile;
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the verify-code text into viewModel.verifyCode in the same way. The notification sets
     * bit 0x4, which refreshes only that text view.
     */
    private InverseBindingListener editTextVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVerifyCode);
            // localize variables for thread safety
            // viewModel
            com.telvotor.app.registerandlogin.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.verifyCode;
                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Forwards a click to the view model's gotoLogin. onClick relies on value being non-null,
     * which holds because a listener is only attached after setValue has returned it for a
     * non-null view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvotor.app.registerandlogin.LoginViewModel value;
        public OnClickListenerImpl setValue(com.telvotor.app.registerandlogin.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the get-code view to the view model's getCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvotor.app.registerandlogin.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.telvotor.app.registerandlogin.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the image view to the view model's wechatLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvotor.app.registerandlogin.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.telvotor.app.registerandlogin.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wechatLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isCheck
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
