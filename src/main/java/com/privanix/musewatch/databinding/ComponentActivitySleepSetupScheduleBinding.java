/*
 * Abstract binding for component_activity_sleep_setup_schedule that gives callers its
 * tvSetupSleepSchedule text view. Every inflate overload ends in inflateInternal with this layout
 * id, and every bind overload ends in the base bind. The default component is used when the caller
 * passes none. ComponentActivitySleepSetupScheduleBindingImpl does the per-instance work.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for component_activity_sleep_setup_schedule: asks to set up a sleep schedule.
 */
public abstract class ComponentActivitySleepSetupScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSetupSleepSchedule;

  protected ComponentActivitySleepSetupScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSetupSleepSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, from the view the subclass looked up.
    this.tvSetupSleepSchedule = tvSetupSleepSchedule;
  }

  @NonNull
  public static ComponentActivitySleepSetupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepSetupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivitySleepSetupScheduleBinding>inflateInternal(inflater, R.layout.component_activity_sleep_setup_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivitySleepSetupScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepSetupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<ComponentActivitySleepSetupScheduleBinding>inflateInternal(inflater, R.layout.component_activity_sleep_setup_schedule, null, false, component);
  }

  @NonNull
  public static ComponentActivitySleepSetupScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepSetupScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the view is this layout's.
    return (ComponentActivitySleepSetupScheduleBinding)bind(component, view, R.layout.component_activity_sleep_setup_schedule);
  }
}
