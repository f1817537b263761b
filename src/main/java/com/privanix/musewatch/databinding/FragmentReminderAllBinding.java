/*
 * Declares public final references to two RecyclerViews, two TextViews and a LinearLayout, plus
 * static inflate and bind factories for fragment_reminder_all. The factories without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate. The deprecated
 * component-taking overloads call ViewDataBinding.inflateInternal or bind with this layout's id.
 * Each field is assigned once, in the protected constructor, which the concrete subclass calls
 * with views it has already found.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for fragment_reminder_all: today's reminders and the other reminders.
 */
public abstract class FragmentReminderAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView rvOtherReminders;

  @NonNull
  public final RecyclerView rvTodayReminders;

  @NonNull
  public final TextView tvNoOtherItems;

  @NonNull
  public final TextView tvNoTodayItems;

  /**
   * Order is by field name, so rvOtherReminders precedes rvTodayReminders and tvNoOtherItems
   * precedes tvNoTodayItems. Each pair shares a type, so a subclass passing them swapped would
   * still compile.
   */
  protected FragmentReminderAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoBack,
      RecyclerView rvOtherReminders,
      RecyclerView rvTodayReminders,
      TextView tvNoOtherItems,
      TextView tvNoTodayItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.rvOtherReminders = rvOtherReminders;
    this.rvTodayReminders = rvTodayReminders;
    this.tvNoOtherItems = tvNoOtherItems;
    this.tvNoTodayItems = tvNoTodayItems;
  }

  @NonNull
  public static FragmentReminderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installs one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentReminderAllBinding>inflateInternal(inflater, R.layout.fragment_reminder_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentReminderAllBinding>inflateInternal(inflater, R.layout.fragment_reminder_all, null, false, component);
  }

  @NonNull
  public static FragmentReminderAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated copy of this layout; the cast assumes the lookup by
    // layout id returns this binding type.
    return (FragmentReminderAllBinding)bind(component, view, R.layout.fragment_reminder_all);
  }
}
