/*
 * Binding for bottom_dialog_ring_alert that exposes four views and also carries one bindable
 * variable, a Dialog. Callers hand the dialog in through the abstract setDialog, and getDialog
 * reads the stored field back. Creation goes through the same inflate and bind factories as the
 * other dialog bindings, all of which resolve to the ring alert layout id.
 * BottomDialogRingAlertBindingImpl stores the dialog, flags the change and uses it when btCancel
 * is clicked.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogRingAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServiceOnTitle;

  /**
   * Written only through setDialog and null until then; getDialog returns whatever value was
   * stored last.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, ConstraintLayout clParent, TextView tvMessage,
      TextView tvServiceOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.clParent = clParent;
    this.tvMessage = tvMessage;
    this.tvServiceOnTitle = tvServiceOnTitle;
  }

  /**
   * In BottomDialogRingAlertBindingImpl this stores the value in mDialog, sets a dirty bit,
   * notifies property observers and requests a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns the field directly, so the result is null until a dialog has been set.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; attachToRoot chooses between adding the tree to
    // root and only borrowing its layout parameters.
    return ViewDataBinding.<BottomDialogRingAlertBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_alert, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<BottomDialogRingAlertBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_alert, null, false, component);
  }

  @NonNull
  public static BottomDialogRingAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must have been inflated from bottom_dialog_ring_alert.
    return (BottomDialogRingAlertBinding)bind(component, view, R.layout.bottom_dialog_ring_alert);
  }
}
