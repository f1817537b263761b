/*
 * Holds typed references to the six views of bottom_dialog_permission_warning: the root
 * ConstraintLayout, a LinearLayout named textView38, and the TextViews textView68,
 * tvGivePermission, tvLearnMore and tvPermissionName. Callers create it through the inflate
 * factories, or attach it to an existing view with bind. Every path passes
 * R.layout.bottom_dialog_permission_warning to ViewDataBinding, and the default component is
 * substituted wherever none is given. No bindable variables exist here.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogPermissionWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * textView38 is a LinearLayout in this layout, so callers cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout textView38;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvGivePermission;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPermissionName;

  /**
   * The superclass receives the component, root and local field count; each view parameter is then
   * copied into the field of the same name.
   */
  protected BottomDialogPermissionWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LinearLayout textView38,
      TextView textView68, TextView tvGivePermission, TextView tvLearnMore,
      TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView38 = textView38;
    this.textView68 = textView68;
    this.tvGivePermission = tvGivePermission;
    this.tvLearnMore = tvLearnMore;
    this.tvPermissionName = tvPermissionName;
  }

  @NonNull
  public static BottomDialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPermissionWarningBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the view is created without being added
    // anywhere.
    return ViewDataBinding.<BottomDialogPermissionWarningBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning, null, false, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type requires a view inflated from bottom_dialog_permission_warning.
    return (BottomDialogPermissionWarningBinding)bind(component, view, R.layout.bottom_dialog_permission_warning);
  }
}
