/*
 * Declares typed view references and a view-model slot for the sleep bed-time layout, plus factory
 * methods that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument passes the default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding.inflateInternal. The
 * concrete subclass produced there fills the view fields through the constructor and implements
 * setViewModel.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.CombinedChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel;

public abstract class FragmentSleepBedTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgBedTime;

  @NonNull
  public final ConstraintLayout avgBedTimeHolder;

  @NonNull
  public final TextView avgBedTimeTitle;

  @NonNull
  public final TextView awake;

  @NonNull
  public final TextView bedTime;

  @NonNull
  public final ConstraintLayout bedTimeHolder;

  @NonNull
  public final TextView bedTimeTitle;

  @NonNull
  public final TextView deepSleep;

  @NonNull
  public final TextView disturbedSleep;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView mildSleep;

  @NonNull
  public final CheckBox sleepScheduleSingle;

  @NonNull
  public final CombinedChart sleepTimeBarChartView;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvCurrentWeekBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @Bindable
  protected SleepBedTimeFragmentViewModel mViewModel;

  /**
   * The subclass passes the views in this exact parameter order. Each view is stored in a final
   * field, so the references stay fixed for the binding's lifetime. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentSleepBedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgBedTime, ConstraintLayout avgBedTimeHolder, TextView avgBedTimeTitle,
      TextView awake, TextView bedTime, ConstraintLayout bedTimeHolder, TextView bedTimeTitle,
      TextView deepSleep, TextView disturbedSleep, View divider, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack, ConstraintLayout llTopBar,
      TextView mildSleep, CheckBox sleepScheduleSingle, CombinedChart sleepTimeBarChartView,
      TextView tvCurrentWeek, TextView tvCurrentWeekBottom, TextView tvTitle, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgBedTime = avgBedTime;
    this.avgBedTimeHolder = avgBedTimeHolder;
    this.avgBedTimeTitle = avgBedTimeTitle;
    this.awake = awake;
    this.bedTime = bedTime;
    this.bedTimeHolder = bedTimeHolder;
    this.bedTimeTitle = bedTimeTitle;
    this.deepSleep = deepSleep;
    this.disturbedSleep = disturbedSleep;
    this.divider = divider;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.mildSleep = mildSleep;
    this.sleepScheduleSingle = sleepScheduleSingle;
    this.sleepTimeBarChartView = sleepTimeBarChartView;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvCurrentWeekBottom = tvCurrentWeekBottom;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  /**
   * Left to the concrete binding, which decides how a new view model marks bindings for refresh.
   */
  public abstract void setViewModel(@Nullable SleepBedTimeFragmentViewModel viewModel);

  @Nullable
  public SleepBedTimeFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the new view but does not
   * become its parent.
   */
  @NonNull
  public static FragmentSleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the type argument casts it
    // to this type.
    return ViewDataBinding.<FragmentSleepBedTimeBinding>inflateInternal(inflater, R.layout.fragment_sleep_bed_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepBedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view gets no layout parameters from one, and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepBedTimeBinding>inflateInternal(inflater, R.layout.fragment_sleep_bed_time, null, false, component);
  }

  /**
   * For a view already inflated from the sleep bed-time layout, returns its binding using the
   * default component.
   */
  public static FragmentSleepBedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepBedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id is a subclass of this type.
    return (FragmentSleepBedTimeBinding)bind(component, view, R.layout.fragment_sleep_bed_time);
  }
}
