/*
 * Gives typed, final access to nineteen views of the fragment_activity_score layout: three
 * ProgressBars, eight TextViews, four ConstraintLayouts, two ImageViews, a LinearLayout and a bar
 * chart. It also keeps a bindable ActivityScoreFragmentViewModel slot. The static inflate and bind
 * factories all resolve to ViewDataBinding's inflateInternal or bind with the
 * fragment_activity_score id, using DataBindingUtil's default component unless a deprecated
 * overload supplies one. Concrete subclasses supply the views through the constructor and
 * implement setViewModel, while getViewModel just returns the stored field.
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

import com.privanix.charts.charts.BarChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel;

public abstract class FragmentActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeTimeHolder;

  @NonNull
  public final ProgressBar activeTimeProgress;

  @NonNull
  public final TextView activeTimeScore;

  @NonNull
  public final ProgressBar goalReachingProgress;

  @NonNull
  public final TextView goalReachingProgressText;

  @NonNull
  public final TextView goalReachingScore;

  @NonNull
  public final ConstraintLayout goalReachingScoreHolder;

  @NonNull
  public final ConstraintLayout inactiveTimeHolder;

  @NonNull
  public final ProgressBar inactiveTimeProgress;

  @NonNull
  public final TextView inactiveTimeScore;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llGoBack;

  /**
   * Declared as a ConstraintLayout despite its ll prefix, so code using it must not cast it to
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView sleepConsistencyProgressText;

  @NonNull
  public final TextView sleepSufficiencyProgressText;

  /**
   * Typed as the BarChart from com.privanix.charts rather than an Android widget, so chart calls
   * go through that library's API.
   */
  @NonNull
  public final BarChart sleepTimeBarChartView;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ActivityScoreFragmentViewModel mViewModel;

  /**
   * Arguments must arrive in this order. The three ProgressBars, eight TextViews and four
   * ConstraintLayouts each share a type, so a swapped pair would compile yet bind a field to the
   * wrong view.
   */
  protected FragmentActivityScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activeTimeHolder, ProgressBar activeTimeProgress,
      TextView activeTimeScore, ProgressBar goalReachingProgress,
      TextView goalReachingProgressText, TextView goalReachingScore,
      ConstraintLayout goalReachingScoreHolder, ConstraintLayout inactiveTimeHolder,
      ProgressBar inactiveTimeProgress, TextView inactiveTimeScore, ImageView ivNextWeek,
      ImageView ivPrevWeek, LinearLayout llGoBack, ConstraintLayout llTopBar,
      TextView sleepConsistencyProgressText, TextView sleepSufficiencyProgressText,
      BarChart sleepTimeBarChartView, TextView tvCurrentWeek, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTimeHolder = activeTimeHolder;
    this.activeTimeProgress = activeTimeProgress;
    this.activeTimeScore = activeTimeScore;
    this.goalReachingProgress = goalReachingProgress;
    this.goalReachingProgressText = goalReachingProgressText;
    this.goalReachingScore = goalReachingScore;
    this.goalReachingScoreHolder = goalReachingScoreHolder;
    this.inactiveTimeHolder = inactiveTimeHolder;
    this.inactiveTimeProgress = inactiveTimeProgress;
    this.inactiveTimeScore = inactiveTimeScore;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.sleepConsistencyProgressText = sleepConsistencyProgressText;
    this.sleepSufficiencyProgressText = sleepSufficiencyProgressText;
    this.sleepTimeBarChartView = sleepTimeBarChartView;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding decides how storing a model fits with its rebind scheduling.
   */
  public abstract void setViewModel(@Nullable ActivityScoreFragmentViewModel viewModel);

  @Nullable
  public ActivityScoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root and the binding still wraps the inflated layout.
   */
  @NonNull
  public static FragmentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityScoreBinding>inflateInternal(inflater, R.layout.fragment_activity_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityScoreBinding>inflateInternal(inflater, R.layout.fragment_activity_score, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_activity_score, the layout id this call passes
   * on.
   */
  public static FragmentActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActivityScoreBinding)bind(component, view, R.layout.fragment_activity_score);
  }
}
