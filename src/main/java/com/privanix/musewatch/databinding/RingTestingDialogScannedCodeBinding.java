/*
 * Provides typed access to four text views of the ring_testing_dialog_scanned_code layout:
 * textView5, the scanned code text, and the proceed and rescan texts. Inflation and binding run
 * through static overloads that end in ViewDataBinding with that layout id. Overloads without a
 * binding component use DataBindingUtil's default.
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

public abstract class RingTestingDialogScannedCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRescan;

  @NonNull
  public final TextView tvScannedCode;

  /**
   * Each view is assigned once here and stays the same for the binding's lifetime.
   */
  protected RingTestingDialogScannedCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView5, TextView tvProceed, TextView tvRescan,
      TextView tvScannedCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.tvProceed = tvProceed;
    this.tvRescan = tvRescan;
    this.tvScannedCode = tvScannedCode;
  }

  @NonNull
  public static RingTestingDialogScannedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot choices
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RingTestingDialogScannedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<RingTestingDialogScannedCodeBinding>inflateInternal(inflater, R.layout.ring_testing_dialog_scanned_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RingTestingDialogScannedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent argument the layout is inflated detached, through the overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RingTestingDialogScannedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RingTestingDialogScannedCodeBinding>inflateInternal(inflater, R.layout.ring_testing_dialog_scanned_code, null, false, bindingComponent);
  }

  public static RingTestingDialogScannedCodeBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static RingTestingDialogScannedCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the layout id maps to this binding class.
    return (RingTestingDialogScannedCodeBinding)bind(bindingComponent, view, R.layout.ring_testing_dialog_scanned_code);
  }
}
