/*
 * Declares the typed view holder for the sleep schedule edit screen: one public final field per
 * view it exposes, all filled once by the constructor, plus two bindable variables, the screen's
 * fragment and its view model. The static inflate and bind entry points all resolve to the same
 * layout resource and return an instance of a concrete subclass. That subclass implements the
 * abstract setters and keeps the views in step with the variables. Callers inflate or bind first,
 * then set the view model and fragment; the getters only return whatever was last set, which may
 * be null.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleEditFragment;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

/**
 * Abstract so the concrete binding can supply setter behaviour and rebinding; the view fields are
 * public and final, so callers read them directly and cannot swap them after construction.
 */
public abstract class FragmentSleepScheduleEditBinding extends ViewDataBinding {
  /**
   * The outer container; the concrete binding passes its root mapping slot here.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivSleepHourStatus;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final NumberPicker npWindDownTimeHours;

  @NonNull
  public final NumberPicker npWindDownTimeMinute;

  @NonNull
  public final CustomNestedScrollView nsParent;

  /**
   * The concrete binding attaches no expression or listener to this range picker, so any wiring is
   * done by code holding this reference.
   */
  @NonNull
  public final TimeRangePicker picker;

  /**
   * Tied to the state's smart wake range: its progress is set from the state, and its progress
   * changes are forwarded to the view model.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Its checked state comes from the state's phone alarm flag, and its changes go to the view
   * model's phoneAlarmChanged.
   */
  @NonNull
  public final SwitchCompat swPhoneAlarm2;

  @NonNull
  public final TextView swPhoneAlarmSummary2;

  /**
   * Its checked state comes from the state's smart wake alarm flag, and its changes go to the view
   * model's smartWakeAlarmChanged.
   */
  @NonNull
  public final SwitchCompat swSmartAlarm;

  @NonNull
  public final TextView tvAlarmOptions2;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle2;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeSuggestion2;

  @NonNull
  public final TextView tvBedTimeTitle2;

  @NonNull
  public final TextView tvHours;

  /**
   * Clicks call the fragment's removeSleepSchedule, but only when a fragment is set at click time.
   */
  @NonNull
  public final TextView tvRemove;

  /**
   * The concrete binding sets no listener or text on this view.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetBedTimeAndWakeTime2;

  @NonNull
  public final TextView tvSetWindDownTime2;

  @NonNull
  public final TextView tvSetWindDownTimeSuggestion2;

  @NonNull
  public final TextView tvSmartWakeRange2;

  @NonNull
  public final TextView tvSmartWakeRangeSummary2;

  @NonNull
  public final TextView tvSmartWakeRangeTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * The concrete binding reads this at click time rather than while rebinding, so changing it
   * needs no view refresh.
   */
  @Bindable
  protected SleepScheduleEditFragment mFragment;

  /**
   * Source of the displayed sleep schedule state and target of the switch and seek bar events;
   * protected so the subclass setter can assign it.
   */
  @Bindable
  protected SleepScheduleEditFragmentViewModel mViewModel;

  /**
   * Only the concrete subclass calls this, after mapping the layout's views; _localFieldCount
   * tells the base class how many observable sources the subclass tracks.
   */
  protected FragmentSleepScheduleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ConstraintLayout constraintLayout2,
      Guideline guideline8, ImageView ivSleepHourStatus, LinearLayout llGoBack,
      NumberPicker npWindDownTimeHours, NumberPicker npWindDownTimeMinute,
      CustomNestedScrollView nsParent, TimeRangePicker picker, SeekBar seekBar,
      SwitchCompat swPhoneAlarm2, TextView swPhoneAlarmSummary2, SwitchCompat swSmartAlarm,
      TextView tvAlarmOptions2, TextView tvAwakeTime, TextView tvAwakeTimeTitle2,
      TextView tvBedTime, TextView tvBedTimeSuggestion2, TextView tvBedTimeTitle2, TextView tvHours,
      TextView tvRemove, TextView tvSave, TextView tvSetBedTimeAndWakeTime2,
      TextView tvSetWindDownTime2, TextView tvSetWindDownTimeSuggestion2,
      TextView tvSmartWakeRange2, TextView tvSmartWakeRangeSummary2, TextView tvSmartWakeRangeTitle2,
      TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.constraintLayout2 = constraintLayout2;
    this.guideline8 = guideline8;
    this.ivSleepHourStatus = ivSleepHourStatus;
    this.llGoBack = llGoBack;
    this.npWindDownTimeHours = npWindDownTimeHours;
    this.npWindDownTimeMinute = npWindDownTimeMinute;
    this.nsParent = nsParent;
    this.picker = picker;
    this.seekBar = seekBar;
    this.swPhoneAlarm2 = swPhoneAlarm2;
    this.swPhoneAlarmSummary2 = swPhoneAlarmSummary2;
    this.swSmartAlarm = swSmartAlarm;
    this.tvAlarmOptions2 = tvAlarmOptions2;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle2 = tvAwakeTimeTitle2;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeSuggestion2 = tvBedTimeSuggestion2;
    this.tvBedTimeTitle2 = tvBedTimeTitle2;
    this.tvHours = tvHours;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
    this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
    this.tvSetWindDownTime2 = tvSetWindDownTime2;
    this.tvSetWindDownTimeSuggestion2 = tvSetWindDownTimeSuggestion2;
    this.tvSmartWakeRange2 = tvSmartWakeRange2;
    this.tvSmartWakeRangeSummary2 = tvSmartWakeRangeSummary2;
    this.tvSmartWakeRangeTitle2 = tvSmartWakeRangeTitle2;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind; null is allowed and
   * makes the remove click do nothing.
   */
  public abstract void setFragment(@Nullable SleepScheduleEditFragment fragment);

  @Nullable
  public SleepScheduleEditFragment getFragment() {
    return mFragment;
  }

  /**
   * Null is allowed: the views then fall back to null text, unchecked switches and zero progress.
   */
  public abstract void setViewModel(@Nullable SleepScheduleEditFragmentViewModel viewModel);

  @Nullable
  public SleepScheduleEditFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters until it is attached.
   */
  @NonNull
  public static FragmentSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepScheduleEditBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule_edit, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this same layout, using the default
   * binding component.
   */
  public static FragmentSleepScheduleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSleepScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepScheduleEditBinding)bind(component, view, R.layout.fragment_sleep_schedule_edit);
  }
}
