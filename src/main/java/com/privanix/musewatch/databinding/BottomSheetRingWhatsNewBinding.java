package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for the what's new sheet of the ring home: the cloud sync switch with its hint and the
 * confirm button, wired by RingHomeActivity; the close icon dismisses the Dialog variable.
 */
public abstract class BottomSheetRingWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final SwitchCompat swCloudSync;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWhatsNewHint;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingWhatsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, SwitchCompat swCloudSync, TextView tvConfirm,
      TextView tvWhatsNewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.swCloudSync = swCloudSync;
    this.tvConfirm = tvConfirm;
    this.tvWhatsNewHint = tvWhatsNewHint;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomSheetRingWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingWhatsNewBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingWhatsNewBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_whats_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_ring_whats_new layout, or the cast fails.
   */
  public static BottomSheetRingWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRingWhatsNewBinding)bind(component, view, R.layout.bottom_sheet_ring_whats_new);
  }
}
