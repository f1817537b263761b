package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_gtag_fuel_learnings_info: an explanation of a fuel learning. Its one
 * variable, dialog, is dismissed by the got-it text.
 */
public abstract class BottomSheetGtagFuelLearningsInfoBinding extends ViewDataBinding {
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagFuelLearningsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagFuelLearningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearningsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagFuelLearningsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearningsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info, null, false, component);
  }

  public static BottomSheetGtagFuelLearningsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagFuelLearningsInfoBinding)bind(component, view, R.layout.bottom_sheet_gtag_fuel_learnings_info);
  }
}
