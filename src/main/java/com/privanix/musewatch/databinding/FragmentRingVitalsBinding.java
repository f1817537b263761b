/*
 * Declares the typed view holder for the ring vitals layout. It keeps final references to its
 * scroll containers, the summary rows and calibration-status rows, value, unit and description
 * text views for each vital, a progress bar, a no-data blur view and an overlay. It also holds two
 * bindable variables: a fragment and a view model. Every static inflate and bind method reaches
 * ViewDataBinding.inflateInternal or bind with the fragment_ring_vitals layout, defaulting the
 * component from DataBindingUtil. Subclasses implement the setters, and the getters only return
 * the protected fields those setters write.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingVitalsFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingVitalViewModel;

import eightbitlab.com.blurview.BlurView;

import me.sudodios.stepprogressbar.StepProgressBar;

public abstract class FragmentRingVitalsBinding extends ViewDataBinding {
  /**
   * A BlurView from the blurview library, not a platform view, so configure it through that
   * library's API.
   */
  @NonNull
  public final BlurView blurNoData;

  @NonNull
  public final ConstraintLayout clGradientContainer;

  @NonNull
  public final ConstraintLayout clHeadScrollBg;

  @NonNull
  public final ConstraintLayout clStandardMode;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout llBpTrends;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llHrvCalibrationStatus;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final LinearLayout llMidSummaryStandard;

  @NonNull
  public final LinearLayout llRhrCalibrationStatus;

  @NonNull
  public final LinearLayout llRrCalibrationStatus;

  @NonNull
  public final LinearLayout llSpo2CalibrationStatus;

  @NonNull
  public final LinearLayout llTempCalibrationStatus;

  @NonNull
  public final LinearLayout llTopSummaryStandard;

  /**
   * A StepProgressBar from the stepprogressbar library rather than a platform ProgressBar, so it
   * is driven through that library's methods.
   */
  @NonNull
  public final StepProgressBar progressBarCircular;

  /**
   * A plain ScrollView, while scrollMain is a NestedScrollView. Only the NestedScrollView takes
   * part in nested scrolling with its parents and children.
   */
  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvBloodPressureStandard;

  @NonNull
  public final TextView tvBpDescriptionStandard;

  @NonNull
  public final TextView tvHeartRateDescriptionStandard;

  @NonNull
  public final TextView tvHeartRateStandard;

  @NonNull
  public final TextView tvHrUnitStandard;

  @NonNull
  public final TextView tvHrvDescriptionStandard;

  @NonNull
  public final TextView tvHrvStandard;

  @NonNull
  public final TextView tvHrvUnitStandard;

  /**
   * Typed as ConstraintLayout despite its name, so only ViewGroup methods apply. TextView calls on
   * it will not compile.
   */
  @NonNull
  public final ConstraintLayout tvNoData;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvRespiratoryRateStandard;

  @NonNull
  public final TextView tvRrDescriptionStandard;

  @NonNull
  public final TextView tvRrUnitStandard;

  @NonNull
  public final TextView tvSpo2DescriptionStandard;

  @NonNull
  public final TextView tvTemperatureDescriptionStandard;

  @NonNull
  public final TextView tvTemperatureStandard;

  @NonNull
  public final TextView tvTemperatureUnitStandard;

  @NonNull
  public final TextView tvTitleGlucoseStandard;

  @NonNull
  public final TextView tvVitalDescription;

  @NonNull
  public final TextView tvVitalHead;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written by the subclass's setFragment and returned by getFragment; null until a fragment is
   * set.
   */
  @Bindable
  protected RingVitalsFragment mFragment;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected RingVitalViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, one per final field. The argument order
   * must match the field assignments below, or views land in the wrong fields, and a type mismatch
   * fails at the subclass's cast. _localFieldCount goes to the superclass as the number of
   * observable fields the subclass watches.
   */
  protected FragmentRingVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurNoData, ConstraintLayout clGradientContainer, ConstraintLayout clHeadScrollBg,
      ConstraintLayout clStandardMode, ConstraintLayout constraintLayout15,
      LinearLayout linearLayout29, LinearLayout llBpTrends, LinearLayout llGoBack,
      LinearLayout llHrvCalibrationStatus, LinearLayout llMeasure, LinearLayout llMidSummaryStandard,
      LinearLayout llRhrCalibrationStatus, LinearLayout llRrCalibrationStatus,
      LinearLayout llSpo2CalibrationStatus, LinearLayout llTempCalibrationStatus,
      LinearLayout llTopSummaryStandard, StepProgressBar progressBarCircular, ScrollView scHeader,
      ConstraintLayout scrollHead, NestedScrollView scrollMain, TextView textView88,
      TextView tvBloodPressureStandard, TextView tvBpDescriptionStandard,
      TextView tvHeartRateDescriptionStandard, TextView tvHeartRateStandard,
      TextView tvHrUnitStandard, TextView tvHrvDescriptionStandard, TextView tvHrvStandard,
      TextView tvHrvUnitStandard, ConstraintLayout tvNoData, TextView tvNotification,
      TextView tvRespiratoryRateStandard, TextView tvRrDescriptionStandard,
      TextView tvRrUnitStandard, TextView tvSpo2DescriptionStandard,
      TextView tvTemperatureDescriptionStandard, TextView tvTemperatureStandard,
      TextView tvTemperatureUnitStandard, TextView tvTitleGlucoseStandard,
      TextView tvVitalDescription, TextView tvVitalHead, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurNoData = blurNoData;
    this.clGradientContainer = clGradientContainer;
    this.clHeadScrollBg = clHeadScrollBg;
    this.clStandardMode = clStandardMode;
    this.constraintLayout15 = constraintLayout15;
    this.linearLayout29 = linearLayout29;
    this.llBpTrends = llBpTrends;
    this.llGoBack = llGoBack;
    this.llHrvCalibrationStatus = llHrvCalibrationStatus;
    this.llMeasure = llMeasure;
    this.llMidSummaryStandard = llMidSummaryStandard;
    this.llRhrCalibrationStatus = llRhrCalibrationStatus;
    this.llRrCalibrationStatus = llRrCalibrationStatus;
    this.llSpo2CalibrationStatus = llSpo2CalibrationStatus;
    this.llTempCalibrationStatus = llTempCalibrationStatus;
    this.llTopSummaryStandard = llTopSummaryStandard;
    this.progressBarCircular = progressBarCircular;
    this.scHeader = scHeader;
    this.scrollHead = scrollHead;
    this.scrollMain = scrollMain;
    this.textView88 = textView88;
    this.tvBloodPressureStandard = tvBloodPressureStandard;
    this.tvBpDescriptionStandard = tvBpDescriptionStandard;
    this.tvHeartRateDescriptionStandard = tvHeartRateDescriptionStandard;
    this.tvHeartRateStandard = tvHeartRateStandard;
    this.tvHrUnitStandard = tvHrUnitStandard;
    this.tvHrvDescriptionStandard = tvHrvDescriptionStandard;
    this.tvHrvStandard = tvHrvStandard;
    this.tvHrvUnitStandard = tvHrvUnitStandard;
    this.tvNoData = tvNoData;
    this.tvNotification = tvNotification;
    this.tvRespiratoryRateStandard = tvRespiratoryRateStandard;
    this.tvRrDescriptionStandard = tvRrDescriptionStandard;
    this.tvRrUnitStandard = tvRrUnitStandard;
    this.tvSpo2DescriptionStandard = tvSpo2DescriptionStandard;
    this.tvTemperatureDescriptionStandard = tvTemperatureDescriptionStandard;
    this.tvTemperatureStandard = tvTemperatureStandard;
    this.tvTemperatureUnitStandard = tvTemperatureUnitStandard;
    this.tvTitleGlucoseStandard = tvTitleGlucoseStandard;
    this.tvVitalDescription = tvVitalDescription;
    this.tvVitalHead = tvVitalHead;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the value in mFragment and schedule a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable RingVitalsFragment fragment);

  @Nullable
  public RingVitalsFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RingVitalViewModel viewModel);

  @Nullable
  public RingVitalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent is supplied, so the root comes back detached, without layout params from a
   * container.
   */
  @NonNull
  public static FragmentRingVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the real parent as root so layout params come from it; attachToRoot true also adds the
   * view to that parent.
   */
  @NonNull
  public static FragmentRingVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet this overload and the next are where inflation actually happens; the other two
   * inflate methods delegate here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRingVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ring_vitals; nothing new is inflated.
   */
  @NonNull
  public static FragmentRingVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view; the result is cast
    // to this abstract type.
    return (FragmentRingVitalsBinding)bind(component, view, R.layout.fragment_ring_vitals);
  }
}
