/*
 * Exposes seven views of the bottom_dialog_give_permission layout as public final fields: the root
 * ConstraintLayout, a permission icon, name and description texts, a give-permission text, and two
 * views named textView32 and textView38. Static inflate and bind factories attach these to the
 * layout id. BottomDialogGivePermissionBindingImpl resolves the views and passes them in through
 * the protected constructor.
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

public abstract class BottomDialogGivePermissionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView ivPermission;
    @NonNull
    public final TextView textView32;
    /**
     * Although the name reads like a text view, this field is typed LinearLayout, and the Impl
     * casts its slot to that type.
     */
    @NonNull
    public final LinearLayout textView38;
    @NonNull
    public final TextView tvGivePermission;
    @NonNull
    public final TextView tvPermissionDescription;
    @NonNull
    public final TextView tvPermissionName;
    protected BottomDialogGivePermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clParent, ImageView ivPermission,
        TextView textView32, LinearLayout textView38, TextView tvGivePermission,
        TextView tvPermissionDescription, TextView tvPermissionName) {
        // The argument order here differs from the slot order in the Impl, so each argument has to
        // be matched to its slot rather than to its position.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivPermission = ivPermission;
        this.textView32 = textView32;
        this.textView38 = textView38;
        this.tvGivePermission = tvGivePermission;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionName = tvPermissionName;
    }
    @NonNull
    public static BottomDialogGivePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGivePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.bottom_dialog_give_permission. When attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<BottomDialogGivePermissionBinding>inflateInternal(inflater, R.layout.bottom_dialog_give_permission, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogGivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGivePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root returns detached, and its XML layout parameters are ignored
        // until it is added to a container.
        return ViewDataBinding.<BottomDialogGivePermissionBinding>inflateInternal(inflater, R.layout.bottom_dialog_give_permission, null, false, component);
    }
    public static BottomDialogGivePermissionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomDialogGivePermissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from bottom_dialog_give_permission.
        return (BottomDialogGivePermissionBinding)bind(component, view, R.layout.bottom_dialog_give_permission);
    }
}
