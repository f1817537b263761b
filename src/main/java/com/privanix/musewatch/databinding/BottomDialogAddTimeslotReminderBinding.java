/*
 * Declares the views of the sheet for adding a time slot to a reminder as public final fields,
 * plus static ways to create it. inflate creates the views from
 * R.layout.bottom_dialog_add_timeslot_reminder and returns the binding for them; bind wraps views
 * that are already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_add_timeslot_reminder: the sheet that adds or edits one time slot of a
 * reminder, with its description, time and hour/minute/am-pm pickers.
 */
public abstract class BottomDialogAddTimeslotReminderBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and marked NonNull, so the views can be used without
   * null checks.
   */
  @NonNull
  public final TextView btAddSlot;

  /**
   * Holds the user's text for the slot description; the binding does not read it itself.
   */
  @NonNull
  public final EditText etTimeSlotDescription;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The root of the layout: the concrete class passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final LinearLayout llTimePicker;

  /**
   * One of three pickers (hour, minute, am/pm) inside llTimePicker; their ranges and values are
   * set by the code that uses the binding.
   */
  @NonNull
  public final NumberPicker npReminderAm;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final TextView tvTimeslotTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field names, not in layout order, so callers must pass
   * each view to its matching slot.
   */
  protected BottomDialogAddTimeslotReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAddSlot,
      EditText etTimeSlotDescription,
      LinearLayout llClose,
      LinearLayout llDialogParent,
      LinearLayout llTimePicker,
      NumberPicker npReminderAm,
      NumberPicker npReminderHour,
      NumberPicker npReminderMinute,
      TextView tvTimeslotTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddSlot = btAddSlot;
    this.etTimeSlotDescription = etTimeSlotDescription;
    this.llClose = llClose;
    this.llDialogParent = llDialogParent;
    this.llTimePicker = llTimePicker;
    this.npReminderAm = npReminderAm;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.tvTimeslotTime = tvTimeslotTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogAddTimeslotReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the result is the same as calling the four-argument form
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAddTimeslotReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and, when attachToRoot is true, adds it to
    // root.
    return ViewDataBinding.<BottomDialogAddTimeslotReminderBinding>inflateInternal(inflater, R.layout.bottom_dialog_add_timeslot_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogAddTimeslotReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated with no layout params and attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAddTimeslotReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave the caller to add the returned root view to a
    // window or container.
    return ViewDataBinding.<BottomDialogAddTimeslotReminderBinding>inflateInternal(inflater, R.layout.bottom_dialog_add_timeslot_reminder, null, false, component);
  }

  @NonNull
  public static BottomDialogAddTimeslotReminderBinding bind(@NonNull View view) {
    // Use this form for a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAddTimeslotReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under this layout id, and casts the result to
    // this type.
    return (BottomDialogAddTimeslotReminderBinding)bind(component, view, R.layout.bottom_dialog_add_timeslot_reminder);
  }
}
