/*
 * Declares the four typed view fields of the sleep goal sheet and the static ways to get a binding
 * for it. The inflate overloads inflate R.layout.bottom_sheet_set_a_sleep_goal through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 * BottomSheetSetASleepGoalBindingImpl fills the fields from the views it maps.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_set_a_sleep_goal: hour and minute pickers of the sleep goal.
 */
public abstract class BottomSheetSetASleepGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final NumberPicker npSleepGoalHours;

  @NonNull
  public final NumberPicker npSleepGoalMinute;

  /**
   * The fields are final and set only here, so each view reference is fixed for the life of the
   * binding.
   */
  protected BottomSheetSetASleepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubmit,
      LinearLayout llGoBack,
      NumberPicker npSleepGoalHours,
      NumberPicker npSleepGoalMinute) {
    // The local field count is passed through; the subclass passes 0, as nothing observable is
    // bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.llGoBack = llGoBack;
    this.npSleepGoalHours = npSleepGoalHours;
    this.npSleepGoalMinute = npSleepGoalMinute;
  }

  @NonNull
  public static BottomSheetSetASleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSetASleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<BottomSheetSetASleepGoalBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_a_sleep_goal, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSetASleepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSetASleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout params.
    return ViewDataBinding.<BottomSheetSetASleepGoalBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_a_sleep_goal, null, false, component);
  }

  @NonNull
  public static BottomSheetSetASleepGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSetASleepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSetASleepGoalBinding)bind(component, view, R.layout.bottom_sheet_set_a_sleep_goal);
  }
}
