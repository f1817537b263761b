/*
 * Exposes seventeen views of the create-new watch mode layout as public final fields, set once by
 * the constructor, and gives static inflate and bind factories for that layout. Callers receive an
 * instance of the concrete subclass, which fills the fields from the mapped view tree; this class
 * declares no variables and no observable state.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesCreateNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCalibrateWatch;

  @NonNull
  public final EditText etReminderTitle4;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final LinearLayout llAutomationLocation;

  @NonNull
  public final LinearLayout llAutomationTime;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llScheduleOrAutomation;

  @NonNull
  public final LinearLayout llSelectNotifications;

  @NonNull
  public final LinearLayout llSosSetup;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final RecyclerView rvModeIcons;

  @NonNull
  public final SwitchCompat swAlarmStatus;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final ImageView tvReminderNewTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * Parameters follow alphabetical field order; six LinearLayout and five TextView parameters
   * share types, so a subclass that passes two of the same type in swapped slots compiles but
   * binds the wrong views.
   */
  protected FragmentWatchModesCreateNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCalibrateWatch, EditText etReminderTitle4,
      ImageView imageView26, LinearLayout llAutomationLocation, LinearLayout llAutomationTime,
      LinearLayout llCancel, LinearLayout llScheduleOrAutomation, LinearLayout llSelectNotifications,
      LinearLayout llSosSetup, TextView reminderSummary, RecyclerView rvModeIcons,
      SwitchCompat swAlarmStatus, TextView textView65, TextView tvAlarmTime,
      ImageView tvReminderNewTime, TextView tvTitle, View whiteOverlay) {
    // The local field count goes straight to ViewDataBinding; the concrete subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalibrateWatch = btCalibrateWatch;
    this.etReminderTitle4 = etReminderTitle4;
    this.imageView26 = imageView26;
    this.llAutomationLocation = llAutomationLocation;
    this.llAutomationTime = llAutomationTime;
    this.llCancel = llCancel;
    this.llScheduleOrAutomation = llScheduleOrAutomation;
    this.llSelectNotifications = llSelectNotifications;
    this.llSosSetup = llSosSetup;
    this.reminderSummary = reminderSummary;
    this.rvModeIcons = rvModeIcons;
    this.swAlarmStatus = swAlarmStatus;
    this.textView65 = textView65;
    this.tvAlarmTime = tvAlarmTime;
    this.tvReminderNewTime = tvReminderNewTime;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentWatchModesCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form; root supplies layout
    // parameters and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesCreateNewBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no parent-based layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentWatchModesCreateNewBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_create_new, null, false, component);
  }

  public static FragmentWatchModesCreateNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesCreateNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the right binding class for the view; the cast assumes
    // that class extends this one.
    return (FragmentWatchModesCreateNewBinding)bind(component, view, R.layout.fragment_watch_modes_create_new);
  }
}
