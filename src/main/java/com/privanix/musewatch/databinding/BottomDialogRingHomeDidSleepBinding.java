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
 * Binding for the dialog that asks about a sleep before the ring was worn. tvDone is wired by
 * RingHomeFragment; the close icon dismisses the Dialog variable.
 */
public abstract class BottomDialogRingHomeDidSleepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInfoHead;

  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingHomeDidSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvDone, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvDone = tvDone;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingHomeDidSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingHomeDidSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingHomeDidSleepBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_did_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingHomeDidSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingHomeDidSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingHomeDidSleepBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_did_sleep, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_dialog_ring_home_did_sleep layout, or the cast fails.
   */
  public static BottomDialogRingHomeDidSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingHomeDidSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogRingHomeDidSleepBinding)bind(component, view, R.layout.bottom_dialog_ring_home_did_sleep);
  }
}
