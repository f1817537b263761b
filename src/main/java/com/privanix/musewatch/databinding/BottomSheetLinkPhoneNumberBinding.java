/*
 * Defines the binding type for the link-phone-number bottom sheet layout: a CheckBox and a
 * TextView taken from that layout, with static factories that inflate the layout or bind an
 * already inflated view. Unlike the dialog sheets, it declares no bindable variable and no setter,
 * so the caller reads and wires these two views itself. The overloads without a component delegate
 * to their deprecated twins, passing DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetLinkPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxSetNumberPrimary;
    @NonNull
    public final TextView tvLinkNumberSubmit;

    /**
     * The CheckBox comes first and the TextView second; their distinct types mean that swapped
     * arguments fail to compile.
     */
    protected BottomSheetLinkPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CheckBox checkboxSetNumberPrimary, TextView tvLinkNumberSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSetNumberPrimary = checkboxSetNumberPrimary;
        this.tvLinkNumberSubmit = tvLinkNumberSubmit;
    }

    @NonNull
    public static BottomSheetLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added under root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<BottomSheetLinkPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_link_phone_number,
                root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetLinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view has no parent.
        return ViewDataBinding.<BottomSheetLinkPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_link_phone_number,
                null, false, component);
    }

    public static BottomSheetLinkPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLinkPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the link-phone-number layout id and casts the result to this type.
        return (BottomSheetLinkPhoneNumberBinding) bind(component, view, R.layout.bottom_sheet_link_phone_number);
    }
}
