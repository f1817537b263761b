/*
 * Binds the activity_alarms layout, exposing a single FragmentContainerView as navHostAlarms.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind, with the
 * activity_alarms layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostAlarms;

  /**
   * Receives the container view already located in the inflated layout and keeps it in the final
   * field.
   */
  protected ActivityAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostAlarms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostAlarms = navHostAlarms;
  }

  @NonNull
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmsBinding>inflateInternal(inflater, R.layout.activity_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAlarmsBinding>inflateInternal(inflater, R.layout.activity_alarms, null, false, component);
  }

  public static ActivityAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_alarms layout for the cast to this type
    // to hold.
    return (ActivityAlarmsBinding)bind(component, view, R.layout.activity_alarms);
  }
}
