/*
 * Holds typed references to every view of fragment_ring_sleep, plus two bindable variables: a
 * RingSleepFragment and a RingSleepViewModel. Four included sub-layouts are exposed as their own
 * binding objects rather than as views. The static inflate and bind methods pass the layout id to
 * the data binding runtime, which builds the concrete subclass and feeds the found views into the
 * protected constructor. View fields are final and set once there; the two variables live in
 * protected fields that the subclass's setters write and the getters read back.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingSleepFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingSleepBinding extends ViewDataBinding {
  /**
   * Both BlurView fields come from the blurview library and show nothing blurred until they are
   * set up with a view to blur; this binding does no such setup.
   */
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
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llCalibrationStatus;

  /**
   * This is a child binding, not a view, so its views are reached through its own fields, and its
   * container through its getRoot(); the same holds for llRequiredSleep, llRestorativeSleep and
   * llSummary.
   */
  @NonNull
  public final ItemRingSleepSectionDisturbedCompareBinding llDisturbedSleep;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llGraphSettings;

  @NonNull
  public final LinearLayout llInsight;

  @NonNull
  public final ItemRingSleepSectionRequiredCompareBinding llRequiredSleep;

  @NonNull
  public final ItemRingSleepSectionRestorativeSleepBinding llRestorativeSleep;

  @NonNull
  public final LinearLayout llScoreDifference;

  @NonNull
  public final LinearLayout llSleepProgress;

  @NonNull
  public final ItemRingSleepSectionSummaryBinding llSummary;

  @NonNull
  public final LinearLayout llTopSummary;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  /**
   * scrollMain and scHeader have different types, a StickyScrollView and a platform ScrollView, so
   * code written against one is not interchangeable with the other.
   */
  @NonNull
  public final StickyScrollView scrollMain;

  /**
   * The shimmer animation is started and stopped through startShimmer and stopShimmer on this
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * TabLayout reads TabItem entries from the layout to create its tabs, so this object is not the
   * live tab; select or change tabs through tlTabs.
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
  public final TextView tvDisturbedSleepHr;

  @NonNull
  public final TextView tvDisturbedSleepMin;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInsightDesc;

  @NonNull
  public final TextView tvInsightHead;

  /**
   * Despite its prefix this is a ConstraintLayout, so it takes visibility and child changes but
   * has no setText.
   */
  @NonNull
  public final ConstraintLayout tvNoData;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReadinessScore;

  @NonNull
  public final TextView tvReadinessScoreText;

  @NonNull
  public final TextView tvRestorativeSleepHr;

  @NonNull
  public final TextView tvRestorativeSleepMin;

  @NonNull
  public final TextView tvScoreDifference;

  @NonNull
  public final TextView tvSleepTimeHr;

  @NonNull
  public final TextView tvSleepTimeMin;

  @NonNull
  public final TextView tvTimeInBedHr;

  @NonNull
  public final TextView tvTimeInBedMin;

  /**
   * A plain View, so only generic properties such as visibility, alpha and background apply.
   */
  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingSleepFragment mFragment;

  @Bindable
  protected RingSleepViewModel mViewModel;

  /**
   * Receives its 49 arguments after _localFieldCount in the order the generated subclass passes
   * them. Many share a type, such as the TextView pairs with Hr and Min suffixes, so a reordering
   * would still compile but bind the wrong views. _localFieldCount is forwarded so the base class
   * can size its observed-field tracking.
   */
  protected FragmentRingSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurNoData, BlurView blurView, ConstraintLayout clGradientContainer,
      ConstraintLayout clHeadScrollBg, ConstraintLayout constraintLayout15, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, ImageView ivProgress,
      LinearLayout llCalibrationStatus, ItemRingSleepSectionDisturbedCompareBinding llDisturbedSleep,
      LinearLayout llGoBack, LinearLayout llGraphSettings, LinearLayout llInsight,
      ItemRingSleepSectionRequiredCompareBinding llRequiredSleep,
      ItemRingSleepSectionRestorativeSleepBinding llRestorativeSleep,
      LinearLayout llScoreDifference, LinearLayout llSleepProgress,
      ItemRingSleepSectionSummaryBinding llSummary, LinearLayout llTopSummary,
      RecyclerView rvActivityList, ScrollView scHeader, ConstraintLayout scrollHead,
      StickyScrollView scrollMain, ShimmerFrameLayout shimmerViewContainer, TabItem tabMonth,
      TabItem tabWeek, TextView textView143, TextView textView88, TabLayout tlTabs,
      TextView tvCalibrationStatus, TextView tvCurrentWeek, TextView tvDisturbedSleepHr,
      TextView tvDisturbedSleepMin, TextView tvHeading, TextView tvInsightDesc,
      TextView tvInsightHead, ConstraintLayout tvNoData, TextView tvProgress,
      TextView tvReadinessScore, TextView tvReadinessScoreText, TextView tvRestorativeSleepHr,
      TextView tvRestorativeSleepMin, TextView tvScoreDifference, TextView tvSleepTimeHr,
      TextView tvSleepTimeMin, TextView tvTimeInBedHr, TextView tvTimeInBedMin,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurNoData = blurNoData;
    this.blurView = blurView;
    this.clGradientContainer = clGradientContainer;
    this.clHeadScrollBg = clHeadScrollBg;
    this.constraintLayout15 = constraintLayout15;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.ivProgress = ivProgress;
    this.llCalibrationStatus = llCalibrationStatus;
    this.llDisturbedSleep = llDisturbedSleep;
    this.llGoBack = llGoBack;
    this.llGraphSettings = llGraphSettings;
    this.llInsight = llInsight;
    this.llRequiredSleep = llRequiredSleep;
    this.llRestorativeSleep = llRestorativeSleep;
    this.llScoreDifference = llScoreDifference;
    this.llSleepProgress = llSleepProgress;
    this.llSummary = llSummary;
    this.llTopSummary = llTopSummary;
    this.rvActivityList = rvActivityList;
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
    this.tvDisturbedSleepHr = tvDisturbedSleepHr;
    this.tvDisturbedSleepMin = tvDisturbedSleepMin;
    this.tvHeading = tvHeading;
    this.tvInsightDesc = tvInsightDesc;
    this.tvInsightHead = tvInsightHead;
    this.tvNoData = tvNoData;
    this.tvProgress = tvProgress;
    this.tvReadinessScore = tvReadinessScore;
    this.tvReadinessScoreText = tvReadinessScoreText;
    this.tvRestorativeSleepHr = tvRestorativeSleepHr;
    this.tvRestorativeSleepMin = tvRestorativeSleepMin;
    this.tvScoreDifference = tvScoreDifference;
    this.tvSleepTimeHr = tvSleepTimeHr;
    this.tvSleepTimeMin = tvSleepTimeMin;
    this.tvTimeInBedHr = tvTimeInBedHr;
    this.tvTimeInBedMin = tvTimeInBedMin;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the value in mFragment; getFragment returns it, or null before the first
   * call.
   */
  public abstract void setFragment(@Nullable RingSleepFragment fragment);

  @Nullable
  public RingSleepFragment getFragment() {
    return mFragment;
  }

  /**
   * Works like setFragment: the subclass writes mViewModel, and getViewModel returns null until
   * this has been called.
   */
  public abstract void setViewModel(@Nullable RingSleepViewModel viewModel);

  @Nullable
  public RingSleepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass an explicit component in place of the default; the three-argument
    // overload routes here with the default.
    return ViewDataBinding.<FragmentRingSleepBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params;
    // the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSleepBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep, null, false, component);
  }

  public static FragmentRingSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_ring_sleep; the cast relies on the runtime resolving a
    // binding for that layout id.
    return (FragmentRingSleepBinding)bind(component, view, R.layout.fragment_ring_sleep);
  }
}
