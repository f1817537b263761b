/*
 * Wraps the day-sleep schedule layout in a typed binding that exposes its views as public final
 * fields and holds a fragment and a view model for binding expressions. The static inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which builds the concrete
 * subclass. The setters are abstract, so the subclass decides how a new value marks views dirty.
 * The getters only return the protected fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDaySleepFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

public abstract class FragmentMuseGtagScheduleDaySleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomNestedScrollView nsParent;

  @NonNull
  public final TimeRangePicker picker;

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
  public final TextView tvWed;

  /**
   * The subclass reads this when a click arrives rather than during binding; it is written only by
   * the subclass's setFragment.
   */
  @Bindable
  protected MuseGTagScheduleDaySleepFragment mFragment;

  /**
   * Source of the three LiveData values the subclass observes; assigning a new one makes the
   * subclass re-read and re-observe all of them.
   */
  @Bindable
  protected ScheduleFirstSleepGtagViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass from the inflated tree; _localFieldCount is
   * the number of observable slots the base class tracks, and the subclass passes 3.
   */
  protected FragmentMuseGtagScheduleDaySleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, CustomNestedScrollView nsParent,
      TimeRangePicker picker, TextView tvAwakeTime, TextView tvAwakeTimeTitle2, TextView tvBedTime,
      TextView tvBedTimeTitle2, TextView tvFri, TextView tvHours, TextView tvMon, TextView tvSat,
      TextView tvSetBedTimeAndWakeTime2, TextView tvSun, TextView tvThu, TextView tvTue,
      TextView tvWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.nsParent = nsParent;
    this.picker = picker;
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
    this.tvWed = tvWed;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setFragment(@Nullable MuseGTagScheduleDaySleepFragment fragment);

  @Nullable
  public MuseGTagScheduleDaySleepFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ScheduleFirstSleepGtagViewModel viewModel);

  @Nullable
  public ScheduleFirstSleepGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static FragmentMuseGtagScheduleDaySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDaySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagScheduleDaySleepBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagScheduleDaySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDaySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMuseGtagScheduleDaySleepBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_sleep, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentMuseGtagScheduleDaySleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagScheduleDaySleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this binding's layout id.
    return (FragmentMuseGtagScheduleDaySleepBinding)bind(component, view, R.layout.fragment_muse_gtag_schedule_day_sleep);
  }
}
