/*
 * Declares the view references and fragment variable for the invite-people layout, plus the static
 * factories that create its binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_fit_profile_invite_people, and bind casts the binding produced for an existing
 * view. FragmentFitProfileInvitePeopleBindingImpl supplies setFragment and the update logic.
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

/**
 * The view fields are final and assigned once from views the subclass maps out of the inflated
 * layout.
 */
public abstract class FragmentFitProfileInvitePeopleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final TextView heading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInvitePeople;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView tvSkip;
    // variables
    @Bindable
    protected com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment mFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass watches and is passed
     * straight to ViewDataBinding. The view arguments arrive already cast by the subclass.
     */
    protected FragmentFitProfileInvitePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , TextView heading
        , androidx.recyclerview.widget.RecyclerView rvInvitePeople
        , TextView summary
        , TextView tvSkip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.heading = heading;
        this.rvInvitePeople = rvInvitePeople;
        this.summary = summary;
        this.tvSkip = tvSkip;
    }
    /**
     * Implementations store the fragment and schedule a rebind rather than updating views at once.
     */
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment Fragment);
    @Nullable
    public com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentFitProfileInvitePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static FragmentFitProfileInvitePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFitProfileInvitePeopleBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_invite_people, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFitProfileInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentFitProfileInvitePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFitProfileInvitePeopleBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_invite_people, null, false, component);
    }
    @NonNull
    public static FragmentFitProfileInvitePeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentFitProfileInvitePeopleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFitProfileInvitePeopleBinding)bind(component, view, R.layout.fragment_fit_profile_invite_people);
    }
}
