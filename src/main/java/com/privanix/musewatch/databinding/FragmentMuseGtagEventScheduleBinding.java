/*
 * Gives typed access to the views of the fragment_muse_gtag_event_schedule layout and carries two
 * bindable variables, a ScheduleGtagEventViewModel and a MuseGTagEventScheduleFragment, that the
 * layout's expressions can read. The static inflate methods build the view tree from that layout
 * and return the binding, while bind wraps a view tree that already exists. Both paths end in
 * ViewDataBinding, which fills every final view field once through the protected constructor. The
 * setters are abstract, so a concrete subclass decides how a new variable is stored and when the
 * views refresh, and the getters read back the stored fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventScheduleFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;
import com.privanix.musewatch.widget.CustomNestedScrollView;

/**
 * Every view field is final and set once in the constructor, so a reference read from here stays
 * tied to this binding's view tree for as long as the binding lives.
 */
public abstract class FragmentMuseGtagEventScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout eventTypeActivityDetailsHolder;

  @NonNull
  public final LinearLayout eventTypeSleepDetailsHolder;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llScheduleDate;

  @NonNull
  public final LinearLayout llScheduleDays;

  @NonNull
  public final LinearLayout llTimePickerEnd;

  @NonNull
  public final LinearLayout llTimePickerStart;

  /**
   * The time pickers come as two sets of three NumberPicker fields, npStart and npEnd, each with
   * an hour, a minute and an Am picker, separate from the TimeRangePicker in picker.
   */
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
  public final CustomNestedScrollView nsParent;

  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle2;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeTitle2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvScheduleFri;

  @NonNull
  public final TextView tvScheduleMon;

  @NonNull
  public final TextView tvScheduleSat;

  @NonNull
  public final TextView tvScheduleSun;

  @NonNull
  public final TextView tvScheduleThu;

  @NonNull
  public final TextView tvScheduleTue;

  @NonNull
  public final TextView tvScheduleWed;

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
   * Left null until a setViewModel call stores a value, so anything reading it through
   * getViewModel must allow for null.
   */
  @Bindable
  protected ScheduleGtagEventViewModel mViewModel;

  /**
   * Likewise null until setFragment stores a fragment.
   */
  @Bindable
  protected MuseGTagEventScheduleFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
   * watches; the other arguments are the views found in the inflated tree, stored unchanged in the
   * matching fields.
   */
  protected FragmentMuseGtagEventScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      LinearLayout eventTypeActivityDetailsHolder, LinearLayout eventTypeSleepDetailsHolder,
      ImageView ivDown, ImageView ivUp, LinearLayout llCancel, LinearLayout llScheduleDate,
      LinearLayout llScheduleDays, LinearLayout llTimePickerEnd, LinearLayout llTimePickerStart,
      NumberPicker npEndAm, NumberPicker npEndHour, NumberPicker npEndMinute, NumberPicker npStartAm,
      NumberPicker npStartHour, NumberPicker npStartMinute, CustomNestedScrollView nsParent,
      TimeRangePicker picker, TextView textView93, TextView tvAwakeTime,
      TextView tvAwakeTimeTitle2, TextView tvBedTime, TextView tvBedTimeTitle2, TextView tvCancel,
      TextView tvFri, TextView tvHours, TextView tvMon, TextView tvSat, TextView tvScheduleFri,
      TextView tvScheduleMon, TextView tvScheduleSat, TextView tvScheduleSun,
      TextView tvScheduleThu, TextView tvScheduleTue, TextView tvScheduleWed,
      TextView tvSetBedTimeAndWakeTime2, TextView tvSun, TextView tvThu, TextView tvTue,
      TextView tvWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.eventTypeActivityDetailsHolder = eventTypeActivityDetailsHolder;
    this.eventTypeSleepDetailsHolder = eventTypeSleepDetailsHolder;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llCancel = llCancel;
    this.llScheduleDate = llScheduleDate;
    this.llScheduleDays = llScheduleDays;
    this.llTimePickerEnd = llTimePickerEnd;
    this.llTimePickerStart = llTimePickerStart;
    this.npEndAm = npEndAm;
    this.npEndHour = npEndHour;
    this.npEndMinute = npEndMinute;
    this.npStartAm = npStartAm;
    this.npStartHour = npStartHour;
    this.npStartMinute = npStartMinute;
    this.nsParent = nsParent;
    this.picker = picker;
    this.textView93 = textView93;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle2 = tvAwakeTimeTitle2;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeTitle2 = tvBedTimeTitle2;
    this.tvCancel = tvCancel;
    this.tvFri = tvFri;
    this.tvHours = tvHours;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvScheduleFri = tvScheduleFri;
    this.tvScheduleMon = tvScheduleMon;
    this.tvScheduleSat = tvScheduleSat;
    this.tvScheduleSun = tvScheduleSun;
    this.tvScheduleThu = tvScheduleThu;
    this.tvScheduleTue = tvScheduleTue;
    this.tvScheduleWed = tvScheduleWed;
    this.tvSetBedTimeAndWakeTime2 = tvSetBedTimeAndWakeTime2;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  /**
   * Abstract, so whether storing a new view model marks views dirty and schedules a rebind is up
   * to the subclass; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable ScheduleGtagEventViewModel viewModel);

  /**
   * Returns whatever mViewModel holds at the moment, which is null if no view model was ever set.
   */
  @Nullable
  public ScheduleGtagEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is accepted and clears the fragment variable.
   */
  public abstract void setFragment(@Nullable MuseGTagEventScheduleFragment fragment);

  @Nullable
  public MuseGTagEventScheduleFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever was registered with
   * DataBindingUtil.setDefaultComponent and may be null.
   */
  @NonNull
  public static FragmentMuseGtagEventScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual work for the root-taking overload: inflateInternal inflates
   * fragment_muse_gtag_event_schedule, adds it to root only when attachToRoot is true, and returns
   * the binding tied to the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagEventScheduleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_schedule, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; the default component is filled in as in the overload above.
   */
  @NonNull
  public static FragmentMuseGtagEventScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new tree is detached until the caller adds it, and its
   * root's XML layout parameters have no parent to apply to.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagEventScheduleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_schedule, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; view should be the root
   * of a fragment_muse_gtag_event_schedule tree.
   */
  public static FragmentMuseGtagEventScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for view; the result is cast
   * to this type.
   */
  @Deprecated
  public static FragmentMuseGtagEventScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagEventScheduleBinding)bind(component, view, R.layout.fragment_muse_gtag_event_schedule);
  }
}
