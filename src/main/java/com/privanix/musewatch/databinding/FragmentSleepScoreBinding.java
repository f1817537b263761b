/*
 * Holds typed references to every view in the fragment_sleep_score layout, plus the sleep score
 * view model they display, so callers reach views without id lookups. The static inflate and bind
 * methods create an instance either by inflating that layout or by attaching to a view already
 * inflated from it. Every path passes the same layout resource to the data binding runtime.
 * setViewModel is left abstract for a subclass, while getViewModel just returns whatever
 * mViewModel holds. The view fields are final and set once in the constructor, so a binding's
 * views never change after creation.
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
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static factories
 * below rather than with new.
 */
public abstract class FragmentSleepScoreBinding extends ViewDataBinding {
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
  protected SleepScoreFragmentViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding. The rest are stored in the order listed. Many
   * parameters share a type, so swapping two TextView arguments would still compile but would wire
   * the wrong views to those fields.
   */
  protected FragmentSleepScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeTimeHolder, ProgressBar activeTimeProgress, TextView activeTimeScore,
      ProgressBar goalReachingProgress, TextView goalReachingProgressText,
      TextView goalReachingScore, ConstraintLayout goalReachingScoreHolder,
      ConstraintLayout inactiveTimeHolder, ProgressBar inactiveTimeProgress,
      TextView inactiveTimeScore, ImageView ivExpand1, ImageView ivExpand2, ImageView ivExpand3,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack, LinearLayout llItems,
      ConstraintLayout llTopBar, TextView sleepConsistencyProgressText,
      TextView sleepSufficiencyProgressText, BarChart sleepTimeBarChartView, TextView tvCurrentWeek,
      TextView tvDescription1, TextView tvDescription2, TextView tvDescription3, TextView tvTitle) {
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
   * Accepts null, which leaves the binding without a view model.
   */
  public abstract void setViewModel(@Nullable SleepScoreFragmentViewModel viewModel);

  @Nullable
  public SleepScoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component, which may be null, and inflates
   * fragment_sleep_score through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepScoreBinding>inflateInternal(inflater, R.layout.fragment_sleep_score, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; it delegates with the default component.
   */
  @NonNull
  public static FragmentSleepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated view is not attached, and its root
   * layout attributes are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepScoreBinding>inflateInternal(inflater, R.layout.fragment_sleep_score, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_sleep_score, such as one a fragment
   * inflated itself; uses the default component.
   */
  @NonNull
  public static FragmentSleepScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type so the typed view fields
    // are reachable.
    return (FragmentSleepScoreBinding)bind(component, view, R.layout.fragment_sleep_score);
  }
}
