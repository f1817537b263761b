/*
 * Gives typed access to the five views of the bottom_sheet_demo_call layout, including a
 * ConstraintLayout parent and a LottieAnimationView, and provides static factories to inflate or
 * bind that layout. The inflate and bind overloads all pass R.layout.bottom_sheet_demo_call to
 * ViewDataBinding. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class BottomSheetDemoCallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView tvCallMe;

    /**
     * A subclass supplies views it has already located, so every field is final and set exactly
     * once, here.
     */
    protected BottomSheetDemoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clParent, LottieAnimationView lottieAnimationView,
            TextView textView32, TextView textView33, TextView tvCallMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.lottieAnimationView = lottieAnimationView;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.tvCallMe = tvCallMe;
    }

    @NonNull
    public static BottomSheetDemoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Differs from the next overload only by supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDemoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for this layout id, typed by the generic argument.
        return ViewDataBinding.<BottomSheetDemoCallBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo_call, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetDemoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetDemoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned detached, and the
        // caller must attach it.
        return ViewDataBinding.<BottomSheetDemoCallBinding>inflateInternal(inflater, R.layout.bottom_sheet_demo_call, null, false, component);
    }

    public static BottomSheetDemoCallBinding bind(@NonNull View view) {
        // Uses the default component for an existing view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDemoCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the matching binding before the cast.
        return (BottomSheetDemoCallBinding)bind(component, view, R.layout.bottom_sheet_demo_call);
    }
}
