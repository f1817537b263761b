/*
 * Defines the binding type for the setup find-code bottom sheet layout. It holds two TextView
 * references and a bindable Dialog, plus static factories that inflate
 * bottom_sheet_gtag_setup_find_code or bind a view already inflated from it. The overloads without
 * a component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 * Subclasses supply setDialog, and getDialog only returns the stored field.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetGtagSetupFindCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView submit2;
    @NonNull
    public final TextView textView84;

    /**
     * Set through the subclass's setDialog and may be null; the click handlers that read it check
     * for null first.
     */
    @Bindable
    protected Dialog mDialog;

    /**
     * submit2 must come before textView84; both are TextViews, so swapped arguments would still
     * compile but bind the wrong views.
     */
    protected BottomSheetGtagSetupFindCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView submit2, TextView textView84) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit2 = submit2;
        this.textView84 = textView84;
    }

    public abstract void setDialog(@Nullable Dialog Dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static BottomSheetGtagSetupFindCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGtagSetupFindCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added under root; when false, root
        // only supplies layout parameters.
        return ViewDataBinding.<BottomSheetGtagSetupFindCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_setup_find_code,
                root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetGtagSetupFindCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGtagSetupFindCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the result stands alone until the caller
        // adds it somewhere.
        return ViewDataBinding.<BottomSheetGtagSetupFindCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_setup_find_code,
                null, false, component);
    }

    public static BottomSheetGtagSetupFindCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetGtagSetupFindCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the find-code layout id and casts the returned binding to this type.
        return (BottomSheetGtagSetupFindCodeBinding) bind(component, view, R.layout.bottom_sheet_gtag_setup_find_code);
    }
}
