/*
 * Gives typed access to the four views of the bottom_dialog_permission_hint layout: clParent,
 * textView32, textView38 and tvGivePermission. Instances come only from the static inflate and
 * bind factories, which all pass that layout id to ViewDataBinding. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. The class holds no
 * variables, and BottomDialogPermissionHintBindingImpl keeps the rebind state.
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

import com.privanix.musewatch.R;

public abstract class BottomDialogPermissionHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvGivePermission;

  /**
   * The first three arguments go straight to ViewDataBinding; the views are kept as given and must
   * be non-null to match their annotations.
   */
  protected BottomDialogPermissionHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, TextView textView32, TextView textView38,
      TextView tvGivePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView32 = textView32;
    this.textView38 = textView38;
    this.tvGivePermission = tvGivePermission;
  }

  @NonNull
  public static BottomDialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so the caller does not have to
    // name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPermissionHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_hint, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is a detached tree that the caller
    // must add to a parent itself.
    return ViewDataBinding.<BottomDialogPermissionHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_hint, null, false, component);
  }

  @NonNull
  public static BottomDialogPermissionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from bottom_dialog_permission_hint, because the result is cast
    // to this type.
    return (BottomDialogPermissionHintBinding)bind(component, view, R.layout.bottom_dialog_permission_hint);
  }
}
