/*
 * Declares the views, included section bindings and two bindable variables of the ring readiness
 * layout, with factory methods that inflate or bind R.layout.fragment_ring_readiness. The
 * constructor only stores what a subclass passes in, so the subclass decides which view lands in
 * which field. Four fields, llHrv, llReadiness, llRestorativeSleep and llRhr, hold bindings of
 * included layouts rather than views, and their views are reached through those bindings.
 * setViewModel and setFragment are abstract; the subclass stores the values in mViewModel and
 * mFragment, which the getters return.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingReadinessFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingReadinessBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurNoData;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clGradientContainer;

  @NonNull
  public final ConstraintLayout clHeadScrollBg;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llCalibrationStatus;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llGraphSettings;

  /**
   * Holds an ItemRingReadinessSectionHrvBinding, not a View; reach the section's views through its
   * own fields.
   */
  @NonNull
  public final ItemRingReadinessSectionHrvBinding llHrv;

  @NonNull
  public final LinearLayout llInsight;

  /**
   * Also a nested binding rather than a view, as are llRestorativeSleep and llRhr.
   */
  @NonNull
  public final ItemRingReadinessSectionReadinessBinding llReadiness;

  @NonNull
  public final LinearLayout llReadinessScoreDifference;

  @NonNull
  public final ItemRingReadinessSectionRestorativeSleepBinding llRestorativeSleep;

  @NonNull
  public final ItemRingReadinessSectionRhrBinding llRhr;

  @NonNull
  public final LinearLayout llTopSummary;

  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  /**
   * Typed as the StickyScrollView from com.privanix.sticky, while scHeader is a separate plain
   * ScrollView.
   */
  @NonNull
  public final StickyScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * TabLayout turns TabItem declarations into tabs without adding the TabItem views themselves, so
   * tab selection and labels belong to tlTabs, not to tabMonth or tabWeek.
   */
  @NonNull
  public final TabItem tabMonth;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCalibrationStatus;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInsightDesc;

  @NonNull
  public final TextView tvInsightHead;

  /**
   * Despite its tv prefix, this field is a ConstraintLayout, not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvNoData;

  @NonNull
  public final TextView tvReadinessScore;

  @NonNull
  public final TextView tvReadinessScoreDifference;

  @NonNull
  public final TextView tvReadinessScoreText;

  @NonNull
  public final TextView tvRestorativeSleepHr;

  @NonNull
  public final TextView tvRestorativeSleepMin;

  @NonNull
  public final TextView tvRhr;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVitals;

  @NonNull
  public final View whiteOverlay;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel; it stays null until one
   * is set.
   */
  @Bindable
  protected RingReadinessViewModel mViewModel;

  /**
   * Returned by getFragment; it stays null until the subclass's setFragment stores a fragment.
   */
  @Bindable
  protected RingReadinessFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Every other argument is assigned one to one
   * to the field of the same name, and no null check is made here.
   */
  protected FragmentRingReadinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurNoData, BlurView blurView, ConstraintLayout clGradientContainer,
      ConstraintLayout clHeadScrollBg, ConstraintLayout constraintLayout15, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llCalibrationStatus,
      LinearLayout llGoBack, LinearLayout llGraphSettings,
      ItemRingReadinessSectionHrvBinding llHrv, LinearLayout llInsight,
      ItemRingReadinessSectionReadinessBinding llReadiness,
      LinearLayout llReadinessScoreDifference,
      ItemRingReadinessSectionRestorativeSleepBinding llRestorativeSleep,
      ItemRingReadinessSectionRhrBinding llRhr, LinearLayout llTopSummary, ScrollView scHeader,
      ConstraintLayout scrollHead, StickyScrollView scrollMain,
      ShimmerFrameLayout shimmerViewContainer, TabItem tabMonth, TabItem tabWeek,
      TextView textView143, TextView textView88, TabLayout tlTabs, TextView tvCalibrationStatus,
      TextView tvCurrentWeek, TextView tvHeading, TextView tvInsightDesc, TextView tvInsightHead,
      ConstraintLayout tvNoData, TextView tvReadinessScore, TextView tvReadinessScoreDifference,
      TextView tvReadinessScoreText, TextView tvRestorativeSleepHr, TextView tvRestorativeSleepMin,
      TextView tvRhr, TextView tvUnit, TextView tvValue, TextView tvVitals, View whiteOverlay) {
    // The fields are final, so this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurNoData = blurNoData;
    this.blurView = blurView;
    this.clGradientContainer = clGradientContainer;
    this.clHeadScrollBg = clHeadScrollBg;
    this.constraintLayout15 = constraintLayout15;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llCalibrationStatus = llCalibrationStatus;
    this.llGoBack = llGoBack;
    this.llGraphSettings = llGraphSettings;
    this.llHrv = llHrv;
    this.llInsight = llInsight;
    this.llReadiness = llReadiness;
    this.llReadinessScoreDifference = llReadinessScoreDifference;
    this.llRestorativeSleep = llRestorativeSleep;
    this.llRhr = llRhr;
    this.llTopSummary = llTopSummary;
    this.scHeader = scHeader;
    this.scrollHead = scrollHead;
    this.scrollMain = scrollMain;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView143 = textView143;
    this.textView88 = textView88;
    this.tlTabs = tlTabs;
    this.tvCalibrationStatus = tvCalibrationStatus;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvHeading = tvHeading;
    this.tvInsightDesc = tvInsightDesc;
    this.tvInsightHead = tvInsightHead;
    this.tvNoData = tvNoData;
    this.tvReadinessScore = tvReadinessScore;
    this.tvReadinessScoreDifference = tvReadinessScoreDifference;
    this.tvReadinessScoreText = tvReadinessScoreText;
    this.tvRestorativeSleepHr = tvRestorativeSleepHr;
    this.tvRestorativeSleepMin = tvRestorativeSleepMin;
    this.tvRhr = tvRhr;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvVitals = tvVitals;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setViewModel(@Nullable RingReadinessViewModel ViewModel);

  @Nullable
  public RingReadinessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingReadinessFragment Fragment);

  @Nullable
  public RingReadinessFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRingReadinessBinding>inflateInternal(inflater, R.layout.fragment_ring_readiness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingReadinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentRingReadinessBinding>inflateInternal(inflater, R.layout.fragment_ring_readiness, null, false, component);
  }

  public static FragmentRingReadinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingReadinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_ring_readiness; the layout id selects the
    // binding class that is built.
    return (FragmentRingReadinessBinding)bind(component, view, R.layout.fragment_ring_readiness);
  }
}
