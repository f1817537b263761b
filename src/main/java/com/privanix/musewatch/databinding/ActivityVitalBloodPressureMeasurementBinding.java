/*
 * Declares references to the id'd views of the blood pressure measurement layout and two bindable
 * variables: the screen's activity and a VitalMeasurementViewModel. Static inflate and bind
 * factories tie instances to R.layout.activity_vital_blood_pressure_measurement, and the overloads
 * without a component supply DataBindingUtil's default component to the deprecated overloads. Both
 * setters are abstract, so a concrete binding decides how setting a variable refreshes the views.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.vitals.VitalBloodPressureMeasurementActivity;
import com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVitalBloodPressureMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clStartedMeasure;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final LinearLayout llFeedbackMeasure;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultSummary;

  @NonNull
  public final LinearLayout llStartMeasure;

  @NonNull
  public final LottieAnimationView lottieMeasurement;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ArcProgress pbMeasure;

  @NonNull
  public final TabLayout tabScoresIndicator;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiaDesc;

  @NonNull
  public final TextView tvDiaVal;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMeasureHead;

  @NonNull
  public final TextView tvMeasuringState;

  @NonNull
  public final TextView tvResultRange;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSysDesc;

  @NonNull
  public final TextView tvSysVal;

  @NonNull
  public final ViewPager2 vpSteps;

  /**
   * Returned by getActivity and null until setActivity stores a value.
   */
  @Bindable
  protected VitalBloodPressureMeasurementActivity mActivity;

  /**
   * The view model from setViewModel, exposed through getViewModel and null until set.
   */
  @Bindable
  protected VitalMeasurementViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. Callers must pass them in exactly this
   * order, because neighbouring parameters often share a type, such as the runs of TextViews, and
   * a swap would still compile.
   */
  protected ActivityVitalBloodPressureMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clError, ConstraintLayout clStartedMeasure,
      TextView errMsg, ImageView imageView58, ImageView ivDislike, ImageView ivLike,
      ImageView ivMeasureClose, LinearLayout llFeedbackMeasure, LinearLayout llResult,
      LinearLayout llResultSummary, LinearLayout llStartMeasure,
      LottieAnimationView lottieMeasurement, ConstraintLayout main, ArcProgress pbMeasure,
      TabLayout tabScoresIndicator, TextView textView140, TextView tvDescription, TextView tvDiaDesc,
      TextView tvDiaVal, TextView tvDone, TextView tvMeasureHead, TextView tvMeasuringState,
      TextView tvResultRange, TextView tvRetry, TextView tvStart, TextView tvSysDesc,
      TextView tvSysVal, ViewPager2 vpSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.clStartedMeasure = clStartedMeasure;
    this.errMsg = errMsg;
    this.imageView58 = imageView58;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivMeasureClose = ivMeasureClose;
    this.llFeedbackMeasure = llFeedbackMeasure;
    this.llResult = llResult;
    this.llResultSummary = llResultSummary;
    this.llStartMeasure = llStartMeasure;
    this.lottieMeasurement = lottieMeasurement;
    this.main = main;
    this.pbMeasure = pbMeasure;
    this.tabScoresIndicator = tabScoresIndicator;
    this.textView140 = textView140;
    this.tvDescription = tvDescription;
    this.tvDiaDesc = tvDiaDesc;
    this.tvDiaVal = tvDiaVal;
    this.tvDone = tvDone;
    this.tvMeasureHead = tvMeasureHead;
    this.tvMeasuringState = tvMeasuringState;
    this.tvResultRange = tvResultRange;
    this.tvRetry = tvRetry;
    this.tvStart = tvStart;
    this.tvSysDesc = tvSysDesc;
    this.tvSysVal = tvSysVal;
    this.vpSteps = vpSteps;
  }

  /**
   * Abstract, so the concrete binding provides the storage into mActivity and any rebind that
   * follows.
   */
  public abstract void setActivity(@Nullable VitalBloodPressureMeasurementActivity activity);

  @Nullable
  public VitalBloodPressureMeasurementActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, applied to mViewModel; the two variables are set independently,
   * and either may stay null.
   */
  public abstract void setViewModel(@Nullable VitalMeasurementViewModel viewModel);

  @Nullable
  public VitalMeasurementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using root's layout parameters and adds the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityVitalBloodPressureMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes the layout id to inflateInternal, which builds the view tree and
   * its binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityVitalBloodPressureMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vital_blood_pressure_measurement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the component overload below, using the default component.
   */
  @NonNull
  public static ActivityVitalBloodPressureMeasurementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the returned root is detached and has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityVitalBloodPressureMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVitalBloodPressureMeasurementBinding>inflateInternal(inflater, R.layout.activity_vital_blood_pressure_measurement, null, false, component);
  }

  /**
   * Used for a root already inflated from this layout; it delegates using the default component.
   */
  public static ActivityVitalBloodPressureMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call receives the layout id so it can build the matching binding, and its result
   * is cast to this type.
   */
  @Deprecated
  public static ActivityVitalBloodPressureMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVitalBloodPressureMeasurementBinding)bind(component, view, R.layout.activity_vital_blood_pressure_measurement);
  }
}
