/*
 * Exposes the yes and deny TextViews of the confirm-delete dialog and the static ways to obtain a
 * binding for its layout. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.bottom_dialog_confirm_delete. Each bind overload resolves to ViewDataBinding.bind with
 * that id. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_confirm_delete: asks to confirm the removal of an item (alarm,
 * reminder, time slot, watch mode, preset, contact, sleep schedule) with the yes and deny buttons.
 */
public abstract class BottomDialogConfirmDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvYes;

  /**
   * Only the two views are stored; the subclass decides which inflated view fills each parameter.
   */
  protected BottomDialogConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeny,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeny = tvDeny;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BottomDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated form only to fill in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<BottomDialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no container to
    // resolve its layout params.
    return ViewDataBinding.<BottomDialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirm_delete, null, false, component);
  }

  @NonNull
  public static BottomDialogConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogConfirmDeleteBinding)bind(component, view, R.layout.bottom_dialog_confirm_delete);
  }
}
