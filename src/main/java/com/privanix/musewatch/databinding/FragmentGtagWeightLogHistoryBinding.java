/*
 * Abstract binding for the weight-log history layout. It holds fourteen view references, among
 * them a LineChart, three NumberPickers for a reminder time and the week-navigation images, plus
 * two bindable variables, the view model and the fragment. A concrete subclass implements both
 * setters. The static inflate and bind overloads either take a component or pass DataBindingUtil's
 * default, and all resolve R.layout.fragment_gtag_weight_log_history.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel;

public abstract class FragmentGtagWeightLogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextWeek2;

  @NonNull
  public final ImageView ivPrevWeek2;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCardGoalInfo;

  @NonNull
  public final LinearLayout llCardLogWeight;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final NumberPicker npReminderAm;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvCurrentWeek2;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Protected so the subclass setter can write it. getViewModel returns null until one is set.
   */
  @Bindable
  protected WeightLogHistoryGtagViewModel mViewModel;

  /**
   * Set separately from the view model, so either may be null while the other is present.
   */
  @Bindable
  protected WeightLogHistoryGtagFragment mFragment;

  /**
   * The subclass must pass the fourteen views in exactly this order, since the parameters are
   * matched by position and several share a type.
   */
  protected FragmentGtagWeightLogHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextWeek2, ImageView ivPrevWeek2, LineChart lineChart,
      LinearLayout llCardGoalInfo, LinearLayout llCardLogWeight, LinearLayout llGoBack,
      LinearLayout llTimePicker, NumberPicker npReminderAm, NumberPicker npReminderHour,
      NumberPicker npReminderMinute, TextView textView104, TextView textView81,
      TextView tvCurrentWeek2, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextWeek2 = ivNextWeek2;
    this.ivPrevWeek2 = ivPrevWeek2;
    this.lineChart = lineChart;
    this.llCardGoalInfo = llCardGoalInfo;
    this.llCardLogWeight = llCardLogWeight;
    this.llGoBack = llGoBack;
    this.llTimePicker = llTimePicker;
    this.npReminderAm = npReminderAm;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.textView104 = textView104;
    this.textView81 = textView81;
    this.tvCurrentWeek2 = tvCurrentWeek2;
    this.tvPercentage = tvPercentage;
  }

  /**
   * Implementations must store the value in mViewModel so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable WeightLogHistoryGtagViewModel viewModel);

  @Nullable
  public WeightLogHistoryGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the value in mFragment so getFragment returns it.
   */
  public abstract void setFragment(@Nullable WeightLogHistoryGtagFragment fragment);

  @Nullable
  public WeightLogHistoryGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentGtagWeightLogHistoryBinding>inflateInternal(inflater, R.layout.fragment_gtag_weight_log_history, null, false, component);
  }

  @NonNull
  public static FragmentGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root.
    return ViewDataBinding.<FragmentGtagWeightLogHistoryBinding>inflateInternal(inflater, R.layout.fragment_gtag_weight_log_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagWeightLogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagWeightLogHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the weight-log history layout.
    return (FragmentGtagWeightLogHistoryBinding)bind(component, view, R.layout.fragment_gtag_weight_log_history);
  }
}
