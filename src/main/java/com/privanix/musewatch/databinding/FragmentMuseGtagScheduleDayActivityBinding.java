/*
 * Abstract binding base for the schedule-day activity layout. It exposes fifteen views as public
 * final fields: two time-picker containers, six number pickers and seven weekday labels. It holds
 * a view model and a fragment as bindable fields whose setters a subclass implements, while the
 * getters here just return the stored references. Every inflate and bind factory ends up passing
 * the same layout id to ViewDataBinding, which creates the binding.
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
import com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleDayActivityFragment;
import com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel;

public abstract class FragmentMuseGtagScheduleDayActivityBinding extends ViewDataBinding {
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

  @Bindable
  protected ScheduleFirstFocusGtagViewModel mViewModel;

  @Bindable
  protected MuseGTagScheduleDayActivityFragment mFragment;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in this same order.
   */
  protected FragmentMuseGtagScheduleDayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimePickerEnd, LinearLayout llTimePickerStart,
      NumberPicker npEndAm, NumberPicker npEndHour, NumberPicker npEndMinute, NumberPicker npStartAm,
      NumberPicker npStartHour, NumberPicker npStartMinute, TextView tvFri, TextView tvMon,
      TextView tvSat, TextView tvSun, TextView tvThu, TextView tvTue, TextView tvWed) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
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

  /**
   * Implemented by the subclass, which stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleFirstFocusGtagViewModel viewModel);

  @Nullable
  public ScheduleFirstFocusGtagViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MuseGTagScheduleDayActivityFragment fragment);

  @Nullable
  public MuseGTagScheduleDayActivityFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagScheduleDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component set in DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentMuseGtagScheduleDayActivityBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagScheduleDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentMuseGtagScheduleDayActivityBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_day_activity, null, false, component);
  }

  public static FragmentMuseGtagScheduleDayActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagScheduleDayActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the result is cast
    // to this type.
    return (FragmentMuseGtagScheduleDayActivityBinding)bind(component, view, R.layout.fragment_muse_gtag_schedule_day_activity);
  }
}
