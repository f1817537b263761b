/*
 * Declares the base binding type for the home key-factors item layout, holding one bindable
 * RingHomeKeyFactorsModel and the static factories that inflate or bind that layout. The plain
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated versions
 * that take a component. Those pass R.layout.item_ring_viewpager_home_keyfactors to
 * inflateInternal or bind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.home.RingHomeKeyFactorsModel;

public abstract class ItemRingViewpagerHomeKeyfactorsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RingHomeKeyFactorsModel mModel;
    /**
     * Passes the local field count through unchanged; the subclass uses 0.
     */
    protected ItemRingViewpagerHomeKeyfactorsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the model in mModel and schedules a rebind. getModel reads mModel
     * directly, so it is null before the first setModel.
     */
    public abstract void setModel(@Nullable RingHomeKeyFactorsModel Model);

    @Nullable
    public RingHomeKeyFactorsModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRingViewpagerHomeKeyfactorsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeKeyfactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemRingViewpagerHomeKeyfactorsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_home_keyfactors, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRingViewpagerHomeKeyfactorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeKeyfactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // somewhere.
        return ViewDataBinding.<ItemRingViewpagerHomeKeyfactorsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_home_keyfactors, null, false, component);
    }
    @NonNull
    public static ItemRingViewpagerHomeKeyfactorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeKeyfactorsBinding bind(@NonNull View view, @Nullable Object component) {
        // Downcasts the generic result of bind for this layout id to this binding type.
        return (ItemRingViewpagerHomeKeyfactorsBinding)bind(component, view, R.layout.item_ring_viewpager_home_keyfactors);
    }
}
