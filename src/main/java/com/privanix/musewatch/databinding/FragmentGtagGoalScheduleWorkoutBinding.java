/*
 * Binds the views of the layout fragment_gtag_goal_schedule_workout to a screen for choosing a
 * workout schedule. It holds final references to a double-value seek bar, start and end hour,
 * minute and AM/PM number pickers, day-of-week labels and the top-bar views, plus two bindable
 * variables, a fragment and a view model. The static inflate and bind methods all pass the same
 * layout resource id to ViewDataBinding. Where no component is given, they use DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalScheduleWorkoutGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel;
import com.privanix.seekbar.DoubleValueSeekBarView;

/**
 * Abstract, so callers get an instance only through inflate or bind, never by direct construction.
 */
public abstract class FragmentGtagGoalScheduleWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final DoubleValueSeekBarView glucoseRangeBar;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llScheduleDays;

  @NonNull
  public final LinearLayout llTimePickerEnd;

  @NonNull
  public final LinearLayout llTimePickerStart;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final NumberPicker npEndAm;

  @NonNull
  public final NumberPicker npEndHour;

  @NonNull
  public final NumberPicker npEndMinute;

  @NonNull
  public final NumberPicker npStartAm;

  @NonNull
  public final NumberPicker npStartHour;

  @NonNull
  public final NumberPicker npStartMinute;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * The getter returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected GoalScheduleWorkoutGtagFragment mFragment;

  @Bindable
  protected GoalWorkoutScheduleGtagViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes straight to
   * the superclass, which tracks observable local fields.
   */
  protected FragmentGtagGoalScheduleWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleValueSeekBarView glucoseRangeBar, LinearLayout linearLayout21,
      LinearLayout llGoBack, LinearLayout llScheduleDays, LinearLayout llTimePickerEnd,
      LinearLayout llTimePickerStart, ConstraintLayout llTopBar, NumberPicker npEndAm,
      NumberPicker npEndHour, NumberPicker npEndMinute, NumberPicker npStartAm,
      NumberPicker npStartHour, NumberPicker npStartMinute, TextView textView101,
      TextView textView99, TextView tvFri, TextView tvGoalTitle, TextView tvMon, TextView tvSat,
      TextView tvSubtext, TextView tvSun, TextView tvThu, TextView tvTue, TextView tvWed) {
    // Java requires the superclass constructor to run before any field assignment, so it comes
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.glucoseRangeBar = glucoseRangeBar;
    this.linearLayout21 = linearLayout21;
    this.llGoBack = llGoBack;
    this.llScheduleDays = llScheduleDays;
    this.llTimePickerEnd = llTimePickerEnd;
    this.llTimePickerStart = llTimePickerStart;
    this.llTopBar = llTopBar;
    this.npEndAm = npEndAm;
    this.npEndHour = npEndHour;
    this.npEndMinute = npEndMinute;
    this.npStartAm = npStartAm;
    this.npStartHour = npStartHour;
    this.npStartMinute = npStartMinute;
    this.textView101 = textView101;
    this.textView99 = textView99;
    this.tvFri = tvFri;
    this.tvGoalTitle = tvGoalTitle;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSubtext = tvSubtext;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  /**
   * The body is left to a concrete subclass. Nothing shown here writes mFragment.
   */
  public abstract void setFragment(@Nullable GoalScheduleWorkoutGtagFragment Fragment);

  @Nullable
  public GoalScheduleWorkoutGtagFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GoalWorkoutScheduleGtagViewModel viewModel);

  /**
   * Returns the stored view model as is. It may be null even after binding if setViewModel was
   * never called.
   */
  @Nullable
  public GoalWorkoutScheduleGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static FragmentGtagGoalScheduleWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root should then be
   * non-null.
   */
  @NonNull
  @Deprecated
  public static FragmentGtagGoalScheduleWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding reads. A different id would not match these view
    // fields.
    return ViewDataBinding.<FragmentGtagGoalScheduleWorkoutBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_schedule_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGoalScheduleWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached to any
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGtagGoalScheduleWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalScheduleWorkoutBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_schedule_workout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, again with the
   * default component.
   */
  public static FragmentGtagGoalScheduleWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagGoalScheduleWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the base binding type, so the result is cast back to this class.
    return (FragmentGtagGoalScheduleWorkoutBinding)bind(component, view, R.layout.fragment_gtag_goal_schedule_workout);
  }
}
