/*
 * Exposes the views of the item_sleep_schedule layout: the same day, bed-time and awake-time views
 * as item_sleep_schedule_all, plus a Guideline and without the edit-schedule text. The static
 * inflate and bind overloads fall back to DataBindingUtil's default component when none is given,
 * then delegate to ViewDataBinding with this layout's ID. Every view reference is final and set
 * once by the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemSleepScheduleBinding extends ViewDataBinding {
  /**
   * Scrolling container for the seven day TextViews; non-null by annotation, so readers rely on
   * the layout having this ID.
   */
  @NonNull
  public final HorizontalScrollView daysHolderHolder;

  /**
   * ConstraintLayout Guideline: an invisible positioning helper, exposed so code can read or
   * adjust it.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * Day TextViews, listed alphabetically by field name rather than by weekday.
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

  /**
   * guideline6 is the second view parameter, so every later argument sits one place further along
   * than in item_sleep_schedule_all; callers must keep to this order.
   */
  protected ItemSleepScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView daysHolderHolder, Guideline guideline6, TextView tvActiveFriday,
      TextView tvActiveMonday, TextView tvActiveSatday, TextView tvActiveSunday,
      TextView tvActiveThuday, TextView tvActiveTueday, TextView tvActiveWedday,
      TextView tvAwakeTime, TextView tvAwakeTimeTitle, TextView tvBedTime,
      TextView tvBedTimeTitle) {
    // The base class records the root and the observed-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.daysHolderHolder = daysHolderHolder;
    this.guideline6 = guideline6;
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
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ItemSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepScheduleBinding>inflateInternal(inflater, R.layout.item_sleep_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the result to a container.
   */
  @NonNull
  public static ItemSleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepScheduleBinding>inflateInternal(inflater, R.layout.item_sleep_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sleep_schedule, using the default component.
   */
  public static ItemSleepScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the library to this type.
    return (ItemSleepScheduleBinding)bind(component, view, R.layout.item_sleep_schedule);
  }
}
