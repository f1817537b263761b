/*
 * Holds typed references to the views of the fragment_ring_stress layout and two bindable
 * variables, a RingStressViewModel and the RingStressFragment, so screen code can reach its
 * widgets directly. Callers get an instance only through the static inflate or bind factories;
 * every one of them ends in ViewDataBinding with this layout id and casts the result to this
 * abstract type. A concrete subclass locates the views, passes them to the protected constructor
 * and implements the two abstract setters. Four of the fields are nested bindings for included
 * section layouts rather than plain views, so their inner views are reached through those objects.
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
import com.privanix.musewatch.ui.fragment.ring.home.RingStressFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;
import com.privanix.sticky.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingStressBinding extends ViewDataBinding {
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
  public final ImageView ivStressColor;

  @NonNull
  public final LinearLayout llCalibrationStatus;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llGraphSettings;

  @NonNull
  public final LinearLayout llInsight;

  /**
   * A nested binding rather than a View, so the section's own children are reached through this
   * object's fields and not through this class.
   */
  @NonNull
  public final ItemRingStressSectionEventsBinding llLastSession;

  /**
   * Also a nested binding; like llLastSession it is final and assigned once by the constructor.
   */
  @NonNull
  public final ItemRingStressSectionHighStressZonesBinding llStressHighStressZones;

  @NonNull
  public final ItemRingStressSectionStressMonitorBinding llStressMonitor;

  @NonNull
  public final LinearLayout llStressStatus;

  @NonNull
  public final ItemRingStressSectionStressZonesBinding llStressZones;

  @NonNull
  public final ScrollView scHeader;

  @NonNull
  public final ConstraintLayout scrollHead;

  @NonNull
  public final StickyScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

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
  public final TextView tvCalibrationStatus;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvInsightDesc;

  @NonNull
  public final TextView tvInsightHead;

  @NonNull
  public final TextView tvLastSynced;

  @NonNull
  public final TextView tvLatestStress;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStressLevel;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected RingStressViewModel mViewModel;

  /**
   * Null until setFragment is called; anything reading it, including getFragment, must handle that
   * case.
   */
  @Bindable
  protected RingStressFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The rest are
   * views the subclass has already located, assigned one to one in declaration order, so adding a
   * view to the layout means adding a parameter here and in the subclass's call.
   */
  protected FragmentRingStressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ConstraintLayout clGradientContainer, ConstraintLayout clHeadScrollBg,
      ConstraintLayout constraintLayout15, LinearLayout filters, ImageView ivNextWeek,
      ImageView ivPrevWeek, ImageView ivStressColor, LinearLayout llCalibrationStatus,
      LinearLayout llGoBack, LinearLayout llGraphSettings, LinearLayout llInsight,
      ItemRingStressSectionEventsBinding llLastSession,
      ItemRingStressSectionHighStressZonesBinding llStressHighStressZones,
      ItemRingStressSectionStressMonitorBinding llStressMonitor, LinearLayout llStressStatus,
      ItemRingStressSectionStressZonesBinding llStressZones, ScrollView scHeader,
      ConstraintLayout scrollHead, StickyScrollView scrollMain,
      ShimmerFrameLayout shimmerViewContainer, TabItem tabMonth, TabItem tabWeek,
      TextView textView139, TextView textView88, TabLayout tlTabs, TextView tvCalibrationStatus,
      TextView tvCurrentWeek, TextView tvInsightDesc, TextView tvInsightHead, TextView tvLastSynced,
      TextView tvLatestStress, TextView tvNoData, TextView tvStressLevel, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clGradientContainer = clGradientContainer;
    this.clHeadScrollBg = clHeadScrollBg;
    this.constraintLayout15 = constraintLayout15;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.ivStressColor = ivStressColor;
    this.llCalibrationStatus = llCalibrationStatus;
    this.llGoBack = llGoBack;
    this.llGraphSettings = llGraphSettings;
    this.llInsight = llInsight;
    this.llLastSession = llLastSession;
    this.llStressHighStressZones = llStressHighStressZones;
    this.llStressMonitor = llStressMonitor;
    this.llStressStatus = llStressStatus;
    this.llStressZones = llStressZones;
    this.scHeader = scHeader;
    this.scrollHead = scrollHead;
    this.scrollMain = scrollMain;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView139 = textView139;
    this.textView88 = textView88;
    this.tlTabs = tlTabs;
    this.tvCalibrationStatus = tvCalibrationStatus;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvInsightDesc = tvInsightDesc;
    this.tvInsightHead = tvInsightHead;
    this.tvLastSynced = tvLastSynced;
    this.tvLatestStress = tvLatestStress;
    this.tvNoData = tvNoData;
    this.tvStressLevel = tvStressLevel;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Get the viewmodel
   */
  @Nullable
  public RingStressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Get the fragment
   */
  @Nullable
  public RingStressFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the component registered with DataBindingUtil, so callers need not supply one; with
   * attachToRoot false, root only provides layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentRingStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ring_stress and returns its binding; the cast
    // depends on that layout being bound to this class.
    return (FragmentRingStressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_stress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingStressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as root null and attachToRoot false in the
    // overloads above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the returned root view has no parent until the caller
    // attaches it.
    return (FragmentRingStressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_stress, null, false, component);
  }

  @NonNull
  public static FragmentRingStressBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the view must be
    // the root of fragment_ring_stress.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingStressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result to
    // this type.
    return (FragmentRingStressBinding)bind(component, view, R.layout.fragment_ring_stress);
  }

  /**
   * Set the viewmodel
   * @param ViewModel the viewmodel
   */
  public abstract void setViewModel(@Nullable RingStressViewModel ViewModel);

  /**
   * Set the fragment
   * @param Fragment the fragment
   */
  public abstract void setFragment(@Nullable RingStressFragment Fragment);
}
