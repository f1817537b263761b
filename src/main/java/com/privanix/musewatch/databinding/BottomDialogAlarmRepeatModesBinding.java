/*
 * Declares the views of the repeat-mode sheet as public final fields, plus static factories that
 * inflate the layout R.layout.bottom_dialog_alarm_repeat_modes or bind to views already inflated
 * from it. The four preset rows (once, daily, weekdays, weekends) and the custom-days row are
 * LinearLayouts. The seven day buttons and the submit button are TextViews. The concrete subclass
 * fills every field through the protected constructor. The factories without a component delegate
 * to the deprecated ones, passing DataBindingUtil's default component.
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

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_alarm_repeat_modes: the repeat choices of an alarm or reminder (once,
 * daily, weekdays, weekends) and the seven day buttons of a custom repeat.
 */
public abstract class BottomDialogAlarmRepeatModesBinding extends ViewDataBinding {
  /**
   * A TextView acting as the submit button; the code using the binding attaches its click
   * handling.
   */
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Row for picking individual days; the seven tv*Button day views are bound separately.
   */
  @NonNull
  public final LinearLayout llCustomDays;

  @NonNull
  public final LinearLayout llDailyRepeat;

  /**
   * The layout's root; the concrete class passes bindings[0] for it.
   */
  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final LinearLayout llOnceRepeat;

  @NonNull
  public final LinearLayout llWeekdaysRepeat;

  @NonNull
  public final LinearLayout llWeekendsRepeat;

  /**
   * The day buttons are separate fields rather than a collection, so code that treats them as a
   * set has to list all seven.
   */
  @NonNull
  public final TextView tvFridayButton;

  @NonNull
  public final TextView tvMondayButton;

  @NonNull
  public final TextView tvSaturdayButton;

  @NonNull
  public final TextView tvSundayButton;

  @NonNull
  public final TextView tvThursdayButton;

  @NonNull
  public final TextView tvTuesdayButton;

  @NonNull
  public final TextView tvWednesdayButton;

  /**
   * Fifteen views, passed in alphabetical order of their field names, so each argument must match
   * its parameter by name and not by position in the layout.
   */
  protected BottomDialogAlarmRepeatModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubmit,
      LinearLayout llClose,
      LinearLayout llCustomDays,
      LinearLayout llDailyRepeat,
      LinearLayout llDialogParent,
      LinearLayout llOnceRepeat,
      LinearLayout llWeekdaysRepeat,
      LinearLayout llWeekendsRepeat,
      TextView tvFridayButton,
      TextView tvMondayButton,
      TextView tvSaturdayButton,
      TextView tvSundayButton,
      TextView tvThursdayButton,
      TextView tvTuesdayButton,
      TextView tvWednesdayButton) {
    // Stores the component and root and sets up space for _localFieldCount observed fields; the
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.llClose = llClose;
    this.llCustomDays = llCustomDays;
    this.llDailyRepeat = llDailyRepeat;
    this.llDialogParent = llDialogParent;
    this.llOnceRepeat = llOnceRepeat;
    this.llWeekdaysRepeat = llWeekdaysRepeat;
    this.llWeekendsRepeat = llWeekendsRepeat;
    this.tvFridayButton = tvFridayButton;
    this.tvMondayButton = tvMondayButton;
    this.tvSaturdayButton = tvSaturdayButton;
    this.tvSundayButton = tvSundayButton;
    this.tvThursdayButton = tvThursdayButton;
    this.tvTuesdayButton = tvTuesdayButton;
    this.tvWednesdayButton = tvWednesdayButton;
  }

  @NonNull
  public static BottomDialogAlarmRepeatModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this is the form to call when no custom component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAlarmRepeatModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root's context and attaches the result to root only if attachToRoot
    // is true.
    return ViewDataBinding.<BottomDialogAlarmRepeatModesBinding>inflateInternal(inflater, R.layout.bottom_dialog_alarm_repeat_modes, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogAlarmRepeatModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, whose result has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAlarmRepeatModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false; the returned binding's root view is detached.
    return ViewDataBinding.<BottomDialogAlarmRepeatModesBinding>inflateInternal(inflater, R.layout.bottom_dialog_alarm_repeat_modes, null, false, component);
  }

  @NonNull
  public static BottomDialogAlarmRepeatModesBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAlarmRepeatModesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the result is cast to this type.
    return (BottomDialogAlarmRepeatModesBinding)bind(component, view, R.layout.bottom_dialog_alarm_repeat_modes);
  }
}
