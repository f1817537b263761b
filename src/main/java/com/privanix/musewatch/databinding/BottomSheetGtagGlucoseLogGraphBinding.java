package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_gtag_glucose_log_graph: the sheet opened from a point of the glucose graph,
 * offering to log food or an activity at that time. Its one variable, dialog, is dismissed by the
 * sheet's cancel text.
 */
public abstract class BottomSheetGtagGlucoseLogGraphBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLogActivity;

  @NonNull
  public final LinearLayout llLogFood;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagGlucoseLogGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLogActivity, LinearLayout llLogFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogActivity = llLogActivity;
    this.llLogFood = llLogFood;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagGlucoseLogGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_glucose_log_graph, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagGlucoseLogGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagGlucoseLogGraphBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_glucose_log_graph, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagGlucoseLogGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_glucose_log_graph, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagGlucoseLogGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagGlucoseLogGraphBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_glucose_log_graph, null, false, component);
  }

  public static BottomSheetGtagGlucoseLogGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagGlucoseLogGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagGlucoseLogGraphBinding)bind(component, view, R.layout.bottom_sheet_gtag_glucose_log_graph);
  }
}
