/*
 * Gives typed access to the rescan ImageButton, a RecyclerView and two TextViews of the
 * bottom_sheet_device_manual_pair layout, and provides static factories to inflate or bind it.
 * Every inflate path reaches ViewDataBinding.inflateInternal and every bind path reaches the
 * library's bind, both with this layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class BottomSheetDeviceManualPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ivRescan;

    @NonNull
    public final RecyclerView rvDeviceList;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvScanning;

    /**
     * A subclass passes in views it has already found, so each field is final and assigned once.
     */
    protected BottomSheetDeviceManualPairBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton ivRescan, RecyclerView rvDeviceList, TextView tv1,
            TextView tvScanning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRescan = ivRescan;
        this.rvDeviceList = rvDeviceList;
        this.tv1 = tv1;
        this.tvScanning = tvScanning;
    }

    @NonNull
    public static BottomSheetDeviceManualPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDeviceManualPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal creates for this layout id.
        return ViewDataBinding.<BottomSheetDeviceManualPairBinding>inflateInternal(inflater, R.layout.bottom_sheet_device_manual_pair, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetDeviceManualPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDeviceManualPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller receives a detached root.
        return ViewDataBinding.<BottomSheetDeviceManualPairBinding>inflateInternal(inflater, R.layout.bottom_sheet_device_manual_pair, null, false, component);
    }

    public static BottomSheetDeviceManualPairBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDeviceManualPairBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding that the library builds for the view.
        return (BottomSheetDeviceManualPairBinding)bind(component, view, R.layout.bottom_sheet_device_manual_pair);
    }
}
