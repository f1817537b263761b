/*
 * Gives typed access to the three TextViews of the bottom_sheet_caller_id_group_info layout and
 * provides static factories that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * library's bind with the same id. The data binding library therefore picks the concrete subclass
 * that is returned. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetCallerIdGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonSubmit;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views that a subclass has already located, so the fields can stay final and
     * non-null for the binding's whole life.
     */
    protected BottomSheetCallerIdGroupInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView buttonSubmit, TextView textView69, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.textView69 = textView69;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetCallerIdGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Exists only to supply the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCallerIdGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCallerIdGroupInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_caller_id_group_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCallerIdGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCallerIdGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<BottomSheetCallerIdGroupInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_caller_id_group_info, null, false, component);
    }

    public static BottomSheetCallerIdGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCallerIdGroupInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here tells the library which binding to build for this view.
        return (BottomSheetCallerIdGroupInfoBinding)bind(component, view, R.layout.bottom_sheet_caller_id_group_info);
    }
}
