package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_gtag_remove_old_sensor: warns that an old sensor is still active. The
 * caller wires the proceed text; the dialog variable is dismissed by the cancel text.
 */
public abstract class BottomDialogGtagRemoveOldSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProceed;

  @Bindable
  protected Dialog mDialog;

  protected BottomDialogGtagRemoveOldSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProceed = tvProceed;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogGtagRemoveOldSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_gtag_remove_old_sensor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomDialogGtagRemoveOldSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogGtagRemoveOldSensorBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_remove_old_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogGtagRemoveOldSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_gtag_remove_old_sensor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomDialogGtagRemoveOldSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogGtagRemoveOldSensorBinding>inflateInternal(inflater, R.layout.bottom_dialog_gtag_remove_old_sensor, null, false, component);
  }

  public static BottomDialogGtagRemoveOldSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomDialogGtagRemoveOldSensorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogGtagRemoveOldSensorBinding)bind(component, view, R.layout.bottom_dialog_gtag_remove_old_sensor);
  }
}
