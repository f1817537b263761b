/*
 * Abstract binding for the activity_gtag_log_food layout, which exposes a FragmentContainerView
 * and a plain View used as an overlay. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to those that inflate through inflateInternal
 * with this layout id. The bind overloads wrap an already inflated view the same way, and a
 * concrete subclass supplies both views.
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

public abstract class ActivityGtagLogFoodBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragmentActivityHome;

    @NonNull
    public final View whiteOverlay;

    protected ActivityGtagLogFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFragmentActivityHome, View whiteOverlay) {
        // The local field count passes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragmentActivityHome = navHostFragmentActivityHome;
        // Held only as a View, so nothing beyond View methods is available without a cast.
        this.whiteOverlay = whiteOverlay;
    }

    @NonNull
    public static ActivityGtagLogFoodBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagLogFoodBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; the caller adds the
        // root.
        return ViewDataBinding.<ActivityGtagLogFoodBinding>inflateInternal(inflater, R.layout.activity_gtag_log_food, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGtagLogFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGtagLogFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root comes back detached.
        return ViewDataBinding.<ActivityGtagLogFoodBinding>inflateInternal(inflater, R.layout.activity_gtag_log_food, null, false, component);
    }

    public static ActivityGtagLogFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGtagLogFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from activity_gtag_log_food.
        return (ActivityGtagLogFoodBinding)bind(component, view, R.layout.activity_gtag_log_food);
    }
}
