/*
 * Gives typed access to the views of the activity_step_score layout and holds an
 * ActivityScoreFragmentViewModel as its bindable variable. The static inflate methods build the
 * view tree from that layout, while bind wraps a tree already inflated from it. Both go through
 * ViewDataBinding with the default binding component unless one is passed. The constructor stores
 * each view reference once. The view model arrives later through setViewModel, which a concrete
 * subclass must supply because the class is abstract, and getViewModel reads it back.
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

public abstract class ActivityStepScoreBinding extends ViewDataBinding {
  /**
   * Every view field is final and declared non-null, and the constructor assigns it once in the
   * order of its parameters, so callers can read the fields without null checks.
   */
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
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView sleepConsistencyProgressText;

  @NonNull
  public final TextView sleepSufficiencyProgressText;

  /**
   * Typed as the project's BarChart class, so chart setup can use this field without a cast.
   */
  @NonNull
  public final BarChart sleepTimeBarChartView;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ActivityScoreFragmentViewModel mViewModel;

  protected ActivityStepScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeTimeHolder, ProgressBar activeTimeProgress, TextView activeTimeScore,
      ProgressBar goalReachingProgress, TextView goalReachingProgressText,
      TextView goalReachingScore, ConstraintLayout goalReachingScoreHolder,
      ConstraintLayout inactiveTimeHolder, ProgressBar inactiveTimeProgress,
      TextView inactiveTimeScore, ImageView ivExpand1, ImageView ivExpand2, ImageView ivExpand3,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack, LinearLayout llItems,
      ConstraintLayout llTopBar, TextView sleepConsistencyProgressText,
      TextView sleepSufficiencyProgressText, BarChart sleepTimeBarChartView,
      TextView tvCurrentWeek, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvTitle) {
    // The base constructor runs first with the binding component, root view and local field count.
    // Only then are the view references assigned.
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
    this.ivExpand1 = ivExpand1;
    this.ivExpand2 = ivExpand2;
    this.ivExpand3 = ivExpand3;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llItems = llItems;
    this.llTopBar = llTopBar;
    this.sleepConsistencyProgressText = sleepConsistencyProgressText;
    this.sleepSufficiencyProgressText = sleepSufficiencyProgressText;
    this.sleepTimeBarChartView = sleepTimeBarChartView;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract, so each concrete subclass decides how a new view model is stored and applied to
   * the views; the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable ActivityScoreFragmentViewModel viewModel);

  @Nullable
  public ActivityScoreFragmentViewModel getViewModel() {
    // Returns the field directly, so it gives null before any view model has been stored and
    // otherwise the last value stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that never configured one get
    // the same result as passing it to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityStepScoreBinding>inflateInternal(inflater, R.layout.activity_step_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree with no parent layout parameters, which the
    // caller must add to a parent or set as content itself.
    return ViewDataBinding.<ActivityStepScoreBinding>inflateInternal(inflater, R.layout.activity_step_score, null, false, component);
  }

  public static ActivityStepScoreBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, for example by an activity, this wraps the existing
    // tree rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's tree was inflated from activity_step_score, the
    // layout id passed to this lookup.
    return (ActivityStepScoreBinding)bind(component, view, R.layout.activity_step_score);
  }
}
