/*
 * Declares the typed view fields and bindable variables for the event-reschedule layout, plus
 * static methods that inflate or bind R.layout.fragment_muse_gtag_event_reschedule. It holds start
 * and end time rows, each with hour and minute pickers and a third picker named npStartAm or
 * npEndAm, plus one text view per weekday. A subclass implements setFragment and setViewModel and
 * fills mFragment and mViewModel, which the getters return. Inflate overloads without a component
 * pass DataBindingUtil's default, and the deprecated ones take it typed as Object.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventRescheduleFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;

public abstract class FragmentMuseGtagEventRescheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimePickerEnd;

  @NonNull
  public final LinearLayout llTimePickerStart;

  @NonNull
  public final NumberPicker npEndAm;

  @NonNull
  public final NumberPicker npEndHour;

  @NonNull
  public final NumberPicker npEndMinute;

  @NonNull
  public final NumberPicker npStartAm;

  @NonNull
  public final NumberPicker npStartHour;

  @NonNull
  public final NumberPicker npStartMinute;

  @NonNull
  public final TextView tvScheduleFri;

  @NonNull
  public final TextView tvScheduleMon;

  @NonNull
  public final TextView tvScheduleSat;

  @NonNull
  public final TextView tvScheduleSun;

  @NonNull
  public final TextView tvScheduleThu;

  @NonNull
  public final TextView tvScheduleTue;

  @NonNull
  public final TextView tvScheduleWed;

  @Bindable
  protected MuseGTagEventRescheduleFragment mFragment;

  @Bindable
  protected ScheduleGtagEventViewModel mViewModel;

  /**
   * Arguments are assigned by position, so a caller that swaps two views of the same type, such as
   * two NumberPickers, still compiles but binds the wrong view to each field.
   */
  protected FragmentMuseGtagEventRescheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimePickerEnd, LinearLayout llTimePickerStart,
      NumberPicker npEndAm, NumberPicker npEndHour, NumberPicker npEndMinute,
      NumberPicker npStartAm, NumberPicker npStartHour, NumberPicker npStartMinute,
      TextView tvScheduleFri, TextView tvScheduleMon, TextView tvScheduleSat,
      TextView tvScheduleSun, TextView tvScheduleThu, TextView tvScheduleTue,
      TextView tvScheduleWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimePickerEnd = llTimePickerEnd;
    this.llTimePickerStart = llTimePickerStart;
    this.npEndAm = npEndAm;
    this.npEndHour = npEndHour;
    this.npEndMinute = npEndMinute;
    this.npStartAm = npStartAm;
    this.npStartHour = npStartHour;
    this.npStartMinute = npStartMinute;
    this.tvScheduleFri = tvScheduleFri;
    this.tvScheduleMon = tvScheduleMon;
    this.tvScheduleSat = tvScheduleSat;
    this.tvScheduleSun = tvScheduleSun;
    this.tvScheduleThu = tvScheduleThu;
    this.tvScheduleTue = tvScheduleTue;
    this.tvScheduleWed = tvScheduleWed;
  }

  public abstract void setFragment(@Nullable MuseGTagEventRescheduleFragment Fragment);

  @Nullable
  public MuseGTagEventRescheduleFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ScheduleGtagEventViewModel ViewModel);

  @Nullable
  public ScheduleGtagEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMuseGtagEventRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagEventRescheduleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_reschedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagEventRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagEventRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, and the caller must add
    // it.
    return ViewDataBinding.<FragmentMuseGtagEventRescheduleBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_event_reschedule, null, false, component);
  }

  public static FragmentMuseGtagEventRescheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagEventRescheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentMuseGtagEventRescheduleBinding)bind(component, view, R.layout.fragment_muse_gtag_event_reschedule);
  }
}
