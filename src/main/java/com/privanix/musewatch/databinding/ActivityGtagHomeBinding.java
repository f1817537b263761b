/*
 * Abstract binding for the activity_gtag_home layout, exposing a FragmentContainerView and a plain
 * View used as an overlay. Overloads without a component forward with DataBindingUtil's default
 * component; those with one inflate through inflateInternal with this layout id, or wrap an
 * inflated view in bind. A concrete subclass finds both views and hands them to the constructor.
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

public abstract class ActivityGtagHomeBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragmentActivityGtagHome;

    @NonNull
    public final View whiteOverlay;

    protected ActivityGtagHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFragmentActivityGtagHome, View whiteOverlay) {
        // The superclass is set up before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragmentActivityGtagHome = navHostFragmentActivityGtagHome;
        // Typed only as View, so callers get nothing beyond the basic View methods without a cast.
        this.whiteOverlay = whiteOverlay;
    }

    @NonNull
    public static ActivityGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGtagHomeBinding>inflateInternal(inflater, R.layout.activity_gtag_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGtagHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false give back a detached root with no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityGtagHomeBinding>inflateInternal(inflater, R.layout.activity_gtag_home, null, false, component);
    }

    public static ActivityGtagHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGtagHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast; the view has to come from activity_gtag_home.
        return (ActivityGtagHomeBinding)bind(component, view, R.layout.activity_gtag_home);
    }
}
