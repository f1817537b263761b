/*
 * Binds the item_alarm_days_round layout, exposing its single weekday TextView as a field and
 * declaring no bindable variables. The inflate overloads without a component pass
 * DataBindingUtil's default component on to inflateInternal with this layout id; bind does the
 * same over an existing view and casts the result.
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

public abstract class ItemAlarmDaysRoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWeekdayLetter;

  /**
   * The only view reference is stored once here; callers set its text directly, since no variable
   * drives it.
   */
  protected ItemAlarmDaysRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWeekdayLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeekdayLetter = tvWeekdayLetter;
  }

  @NonNull
  public static ItemAlarmDaysRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmDaysRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmDaysRoundBinding>inflateInternal(inflater, R.layout.item_alarm_days_round, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmDaysRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmDaysRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached, for the caller to place later.
    return ViewDataBinding.<ItemAlarmDaysRoundBinding>inflateInternal(inflater, R.layout.item_alarm_days_round, null, false, component);
  }

  public static ItemAlarmDaysRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmDaysRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_alarm_days_round.
    return (ItemAlarmDaysRoundBinding)bind(component, view, R.layout.item_alarm_days_round);
  }
}
