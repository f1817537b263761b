/*
 * Typed view holder for the activity_ring_first_time_experience layout, exposing its one
 * FragmentContainerView as navHost. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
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
 * Declares no bindable variables, so the only state it adds to ViewDataBinding is the navHost
 * reference.
 */
public abstract class ActivityRingFirstTimeExperienceBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHost;



    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
     * tracking from it.
     */
    protected ActivityRingFirstTimeExperienceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull FragmentContainerView navHost
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHost = navHost;

    }



    @NonNull
    public static ActivityRingFirstTimeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingFirstTimeExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a container.
        return (ActivityRingFirstTimeExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_first_time_experience, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRingFirstTimeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Same as the four-argument form but with the default component.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingFirstTimeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (ActivityRingFirstTimeExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_first_time_experience, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRingFirstTimeExperienceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingFirstTimeExperienceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // Looks up or creates the binding for an existing view of
            // activity_ring_first_time_experience.
            return (ActivityRingFirstTimeExperienceBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ring_first_time_experience);
    }

}
