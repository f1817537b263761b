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
 * Binding for bottom_sheet_gtag_home_log_food: one text per meal type, which the caller wires to the
 * food log screen. The dialog variable is dismissed by the sheet's cancel text.
 */
public abstract class BottomSheetGtagHomeLogFoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvEvening;

  @NonNull
  public final TextView tvLunch;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagHomeLogFoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAfternoon, TextView tvBreakfast, TextView tvDinner, TextView tvEvening, TextView tvLunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfternoon = tvAfternoon;
    this.tvBreakfast = tvBreakfast;
    this.tvDinner = tvDinner;
    this.tvEvening = tvEvening;
    this.tvLunch = tvLunch;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagHomeLogFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_home_log_food, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagHomeLogFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagHomeLogFoodBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_home_log_food, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagHomeLogFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_home_log_food, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagHomeLogFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagHomeLogFoodBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_home_log_food, null, false, component);
  }

  public static BottomSheetGtagHomeLogFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagHomeLogFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagHomeLogFoodBinding)bind(component, view, R.layout.bottom_sheet_gtag_home_log_food);
  }
}
