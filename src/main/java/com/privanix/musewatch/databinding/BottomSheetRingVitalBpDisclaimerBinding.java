/*
 * Declares the binding type for the bottom_sheet_ring_vital_bp_disclaimer layout, exposing the
 * close image and two text views and holding a bindable Dialog. Subclasses implement setDialog to
 * store the dialog and schedule a rebind, and getDialog returns whatever was last stored. The
 * static inflate and bind overloads all funnel into ViewDataBinding with this layout id. The short
 * forms fill in DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetRingVitalBpDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvAgree;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingVitalBpDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView textView84, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.textView84 = textView84;
    this.tvAgree = tvAgree;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flags and request a rebind along with
   * storing the value.
   */
  public abstract void setDialog(@Nullable Dialog Dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingVitalBpDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalBpDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingVitalBpDisclaimerBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vital_bp_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingVitalBpDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalBpDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one, and the caller must attach it.
    return ViewDataBinding.<BottomSheetRingVitalBpDisclaimerBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vital_bp_disclaimer, null, false, component);
  }

  public static BottomSheetRingVitalBpDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingVitalBpDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingVitalBpDisclaimerBinding)bind(component, view, R.layout.bottom_sheet_ring_vital_bp_disclaimer);
  }
}
