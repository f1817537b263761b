/*
 * Gives typed access to the close ImageView and a TextView of the bottom_sheet_coherence_index
 * layout, and holds a Dialog that the layout can use. setDialog is abstract, so the concrete
 * binding decides how a new dialog marks the binding dirty, while getDialog returns the stored
 * field directly. The static inflate and bind overloads pass the layout id to ViewDataBinding and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetCoherenceIndexBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMeasureClose;

    @NonNull
    public final TextView textView84;

    @Bindable
    protected Dialog mDialog;

    protected BottomSheetCoherenceIndexBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivMeasureClose, TextView textView84) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeasureClose = ivMeasureClose;
        this.textView84 = textView84;
    }

    public abstract void setDialog(@Nullable Dialog dialog);

    @Nullable
    public Dialog getDialog() {
        // Returns null until setDialog has been called with a dialog.
        return mDialog;
    }

    @NonNull
    public static BottomSheetCoherenceIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before calling the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCoherenceIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetCoherenceIndexBinding>inflateInternal(inflater, R.layout.bottom_sheet_coherence_index, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCoherenceIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCoherenceIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller receives a detached view.
        return ViewDataBinding.<BottomSheetCoherenceIndexBinding>inflateInternal(inflater, R.layout.bottom_sheet_coherence_index, null, false, component);
    }

    public static BottomSheetCoherenceIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCoherenceIndexBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the library's result to this binding type for the given layout id.
        return (BottomSheetCoherenceIndexBinding)bind(component, view, R.layout.bottom_sheet_coherence_index);
    }
}
