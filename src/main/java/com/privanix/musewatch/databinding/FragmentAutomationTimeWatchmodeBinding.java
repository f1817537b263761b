/*
 * Exposes the views of the fragment_automation_time_watchmode layout as final fields, together
 * with two bindable variables, a WatchModesAutomationTimeFragment and a
 * WatchModeAutomationTimeViewModel, that layout expressions can read. Instances are made through
 * the inflate and bind overloads, which pass the layout resource to the data binding library. The
 * library builds the concrete subclass, whose constructor forwards the mapped views here. The
 * setters for both variables are abstract, so the subclass decides how a new value is stored and
 * when a rebind is requested, while the getters just read the protected fields. Both variables
 * stay null until set, so callers and expressions must allow for that.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation.WatchModesAutomationTimeFragment;
import com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentAutomationTimeWatchmodeBinding extends ViewDataBinding {
  @NonNull
  public final BouncyNestedScrollView bouncyNestedScrollView2;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final LinearLayout llAddSchedule;

  @NonNull
  public final LinearLayout llCustomRepeat;

  /**
   * Typed as ConstraintLayout despite its prefix, unlike the LinearLayout field of the same name
   * in the location binding.
   */
  @NonNull
  public final ConstraintLayout llDialogParent;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llScheduleSwitch;

  @NonNull
  public final LinearLayout llTimepickersFrom;

  @NonNull
  public final LinearLayout llTimepickersTo;

  /**
   * The six pickers form two matching groups, From and To, each with an hour, a minute and an Am
   * picker.
   */
  @NonNull
  public final NumberPicker npReminderAmFrom;

  @NonNull
  public final NumberPicker npReminderAmTo;

  @NonNull
  public final NumberPicker npReminderHourFrom;

  @NonNull
  public final NumberPicker npReminderHourTo;

  @NonNull
  public final NumberPicker npReminderMinuteFrom;

  @NonNull
  public final NumberPicker npReminderMinuteTo;

  @NonNull
  public final SwitchCompat swAutoTime;

  @NonNull
  public final TextView tvAutoDays;

  @NonNull
  public final TextView tvAutoFromTime;

  @NonNull
  public final TextView tvAutoToTime;

  /**
   * One TextView per weekday, declared in alphabetical order, so the field order does not follow
   * the week.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvRemoveAutomation;

  @NonNull
  public final TextView tvSat;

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
   * A plain View rather than a widget subclass, so only generic View calls apply to it.
   */
  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected WatchModesAutomationTimeFragment mFragment;

  @Bindable
  protected WatchModeAutomationTimeViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and tells the parent how many observable fields to
   * track; the views are stored in parameter order, which the subclass must match when it passes
   * its mapped array.
   */
  protected FragmentAutomationTimeWatchmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BouncyNestedScrollView bouncyNestedScrollView2, TextView btAdd,
      ConstraintLayout constraintLayout14, LinearLayout llAddSchedule, LinearLayout llCustomRepeat,
      ConstraintLayout llDialogParent, LinearLayout llGoBack, LinearLayout llScheduleSwitch,
      LinearLayout llTimepickersFrom, LinearLayout llTimepickersTo,
      NumberPicker npReminderAmFrom, NumberPicker npReminderAmTo, NumberPicker npReminderHourFrom,
      NumberPicker npReminderHourTo, NumberPicker npReminderMinuteFrom,
      NumberPicker npReminderMinuteTo, SwitchCompat swAutoTime, TextView tvAutoDays,
      TextView tvAutoFromTime, TextView tvAutoToTime, TextView tvFri, TextView tvMon,
      TextView tvRemoveAutomation, TextView tvSat, TextView tvSun, TextView tvThu, TextView tvTitle,
      TextView tvTue, TextView tvWed, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bouncyNestedScrollView2 = bouncyNestedScrollView2;
    this.btAdd = btAdd;
    this.constraintLayout14 = constraintLayout14;
    this.llAddSchedule = llAddSchedule;
    this.llCustomRepeat = llCustomRepeat;
    this.llDialogParent = llDialogParent;
    this.llGoBack = llGoBack;
    this.llScheduleSwitch = llScheduleSwitch;
    this.llTimepickersFrom = llTimepickersFrom;
    this.llTimepickersTo = llTimepickersTo;
    this.npReminderAmFrom = npReminderAmFrom;
    this.npReminderAmTo = npReminderAmTo;
    this.npReminderHourFrom = npReminderHourFrom;
    this.npReminderHourTo = npReminderHourTo;
    this.npReminderMinuteFrom = npReminderMinuteFrom;
    this.npReminderMinuteTo = npReminderMinuteTo;
    this.swAutoTime = swAutoTime;
    this.tvAutoDays = tvAutoDays;
    this.tvAutoFromTime = tvAutoFromTime;
    this.tvAutoToTime = tvAutoToTime;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvRemoveAutomation = tvRemoveAutomation;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTitle = tvTitle;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implemented by the subclass; the annotation allows null, which leaves getFragment returning
   * null.
   */
  public abstract void setFragment(@Nullable WatchModesAutomationTimeFragment fragment);

  @Nullable
  public WatchModesAutomationTimeFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment but for the view model; expressions that read it see null until
   * one is set.
   */
  public abstract void setViewModel(@Nullable WatchModeAutomationTimeViewModel viewModel);

  @Nullable
  public WatchModeAutomationTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutomationTimeWatchmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root, when given, supplies layout parameters, and with
    // attachToRoot true it becomes the parent of the new hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationTimeWatchmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationTimeWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_time_watchmode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomationTimeWatchmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationTimeWatchmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<FragmentAutomationTimeWatchmodeBinding>inflateInternal(inflater, R.layout.fragment_automation_time_watchmode, null, false, component);
  }

  public static FragmentAutomationTimeWatchmodeBinding bind(@NonNull View view) {
    // Expects the root view of this layout; the binding the library returns is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationTimeWatchmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomationTimeWatchmodeBinding)bind(component, view, R.layout.fragment_automation_time_watchmode);
  }
}
