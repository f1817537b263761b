/*
 * Declares the binding type for the bottom_sheet_ring_vital_measure_type layout. It holds a close
 * image, a header text and six option text views as final fields, plus a bindable Dialog.
 * Subclasses implement setDialog, and getDialog returns the last stored value or null. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout id, and the shorter forms
 * supply DataBindingUtil's default component.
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

public abstract class BottomSheetRingVitalMeasureTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvRespiratoryRate;

  @NonNull
  public final TextView tvSpo2;

  @NonNull
  public final TextView tvTemperature;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingVitalMeasureTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView textView84,
      TextView tvBloodPressure, TextView tvHeartRate, TextView tvHrv, TextView tvRespiratoryRate,
      TextView tvSpo2, TextView tvTemperature) {
    // Only stores the views, and sets no listeners or text. Callers must pass the views in this
    // parameter order, since each is assigned by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.textView84 = textView84;
    this.tvBloodPressure = tvBloodPressure;
    this.tvHeartRate = tvHeartRate;
    this.tvHrv = tvHrv;
    this.tvRespiratoryRate = tvRespiratoryRate;
    this.tvSpo2 = tvSpo2;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Left abstract so the implementation can mark dirty state and request a rebind.
   */
  public abstract void setDialog(@Nullable Dialog Dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingVitalMeasureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalMeasureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingVitalMeasureTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vital_measure_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingVitalMeasureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalMeasureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root view itself.
    return ViewDataBinding.<BottomSheetRingVitalMeasureTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vital_measure_type, null, false, component);
  }

  public static BottomSheetRingVitalMeasureTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingVitalMeasureTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which picks the binding from this layout id.
    return (BottomSheetRingVitalMeasureTypeBinding)bind(component, view, R.layout.bottom_sheet_ring_vital_measure_type);
  }
}
