/*
 * Abstract binding for the activity_find_phone layout, exposing its single FragmentContainerView.
 * The inflate overloads without a component fetch the default component from DataBindingUtil and
 * forward to the overloads that take one, which inflate the layout through inflateInternal; bind
 * wraps a view that is already inflated. Concrete subclasses supply the view found in the layout.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityFindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFindPhone;

    protected ActivityFindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFindPhone) {
        // The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
        // observed fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFindPhone = navHostFindPhone;
    }

    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container
        // and is never attached.
        return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, null, false, component);
    }

    public static ActivityFindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_find_phone.
        return (ActivityFindPhoneBinding)bind(component, view, R.layout.activity_find_phone);
    }
}
