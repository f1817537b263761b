/*
 * Binds the item_time_slots_reminder_add_new layout, exposing five TextViews: the slot number, its
 * time and description, and edit and delete controls. Inflate and bind overloads without a
 * component use DataBindingUtil's default one and then delegate to ViewDataBinding with this
 * layout's ID. The view references are final and are filled only by the constructor.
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

public abstract class ItemTimeSlotsReminderAddNewBinding extends ViewDataBinding {
  /**
   * Annotated non-null, so click handlers can be attached without null checks, provided the layout
   * has this ID.
   */
  @NonNull
  public final TextView tvDeleteTimeSlotReminder;

  @NonNull
  public final TextView tvEditTimeSlotReminder;

  /**
   * Number shown for this slot; this class never fills it in, so callers set its text.
   */
  @NonNull
  public final TextView tvSlotNumber;

  @NonNull
  public final TextView tvTimeSlotDescriptionReminder;

  @NonNull
  public final TextView tvTimeSlotTimeReminder;

  /**
   * Subclasses must pass the views in exactly this order; swapping two TextView arguments would
   * compile but put views in the wrong fields.
   */
  protected ItemTimeSlotsReminderAddNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeleteTimeSlotReminder, TextView tvEditTimeSlotReminder,
      TextView tvSlotNumber, TextView tvTimeSlotDescriptionReminder,
      TextView tvTimeSlotTimeReminder) {
    // Base state (root view, observed-field count) is set before the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteTimeSlotReminder = tvDeleteTimeSlotReminder;
    this.tvEditTimeSlotReminder = tvEditTimeSlotReminder;
    this.tvSlotNumber = tvSlotNumber;
    this.tvTimeSlotDescriptionReminder = tvTimeSlotDescriptionReminder;
    this.tvTimeSlotTimeReminder = tvTimeSlotTimeReminder;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemTimeSlotsReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeSlotsReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeSlotsReminderAddNewBinding>inflateInternal(inflater, R.layout.item_time_slots_reminder_add_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the view.
   */
  @NonNull
  public static ItemTimeSlotsReminderAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeSlotsReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated view has no parent and is not attached.
    return ViewDataBinding.<ItemTimeSlotsReminderAddNewBinding>inflateInternal(inflater, R.layout.item_time_slots_reminder_add_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_time_slots_reminder_add_new, using the default
   * component.
   */
  public static ItemTimeSlotsReminderAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeSlotsReminderAddNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general ViewDataBinding to this layout's type.
    return (ItemTimeSlotsReminderAddNewBinding)bind(component, view, R.layout.item_time_slots_reminder_add_new);
  }
}
