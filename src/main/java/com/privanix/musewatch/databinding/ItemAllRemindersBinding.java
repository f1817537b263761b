/*
 * Exposes the views of the reminder row layout, namely a color image plus date, time and title
 * texts, and offers static ways to inflate that layout or bind an existing view to it. No binding
 * variables are declared, so callers set each view directly through these public fields, which are
 * fixed once the constructor has run.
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

import com.privanix.musewatch.R;

public abstract class ItemAllRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvReminderDate;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvReminderTitle;

  protected ItemAllRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivColor, @NonNull TextView tvReminderDate, @NonNull TextView tvReminderTime,
      @NonNull TextView tvReminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.tvReminderDate = tvReminderDate;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTitle = tvReminderTitle;
  }

  @NonNull
  public static ItemAllRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads take an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllRemindersBinding>inflateInternal(inflater, R.layout.item_all_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllRemindersBinding>inflateInternal(inflater, R.layout.item_all_reminders, null, false, component);
  }

  public static ItemAllRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_all_reminders; the cast assumes the
    // returned binding belongs to that layout.
    return (ItemAllRemindersBinding)bind(component, view, R.layout.item_all_reminders);
  }
}
