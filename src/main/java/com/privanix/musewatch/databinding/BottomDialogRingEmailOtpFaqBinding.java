/*
 * Holds the bindable Dialog and the static entry points that build a binding for
 * R.layout.bottom_dialog_ring_email_otp_faq. A binding comes either from inflating the layout or
 * from wrapping a root already inflated from it. The overloads without a component pass the
 * default from DataBindingUtil to their deprecated counterparts, which do the work. setDialog is
 * left abstract, so the subclass can store the dialog and mark itself dirty.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_dialog_ring_email_otp_faq, the answers about the order email code.
 * A tap on the sheet dismisses the dialog variable.
 */
public abstract class BottomDialogRingEmailOtpFaqBinding extends ViewDataBinding {
  @Bindable
  protected Dialog mDialog;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected BottomDialogRingEmailOtpFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Null until setDialog has been called.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingEmailOtpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingEmailOtpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<BottomDialogRingEmailOtpFaqBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_email_otp_faq, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingEmailOtpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingEmailOtpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and with no parent layout params.
    return ViewDataBinding.<BottomDialogRingEmailOtpFaqBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_email_otp_faq, null, false, component);
  }

  public static BottomDialogRingEmailOtpFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingEmailOtpFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (BottomDialogRingEmailOtpFaqBinding)bind(component, view, R.layout.bottom_dialog_ring_email_otp_faq);
  }
}
