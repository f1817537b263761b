/*
 * Abstract data-binding class for the glucose home layout: it holds final references to the
 * layout's views and two bindable variables, a GlucoseHomeFragmentViewModel and a
 * GlucoseGtagFragment. A subclass supplies the view instances through the protected constructor
 * and implements the two setters, while the getters only return the stored fields. The static
 * inflate and bind methods all resolve to the fragment_muse_gtag_home_glucose layout, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel;

public abstract class FragmentMuseGtagHomeGlucoseBinding extends ViewDataBinding {
  /**
   * Like every view field here, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout btLog;

  @NonNull
  public final LinearLayout cardGoalInfo;

  @NonNull
  public final ConstraintLayout cardGoalSetup;

  @NonNull
  public final ConstraintLayout clYourGlucose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View emptyFooter;

  @NonNull
  public final ImageView fuelMeterInfo2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivGlucoseTrend;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCardGoalInfo;

  @NonNull
  public final LinearLayout llCardLogWeight;

  @NonNull
  public final LinearLayout llGoalLockProgress;

  @NonNull
  public final LinearLayout llGtagPlan;

  @NonNull
  public final RecyclerView rvGoalLocks;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvCalibrationText;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvGoalProgressHead;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvYourGlucoseTime;

  @NonNull
  public final TextView tvYourGlucoseValue;

  @NonNull
  public final View view;

  @NonNull
  public final View whiteOverlay;

  /**
   * getViewModel returns this field as stored; it stays null unless a subclass writes it.
   */
  @Bindable
  protected GlucoseHomeFragmentViewModel mViewModel;

  /**
   * getFragment returns this field as stored; it stays null unless a subclass writes it.
   */
  @Bindable
  protected GlucoseGtagFragment mFragment;

  /**
   * Parameters follow the alphabetical order of the field names, and many share a type
   * (LinearLayout, TextView, RecyclerView). Passing two of them in swapped order still compiles
   * but binds the wrong view to a field.
   */
  protected FragmentMuseGtagHomeGlucoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btLog, LinearLayout cardGoalInfo,
      ConstraintLayout cardGoalSetup, ConstraintLayout clYourGlucose, LinearLayout container,
      View emptyFooter, ImageView fuelMeterInfo2, LinearLayout header, ImageView imageView32,
      ImageView imageView33, ImageView ivGlucoseTrend, LineChart lineChart,
      LinearLayout llCardGoalInfo, LinearLayout llCardLogWeight, LinearLayout llGoalLockProgress,
      LinearLayout llGtagPlan, RecyclerView rvGoalLocks, RecyclerView rvHistory,
      RecyclerView rvPlans, ScrollView scrollMain, TextView textView102, TextView textView103,
      TextView textView105, TextView textView75, TextView textView82, TextView tvCalibrationText,
      TextView tvEmptyList, TextView tvGoalProgressHead, TextView tvPercentage,
      TextView tvYourGlucoseTime, TextView tvYourGlucoseValue, View view, View whiteOverlay) {
    // _localFieldCount tells the base class how many observable values the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLog = btLog;
    this.cardGoalInfo = cardGoalInfo;
    this.cardGoalSetup = cardGoalSetup;
    this.clYourGlucose = clYourGlucose;
    this.container = container;
    this.emptyFooter = emptyFooter;
    this.fuelMeterInfo2 = fuelMeterInfo2;
    this.header = header;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.ivGlucoseTrend = ivGlucoseTrend;
    this.lineChart = lineChart;
    this.llCardGoalInfo = llCardGoalInfo;
    this.llCardLogWeight = llCardLogWeight;
    this.llGoalLockProgress = llGoalLockProgress;
    this.llGtagPlan = llGtagPlan;
    this.rvGoalLocks = rvGoalLocks;
    this.rvHistory = rvHistory;
    this.rvPlans = rvPlans;
    this.scrollMain = scrollMain;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView105 = textView105;
    this.textView75 = textView75;
    this.textView82 = textView82;
    this.tvCalibrationText = tvCalibrationText;
    this.tvEmptyList = tvEmptyList;
    this.tvGoalProgressHead = tvGoalProgressHead;
    this.tvPercentage = tvPercentage;
    this.tvYourGlucoseTime = tvYourGlucoseTime;
    this.tvYourGlucoseValue = tvYourGlucoseValue;
    this.view = view;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Left to the subclass; getViewModel only reads mViewModel and does no lookup of its own.
   */
  public abstract void setViewModel(@Nullable GlucoseHomeFragmentViewModel viewModel);

  @Nullable
  public GlucoseHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass; getFragment only reads mFragment.
   */
  public abstract void setFragment(@Nullable GlucoseGtagFragment fragment);

  @Nullable
  public GlucoseGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and with attachToRoot
   * true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentMuseGtagHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload with an explicit component, where inflation with a parent happens; it names the
   * same layout resource as the parentless variant.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagHomeGlucoseBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_glucose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentMuseGtagHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches inflate(inflater, null, false, component).
    return ViewDataBinding.<FragmentMuseGtagHomeGlucoseBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_home_glucose, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMuseGtagHomeGlucoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagHomeGlucoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_muse_gtag_home_glucose; a view from
    // another layout does not yield this binding type.
    return (FragmentMuseGtagHomeGlucoseBinding)bind(component, view, R.layout.fragment_muse_gtag_home_glucose);
  }
}
