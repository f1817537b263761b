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
 * Binding for bottom_sheet_gtag_fuel_learnings_info_spikes: an explanation of a glucose-spike
 * learning. Its one variable, dialog, is dismissed by the got-it text.
 */
public abstract class BottomSheetGtagFuelLearningsInfoSpikesBinding extends ViewDataBinding {
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagFuelLearningsInfoSpikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagFuelLearningsInfoSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info_spikes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearningsInfoSpikesBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info_spikes, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagFuelLearningsInfoSpikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info_spikes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoSpikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagFuelLearningsInfoSpikesBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_fuel_learnings_info_spikes, null, false, component);
  }

  public static BottomSheetGtagFuelLearningsInfoSpikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagFuelLearningsInfoSpikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagFuelLearningsInfoSpikesBinding)bind(component, view, R.layout.bottom_sheet_gtag_fuel_learnings_info_spikes);
  }
}
