/*
 * Connects the sleep-schedule bottom sheet layout to typed references for its views, so callers
 * reach each view through a field instead of looking it up by id. The static inflate methods
 * create the views from R.layout.bottom_sheet_set_a_sleep_schedule, and the bind methods wrap a
 * view tree that already exists. The shorter overloads fill in DataBindingUtil's default component
 * and pass the call on to the overloads that take one. Either path ends in a concrete subclass
 * whose constructor supplies every view, and because the fields are final they stay fixed for the
 * life of the binding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Abstract because finding the views and running the rebind cycle belong to the subclass; this
 * type holds only the view references and the factory methods.
 */
public abstract class BottomSheetSetASleepScheduleBinding extends ViewDataBinding {
  /**
   * Each public field is assigned exactly once, in the constructor, and is marked non-null, so
   * code that reads it needs no null check as long as the subclass passed real views.
   */
  @NonNull
  public final ConstraintLayout clSmartAlarmInfo;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final NumberPicker npWindDownTimeHours;

  @NonNull
  public final NumberPicker npWindDownTimeMinute;

  @NonNull
  public final View progressBarCircular;

  @NonNull
  public final RadioGroup rgSelectedDays;

  @NonNull
  public final SwitchCompat swPhoneAlarm;

  @NonNull
  public final TextView swPhoneAlarmSummary;

  @NonNull
  public final SwitchCompat swSmartAlarm;

  @NonNull
  public final TextView tvAlarmOptions;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeSuggestion;

  @NonNull
  public final TextView tvBedTimeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectActiveDays;

  @NonNull
  public final TextView tvSetBedTimeAndWakeTime;

  @NonNull
  public final TextView tvSetWindDownTime;

  @NonNull
  public final TextView tvSetWindDownTimeSuggestion;

  @NonNull
  public final TextView tvSmartWakeRange;

  @NonNull
  public final TextView tvSmartWakeRangeSummary;

  @NonNull
  public final TextView tvSmartWakeRangeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in exactly this parameter order, and many parameters share a type
   * (two NumberPickers, two SwitchCompats, many TextViews), so a change in order on either side
   * would swap views without any compile error.
   */
  protected BottomSheetSetASleepScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSmartAlarmInfo, Guideline guideline5,
      NumberPicker npWindDownTimeHours, NumberPicker npWindDownTimeMinute,
      View progressBarCircular, RadioGroup rgSelectedDays, SwitchCompat swPhoneAlarm,
      TextView swPhoneAlarmSummary, SwitchCompat swSmartAlarm, TextView tvAlarmOptions,
      TextView tvAwakeTime, TextView tvAwakeTimeTitle, TextView tvBedTime,
      TextView tvBedTimeSuggestion, TextView tvBedTimeTitle, TextView tvCancel,
      TextView tvSelectActiveDays, TextView tvSetBedTimeAndWakeTime, TextView tvSetWindDownTime,
      TextView tvSetWindDownTimeSuggestion, TextView tvSmartWakeRange, TextView tvSmartWakeRangeSummary,
      TextView tvSmartWakeRangeTitle, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmartAlarmInfo = clSmartAlarmInfo;
    this.guideline5 = guideline5;
    this.npWindDownTimeHours = npWindDownTimeHours;
    this.npWindDownTimeMinute = npWindDownTimeMinute;
    this.progressBarCircular = progressBarCircular;
    this.rgSelectedDays = rgSelectedDays;
    this.swPhoneAlarm = swPhoneAlarm;
    this.swPhoneAlarmSummary = swPhoneAlarmSummary;
    this.swSmartAlarm = swSmartAlarm;
    this.tvAlarmOptions = tvAlarmOptions;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle = tvAwakeTimeTitle;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeSuggestion = tvBedTimeSuggestion;
    this.tvBedTimeTitle = tvBedTimeTitle;
    this.tvCancel = tvCancel;
    this.tvSelectActiveDays = tvSelectActiveDays;
    this.tvSetBedTimeAndWakeTime = tvSetBedTimeAndWakeTime;
    this.tvSetWindDownTime = tvSetWindDownTime;
    this.tvSetWindDownTimeSuggestion = tvSetWindDownTimeSuggestion;
    this.tvSmartWakeRange = tvSmartWakeRange;
    this.tvSmartWakeRangeSummary = tvSmartWakeRangeSummary;
    this.tvSmartWakeRangeTitle = tvSmartWakeRangeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a new view tree; when root is non-null and attachToRoot is true the views are added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetSetASleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_set_a_sleep_schedule, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSetASleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic type argument fixes what the
    // base method returns.
    return ViewDataBinding.<BottomSheetSetASleepScheduleBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_a_sleep_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere and gets no layout
   * parameters from a container until the caller adds it.
   */
  @NonNull
  public static BottomSheetSetASleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_set_a_sleep_schedule, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSetASleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSetASleepScheduleBinding>inflateInternal(inflater, R.layout.bottom_sheet_set_a_sleep_schedule, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of creating new views.
   */
  public static BottomSheetSetASleepScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static BottomSheetSetASleepScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or builds the binding for the given layout id, and the cast narrows
    // it to this type; it holds only when the view came from bottom_sheet_set_a_sleep_schedule.
    return (BottomSheetSetASleepScheduleBinding)bind(component, view, R.layout.bottom_sheet_set_a_sleep_schedule);
  }
}
