/*
 * Exposes the views of the bottom_dialog_give_permission_cancellable layout. These are the same
 * views as the give-permission binding plus a tvDeny text, eight fields in all. Static inflate and
 * bind factories create the binding from the layout id.
 * BottomDialogGivePermissionCancellableBindingImpl looks the views up and passes them to the
 * protected constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogGivePermissionCancellableBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView ivPermission;
    @NonNull
    public final TextView textView32;
    /**
     * Typed LinearLayout despite its name, and the Impl casts its slot accordingly.
     */
    @NonNull
    public final LinearLayout textView38;
    /**
     * The extra view this layout carries beyond the non-cancellable permission dialog.
     */
    @NonNull
    public final TextView tvDeny;
    @NonNull
    public final TextView tvGivePermission;
    @NonNull
    public final TextView tvPermissionDescription;
    @NonNull
    public final TextView tvPermissionName;
    protected BottomDialogGivePermissionCancellableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clParent, ImageView ivPermission,
        TextView textView32, LinearLayout textView38, TextView tvDeny,
        TextView tvGivePermission, TextView tvPermissionDescription, TextView tvPermissionName) {
        // Arguments come in alphabetical field order, which does not match the slot numbers the
        // Impl assigns, so each one is matched by slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivPermission = ivPermission;
        this.textView32 = textView32;
        this.textView38 = textView38;
        this.tvDeny = tvDeny;
        this.tvGivePermission = tvGivePermission;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionName = tvPermissionName;
    }
    @NonNull
    public static BottomDialogGivePermissionCancellableBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGivePermissionCancellableBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.bottom_dialog_give_permission_cancellable. With attachToRoot false,
        // root only provides layout parameters.
        return ViewDataBinding.<BottomDialogGivePermissionCancellableBinding>inflateInternal(inflater, R.layout.bottom_dialog_give_permission_cancellable, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogGivePermissionCancellableBinding inflate(
            @NonNull LayoutInflater inflater) {
        // For callers that add the returned root to a container themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGivePermissionCancellableBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout parameters are dropped until the view is
        // attached.
        return ViewDataBinding.<BottomDialogGivePermissionCancellableBinding>inflateInternal(inflater, R.layout.bottom_dialog_give_permission_cancellable, null, false, component);
    }
    public static BottomDialogGivePermissionCancellableBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomDialogGivePermissionCancellableBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view belongs to bottom_dialog_give_permission_cancellable.
        return (BottomDialogGivePermissionCancellableBinding)bind(component, view, R.layout.bottom_dialog_give_permission_cancellable);
    }
}
