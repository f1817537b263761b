/*
 * Gives typed access to the parent ConstraintLayout, an ImageView and three TextViews of the
 * bottom_sheet_demo_find_phone layout, and offers static factories that inflate or bind it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in the
 * library's bind, both with that layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetDemoFindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivDemo;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView tvGotIt;

    /**
     * Views arrive already located by a subclass, which is why the fields can be final and marked
     * non-null.
     */
    protected BottomSheetDemoFindPhoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clParent, ImageView ivDemo, TextView textView32,
            TextView textView33, TextView tvGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivDemo = ivDemo;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.tvGotIt = tvGotIt;
    }

    @NonNull
    public static BottomSheetDemoFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDemoFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument types the binding that inflateInternal returns for this layout.
        return ViewDataBinding.<BottomSheetDemoFindPhoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo_find_phone, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetDemoFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDemoFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, so the caller must attach
        // it.
        return ViewDataBinding.<BottomSheetDemoFindPhoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo_find_phone, null, false, component);
    }

    public static BottomSheetDemoFindPhoneBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDemoFindPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for the given view.
        return (BottomSheetDemoFindPhoneBinding)bind(component, view, R.layout.bottom_sheet_demo_find_phone);
    }
}
