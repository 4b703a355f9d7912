/*
 * Declares the binding type for the me_fragment layout. It holds 22 views from that layout as
 * public final fields and one bound variable, mViewModel, of type MeViewModel. Static inflate and
 * bind factories create instances through ViewDataBinding by layout id. setViewModel is left
 * abstract for the concrete subclass.
 */
package com.telvotor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.app.R;
import com.telvotor.app.me.fragment.MeViewModel;

public abstract class MeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnFriends;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ConstraintLayout constrainStep;

    @NonNull
    public final ConstraintLayout constraintlayout1;

    @NonNull
    public final ConstraintLayout constraintlayout10;

    /**
     * Typed as LinearLayout, unlike the other constraintlayout fields.
     */
    @NonNull
    public final LinearLayout constraintlayout2;

    @NonNull
    public final ConstraintLayout constraintlayout3;

    @NonNull
    public final ConstraintLayout constraintlayout4;

    @NonNull
    public final ConstraintLayout constraintlayout5;

    @NonNull
    public final ConstraintLayout constraintlayout6;

    @NonNull
    public final ConstraintLayout constraintlayout7;

    @NonNull
    public final ConstraintLayout constraintlayout8;

    @NonNull
    public final ConstraintLayout constraintlayout9;

    @NonNull
    public final ImageView imagePortrait;

    @NonNull
    public final ImageView imageStep;

    /**
     * Typed as a TextView.
     */
    @NonNull
    public final TextView ivDot;

    /**
     * Typed as a FrameLayout, a container rather than an image.
     */
    @NonNull
    public final FrameLayout ivMsg;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvStepNumber;

    @NonNull
    public final TextView tvTargetStep;

    @NonNull
    public final View view2;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until set.
     */
    @Bindable
    public MeViewModel mViewModel;

    /**
     * The view parameters arrive sorted by field name, so constraintlayout10 comes before
     * constraintlayout2. A subclass must pass views in exactly this order or the fields get
     * mismatched views.
     */
    public MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout btnFriends, CardView cardview, ConstraintLayout constrainStep,
        ConstraintLayout constraintlayout1, ConstraintLayout constraintlayout10,
        LinearLayout constraintlayout2, ConstraintLayout constraintlayout3,
        ConstraintLayout constraintlayout4, ConstraintLayout constraintlayout5,
        ConstraintLayout constraintlayout6, ConstraintLayout constraintlayout7,
        ConstraintLayout constraintlayout8, ConstraintLayout constraintlayout9,
        ImageView imagePortrait, ImageView imageStep, TextView ivDot, FrameLayout ivMsg,
        TextView nickname, TextView tvPhoneNumber, TextView tvStepNumber, TextView tvTargetStep,
        View view2) {
        // _localFieldCount sizes the observable slots that ViewDataBinding keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFriends = btnFriends;
        this.cardview = cardview;
        this.constrainStep = constrainStep;
        this.constraintlayout1 = constraintlayout1;
        this.constraintlayout10 = constraintlayout10;
        this.constraintlayout2 = constraintlayout2;
        this.constraintlayout3 = constraintlayout3;
        this.constraintlayout4 = constraintlayout4;
        this.constraintlayout5 = constraintlayout5;
        this.constraintlayout6 = constraintlayout6;
        this.constraintlayout7 = constraintlayout7;
        this.constraintlayout8 = constraintlayout8;
        this.constraintlayout9 = constraintlayout9;
        this.imagePortrait = imagePortrait;
        this.imageStep = imageStep;
        this.ivDot = ivDot;
        this.ivMsg = ivMsg;
        this.nickname = nickname;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvStepNumber = tvStepNumber;
        this.tvTargetStep = tvTargetStep;
        this.view2 = view2;
    }

    /**
     * An implementation must store the model, mark it dirty and request a rebind for the views to
     * update.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    /**
     * Returns the last model set, or null before any set.
     */
    @Nullable
    public MeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overloads with an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater rules, root supplies layout parameters and receives the view only
        // when attachToRoot is true.
        return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root itself.
        return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
    }

    public static MeFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from me_fragment, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looked up by the me_fragment layout id and cast to this type.
        return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
    }
}
