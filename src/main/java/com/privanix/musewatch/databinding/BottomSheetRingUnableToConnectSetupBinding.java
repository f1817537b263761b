/*
 * Holds typed references to the ring unable-to-connect setup sheet's close icon and heading, a
 * bindable dialog, and static factories that inflate that layout or wrap an existing view of it.
 * All factories end in the data binding library's inflateInternal or bind with the layout's
 * resource id. setDialog is left abstract for the concrete binding the library returns.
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
 * Not built directly: the constructor is protected and setDialog is abstract, so inflate or bind
 * supply instances.
 */
public abstract class BottomSheetRingUnableToConnectSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Null until setDialog is called; getDialog returns it as stored.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingUnableToConnectSetupBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot false the parent only provides layout parameters; the default binding
   * component is used.
   */
  @NonNull
  public static BottomSheetRingUnableToConnectSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUnableToConnectSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingUnableToConnectSetupBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_unable_to_connect_setup, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static BottomSheetRingUnableToConnectSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingUnableToConnectSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingUnableToConnectSetupBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_unable_to_connect_setup, null, false, component);
  }

  /**
   * Wraps a view already inflated from the setup layout instead of inflating a new one.
   */
  public static BottomSheetRingUnableToConnectSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingUnableToConnectSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingUnableToConnectSetupBinding)bind(component, view, R.layout.bottom_sheet_ring_unable_to_connect_setup);
  }
}
