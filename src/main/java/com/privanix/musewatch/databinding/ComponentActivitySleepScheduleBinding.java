/*
 * Declares the binding for component_activity_sleep_schedule, exposing the schedule edit TextView
 * as a field and holding one nullable ActivitySleepScheduleModel variable. setSleepSchedule is
 * abstract and left to a subclass, and getSleepSchedule returns the last value stored. All inflate
 * and bind overloads resolve to this layout id, using DataBindingUtil's default component unless
 * one is given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.ActivitySleepScheduleModel;

/**
 * Binding for component_activity_sleep_schedule: the bed and wake times of the next sleep schedule.
 */
public abstract class ComponentActivitySleepScheduleBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor. Nothing in this class writes to it from the
   * model.
   */
  @NonNull
  public final TextView tvEditSchedule;

  /**
   * Holds the model for a subclass to read when it rebinds. getSleepSchedule returns it unchanged,
   * and it is null until first set.
   */
  @Bindable
  protected ActivitySleepScheduleModel mSleepSchedule;

  protected ComponentActivitySleepScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEditSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditSchedule = tvEditSchedule;
  }

  public abstract void setSleepSchedule(@Nullable ActivitySleepScheduleModel sleepSchedule);

  @Nullable
  public ActivitySleepScheduleModel getSleepSchedule() {
    return mSleepSchedule;
  }

  @NonNull
  public static ComponentActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which inflates
    // component_activity_sleep_schedule through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivitySleepScheduleBinding>inflateInternal(inflater, R.layout.component_activity_sleep_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActivitySleepScheduleBinding>inflateInternal(inflater, R.layout.component_activity_sleep_schedule, null, false, component);
  }

  @NonNull
  public static ComponentActivitySleepScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the result, so the view must have been inflated from
    // component_activity_sleep_schedule.
    return (ComponentActivitySleepScheduleBinding)bind(component, view, R.layout.component_activity_sleep_schedule);
  }
}
