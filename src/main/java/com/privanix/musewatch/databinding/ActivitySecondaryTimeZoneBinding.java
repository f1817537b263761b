/*
 * Holds the one view of the secondary time zone layout, a FragmentContainerView, plus the static
 * methods that inflate or bind that layout, activity_secondary_time_zone. Overloads without a
 * component pass the default DataBindingComponent on. Every path ends in inflateInternal or the
 * inherited bind with this layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivitySecondaryTimeZoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostSecondaryTimezone;

    /**
     * Only the container view is passed in; there are no bindable variables or setters, so the
     * binding holds no other state.
     */
    protected ActivitySecondaryTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostSecondaryTimezone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostSecondaryTimezone = navHostSecondaryTimezone;
    }
    @NonNull
    public static ActivitySecondaryTimeZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecondaryTimeZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding type; another mapping would
        // throw ClassCastException.
        return (ActivitySecondaryTimeZoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_secondary_time_zone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySecondaryTimeZoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecondaryTimeZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySecondaryTimeZoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_secondary_time_zone, null, false, component);
    }
    /**
     * Expects a view inflated from activity_secondary_time_zone.
     */
    public static ActivitySecondaryTimeZoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecondaryTimeZoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySecondaryTimeZoneBinding)bind(component, view, R.layout.activity_secondary_time_zone);
    }
}
