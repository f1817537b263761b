/*
 * Holds the three TextViews of the confirm-action dialog and offers static entry points that
 * inflate or bind its layout. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads taking an Object. Those
 * overloads hand the layout id R.layout.bottom_dialog_confirm_action to ViewDataBinding. A
 * subclass supplies the view references through the constructor.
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
 * Binding for bottom_dialog_confirm_action: asks to confirm an action (leaving a firmware update,
 * leaving the app) with its message and the yes and deny buttons.
 */
public abstract class BottomDialogConfirmActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * in the order deny, message, yes, and a subclass must pass them in that order.
   */
  protected BottomDialogConfirmActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeny,
      TextView tvMessage,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeny = tvDeny;
    this.tvMessage = tvMessage;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BottomDialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // the layout params of the new root.
    return ViewDataBinding.<BottomDialogConfirmActionBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirm_action, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no container to
    // resolve its layout params.
    return ViewDataBinding.<BottomDialogConfirmActionBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirm_action, null, false, component);
  }

  @NonNull
  public static BottomDialogConfirmActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogConfirmActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build over the given view; the
    // result is then cast to this type.
    return (BottomDialogConfirmActionBinding)bind(component, view, R.layout.bottom_dialog_confirm_action);
  }
}
