/*
 * Declares the base binding type for the breathing-session-steps item layout, with one bindable
 * model field and the static factories that create a binding for it. Each overload without a
 * component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart passes the layout id to inflateInternal
 * or bind, which return the concrete subclass that implements setModel.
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
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;

public abstract class ItemRingViewpagerBreathingSessionStepsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RingBreathingSessionStepsModel mModel;
    /**
     * The local field count passes straight to ViewDataBinding; the implementing subclass passes
     * 0.
     */
    protected ItemRingViewpagerBreathingSessionStepsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value in mModel, mark it dirty and request a rebind. getModel only
     * reads that field back, so it returns null until setModel runs.
     */
    public abstract void setModel(@Nullable RingBreathingSessionStepsModel Model);

    @Nullable
    public RingBreathingSessionStepsModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRingViewpagerBreathingSessionStepsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerBreathingSessionStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater uses root to build layout params, and adds the inflated view to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemRingViewpagerBreathingSessionStepsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_breathing_session_steps, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRingViewpagerBreathingSessionStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerBreathingSessionStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and has no parent layout
        // params.
        return ViewDataBinding.<ItemRingViewpagerBreathingSessionStepsBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_breathing_session_steps, null, false, component);
    }
    @NonNull
    public static ItemRingViewpagerBreathingSessionStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerBreathingSessionStepsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding made for this same layout id.
        return (ItemRingViewpagerBreathingSessionStepsBinding)bind(component, view, R.layout.item_ring_viewpager_breathing_session_steps);
    }
}
