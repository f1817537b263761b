/*
 * Holds the views of the item_sleep_alarms layout, a row of one colored image and six text views
 * that describe a sleep alarm. It declares no bindable variables, so the code that uses it writes
 * each view itself through these final fields. Instances come only from the static inflate and
 * bind factories, all of which forward to ViewDataBinding with the item_sleep_alarms resource id.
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

public abstract class ItemSleepAlarmsBinding extends ViewDataBinding {
  /**
   * Final view references, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvAlarmLabel;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTimePart;

  @NonNull
  public final TextView tvEditSleepAlarm;

  @NonNull
  public final TextView tvReminderDescription;

  @NonNull
  public final TextView tvSmartWakeUpRangeAlarms;

  /**
   * Parameters follow the field order, and the concrete subclass supplies them from the views it
   * located.
   */
  protected ItemSleepAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, TextView tvAlarmLabel, TextView tvAlarmTime, TextView tvAlarmTimePart,
      TextView tvEditSleepAlarm, TextView tvReminderDescription, TextView tvSmartWakeUpRangeAlarms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.tvAlarmLabel = tvAlarmLabel;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTimePart = tvAlarmTimePart;
    this.tvEditSleepAlarm = tvEditSleepAlarm;
    this.tvReminderDescription = tvReminderDescription;
    this.tvSmartWakeUpRangeAlarms = tvSmartWakeUpRangeAlarms;
  }

  /**
   * Forwards DataBindingUtil's default component; attachToRoot decides whether the row is added to
   * root at once.
   */
  @NonNull
  public static ItemSleepAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemSleepAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepAlarmsBinding>inflateInternal(inflater, R.layout.item_sleep_alarms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row.
   */
  @NonNull
  public static ItemSleepAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepAlarmsBinding>inflateInternal(inflater, R.layout.item_sleep_alarms, null, false, component);
  }

  /**
   * Forwards to the two-argument overload with the default component; the view must come from
   * item_sleep_alarms.
   */
  @NonNull
  public static ItemSleepAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSleepAlarmsBinding)bind(component, view, R.layout.item_sleep_alarms);
  }
}
