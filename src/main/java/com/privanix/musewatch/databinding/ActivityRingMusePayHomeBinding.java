/*
 * Typed view holder for the activity_ring_muse_pay_home layout, exposing a FragmentContainerView
 * and an overlay View. Its inflate and bind overloads call ViewDataBinding with this layout id,
 * the shorter forms supplying DataBindingUtil's default component; no bindable variables are
 * declared.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * The root view itself has no field here; only the two child views are exposed.
 */
public abstract class ActivityRingMusePayHomeBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragmentActivityHome;
    @NonNull
    public final View whiteOverlay;



    /**
     * The two views are stored in final fields, fixed for the binding's lifetime.
     */
    protected ActivityRingMusePayHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull FragmentContainerView navHostFragmentActivityHome,
            @NonNull View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragmentActivityHome = navHostFragmentActivityHome;
        this.whiteOverlay = whiteOverlay;

    }



    @NonNull
    public static ActivityRingMusePayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingMusePayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the caller adds the root view itself.
        return (ActivityRingMusePayHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_muse_pay_home, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRingMusePayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the caller's parent and attach choice on with the default component.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingMusePayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to root during inflation.
        return (ActivityRingMusePayHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_muse_pay_home, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRingMusePayHomeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingMusePayHomeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // Returns the binding associated with a view already inflated from
            // activity_ring_muse_pay_home.
            return (ActivityRingMusePayHomeBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ring_muse_pay_home);
    }

}
