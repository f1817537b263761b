/*
 * Holds typed references to the cancel row, the dialog parent row and the title text of the
 * bottom_dialog_fall_detection_hint layout. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The caller only picks the
 * parent, whether to attach, and the binding component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogFallDetectionHintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llDialogParent;
    @NonNull
    public final TextView tvTitle;
    protected BottomDialogFallDetectionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCancel, LinearLayout llDialogParent, TextView tvTitle) {
        // The base class keeps the root view, the component and the number of observed fields. The
        // three views arrive already resolved, and the final fields never change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancel = llCancel;
        this.llDialogParent = llDialogParent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static BottomDialogFallDetectionHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component and defers to the four-argument overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFallDetectionHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated tree is added to root at once. If it is false, root
        // only supplies layout parameters for the layout's top element.
        return ViewDataBinding.<BottomDialogFallDetectionHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_fall_detection_hint, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogFallDetectionHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that will place the view themselves, for example as dialog
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFallDetectionHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and its XML layout
        // parameters are ignored until the caller adds it to a container.
        return ViewDataBinding.<BottomDialogFallDetectionHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_fall_detection_hint, null, false, component);
    }
    public static BottomDialogFallDetectionHintBinding bind(@NonNull View view) {
        // The view must come from this same layout. The general binding object is cast to this
        // type before it is returned.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomDialogFallDetectionHintBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BottomDialogFallDetectionHintBinding)bind(component, view, R.layout.bottom_dialog_fall_detection_hint);
    }
}
