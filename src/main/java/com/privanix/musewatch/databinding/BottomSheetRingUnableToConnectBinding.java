/*
 * Gives typed access to the ring unable-to-connect sheet's close icon, heading and three step
 * texts, holds a bindable dialog, and provides static factories that inflate that layout or bind a
 * view already inflated from it. Each factory resolves to the data binding library's
 * inflateInternal or bind with the layout's resource id. The concrete subclass returned implements
 * setDialog to store the dialog that the sheet's clicks dismiss.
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
 * Callers get instances through inflate or bind, as the constructor is protected and setDialog is
 * abstract.
 */
public abstract class BottomSheetRingUnableToConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvStepBottom;

  @NonNull
  public final TextView tvStepFinal;

  @NonNull
  public final TextView tvStepTop;

  /**
   * Null until setDialog is called; the concrete binding reads it at click time.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Parameters come in the order close icon, heading, bottom, final, top; the concrete binding
   * passes its slots in this order, not in slot order.
   */
  protected BottomSheetRingUnableToConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvHead, TextView tvStepBottom,
      TextView tvStepFinal, TextView tvStepTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvHead = tvHead;
    this.tvStepBottom = tvStepBottom;
    this.tvStepFinal = tvStepFinal;
    this.tvStepTop = tvStepTop;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingUnableToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUnableToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingUnableToConnectBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_unable_to_connect, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned view stays detached until the caller places it.
   */
  @NonNull
  public static BottomSheetRingUnableToConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUnableToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingUnableToConnectBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_unable_to_connect, null, false, component);
  }

  public static BottomSheetRingUnableToConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingUnableToConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingUnableToConnectBinding)bind(component, view, R.layout.bottom_sheet_ring_unable_to_connect);
  }
}
