/*
 * Abstract binding for the OTP timeout layout. It holds three final text views and the dialog
 * variable, and offers static factories that inflate the layout or bind an existing view. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which returns the binding for
 * that id.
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
 * Binding for bottom_dialog_ring_otp_timeout: tells that the one-time code timed out, with a try
 * again button and a contact customer care button.
 */
public abstract class BottomDialogRingOtpTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btContactCustomer;

  @NonNull
  public final TextView btTryAgain;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected Dialog mDialog;

  /**
   * The views are resolved from the layout by the subclass. Because the fields are final, they
   * stay fixed for the life of the binding.
   */
  protected BottomDialogRingOtpTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btContactCustomer,
      TextView btTryAgain,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContactCustomer = btContactCustomer;
    this.btTryAgain = btTryAgain;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented by the subclass, which stores the dialog, sets its dirty bit and queues a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns null until setDialog has stored a dialog.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingOtpTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingOtpTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<BottomDialogRingOtpTimeoutBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_otp_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingOtpTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingOtpTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<BottomDialogRingOtpTimeoutBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_otp_timeout, null, false, component);
  }

  @NonNull
  public static BottomDialogRingOtpTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingOtpTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_dialog_ring_otp_timeout.
    return (BottomDialogRingOtpTimeoutBinding)bind(component, view, R.layout.bottom_dialog_ring_otp_timeout);
  }
}
