/*
 * Declares the binding for the caller-id contacts layout: the constructor keeps seven final view
 * references, and a fragment and CallerIdContactsFragmentViewModel are held as bindable fields
 * whose setters a subclass must supply. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_caller_id_contacts, and bind wraps a view that is already inflated, with the
 * short forms passing DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment;
import com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCallerIdContactsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addGroup;

    @NonNull
    public final ShapeableImageView contactImage;

    @NonNull
    public final RecyclerView contactsHolder;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final EditText searchFilter;

    /**
     * Declared as a plain View, so only the View API is available through this reference.
     */
    @NonNull
    public final View whiteOverlay;

    /**
     * Written by the subclass's setFragment and null until then; getFragment returns it without
     * any check.
     */
    @Bindable
    protected CallerIdContactsFragment mFragment;

    @Bindable
    protected CallerIdContactsFragmentViewModel mViewModel;

    /**
     * The views come already resolved from the layout, and _localFieldCount tells the base class
     * how many observables the subclass will register.
     */
    protected FragmentCallerIdContactsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout addGroup, ShapeableImageView contactImage,
        RecyclerView contactsHolder, LinearLayout llGoBack, ConstraintLayout llTopBar,
        EditText searchFilter, View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGroup = addGroup;
        this.contactImage = contactImage;
        this.contactsHolder = contactsHolder;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.searchFilter = searchFilter;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Abstract so the implementation controls whether a change marks bindings dirty and asks for a
     * rebind.
     */
    public abstract void setFragment(@Nullable CallerIdContactsFragment Fragment);

    @Nullable
    public CallerIdContactsFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CallerIdContactsFragmentViewModel ViewModel);

    @Nullable
    public CallerIdContactsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed by this layout id, so the returned object always wraps
        // fragment_caller_id_contacts.
        return ViewDataBinding.<FragmentCallerIdContactsBinding>inflateInternal(inflater, R.layout.fragment_caller_id_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallerIdContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the view is created detached and has no parent to resolve its layout
        // parameters against.
        return ViewDataBinding.<FragmentCallerIdContactsBinding>inflateInternal(inflater, R.layout.fragment_caller_id_contacts, null, false, component);
    }

    public static FragmentCallerIdContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallerIdContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_caller_id_contacts, since the lookup uses that
        // layout id and the result is cast to this type.
        return (FragmentCallerIdContactsBinding)bind(component, view, R.layout.fragment_caller_id_contacts);
    }
}
