/*
 * Declares the binding for the checkout layout: five views exposed as final fields and a bindable
 * fragment reference. A subclass supplies setFragment. Every inflate and bind overload resolves to
 * R.layout.fragment_gtag_plan_checkout.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.landing.GTagPlanCheckoutFragment;

public abstract class FragmentGtagPlanCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFinish;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final View whiteOverlay;
    @NonNull
    public final WebView wvCheckout;
    @Bindable
    protected GTagPlanCheckoutFragment mFragment;

    /**
     * The views are assigned once here. _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    protected FragmentGtagPlanCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFinish, LinearLayout llGoBack, ProgressBar pbProgress, View whiteOverlay, WebView wvCheckout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFinish = llFinish;
        this.llGoBack = llGoBack;
        this.pbProgress = pbProgress;
        this.whiteOverlay = whiteOverlay;
        this.wvCheckout = wvCheckout;
    }

    /**
     * Implementations store the fragment in mFragment, which getFragment returns.
     */
    public abstract void setFragment(@Nullable GTagPlanCheckoutFragment fragment);

    @Nullable
    public GTagPlanCheckoutFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagPlanCheckoutBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagPlanCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, so the caller must add the returned root view to
        // a parent itself.
        return ViewDataBinding.<FragmentGtagPlanCheckoutBinding>inflateInternal(inflater, R.layout.fragment_gtag_plan_checkout, null, false, component);
    }

    /**
     * Binds to a view that was already inflated, using the default component.
     */
    public static FragmentGtagPlanCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGtagPlanCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of the checkout layout.
        return (FragmentGtagPlanCheckoutBinding)bind(component, view, R.layout.fragment_gtag_plan_checkout);
    }
}
