/*
 * Holds the views and two bindable variables of the sleep schedule screen, plus static factories
 * that produce a binding for the activity_ring_sleep_schedule layout. The subclass constructor
 * passes each view into the protected constructor, which stores it in a final field. The activity
 * and view model are set through abstract setters and read back through plain getters. The inflate
 * overloads build a new view tree; bind attaches to a view that already exists.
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
import com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity;
import com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepScheduleViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

public abstract class ActivityRingSleepScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivSleepHourStatus;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NumberPicker npWindDownTimeHours;

  @NonNull
  public final NumberPicker npWindDownTimeMinute;

  @NonNull
  public final CustomNestedScrollView nsParent;

  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwitchCompat swCaseAlarm;

  @NonNull
  public final SwitchCompat swRingAlarm;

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
  public final TextView tvCaseNotConnected;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvRingNotConnected;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSave;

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
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @Bindable
  protected RingSleepScheduleActivity mActivity;

  /**
   * Written by the subclass's setViewModel and null until set, so getViewModel can return null.
   */
  @Bindable
  protected RingSleepScheduleViewModel mViewModel;

  /**
   * Argument order must match the order in which the subclass passes its view slots;
   * _localFieldCount is forwarded unchanged to the base class.
   */
  protected ActivityRingSleepScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, Guideline guideline8, ImageView ivSleepHourStatus,
      LinearLayout llGoBack, LinearLayout llMain, NumberPicker npWindDownTimeHours,
      NumberPicker npWindDownTimeMinute, CustomNestedScrollView nsParent, TimeRangePicker picker,
      SeekBar seekBar, SwitchCompat swCaseAlarm, SwitchCompat swRingAlarm, TextView tvAwakeTime,
      TextView tvAwakeTimeTitle2, TextView tvBedTime, TextView tvBedTimeSuggestion2,
      TextView tvBedTimeTitle2, TextView tvCaseNotConnected, TextView tvFri, TextView tvHours,
      TextView tvMon, TextView tvRingNotConnected, TextView tvSat, TextView tvSave,
      TextView tvSelectActiveDays2, TextView tvSetBedTimeAndWakeTime2, TextView tvSetWindDownTime2,
      TextView tvSetWindDownTimeSuggestion2, TextView tvSmartWakeRange2,
      TextView tvSmartWakeRangeSummary2, TextView tvSmartWakeRangeTitle2, TextView tvSun,
      TextView tvThu, TextView tvTue, TextView tvWed) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.guideline8 = guideline8;
    this.ivSleepHourStatus = ivSleepHourStatus;
    this.llGoBack = llGoBack;
    this.llMain = llMain;
    this.npWindDownTimeHours = npWindDownTimeHours;
    this.npWindDownTimeMinute = npWindDownTimeMinute;
    this.nsParent = nsParent;
    this.picker = picker;
    this.seekBar = seekBar;
    this.swCaseAlarm = swCaseAlarm;
    this.swRingAlarm = swRingAlarm;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle2 = tvAwakeTimeTitle2;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeSuggestion2 = tvBedTimeSuggestion2;
    this.tvBedTimeTitle2 = tvBedTimeTitle2;
    this.tvCaseNotConnected = tvCaseNotConnected;
    this.tvFri = tvFri;
    this.tvHours = tvHours;
    this.tvMon = tvMon;
    this.tvRingNotConnected = tvRingNotConnected;
    this.tvSat = tvSat;
    this.tvSave = tvSave;
    this.tvSelectActiveDays2 = tvSelectActiveDays2;
    this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
    this.tvSetWindDownTime2 = tvSetWindDownTime2;
    this.tvSetWindDownTimeSuggestion2 = tvSetWindDownTimeSuggestion2;
    this.tvSmartWakeRange2 = tvSmartWakeRange2;
    this.tvSmartWakeRangeSummary2 = tvSmartWakeRangeSummary2;
    this.tvSmartWakeRangeTitle2 = tvSmartWakeRangeTitle2;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  public abstract void setActivity(@Nullable RingSleepScheduleActivity activity);

  @Nullable
  public RingSleepScheduleActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RingSleepScheduleViewModel viewModel);

  @Nullable
  public RingSleepScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRingSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns it as this type; attachToRoot
    // decides whether the new view tree is added to root.
    return ViewDataBinding.<ActivityRingSleepScheduleBinding>inflateInternal(inflater, R.layout.activity_ring_sleep_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must attach it, for example as the activity content.
    return ViewDataBinding.<ActivityRingSleepScheduleBinding>inflateInternal(inflater, R.layout.activity_ring_sleep_schedule, null, false, component);
  }

  @NonNull
  public static ActivityRingSleepScheduleBinding bind(@NonNull View view) {
    // Used when the layout is already inflated; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingSleepScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding for activity_ring_sleep_schedule, so
    // the view should be the root of that layout.
    return (ActivityRingSleepScheduleBinding)bind(component, view, R.layout.activity_ring_sleep_schedule);
  }
}
