/*
 * Exposes the ring stress info sheet's close icon and heading as typed fields, holds a bindable
 * dialog, and offers static factories that inflate that layout or bind an existing view of it. All
 * factories resolve through the data binding library's inflateInternal or bind using the layout's
 * resource id. The concrete subclass they return implements setDialog, storing the dialog that a
 * click on the sheet dismisses.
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

/**
 * Not constructed directly: the constructor is protected and setDialog is abstract, so callers use
 * inflate or bind.
 */
public abstract class BottomSheetRingStressInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Null until setDialog runs; the concrete binding looks it up each time a click is handled.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingStressInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only lends layout
   * parameters.
   */
  @NonNull
  public static BottomSheetRingStressInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingStressInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingStressInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_stress_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingStressInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingStressInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingStressInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_stress_info_card, null, false, component);
  }

  /**
   * Expects a view inflated from the stress info layout and wraps it without inflating again.
   */
  public static BottomSheetRingStressInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingStressInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingStressInfoCardBinding)bind(component, view, R.layout.bottom_sheet_ring_stress_info_card);
  }
}
