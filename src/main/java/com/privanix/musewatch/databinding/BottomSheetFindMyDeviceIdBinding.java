/*
 * Provides static factories that inflate or bind the bottom_sheet_find_my_device_id layout, and
 * exposes no view fields, so callers reach the layout only through the binding's root. Every
 * inflate path reaches ViewDataBinding.inflateInternal and every bind path reaches the library's
 * bind, both with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetFindMyDeviceIdBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, because this layout exposes no views as fields.
     */
    protected BottomSheetFindMyDeviceIdBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomSheetFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFindMyDeviceIdBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_my_device_id, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, for the caller to
        // attach.
        return ViewDataBinding.<BottomSheetFindMyDeviceIdBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_my_device_id, null, false, component);
    }

    public static BottomSheetFindMyDeviceIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFindMyDeviceIdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for this view.
        return (BottomSheetFindMyDeviceIdBinding)bind(component, view, R.layout.bottom_sheet_find_my_device_id);
    }
}
