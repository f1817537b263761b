/*
 * Gives typed access to the widgets of the fragment_gtag_glucose_score layout and to two bindable
 * variables, a GlucoseScoreFragmentViewModel and a GlucoseScoreGtagFragment. Its inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using DataBindingUtil.getDefaultComponent() unless a component is supplied. Being
 * abstract, it leaves setViewModel and setFragment to a concrete subclass, while getViewModel and
 * getFragment just return the protected fields that subclass sets. Alongside three parallel sets
 * of holder, progress bar, score text and container (unsuffixed, 2 and 3), it adds ImageView
 * fields ivExpand1 to ivExpand3 and TextView fields tvDescription1 to tvDescription3.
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
import com.privanix.musewatch.ui.fragment.gtag.glucose.GlucoseScoreGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel;

/**
 * All view fields are final and non-null and are set once in the constructor, so a binding never
 * points at a different view tree after creation.
 */
public abstract class FragmentGtagGlucoseScoreBinding extends ViewDataBinding {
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
  public final ImageView ivExpand1;

  @NonNull
  public final ImageView ivExpand2;

  @NonNull
  public final ImageView ivExpand3;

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

  /**
   * The tvDescription fields are plain TextView references; nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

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
  protected GlucoseScoreFragmentViewModel mViewModel;

  /**
   * Protected so the concrete subclass's setFragment can write it; getFragment returns whatever
   * was last written, including null.
   */
  @Bindable
  protected GlucoseScoreGtagFragment mFragment;

  /**
   * Every widget is taken positionally, so the argument order must match the parameter list
   * exactly. Two TextViews swapped would still compile, and each field would silently point at the
   * other view. _localFieldCount is handed to ViewDataBinding to size its observed-field table.
   */
  protected FragmentGtagGlucoseScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeTimeHolder, LinearLayout activeTimeHolder2,
      LinearLayout activeTimeHolder3, ProgressBar activeTimeProgress,
      ProgressBar activeTimeProgress2, ProgressBar activeTimeProgress3, TextView activeTimeScore,
      TextView activeTimeScore2, TextView activeTimeScore3, ConstraintLayout clProgress,
      ConstraintLayout clProgress2, ConstraintLayout clProgress3, ImageView ivExpand1,
      ImageView ivExpand2, ImageView ivExpand3, ImageView ivNextWeek, ImageView ivPrevWeek,
      LinearLayout linearLayout20, LinearLayout linearLayout202, LinearLayout linearLayout203,
      LinearLayout llGoBack, LinearLayout llItems, ConstraintLayout llTopBar,
      RoundedBarChart sleepTimeBarChartView, TextView tvActiveValue,
      TextView tvActiveValueIncrement, TextView tvConsistencyValue, TextView tvConsistencyValueIncrement,
      TextView tvCurrentWeek, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvSpikecrashValue, TextView tvSpikecrashValueIncrement,
      TextView tvTitle, TextView tvTitleGlucose, TextView tvTitleGlucose2, TextView tvTitleGlucose3) {
    // Java requires the base constructor to run first; it records the root and the component
    // before any view field is filled.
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
    this.ivExpand1 = ivExpand1;
    this.ivExpand2 = ivExpand2;
    this.ivExpand3 = ivExpand3;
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
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvSpikecrashValue = tvSpikecrashValue;
    this.tvSpikecrashValueIncrement = tvSpikecrashValueIncrement;
    this.tvTitle = tvTitle;
    this.tvTitleGlucose = tvTitleGlucose;
    this.tvTitleGlucose2 = tvTitleGlucose2;
    this.tvTitleGlucose3 = tvTitleGlucose3;
  }

  public abstract void setViewModel(@Nullable GlucoseScoreFragmentViewModel viewModel);

  @Nullable
  public GlucoseScoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable GlucoseScoreGtagFragment fragment);

  @Nullable
  public GlucoseScoreGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagGlucoseScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or root only lends layout parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGlucoseScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; inflateInternal inflates fragment_gtag_glucose_score through
    // DataBindingUtil and casts the binding it gets back.
    return ViewDataBinding.<FragmentGtagGlucoseScoreBinding>inflateInternal(inflater, R.layout.fragment_gtag_glucose_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGlucoseScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGlucoseScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGlucoseScoreBinding>inflateInternal(inflater, R.layout.fragment_gtag_glucose_score, null, false, component);
  }

  @NonNull
  public static FragmentGtagGlucoseScoreBinding bind(@NonNull View view) {
    // Expects the root of an already inflated fragment_gtag_glucose_score tree and inflates
    // nothing itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGlucoseScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the base bind returns ViewDataBinding.
    return (FragmentGtagGlucoseScoreBinding)bind(component, view, R.layout.fragment_gtag_glucose_score);
  }
}
