/*
 * Abstract binding for the card scan layout. It exposes the CameraX PreviewView, holds the dialog
 * variable, and provides factories that inflate the layout or bind an existing root. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_ring_pay_scan_card: the camera preview of the card scanner; the
 * close button dismisses the dialog.
 */
public abstract class BottomDialogRingPayScanCardBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled from slot 2 of the subclass's mapped views. It is the surface that
   * a CameraX Preview use case can render into.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Stays null until the subclass's setDialog stores a dialog.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingPayScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  /**
   * The subclass stores the value in mDialog, sets its dirty bit and queues a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<BottomDialogRingPayScanCardBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_pay_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<BottomDialogRingPayScanCardBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_pay_scan_card, null, false, component);
  }

  @NonNull
  public static BottomDialogRingPayScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingPayScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_dialog_ring_pay_scan_card.
    return (BottomDialogRingPayScanCardBinding)bind(component, view, R.layout.bottom_dialog_ring_pay_scan_card);
  }
}
