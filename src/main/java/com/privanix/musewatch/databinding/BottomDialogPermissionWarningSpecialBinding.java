/*
 * Binds the six views of bottom_dialog_permission_warning_special to public final fields, with the
 * same names and types as the other permission warning bindings. The static factories either
 * inflate the layout, optionally into root, or bind an existing view. Each one forwards
 * R.layout.bottom_dialog_permission_warning_special to ViewDataBinding, and the component-free
 * overloads pass DataBindingUtil.getDefaultComponent(). Nothing is bindable, so the fields are the
 * whole interface after creation.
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

public abstract class BottomDialogPermissionWarningSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Declared as a LinearLayout, so code that treats textView38 as a TextView will not compile
   * against this field.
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
   * The references are stored as received and never reassigned, since every field is final.
   */
  protected BottomDialogPermissionWarningSpecialBinding(Object _bindingComponent, View _root,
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
  public static BottomDialogPermissionWarningSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Whether root receives the new tree depends on attachToRoot; root may be null only when
    // attachToRoot is false, as LayoutInflater requires.
    return ViewDataBinding.<BottomDialogPermissionWarningSpecialBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning_special, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningSpecialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<BottomDialogPermissionWarningSpecialBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning_special, null, false, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottom_dialog_permission_warning_special for the cast to this type
    // to hold.
    return (BottomDialogPermissionWarningSpecialBinding)bind(component, view, R.layout.bottom_dialog_permission_warning_special);
  }
}
