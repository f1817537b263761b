/*
 * Abstract binding for the settings alert layout. It holds three final text views and the dialog
 * variable, and offers static factories that inflate the layout or bind an existing root. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_dialog_ring_settings_alert: a message with a confirm button, both
 * set by the caller, and a cancel button that dismisses the dialog variable.
 */
public abstract class BottomDialogRingSettingsAlertBinding extends ViewDataBinding {
  /**
   * Final and non-null. The subclass attaches its dismissing click callback to this view.
   */
  @NonNull
  public final TextView btCancel;

  /**
   * The subclass attaches no listener to this view.
   */
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Read by the subclass when cancel is clicked, and null until setDialog has run.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The subclass passes slots 1, 2 and 3 of its mapped array, in that order, as btCancel,
   * btConfirm and tvMessage.
   */
  protected BottomDialogRingSettingsAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass stores the dialog, sets its dirty bit and queues a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns the dialog last set, or null if none has been set.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSettingsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<BottomDialogRingSettingsAlertBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_alert, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSettingsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<BottomDialogRingSettingsAlertBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_alert, null, false, component);
  }

  public static BottomDialogRingSettingsAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingSettingsAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_dialog_ring_settings_alert.
    return (BottomDialogRingSettingsAlertBinding)bind(component, view, R.layout.bottom_dialog_ring_settings_alert);
  }
}
