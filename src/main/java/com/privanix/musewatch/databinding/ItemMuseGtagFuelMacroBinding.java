/*
 * Exposes the fuel-macro row layout, whose only view reached from code is a circular progress
 * indicator, and offers inflate and bind entry points for it. Every overload funnels into
 * inflateInternal or bind with R.layout.item_muse_gtag_fuel_macro. The overloads without a
 * component pass DataBindingUtil's default component.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ItemMuseGtagFuelMacroBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * The subclass supplies the view found in the layout. _localFieldCount is forwarded untouched
     * to ViewDataBinding.
     */
    protected ItemMuseGtagFuelMacroBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircularProgressIndicator progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemMuseGtagFuelMacroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated row is
        // added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMuseGtagFuelMacroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMuseGtagFuelMacroBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_macro, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMuseGtagFuelMacroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemMuseGtagFuelMacroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row is inflated standalone without
        // parent layout params.
        return ViewDataBinding.<ItemMuseGtagFuelMacroBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_macro, null, false, component);
    }

    @NonNull
    public static ItemMuseGtagFuelMacroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemMuseGtagFuelMacroBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout. The cast assumes the view was
        // inflated from item_muse_gtag_fuel_macro.
        return (ItemMuseGtagFuelMacroBinding)bind(component, view, R.layout.item_muse_gtag_fuel_macro);
    }
}
