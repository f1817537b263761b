/*
 * Abstract binding for the activity_fit_activity_room layout, whose one exposed view is a
 * FragmentContainerView. Inflate overloads without a component forward with DataBindingUtil's
 * default component; those with a component inflate through inflateInternal with this layout id.
 * The bind overloads follow the same pattern for a view inflated earlier, and a subclass provides
 * the container when constructed.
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

public abstract class ActivityFitActivityRoomBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragmentActivityHome;

    protected ActivityFitActivityRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView navHostFragmentActivityHome) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept final, so the container reference is fixed for the binding's lifetime.
        this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    }

    @NonNull
    public static ActivityFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFitActivityRoomBinding>inflateInternal(inflater, R.layout.activity_fit_activity_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFitActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false mean the root is returned detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityFitActivityRoomBinding>inflateInternal(inflater, R.layout.activity_fit_activity_room, null, false, component);
    }

    public static ActivityFitActivityRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFitActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, narrowed here; the view must come from
        // activity_fit_activity_room.
        return (ActivityFitActivityRoomBinding)bind(component, view, R.layout.activity_fit_activity_room);
    }
}
