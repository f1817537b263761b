/*
 * Holds one public final field per view with an id in fragment_reminder_add_new and offers static
 * inflate and bind factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call into
 * ViewDataBinding, which inflates or looks up the layout and yields the concrete subclass that
 * fills the fields through the protected constructor. The fields are set once there and never
 * reassigned, so callers can keep them for the binding's lifetime.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for fragment_reminder_add_new: adds or edits a reminder with its title, description,
 * colour, date, time, repeat and time slots.
 */
public abstract class FragmentReminderAddNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRemove;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etReminderDescription;

  @NonNull
  public final EditText etReminderTitle;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llTimepickers;

  /**
   * npReminderAm, npReminderHour and npReminderMinute are three separate pickers; whatever range
   * or value they show is set by callers, since the subclass's executeBindings writes nothing.
   */
  @NonNull
  public final NumberPicker npReminderAm;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RecyclerView rvReminderTimeSlots;

  @NonNull
  public final TextView tvAddTimeSlot;

  @NonNull
  public final TextView tvReminderNewDate;

  @NonNull
  public final TextView tvReminderNewTime;

  @NonNull
  public final TextView tvReminderRepeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Parameters come in field-name order, not layout order, and a subclass must pass each view in
   * the matching position. Many neighbours share a type, such as btRemove and btSave, so a swap
   * still compiles.
   */
  protected FragmentReminderAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRemove,
      TextView btSave,
      EditText etReminderDescription,
      EditText etReminderTitle,
      LinearLayout llCancel,
      LinearLayout llTimepickers,
      NumberPicker npReminderAm,
      NumberPicker npReminderHour,
      NumberPicker npReminderMinute,
      RadioButton rbBlue,
      RadioButton rbGreen,
      RadioButton rbRed,
      RecyclerView rvReminderTimeSlots,
      TextView tvAddTimeSlot,
      TextView tvReminderNewDate,
      TextView tvReminderNewTime,
      TextView tvReminderRepeat,
      TextView tvTitle,
      View whiteOverlay) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemove = btRemove;
    this.btSave = btSave;
    this.etReminderDescription = etReminderDescription;
    this.etReminderTitle = etReminderTitle;
    this.llCancel = llCancel;
    this.llTimepickers = llTimepickers;
    this.npReminderAm = npReminderAm;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbRed = rbRed;
    this.rvReminderTimeSlots = rvReminderTimeSlots;
    this.tvAddTimeSlot = tvAddTimeSlot;
    this.tvReminderNewDate = tvReminderNewDate;
    this.tvReminderNewTime = tvReminderNewTime;
    this.tvReminderRepeat = tvReminderRepeat;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentReminderAddNewBinding>inflateInternal(inflater, R.layout.fragment_reminder_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentReminderAddNewBinding>inflateInternal(inflater, R.layout.fragment_reminder_add_new, null, false, component);
  }

  @NonNull
  public static FragmentReminderAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout, and the cast relies on the
    // binding found for that layout id being this type.
    return (FragmentReminderAddNewBinding)bind(component, view, R.layout.fragment_reminder_add_new);
  }
}
