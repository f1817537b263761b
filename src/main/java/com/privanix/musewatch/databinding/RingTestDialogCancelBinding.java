/*
 * Wraps the ring_test_dialog_cancel layout and exposes four text views: leaving, noticed, and the
 * no and yes texts. Static inflate overloads build the layout, and bind overloads wrap a view
 * already built from it. Each one passes the layout id to ViewDataBinding and supplies
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class RingTestDialogCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaving;

  @NonNull
  public final TextView noticed;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * The four views arrive already resolved and are assigned once to final fields.
   */
  protected RingTestDialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaving, TextView noticed, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaving = leaving;
    this.noticed = noticed;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static RingTestDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RingTestDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RingTestDialogCancelBinding>inflateInternal(inflater, R.layout.ring_test_dialog_cancel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RingTestDialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RingTestDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view has no parent layout parameters yet.
    return ViewDataBinding.<RingTestDialogCancelBinding>inflateInternal(inflater, R.layout.ring_test_dialog_cancel, null, false, bindingComponent);
  }

  public static RingTestDialogCancelBinding bind(@NonNull View view) {
    // Suited to a view already inflated from this layout, which is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static RingTestDialogCancelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for this layout id to this class.
    return (RingTestDialogCancelBinding)bind(bindingComponent, view, R.layout.ring_test_dialog_cancel);
  }
}
