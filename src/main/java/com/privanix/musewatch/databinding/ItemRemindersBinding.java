/*
 * Holds the five views of one reminder item from item_reminders: a color image, a nested
 * RecyclerView for secondary times, and three text views for the title, time and description. It
 * declares no bindable variables, so callers fill the views directly through these fields. The
 * inflate and bind calls that take no component pass DataBindingUtil's default component to
 * ViewDataBinding, which returns the matching binding instance.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class ItemRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  /**
   * Nothing in this class configures the nested list. Whatever fills it must do so through this
   * field.
   */
  @NonNull
  public final RecyclerView rvSecondaryTimes;

  @NonNull
  public final TextView tvReminderDescription;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvReminderTitle;

  /**
   * Fields are set once here. With no variables, nothing else in this class writes to the views.
   */
  protected ItemRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, RecyclerView rvSecondaryTimes, TextView tvReminderDescription,
      TextView tvReminderTime, TextView tvReminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.rvSecondaryTimes = rvSecondaryTimes;
    this.tvReminderDescription = tvReminderDescription;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTitle = tvReminderTitle;
  }

  @NonNull
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_reminders is added to root when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRemindersBinding>inflateInternal(inflater, R.layout.item_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ItemRemindersBinding>inflateInternal(inflater, R.layout.item_reminders, null, false, component);
  }

  public static ItemRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_reminders.
    return (ItemRemindersBinding)bind(component, view, R.layout.item_reminders);
  }
}
