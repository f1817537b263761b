/*
 * Declares typed references to the views of the strain screen's layout, plus a fragment and a
 * view-model slot, and leaves both setters to a subclass. Besides plain views it holds six nested
 * bindings for included section layouts, a ViewStubProxy for a lazily inflated stub, and the tab
 * widgets of tlTabs. The constructor only stores what it is handed, and it is protected. Callers
 * therefore use the static inflate and bind methods, which resolve R.layout.fragment_ring_strain
 * through the data binding library. They fall back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingStrainFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingStrainBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout llInsight;

  /**
   * Included layouts are exposed as their own binding objects, so the views inside a section are
   * reached through fields such as llStrainAverageHr rather than directly on this class.
   */
  @NonNull
  public final ItemRingStrainSectionAverageHrBinding llStrainAverageHr;

  @NonNull
  public final ItemRingStrainSectionCaloriesBinding llStrainCalories;

  @NonNull
  public final ItemRingStrainSectionCardioRespiratoryBinding llStrainCardioRespiratory;

  @NonNull
  public final ItemRingStrainSectionInactiveHoursBinding llStrainInactiveHours;

  @NonNull
  public final ItemRingStrainSectionStepsBinding llStrainSteps;

  @NonNull
  public final ItemRingStrainSectionStrainBinding llStrainStrain;

  @NonNull
  public final LinearLayout llTopSummary;

  /**
   * A ViewStubProxy rather than a View: the stub's layout is inflated only when requested, and the
   * proxy gives access to the stub before inflation and to the inflated view or binding after it.
   */
  @NonNull
  public final ViewStubProxy pocketView;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  @NonNull
  public final StickyScrollView scrollMain;

  /**
   * A ShimmerFrameLayout from the shimmer library, a container that animates a shimmer over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * TabItem entries declare tabs for tlTabs in the layout; TabLayout builds its tabs from them
   * rather than showing these views.
   */
  @NonNull
  public final TabItem tabMonth;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvCalibrationStatus;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInactiveDuration;

  @NonNull
  public final TextView tvInsightDesc;

  @NonNull
  public final TextView tvInsightHead;

  /**
   * Named like a TextView but typed as a ConstraintLayout, so text setters are not available on it
   * directly.
   */
  @NonNull
  public final ConstraintLayout tvNoData;

  @NonNull
  public final TextView tvSelectedStrain;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStrainGoal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View whiteOverlay;

  /**
   * Set through the abstract setFragment; getFragment returns the last stored value, or null
   * before any call.
   */
  @Bindable
  protected RingStrainFragment mFragment;

  /**
   * Holds the view model passed to setViewModel; getViewModel returns it, or null.
   */
  @Bindable
  protected RingStrainViewModel mViewModel;

  protected FragmentRingStrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurNoData, BlurView blurView, ConstraintLayout clGradientContainer,
      ConstraintLayout clHeadScrollBg, ConstraintLayout constraintLayout15, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llCalibrationStatus,
      LinearLayout llGoBack, LinearLayout llGraphSettings, LinearLayout llInsight,
      ItemRingStrainSectionAverageHrBinding llStrainAverageHr,
      ItemRingStrainSectionCaloriesBinding llStrainCalories,
      ItemRingStrainSectionCardioRespiratoryBinding llStrainCardioRespiratory,
      ItemRingStrainSectionInactiveHoursBinding llStrainInactiveHours,
      ItemRingStrainSectionStepsBinding llStrainSteps,
      ItemRingStrainSectionStrainBinding llStrainStrain, LinearLayout llTopSummary,
      ViewStubProxy pocketView, RecyclerView rvActivityList, ScrollView scHeader,
      ConstraintLayout scrollHead, StickyScrollView scrollMain,
      ShimmerFrameLayout shimmerViewContainer, TabItem tabMonth, TabItem tabWeek,
      TextView textView139, TextView textView88, TabLayout tlTabs, TextView tvActivities,
      TextView tvAvgHr, TextView tvCalibrationStatus, TextView tvCalories, TextView tvCurrentWeek,
      TextView tvHeading, TextView tvInactiveDuration, TextView tvInsightDesc,
      TextView tvInsightHead, ConstraintLayout tvNoData, TextView tvSelectedStrain,
      TextView tvSteps, TextView tvStrainGoal, TextView tvUnit, View whiteOverlay) {
    // Each argument after _localFieldCount is stored as-is in the matching final field, so the
    // argument order here must match what every caller passes.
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
    this.llInsight = llInsight;
    this.llStrainAverageHr = llStrainAverageHr;
    this.llStrainCalories = llStrainCalories;
    this.llStrainCardioRespiratory = llStrainCardioRespiratory;
    this.llStrainInactiveHours = llStrainInactiveHours;
    this.llStrainSteps = llStrainSteps;
    this.llStrainStrain = llStrainStrain;
    this.llTopSummary = llTopSummary;
    this.pocketView = pocketView;
    this.rvActivityList = rvActivityList;
    this.scHeader = scHeader;
    this.scrollHead = scrollHead;
    this.scrollMain = scrollMain;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView139 = textView139;
    this.textView88 = textView88;
    this.tlTabs = tlTabs;
    this.tvActivities = tvActivities;
    this.tvAvgHr = tvAvgHr;
    this.tvCalibrationStatus = tvCalibrationStatus;
    this.tvCalories = tvCalories;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvHeading = tvHeading;
    this.tvInactiveDuration = tvInactiveDuration;
    this.tvInsightDesc = tvInsightDesc;
    this.tvInsightHead = tvInsightHead;
    this.tvNoData = tvNoData;
    this.tvSelectedStrain = tvSelectedStrain;
    this.tvSteps = tvSteps;
    this.tvStrainGoal = tvStrainGoal;
    this.tvUnit = tvUnit;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Both setters are abstract; a concrete subclass decides which dirty flags they set and when the
   * views are rebound.
   */
  public abstract void setFragment(@Nullable RingStrainFragment Fragment);

  @Nullable
  public RingStrainFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingStrainViewModel ViewModel);

  @Nullable
  public RingStrainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated root is added
    // to root or only sized with root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingStrainBinding>inflateInternal(inflater, R.layout.fragment_ring_strain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingStrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentRingStrainBinding>inflateInternal(inflater, R.layout.fragment_ring_strain, null, false, component);
  }

  public static FragmentRingStrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingStrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ring_strain instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentRingStrainBinding)bind(component, view, R.layout.fragment_ring_strain);
  }
}
