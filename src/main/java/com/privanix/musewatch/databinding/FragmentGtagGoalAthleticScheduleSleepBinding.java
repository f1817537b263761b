/*
 * Gives typed access to the views of the fragment_gtag_goal_athletic_schedule_sleep layout and
 * holds two bindable variables: a fragment that receives navigation clicks, and a view model whose
 * LiveData fills the views. All of the static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with this same layout id, so callers get an instance without naming the
 * concrete class. After creation, callers set the fragment and the view model through the abstract
 * setters. The implementing class stores each value and schedules a rebind so the views catch up.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic.GoalAthleticSleepScheduleGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;
import com.privanix.seekbar.DoubleValueSeekBarView;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance stays tied
 * to the single view tree it was built from.
 */
public abstract class FragmentGtagGoalAthleticScheduleSleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout eventTypeSleepDetailsHolder;

  @NonNull
  public final DoubleValueSeekBarView glucoseRangeBar;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llScheduleDays;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final CustomNestedScrollView nsParent;

  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle2;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeTitle2;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSetBedTimeAndWakeTime2;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWaitlistNumber2;

  @NonNull
  public final TextView tvWed;

  /**
   * Only the implementing setFragment both assigns this field and marks the bindings dirty.
   * Writing the field directly would skip that bookkeeping.
   */
  @Bindable
  protected GoalAthleticSleepScheduleGtagFragment mFragment;

  /**
   * May be null until setViewModel runs. Click handlers and executeBindings check for null before
   * using it.
   */
  @Bindable
  protected GoalSleepScheduleGtagViewModel mViewModel;

  /**
   * Receives views that the implementing class has already located. _localFieldCount tells
   * ViewDataBinding how many observer slots to reserve; the implementation passes 3, one for each
   * LiveData it watches.
   */
  protected FragmentGtagGoalAthleticScheduleSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      LinearLayout eventTypeSleepDetailsHolder, DoubleValueSeekBarView glucoseRangeBar,
      LinearLayout linearLayout21, LinearLayout llGoBack, LinearLayout llScheduleDays,
      ConstraintLayout llTopBar, CustomNestedScrollView nsParent, TimeRangePicker picker,
      TextView textView100, TextView textView99, TextView tvAwakeTime, TextView tvAwakeTimeTitle2,
      TextView tvBedTime, TextView tvBedTimeTitle2, TextView tvFri, TextView tvHours, TextView tvMon,
      TextView tvSat, TextView tvSetBedTimeAndWakeTime2, TextView tvSun, TextView tvThu,
      TextView tvTue, TextView tvWaitlistNumber2, TextView tvWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.eventTypeSleepDetailsHolder = eventTypeSleepDetailsHolder;
    this.glucoseRangeBar = glucoseRangeBar;
    this.linearLayout21 = linearLayout21;
    this.llGoBack = llGoBack;
    this.llScheduleDays = llScheduleDays;
    this.llTopBar = llTopBar;
    this.nsParent = nsParent;
    this.picker = picker;
    this.textView100 = textView100;
    this.textView99 = textView99;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle2 = tvAwakeTimeTitle2;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeTitle2 = tvBedTimeTitle2;
    this.tvFri = tvFri;
    this.tvHours = tvHours;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWaitlistNumber2 = tvWaitlistNumber2;
    this.tvWed = tvWed;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind as well as store the
   * value.
   */
  public abstract void setFragment(GoalAthleticSleepScheduleGtagFragment fragment);

  /**
   * Returns null until a fragment has been set.
   */
  @Nullable
  public GoalAthleticSleepScheduleGtagFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(GoalSleepScheduleGtagViewModel viewModel);

  @Nullable
  public GoalSleepScheduleGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentGtagGoalAthleticScheduleSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalAthleticScheduleSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes the view tree that is inflated, and the type argument gives the return
    // type for that layout.
    return ViewDataBinding.<FragmentGtagGoalAthleticScheduleSleepBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_athletic_schedule_sleep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentGtagGoalAthleticScheduleSleepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalAthleticScheduleSleepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalAthleticScheduleSleepBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_athletic_schedule_sleep, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentGtagGoalAthleticScheduleSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagGoalAthleticScheduleSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, because bind looks up the binding
    // class by the layout id.
    return (FragmentGtagGoalAthleticScheduleSleepBinding)bind(component, view, R.layout.fragment_gtag_goal_athletic_schedule_sleep);
  }
}
