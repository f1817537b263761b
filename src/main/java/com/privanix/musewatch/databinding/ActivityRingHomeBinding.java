/*
 * Typed view holder for the activity_ring_home layout, giving direct references to its root
 * ConstraintLayout, its FragmentContainerView and an overlay View. Its inflate and bind overloads
 * call ViewDataBinding with this layout id; the shorter forms supply DataBindingUtil's default
 * component. No bindable variables are declared.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Holds only view references; data-driven updates, if any, belong to the subclass that fills these
 * fields.
 */
public abstract class ActivityRingHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final View whiteOverlay;



    /**
     * Each view is stored once in a final field, so the references stay fixed for the binding's
     * lifetime.
     */
    protected ActivityRingHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull ConstraintLayout container,
            @NonNull FragmentContainerView navHostFragment, @NonNull View whiteOverlay
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navHostFragment = navHostFragment;
        this.whiteOverlay = whiteOverlay;

    }



    @NonNull
    public static ActivityRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ActivityRingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_home, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Passes the caller's parent and attach choice on with the default component.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the inflated root to root during inflation.
        return (ActivityRingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_home, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRingHomeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingHomeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // Returns the binding associated with a view inflated from activity_ring_home.
            return (ActivityRingHomeBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ring_home);
    }

}
