/*
 * Declares typed public final fields for six views of fragment_reminder_home: two LinearLayouts,
 * an ImageView, a RecyclerView and two TextViews. It also provides the static inflate and bind
 * factories that produce them. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with this layout's id. The protected constructor is the only place the fields are set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for fragment_reminder_home: the reminders of the watch, with links to add one and to see
 * all.
 */
public abstract class FragmentReminderHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addReminder;

  @NonNull
  public final ImageView ivSleepIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView tvAllScheduledMeetings;

  @NonNull
  public final TextView tvNoItems;

  /**
   * Parameters are alphabetical by field name, so addReminder comes first and llGoBack third. Both
   * are LinearLayouts, and the two TextViews also share a type, so a swapped argument compiles
   * unnoticed.
   */
  protected FragmentReminderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addReminder,
      ImageView ivSleepIcon,
      LinearLayout llGoBack,
      RecyclerView rvReminders,
      TextView tvAllScheduledMeetings,
      TextView tvNoItems) {
    // The subclass passes 0 here, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminder = addReminder;
    this.ivSleepIcon = ivSleepIcon;
    this.llGoBack = llGoBack;
    this.rvReminders = rvReminders;
    this.tvAllScheduledMeetings = tvAllScheduledMeetings;
    this.tvNoItems = tvNoItems;
  }

  @NonNull
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // view.
    return ViewDataBinding.<FragmentReminderHomeBinding>inflateInternal(inflater, R.layout.fragment_reminder_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and has no container layout parameters.
    return ViewDataBinding.<FragmentReminderHomeBinding>inflateInternal(inflater, R.layout.fragment_reminder_home, null, false, component);
  }

  @NonNull
  public static FragmentReminderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout for the lookup and cast to
    // yield this type.
    return (FragmentReminderHomeBinding)bind(component, view, R.layout.fragment_reminder_home);
  }
}
