/*
 * Holds typed references to the views of the fragment_home layout, such as the portrait card, head
 * image, friends row, swipe-refresh container, list and connection label, plus the HomeViewModel
 * bound to them. The static inflate and bind helpers all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home. The concrete subclass performs the view
 * lookup and implements setViewmodel, while getViewmodel reads the bindable field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.app.R;
import com.telvotor.app.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvPortrait;
    @NonNull
    public final RecyclerView homeRv;
    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final RelativeLayout rlFriends;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView tvConnected;
    /**
     * Bindable field written only through the subclass's setViewmodel. It is null until a view
     * model is set.
     */
    @Bindable
    public HomeViewModel mViewmodel;

    /**
     * Receives six views the subclass has already located and stores each one in a final field, so
     * the references never change after construction.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvPortrait, RecyclerView homeRv, ImageView imageHead,
        RelativeLayout rlFriends, SwipeRefreshLayout swipeLayout, TextView tvConnected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPortrait = cvPortrait;
        this.homeRv = homeRv;
        this.imageHead = imageHead;
        this.rlFriends = rlFriends;
        this.swipeLayout = swipeLayout;
        this.tvConnected = tvConnected;
    }

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

    @Nullable
    public HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and continues in the four-argument overload. With
        // attachToRoot false, the parent is used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_home instead of inflating a new one, using the
     * default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
