/*
 * Declares the binding for component_activity_sleep_bed_time, which exposes no views as fields and
 * carries one nullable ActivitySleepBedTimeModel variable. The subclass implements setSleepBedTime
 * to store the model and request a rebind, and getSleepBedTime returns what was last stored.
 * Inflation and binding go through the static overloads, which all resolve to this layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.ActivitySleepBedTimeModel;

/**
 * Binding for component_activity_sleep_bed_time: the time asleep card of the sleep tab.
 */
public abstract class ComponentActivitySleepBedTimeBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings. Writing it directly skips the dirty bit, so go through
   * setSleepBedTime to have the text redrawn.
   */
  @Bindable
  protected ActivitySleepBedTimeModel mSleepBedTime;

  /**
   * Takes no view arguments because the layout has no views with ids to expose.
   */
  protected ComponentActivitySleepBedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSleepBedTime(@Nullable ActivitySleepBedTimeModel sleepBedTime);

  @Nullable
  public ActivitySleepBedTimeModel getSleepBedTime() {
    return mSleepBedTime;
  }

  @NonNull
  public static ComponentActivitySleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ComponentActivitySleepBedTimeBinding>inflateInternal(inflater, R.layout.component_activity_sleep_bed_time, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivitySleepBedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentActivitySleepBedTimeBinding>inflateInternal(inflater, R.layout.component_activity_sleep_bed_time, null, false, component);
  }

  @NonNull
  public static ComponentActivitySleepBedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivitySleepBedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from component_activity_sleep_bed_time.
    return (ComponentActivitySleepBedTimeBinding)bind(component, view, R.layout.component_activity_sleep_bed_time);
  }
}
