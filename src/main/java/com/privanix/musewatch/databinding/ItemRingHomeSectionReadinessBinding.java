/*
 * Holds the views of the item_ring_home_section_readiness layout, including a card, score texts,
 * three indicator views, a ViewPager2 and a TabLayout, along with the RingHomeFragmentViewModel
 * its expressions read. The static inflate and bind methods resolve this layout's id through
 * ViewDataBinding and return the matching instance. A subclass supplies the views through the
 * protected constructor and implements setViewModel. Callers then reach views through the final
 * fields and set the model to drive binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemRingHomeSectionReadinessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardReadinessWhole;

  /**
   * ivIndicatorConsistency, ivIndicatorEfficiency and ivIndicatorSufficiency are typed as plain
   * View despite the iv prefix, so ImageView methods need a cast that may fail.
   */
  @NonNull
  public final View ivIndicatorConsistency;

  @NonNull
  public final View ivIndicatorEfficiency;

  @NonNull
  public final View ivIndicatorSufficiency;

  @NonNull
  public final ImageView ivViewInside;

  @NonNull
  public final LinearLayout llConsistency;

  @NonNull
  public final LinearLayout llEfficiency;

  @NonNull
  public final LinearLayout llEmptyScores;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llScoreContainer;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSufficiency;

  @NonNull
  public final TabLayout tabTutorialsIndicator;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvScoreCategory;

  @NonNull
  public final TextView tvScoreMessege;

  @NonNull
  public final TextView tvSleepConsistencyScore;

  @NonNull
  public final TextView tvSleepEfficiencyScore;

  @NonNull
  public final TextView tvTodayScore;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 vpScoresTutorial;

  @Bindable
  protected RingHomeFragmentViewModel mViewModel;

  /**
   * Parameters follow the field declaration order. Any subclass passes views by position, so a new
   * view must be inserted at the same place here, in the assignments and in the subclass's super
   * call.
   */
  protected ItemRingHomeSectionReadinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardReadinessWhole, View ivIndicatorConsistency,
      View ivIndicatorEfficiency, View ivIndicatorSufficiency, ImageView ivViewInside,
      LinearLayout llConsistency, LinearLayout llEfficiency, LinearLayout llEmptyScores,
      LinearLayout llNoData, LinearLayout llScoreContainer, LinearLayout llSleep,
      LinearLayout llSufficiency, TabLayout tabTutorialsIndicator, TextView tvHead,
      TextView tvScoreCategory, TextView tvScoreMessege, TextView tvSleepConsistencyScore,
      TextView tvSleepEfficiencyScore, TextView tvTodayScore, View view7,
      ViewPager2 vpScoresTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReadinessWhole = cardReadinessWhole;
    this.ivIndicatorConsistency = ivIndicatorConsistency;
    this.ivIndicatorEfficiency = ivIndicatorEfficiency;
    this.ivIndicatorSufficiency = ivIndicatorSufficiency;
    this.ivViewInside = ivViewInside;
    this.llConsistency = llConsistency;
    this.llEfficiency = llEfficiency;
    this.llEmptyScores = llEmptyScores;
    this.llNoData = llNoData;
    this.llScoreContainer = llScoreContainer;
    this.llSleep = llSleep;
    this.llSufficiency = llSufficiency;
    this.tabTutorialsIndicator = tabTutorialsIndicator;
    this.tvHead = tvHead;
    this.tvScoreCategory = tvScoreCategory;
    this.tvScoreMessege = tvScoreMessege;
    this.tvSleepConsistencyScore = tvSleepConsistencyScore;
    this.tvSleepEfficiencyScore = tvSleepEfficiencyScore;
    this.tvTodayScore = tvTodayScore;
    this.view7 = view7;
    this.vpScoresTutorial = vpScoresTutorial;
  }

  /**
   * Abstract so each subclass decides how storing the model also schedules binding. Until it is
   * called, expressions reading the model see null.
   */
  public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

  @Nullable
  public RingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; with false, root
   * only supplies layout params.
   */
  @NonNull
  public static ItemRingHomeSectionReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload forwards here, so both inflate the readiness layout and differ
   * only in the component.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeSectionReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionReadinessBinding>inflateInternal(inflater, R.layout.item_ring_home_section_readiness, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added to
   * one.
   */
  @NonNull
  public static ItemRingHomeSectionReadinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionReadinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are what the parentless overloads rely on.
    return ViewDataBinding.<ItemRingHomeSectionReadinessBinding>inflateInternal(inflater, R.layout.item_ring_home_section_readiness, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view is expected to be this
   * layout's root, because the lookup is keyed by the readiness layout id.
   */
  public static ItemRingHomeSectionReadinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionReadinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the lookup key, so the object returned for item_ring_home_section_readiness
    // is of this type.
    return (ItemRingHomeSectionReadinessBinding)bind(component, view, R.layout.item_ring_home_section_readiness);
  }
}
