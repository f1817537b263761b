/*
 * Holds typed references to the widgets of the fragment_gtag_fuel_score layout and two bindable
 * variables, a FuelScoreFragmentViewModel and a FuelScoreGtagFragment, so callers can reach views
 * without looking them up by id. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent(). The class is abstract: a
 * concrete subclass implements both setters, and the getters here only read the protected fields
 * that subclass writes. Most widgets come in three parallel sets (unsuffixed, 2 and 3), each with
 * a LinearLayout holder, a ProgressBar, a score TextView and a ConstraintLayout.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.RoundedBarChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.fuel.FuelScoreGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel;

/**
 * Each view field is final and non-null and is assigned once in the constructor, so one binding
 * instance stays tied to the single view tree it was built from.
 */
public abstract class FragmentGtagFuelScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeTimeHolder;

  @NonNull
  public final LinearLayout activeTimeHolder2;

  @NonNull
  public final LinearLayout activeTimeHolder3;

  @NonNull
  public final ProgressBar activeTimeProgress;

  @NonNull
  public final ProgressBar activeTimeProgress2;

  @NonNull
  public final ProgressBar activeTimeProgress3;

  @NonNull
  public final TextView activeTimeScore;

  @NonNull
  public final TextView activeTimeScore2;

  @NonNull
  public final TextView activeTimeScore3;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clProgress2;

  @NonNull
  public final ConstraintLayout clProgress3;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout202;

  @NonNull
  public final LinearLayout linearLayout203;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RoundedBarChart sleepTimeBarChartView;

  @NonNull
  public final TextView tvActiveValue;

  @NonNull
  public final TextView tvActiveValueIncrement;

  @NonNull
  public final TextView tvConsistencyValue;

  @NonNull
  public final TextView tvConsistencyValueIncrement;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvSpikecrashValue;

  @NonNull
  public final TextView tvSpikecrashValueIncrement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGlucose;

  @NonNull
  public final TextView tvTitleGlucose2;

  @NonNull
  public final TextView tvTitleGlucose3;

  @Bindable
  protected FuelScoreFragmentViewModel mViewModel;

  /**
   * Protected rather than private so the concrete subclass can assign it in setFragment.
   */
  @Bindable
  protected FuelScoreGtagFragment mFragment;

  /**
   * Callers must pass widgets already inflated from this layout, in parameter order; because the
   * fields are final, a view passed in the wrong position cannot be corrected later.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentGtagFuelScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeTimeHolder, LinearLayout activeTimeHolder2, LinearLayout activeTimeHolder3,
      ProgressBar activeTimeProgress, ProgressBar activeTimeProgress2, ProgressBar activeTimeProgress3,
      TextView activeTimeScore, TextView activeTimeScore2, TextView activeTimeScore3,
      ConstraintLayout clProgress, ConstraintLayout clProgress2, ConstraintLayout clProgress3,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout linearLayout20,
      LinearLayout linearLayout202, LinearLayout linearLayout203, LinearLayout llGoBack,
      LinearLayout llItems, ConstraintLayout llTopBar, RoundedBarChart sleepTimeBarChartView,
      TextView tvActiveValue, TextView tvActiveValueIncrement, TextView tvConsistencyValue,
      TextView tvConsistencyValueIncrement, TextView tvCurrentWeek, TextView tvSpikecrashValue,
      TextView tvSpikecrashValueIncrement, TextView tvTitle, TextView tvTitleGlucose,
      TextView tvTitleGlucose2, TextView tvTitleGlucose3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.activeTimeHolder2 = activeTimeHolder2;
    this.activeTimeHolder3 = activeTimeHolder3;
    this.activeTimeProgress = activeTimeProgress;
    this.activeTimeProgress2 = activeTimeProgress2;
    this.activeTimeProgress3 = activeTimeProgress3;
    this.activeTimeScore = activeTimeScore;
    this.activeTimeScore2 = activeTimeScore2;
    this.activeTimeScore3 = activeTimeScore3;
    this.clProgress = clProgress;
    this.clProgress2 = clProgress2;
    this.clProgress3 = clProgress3;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.linearLayout20 = linearLayout20;
    this.linearLayout202 = linearLayout202;
    this.linearLayout203 = linearLayout203;
    this.llGoBack = llGoBack;
    this.llItems = llItems;
    this.llTopBar = llTopBar;
    this.sleepTimeBarChartView = sleepTimeBarChartView;
    this.tvActiveValue = tvActiveValue;
    this.tvActiveValueIncrement = tvActiveValueIncrement;
    this.tvConsistencyValue = tvConsistencyValue;
    this.tvConsistencyValueIncrement = tvConsistencyValueIncrement;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvSpikecrashValue = tvSpikecrashValue;
    this.tvSpikecrashValueIncrement = tvSpikecrashValueIncrement;
    this.tvTitle = tvTitle;
    this.tvTitleGlucose = tvTitleGlucose;
    this.tvTitleGlucose2 = tvTitleGlucose2;
    this.tvTitleGlucose3 = tvTitleGlucose3;
  }

  /**
   * Null is an accepted argument; what storing the model triggers is left to the subclass.
   */
  public abstract void setViewModel(@Nullable FuelScoreFragmentViewModel viewModel);

  @Nullable
  public FuelScoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable FuelScoreGtagFragment fragment);

  @Nullable
  public FuelScoreGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGtagFuelScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component to inflateInternal, which inflates through
   * DataBindingUtil and returns the result cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentGtagFuelScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagFuelScoreBinding>inflateInternal(inflater, R.layout.fragment_gtag_fuel_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagFuelScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagFuelScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagFuelScoreBinding>inflateInternal(inflater, R.layout.fragment_gtag_fuel_score, null, false, component);
  }

  @NonNull
  public static FragmentGtagFuelScoreBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_gtag_fuel_score tree; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagFuelScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding.
    return (FragmentGtagFuelScoreBinding)bind(component, view, R.layout.fragment_gtag_fuel_score);
  }
}
