/*
 * Holds typed references to the views of the item_sleep_schedule_all layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its twin that takes one, and that twin calls a ViewDataBinding helper with this layout's ID.
 * The view fields are set once, in the constructor, and are final.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemSleepScheduleAllBinding extends ViewDataBinding {
  /**
   * Scrolling container that holds the seven day TextViews; marked non-null, so callers rely on
   * the layout having a view with this ID.
   */
  @NonNull
  public final HorizontalScrollView daysHolderHolder;

  /**
   * One TextView per day; the fields run alphabetically by name, not in weekday order.
   */
  @NonNull
  public final TextView tvActiveFriday;

  @NonNull
  public final TextView tvActiveMonday;

  @NonNull
  public final TextView tvActiveSatday;

  @NonNull
  public final TextView tvActiveSunday;

  @NonNull
  public final TextView tvActiveThuday;

  @NonNull
  public final TextView tvActiveTueday;

  @NonNull
  public final TextView tvActiveWedday;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeTitle;

  @NonNull
  public final TextView txtEditSchedule;

  /**
   * Takes views that have already been found; the parameter order must match the order in which a
   * subclass passes them, or views land in the wrong fields.
   */
  protected ItemSleepScheduleAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView daysHolderHolder, TextView tvActiveFriday, TextView tvActiveMonday,
      TextView tvActiveSatday, TextView tvActiveSunday, TextView tvActiveThuday,
      TextView tvActiveTueday, TextView tvActiveWedday, TextView tvAwakeTime,
      TextView tvAwakeTimeTitle, TextView tvBedTime, TextView tvBedTimeTitle,
      TextView txtEditSchedule) {
    // The base class stores the root view and the number of observed fields before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.daysHolderHolder = daysHolderHolder;
    this.tvActiveFriday = tvActiveFriday;
    this.tvActiveMonday = tvActiveMonday;
    this.tvActiveSatday = tvActiveSatday;
    this.tvActiveSunday = tvActiveSunday;
    this.tvActiveThuday = tvActiveThuday;
    this.tvActiveTueday = tvActiveTueday;
    this.tvActiveWedday = tvActiveWedday;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle = tvAwakeTimeTitle;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeTitle = tvBedTimeTitle;
    this.txtEditSchedule = txtEditSchedule;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepScheduleAllBinding>inflateInternal(inflater, R.layout.item_sleep_schedule_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepScheduleAllBinding>inflateInternal(inflater, R.layout.item_sleep_schedule_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sleep_schedule_all, using the default component.
   */
  public static ItemSleepScheduleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepScheduleAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ItemSleepScheduleAllBinding)bind(component, view, R.layout.item_sleep_schedule_all);
  }
}
