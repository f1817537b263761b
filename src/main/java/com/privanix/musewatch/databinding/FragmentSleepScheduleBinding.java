/*
 * Declares the view fields and two bindable variables for the fragment_sleep_schedule layout, plus
 * static factories that make an instance either by inflating that layout or by binding a view
 * already inflated from it. Both paths go through ViewDataBinding, which returns a concrete
 * subclass; that subclass supplies the views to this constructor and implements the two abstract
 * setters. Callers reach the views through the public final fields, and the getters return
 * mViewModel and mFragment as they stand.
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
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleFragment;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

/**
 * Abstract: instances come only from inflate or bind, which return a concrete subclass
 * implementing setViewModel and setFragment.
 */
public abstract class FragmentSleepScheduleBinding extends ViewDataBinding {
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

  /**
   * A project widget in place of the platform scroll container, so its scrolling behaviour is
   * defined in that class.
   */
  @NonNull
  public final CustomNestedScrollView nsParent;

  /**
   * Range picker from the clockrangepicker package; this class only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwitchCompat swPhoneAlarm2;

  @NonNull
  public final TextView swPhoneAlarmSummary2;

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
  public final TextView tvDone;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSelectActiveDays2;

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
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * Assigned only through the subclass's setViewModel, since this class leaves that setter
   * abstract; it is null until set, and getViewModel returns it as is.
   */
  @Bindable
  protected SleepScheduleFragmentViewModel mViewModel;

  /**
   * Like mViewModel, filled only by the subclass setter; getFragment may therefore return null.
   */
  @Bindable
  protected SleepScheduleFragment mFragment;

  protected FragmentSleepScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout constraintLayout2, Guideline guideline8,
      ImageView ivSleepHourStatus, LinearLayout llGoBack, NumberPicker npWindDownTimeHours,
      NumberPicker npWindDownTimeMinute, CustomNestedScrollView nsParent, TimeRangePicker picker,
      SeekBar seekBar, SwitchCompat swPhoneAlarm2, TextView swPhoneAlarmSummary2,
      SwitchCompat swSmartAlarm, TextView tvAlarmOptions2, TextView tvAwakeTime,
      TextView tvAwakeTimeTitle2, TextView tvBedTime, TextView tvBedTimeSuggestion2,
      TextView tvBedTimeTitle2, TextView tvDone, TextView tvFri, TextView tvHours, TextView tvMon,
      TextView tvSat, TextView tvSelectActiveDays2, TextView tvSetBedTimeAndWakeTime2,
      TextView tvSetWindDownTime2, TextView tvSetWindDownTimeSuggestion2,
      TextView tvSmartWakeRange2, TextView tvSmartWakeRangeSummary2, TextView tvSmartWakeRangeTitle2,
      TextView tvSun, TextView tvThu, TextView tvTitle, TextView tvTue, TextView tvWed) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch
    // for changes.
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
    this.tvDone = tvDone;
    this.tvFri = tvFri;
    this.tvHours = tvHours;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSelectActiveDays2 = tvSelectActiveDays2;
    this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
    this.tvSetWindDownTime2 = tvSetWindDownTime2;
    this.tvSetWindDownTimeSuggestion2 = tvSetWindDownTimeSuggestion2;
    this.tvSmartWakeRange2 = tvSmartWakeRange2;
    this.tvSmartWakeRangeSummary2 = tvSmartWakeRangeSummary2;
    this.tvSmartWakeRangeTitle2 = tvSmartWakeRangeTitle2;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTitle = tvTitle;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  /**
   * The subclass decides whether setting either variable schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SleepScheduleFragmentViewModel viewModel);

  public abstract void setFragment(@Nullable SleepScheduleFragment fragment);

  @Nullable
  public SleepScheduleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SleepScheduleFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; with true, the inflated
   * view is also added to that root.
   */
  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through to inflateInternal and may be null.
    return ViewDataBinding.<FragmentSleepScheduleBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepScheduleBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule, null, false, component);
  }

  /**
   * For a view already inflated from fragment_sleep_schedule; the layout id passed below selects
   * the matching binding class.
   */
  public static FragmentSleepScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the inherited bind picks the
    // binding by that layout id.
    return (FragmentSleepScheduleBinding)bind(component, view, R.layout.fragment_sleep_schedule);
  }
}
