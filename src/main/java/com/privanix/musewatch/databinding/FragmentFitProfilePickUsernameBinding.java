/*
 * Declares the two view references and the fragment variable of the pick-username layout. It also
 * provides static factories that inflate R.layout.fragment_fit_profile_pick_username or bind an
 * existing root view. FragmentFitProfilePickUsernameBindingImpl implements setFragment and the
 * update logic.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentFitProfilePickUsernameBinding extends ViewDataBinding {
    /**
     * A TextView that the implementation uses as the clickable button whose background reflects
     * the username.
     */
    @NonNull
    public final TextView btLoader;
    @NonNull
    public final android.widget.EditText etUsername;
    // variables
    @Bindable
    protected com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment mFragment;

    /**
     * The views arrive already cast by the subclass from its bindings array. _localFieldCount
     * tells ViewDataBinding how many observable slots to allocate.
     */
    protected FragmentFitProfilePickUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btLoader
        , android.widget.EditText etUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoader = btLoader;
        this.etUsername = etUsername;
    }
    /**
     * Implementations record the fragment and request a rebind, so views change on the next
     * binding pass.
     */
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment Fragment);
    @Nullable
    public com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentFitProfilePickUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentFitProfilePickUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFitProfilePickUsernameBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_pick_username, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFitProfilePickUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentFitProfilePickUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFitProfilePickUsernameBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_pick_username, null, false, component);
    }
    @NonNull
    public static FragmentFitProfilePickUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentFitProfilePickUsernameBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFitProfilePickUsernameBinding)bind(component, view, R.layout.fragment_fit_profile_pick_username);
    }
}
