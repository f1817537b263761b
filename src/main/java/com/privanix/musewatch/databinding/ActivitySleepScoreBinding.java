/*
 * Declares the view fields and bindable variables for the activity_sleep_score layout. The views
 * arrive through the constructor from a subclass and are kept in public final fields. The activity
 * and view model live in protected fields that the getters return, while setting them is left to
 * the subclass. Static inflate and bind methods create a binding for the layout or attach one to
 * an existing view, and use the default component when none is given.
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
import com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel;

public abstract class ActivitySleepScoreBinding extends ViewDataBinding {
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
  protected SleepDataGraphActivity mActivity;

  @Bindable
  protected SleepBedTimeFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass as the number of observed fields. The view
   * parameters are assigned in order, so a subclass must pass them in exactly this order.
   */
  protected ActivitySleepScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgBedTime, ConstraintLayout avgBedTimeHolder, TextView avgBedTimeTitle,
      TextView awake, TextView bedTime, ConstraintLayout bedTimeHolder, TextView bedTimeTitle,
      TextView deepSleep, TextView disturbedSleep, View divider, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack,
      ConstraintLayout llTopBar, TextView mildSleep, CheckBox sleepScheduleSingle,
      CombinedChart sleepTimeBarChartView, TextView tvCurrentWeek, TextView tvCurrentWeekBottom,
      TextView tvTitle, TextView tvToday) {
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
   * Implemented by the subclass, which must also store the value in mActivity for getActivity to
   * return it.
   */
  public abstract void setActivity(@Nullable SleepDataGraphActivity activity);

  /**
   * Returns null until an activity has been set.
   */
  @Nullable
  public SleepDataGraphActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SleepBedTimeFragmentViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public SleepBedTimeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot are passed on with the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivitySleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivitySleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepScoreBinding>inflateInternal(inflater, R.layout.activity_sleep_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivitySleepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepScoreBinding>inflateInternal(inflater, R.layout.activity_sleep_score, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from activity_sleep_score, using the
   * default component.
   */
  public static ActivitySleepScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the layout id to the superclass bind and casts the result
    // to this type.
    return (ActivitySleepScoreBinding)bind(component, view, R.layout.activity_sleep_score);
  }
}
