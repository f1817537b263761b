/*
 * Declares the binding for fragment_muse_gtag_schedule_day_focus. It exposes public final fields
 * for two LinearLayout containers, six NumberPickers and seven TextViews, plus two bindable
 * variables. A subclass supplies the views through the constructor and implements both setters,
 * while the getters return whatever those setters stored. Callers get an instance from an inflate
 * overload, which inflates the layout by resource id, or from bind on an existing root. The
 * overloads without a component pass DataBindingUtil's default.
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
import com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayFocusFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel;

/**
 * Binding for the focus-time day schedule: the day chips and the start and end time pickers,
 * bound to the fragment and its ScheduleFirstFocusGtagViewModel.
 */
public abstract class FragmentMuseGtagScheduleDayFocusBinding extends ViewDataBinding {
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
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * Written by the subclass's setFragment; getFragment returns null until then.
   */
  @Bindable
  protected MuseGTagScheduleDayFocusFragment mFragment;

  /**
   * Follows the same pattern as mFragment, for the view model.
   */
  @Bindable
  protected ScheduleFirstFocusGtagViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentMuseGtagScheduleDayFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimePickerEnd, LinearLayout llTimePickerStart,
      NumberPicker npEndAm, NumberPicker npEndHour, NumberPicker npEndMinute,
      NumberPicker npStartAm, NumberPicker npStartHour, NumberPicker npStartMinute, TextView tvFri,
      TextView tvMon, TextView tvSat, TextView tvSun, TextView tvThu, TextView tvTue,
      TextView tvWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimePickerEnd = llTimePickerEnd;
    this.llTimePickerStart = llTimePickerStart;
    this.npEndAm = npEndAm;
    this.npEndHour = npEndHour;
    this.npEndMinute = npEndMinute;
    this.npStartAm = npStartAm;
    this.npStartHour = npStartHour;
    this.npStartMinute = npStartMinute;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  public abstract void setFragment(@Nullable MuseGTagScheduleDayFocusFragment fragment);

  @Nullable
  public MuseGTagScheduleDayFocusFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ScheduleFirstFocusGtagViewModel viewModel);

  @Nullable
  public ScheduleFirstFocusGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMuseGtagScheduleDayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMuseGtagScheduleDayFocusBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagScheduleDayFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMuseGtagScheduleDayFocusBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_focus, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_muse_gtag_schedule_day_focus layout, or the cast fails.
   */
  public static FragmentMuseGtagScheduleDayFocusBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagScheduleDayFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id on the given view.
    return (FragmentMuseGtagScheduleDayFocusBinding)bind(component, view, R.layout.fragment_muse_gtag_schedule_day_focus);
  }
}
