/*
 * Wraps the reminders layout, whose only exposed view is the FragmentContainerView that hosts the
 * reminders fragments. No variables are declared, so nothing is rebound after construction. Every
 * factory below ends in the data binding library with R.layout.activity_reminders, either
 * inflating fresh views or wrapping existing ones.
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

public abstract class ActivityRemindersBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostReminders;

  /**
   * Keeps the container passed in by the caller. Being final, it refers to the same view for the
   * binding's lifetime.
   */
  protected ActivityRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostReminders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostReminders = navHostReminders;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, so the returned root is unattached and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, null, false, component);
  }

  /**
   * Wraps an existing view inflated from R.layout.activity_reminders instead of inflating again.
   */
  public static ActivityRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemindersBinding)bind(component, view, R.layout.activity_reminders);
  }
}
