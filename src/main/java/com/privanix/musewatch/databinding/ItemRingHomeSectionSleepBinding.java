/*
 * Declares the view fields and bindable variables of a sleep section layout, together with the
 * factory methods that inflate or attach item_ring_home_section_sleep. The constructor receives
 * each view already located and stores it in a final field. mViewModel and mFragment are protected
 * and @Bindable; their setters are abstract, and the getters return the fields as stored. Every
 * inflate and bind overload ends in ViewDataBinding, and the overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;

public abstract class ItemRingHomeSectionSleepBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSleepJournal;

  @NonNull
  public final CardView cardSleepWhole;

  @NonNull
  public final View ivIndicatorConsistency;

  @NonNull
  public final View ivIndicatorEfficiency;

  @NonNull
  public final View ivIndicatorSufficiency;

  @NonNull
  public final ImageView ivSleepJournalArrow;

  @NonNull
  public final ImageView ivViewInside;

  @NonNull
  public final LinearLayout llConsistency;

  @NonNull
  public final LinearLayout llEfficiency;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSleepContainer;

  @NonNull
  public final LinearLayout llSleepNoData;

  @NonNull
  public final LinearLayout llSleepTutorial;

  @NonNull
  public final LinearLayout llSufficiency;

  @NonNull
  public final TextView tvScoreCategory;

  @NonNull
  public final TextView tvSleepConsistencyScore;

  @NonNull
  public final TextView tvSleepEfficiencyScore;

  @NonNull
  public final TextView tvSleepSchedule;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvSleepScoreMessage;

  @NonNull
  public final TextView tvSleepSufficiencyScore;

  /**
   * Read back by getViewModel. Nothing in this class assigns it, so it stays null until an
   * implementation of setViewModel stores a value.
   */
  @Bindable
  protected RingHomeFragmentViewModel mViewModel;

  @Bindable
  protected RingHomeFragment mFragment;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. The remaining
   * parameters are stored in the same order into their fields.
   */
  protected ItemRingHomeSectionSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSleepJournal, CardView cardSleepWhole, View ivIndicatorConsistency,
      View ivIndicatorEfficiency, View ivIndicatorSufficiency, ImageView ivSleepJournalArrow,
      ImageView ivViewInside, LinearLayout llConsistency, LinearLayout llEfficiency,
      LinearLayout llSleep, LinearLayout llSleepContainer, LinearLayout llSleepNoData,
      LinearLayout llSleepTutorial, LinearLayout llSufficiency, TextView tvScoreCategory,
      TextView tvSleepConsistencyScore, TextView tvSleepEfficiencyScore, TextView tvSleepSchedule,
      TextView tvSleepScore, TextView tvSleepScoreMessage, TextView tvSleepSufficiencyScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSleepJournal = cardSleepJournal;
    this.cardSleepWhole = cardSleepWhole;
    this.ivIndicatorConsistency = ivIndicatorConsistency;
    this.ivIndicatorEfficiency = ivIndicatorEfficiency;
    this.ivIndicatorSufficiency = ivIndicatorSufficiency;
    this.ivSleepJournalArrow = ivSleepJournalArrow;
    this.ivViewInside = ivViewInside;
    this.llConsistency = llConsistency;
    this.llEfficiency = llEfficiency;
    this.llSleep = llSleep;
    this.llSleepContainer = llSleepContainer;
    this.llSleepNoData = llSleepNoData;
    this.llSleepTutorial = llSleepTutorial;
    this.llSufficiency = llSufficiency;
    this.tvScoreCategory = tvScoreCategory;
    this.tvSleepConsistencyScore = tvSleepConsistencyScore;
    this.tvSleepEfficiencyScore = tvSleepEfficiencyScore;
    this.tvSleepSchedule = tvSleepSchedule;
    this.tvSleepScore = tvSleepScore;
    this.tvSleepScoreMessage = tvSleepScoreMessage;
    this.tvSleepSufficiencyScore = tvSleepSufficiencyScore;
  }

  public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

  @Nullable
  public RingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingHomeFragment fragment);

  @Nullable
  public RingHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. attachToRoot has its LayoutInflater meaning: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ItemRingHomeSectionSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_ring_home_section_sleep and returns the binding created for
    // it, cast to this type.
    return (ItemRingHomeSectionSleepBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_home_section_sleep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemRingHomeSectionSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRingHomeSectionSleepBinding) ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_home_section_sleep, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_ring_home_section_sleep instead of
   * inflating a new one.
   */
  public static ItemRingHomeSectionSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeSectionSleepBinding)bind(component, view, com.privanix.musewatch.R.layout.item_ring_home_section_sleep);
  }
}
