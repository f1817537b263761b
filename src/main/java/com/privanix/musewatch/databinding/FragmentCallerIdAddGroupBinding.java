/*
 * Declares the binding for the caller-id add-group layout: ten final view references are filled
 * once by the constructor, and a fragment and contacts view model are kept as bindable fields
 * whose setters a subclass supplies. All four inflate overloads end in inflateInternal with
 * R.layout.fragment_caller_id_add_group, and bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally never supply one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdAddGroupFragment;
import com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel;

public abstract class FragmentCallerIdAddGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonRemove;

    @NonNull
    public final TextView buttonSave;

    @NonNull
    public final LinearLayout buttonSaveHolder;

    @NonNull
    public final RecyclerView contactsHolder;

    @NonNull
    public final EditText groupName;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final EditText searchFilter;

    @NonNull
    public final RecyclerView selectedContactsListHolder;

    @NonNull
    public final TextView tvNoSelectedContacts;

    /**
     * Written only by a subclass's setFragment; the getter returns it as is, so it is null until a
     * fragment is set.
     */
    @Bindable
    protected CallerIdAddGroupFragment mFragment;

    /**
     * Shares the CallerIdContactsFragmentViewModel type with the contacts screen binding; it is
     * null until setViewModel runs.
     */
    @Bindable
    protected CallerIdContactsFragmentViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount sizes the base
     * class's table of observed fields, so a subclass must pass the number of observables it
     * registers.
     */
    protected FragmentCallerIdAddGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView buttonRemove, TextView buttonSave,
        LinearLayout buttonSaveHolder, RecyclerView contactsHolder, EditText groupName,
        LinearLayout llGoBack, ConstraintLayout llTopBar, EditText searchFilter,
        RecyclerView selectedContactsListHolder, TextView tvNoSelectedContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRemove = buttonRemove;
        this.buttonSave = buttonSave;
        this.buttonSaveHolder = buttonSaveHolder;
        this.contactsHolder = contactsHolder;
        this.groupName = groupName;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.searchFilter = searchFilter;
        this.selectedContactsListHolder = selectedContactsListHolder;
        this.tvNoSelectedContacts = tvNoSelectedContacts;
    }

    /**
     * Abstract so the implementation decides whether a new fragment marks bindings dirty and
     * triggers a rebind.
     */
    public abstract void setFragment(@Nullable CallerIdAddGroupFragment Fragment);

    @Nullable
    public CallerIdAddGroupFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable CallerIdContactsFragmentViewModel ViewModel);

    @Nullable
    public CallerIdContactsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCallerIdAddGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallerIdAddGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed by the layout id, so this class works only with
        // fragment_caller_id_add_group.
        return ViewDataBinding.<FragmentCallerIdAddGroupBinding>inflateInternal(inflater, R.layout.fragment_caller_id_add_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallerIdAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallerIdAddGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the root's layout parameters from the XML get no
        // parent to resolve against, and the view is not attached.
        return ViewDataBinding.<FragmentCallerIdAddGroupBinding>inflateInternal(inflater, R.layout.fragment_caller_id_add_group, null, false, component);
    }

    public static FragmentCallerIdAddGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallerIdAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_caller_id_add_group, because the lookup is done
        // with that layout id and the result is cast to this type.
        return (FragmentCallerIdAddGroupBinding)bind(component, view, R.layout.fragment_caller_id_add_group);
    }
}
