/*
 * Declares the binding for the device setup layout: one typed view, llGoBack, and a
 * DeviceSetupActivity variable that a subclass stores through setActivity. Callers get an instance
 * from the inflate overloads, which all reach inflateInternal with R.layout.activity_device_setup,
 * or from bind on a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivityDeviceSetupBinding extends ViewDataBinding {
    @NonNull
        public final android.widget.LinearLayout llGoBack;
    /**
     * Null until setActivity stores a value, so getActivity may return null.
     */
    @Bindable
    protected com.privanix.musewatch.ui.activity.app.DeviceSetupActivity mActivity;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ActivityDeviceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llGoBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoBack = llGoBack;
    }
    public abstract void setActivity(@Nullable com.privanix.musewatch.ui.activity.app.DeviceSetupActivity activity);
    @Nullable
    public com.privanix.musewatch.ui.activity.app.DeviceSetupActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityDeviceSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only serves as
        // a parent reference.
        return ViewDataBinding.<ActivityDeviceSetupBinding>inflateInternal(inflater, R.layout.activity_device_setup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceSetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityDeviceSetupBinding>inflateInternal(inflater, R.layout.activity_device_setup, null, false, component);
    }
    public static ActivityDeviceSetupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceSetupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Reuses an existing view tree instead of inflating a new one.
        return (ActivityDeviceSetupBinding)bind(component, view, R.layout.activity_device_setup);
    }
}
