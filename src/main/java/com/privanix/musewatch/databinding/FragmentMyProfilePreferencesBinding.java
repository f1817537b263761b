/*
 * Declares the view fields and the factory methods for the preferences profile layout, and leaves
 * setFragment to a subclass. The inflate overloads build R.layout.fragment_my_profile_preferences
 * through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from that
 * layout. The shorter overloads of both pass DataBindingUtil's default component, and mFragment is
 * the one bindable variable, read back through getFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfilePreferencesFragment;

public abstract class FragmentMyProfilePreferencesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout34;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final LinearLayout llOptionPersonal;
    @NonNull
    public final ConstraintLayout llTopBar;
    @NonNull
    public final SwitchCompat swCloudSync;
    @NonNull
    public final View whiteOverlay;

    /**
     * getFragment returns this as stored, null if nothing has been set.
     */
    @Bindable
    protected MyProfilePreferencesFragment mFragment;

    protected FragmentMyProfilePreferencesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout linearLayout34, LinearLayout llGoBack,
        LinearLayout llOptionPersonal, ConstraintLayout llTopBar, SwitchCompat swCloudSync,
        View whiteOverlay) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout34 = linearLayout34;
        this.llGoBack = llGoBack;
        this.llOptionPersonal = llOptionPersonal;
        this.llTopBar = llTopBar;
        this.swCloudSync = swCloudSync;
        this.whiteOverlay = whiteOverlay;
    }

    public abstract void setFragment(@Nullable MyProfilePreferencesFragment Fragment);

    @Nullable
    public MyProfilePreferencesFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case the inflated tree cannot be attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfilePreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_profile_preferences, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfilePreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_profile_preferences, null, false, component);
    }
    @NonNull
    public static FragmentMyProfilePreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyProfilePreferencesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from
        // fragment_my_profile_preferences; the layout id tells the base lookup which binding to
        // build.
        return (FragmentMyProfilePreferencesBinding)bind(component, view, R.layout.fragment_my_profile_preferences);
    }
}
