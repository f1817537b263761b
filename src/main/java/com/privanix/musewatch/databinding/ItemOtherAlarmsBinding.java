/*
 * Describes one alarm row: twelve views from item_other_alarms as final fields, plus three
 * bindable variables for the alarm shown, a click listener and a toggle listener. Callers set the
 * variables through the abstract setters, which the concrete subclass implements to record the
 * change and schedule a rebind. The getters return the stored value. Instances come from the
 * static inflate and bind methods, which pass DataBindingUtil's default component to
 * ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.utils.listeners.AlarmClickListener;
import com.privanix.musewatch.utils.listeners.AlarmToggleListener;

public abstract class ItemOtherAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView customDayMonday;

  @NonNull
  public final TextView customFriday;

  @NonNull
  public final TextView customSaturday;

  @NonNull
  public final TextView customSunday;

  @NonNull
  public final TextView customThursday;

  @NonNull
  public final TextView customTuesday;

  @NonNull
  public final TextView customWednesday;

  @NonNull
  public final LinearLayout llCustomDays;

  @NonNull
  public final LinearLayout llForEdit;

  @NonNull
  public final SwitchCompat swAlarmStatus;

  @NonNull
  public final TextView tvAlarmRepeatMode;

  @NonNull
  public final TextView tvAlarmTime;

  /**
   * These three fields are written by the subclass setters. Each getter below returns whatever was
   * last stored, which may be null.
   */
  @Bindable
  protected AlarmInfo mAlarm;

  @Bindable
  protected AlarmClickListener mClickListener;

  @Bindable
  protected AlarmToggleListener mToggleListener;

  /**
   * The subclass passes its looked-up views in this exact order. Swapping two TextView arguments
   * would still compile but would put the wrong view in a field.
   */
  protected ItemOtherAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customDayMonday, TextView customFriday, TextView customSaturday,
      TextView customSunday, TextView customThursday, TextView customTuesday,
      TextView customWednesday, LinearLayout llCustomDays, LinearLayout llForEdit,
      SwitchCompat swAlarmStatus, TextView tvAlarmRepeatMode, TextView tvAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDayMonday = customDayMonday;
    this.customFriday = customFriday;
    this.customSaturday = customSaturday;
    this.customSunday = customSunday;
    this.customThursday = customThursday;
    this.customTuesday = customTuesday;
    this.customWednesday = customWednesday;
    this.llCustomDays = llCustomDays;
    this.llForEdit = llForEdit;
    this.swAlarmStatus = swAlarmStatus;
    this.tvAlarmRepeatMode = tvAlarmRepeatMode;
    this.tvAlarmTime = tvAlarmTime;
  }

  /**
   * In ItemOtherAlarmsBindingImpl this marks the alarm as changed, so the time text, repeat-mode
   * text and switch state are refreshed on the next binding pass. Null is allowed.
   */
  public abstract void setAlarm(@Nullable AlarmInfo alarm);

  @Nullable
  public AlarmInfo getAlarm() {
    return mAlarm;
  }

  /**
   * Null is accepted. The implementation checks for null before calling the listener, so a row
   * click with no listener does nothing.
   */
  public abstract void setClickListener(@Nullable AlarmClickListener clickListener);

  @Nullable
  public AlarmClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same null rule as the click listener: a switch change with no toggle listener is ignored.
   */
  public abstract void setToggleListener(@Nullable AlarmToggleListener toggleListener);

  @Nullable
  public AlarmToggleListener getToggleListener() {
    return mToggleListener;
  }

  @NonNull
  public static ItemOtherAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_other_alarms. When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ItemOtherAlarmsBinding>inflateInternal(inflater, R.layout.item_other_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemOtherAlarmsBinding>inflateInternal(inflater, R.layout.item_other_alarms, null, false, component);
  }

  public static ItemOtherAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_other_alarms, otherwise the cast to this type fails.
    return (ItemOtherAlarmsBinding)bind(component, view, R.layout.item_other_alarms);
  }
}
