/*
 * Exposes the close row, dialog parent row, activity type RecyclerView and title text of the
 * bottom_dialog_gtag_activity_type layout. It also declares a bindable Dialog variable that the
 * layout can read. The subclass must implement setDialog. getDialog returns whatever was last
 * stored in mDialog. Static inflate and bind factories create the binding from the layout id, as
 * in the other dialog bindings.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class BottomDialogGtagActivityTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout llDialogParent;
    @NonNull
    public final RecyclerView recyActivityType;
    @NonNull
    public final TextView tvTitle;
    /**
     * Backing field for the layout's dialog variable. It stays null until setDialog stores a
     * value, and it is protected so the implementing subclass can assign it.
     */
    @Bindable
    protected Dialog mDialog;
    protected BottomDialogGtagActivityTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llClose, LinearLayout llDialogParent,
        RecyclerView recyActivityType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.llDialogParent = llDialogParent;
        this.recyActivityType = recyActivityType;
        this.tvTitle = tvTitle;
    }
    /**
     * Left abstract so the implementing class can both store the dialog and schedule a rebind.
     */
    public abstract void setDialog(@Nullable Dialog dialog);
    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }
    @NonNull
    public static BottomDialogGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.bottom_dialog_gtag_activity_type. When attachToRoot is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<BottomDialogGtagActivityTypeBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_activity_type, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's XML layout parameters are ignored until it is added to a
        // container.
        return ViewDataBinding.<BottomDialogGtagActivityTypeBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_activity_type, null, false, component);
    }
    public static BottomDialogGtagActivityTypeBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomDialogGtagActivityTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from bottom_dialog_gtag_activity_type.
        return (BottomDialogGtagActivityTypeBinding)bind(component, view, R.layout.bottom_dialog_gtag_activity_type);
    }
}
