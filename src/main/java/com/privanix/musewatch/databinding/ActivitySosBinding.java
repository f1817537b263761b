/*
 * Binding for the activity_sos layout, exposing its single FragmentContainerView and no variables.
 * The inflate and bind helpers obtain the instance from ViewDataBinding for R.layout.activity_sos
 * and cast it to this type. They use DataBindingUtil's default component unless one is passed.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivitySosBinding extends ViewDataBinding {

    /**
     * Final reference set once by the constructor; the binding exposes no other view.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostSos;


    /**
     * The subclass supplies the local field count and the container view found in the layout.
     */
    protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostSos
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostSos = navHostSos;
    }

    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the others pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is null and attachToRoot false, so the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sos, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_sos.
     */
    @NonNull
    public static ActivitySosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
    }
}
