/*
 * Declares the typed handle for the activity_steps_home layout: final fields for each view with an
 * id, including a BarChart, and a single bindable view model. The protected constructor receives
 * the views already found by the concrete subclass. That subclass also implements setViewModel to
 * store the model and schedule a rebind. The static inflate and bind factories pass
 * activity_steps_home to the data binding library, which returns that subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.BarChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel;

/**
 * Abstract because the subclass holds the dirty-flag and view-update logic; callers work only with
 * these fields and factories.
 */
public abstract class ActivityStepsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout additionalData;

  @NonNull
  public final TextView avgBedTime;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final TextView caloriesBurnt;

  @NonNull
  public final TextView distanceCovered;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final TextView goalReached;

  @NonNull
  public final ConstraintLayout goalReachedHolder;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final ConstraintLayout todayStepsHolder;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayText;

  /**
   * Set only via the subclass's setViewModel; null until then, and the getter returns it as
   * stored.
   */
  @Bindable
  protected StepsHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields for the subclass; the
   * remaining arguments are the views in the order assigned below.
   */
  protected ActivityStepsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout additionalData, TextView avgBedTime, BarChart barChartView,
      TextView caloriesBurnt, TextView distanceCovered, LinearLayout filters, TextView goalReached,
      ConstraintLayout goalReachedHolder, ImageView ivNextWeek, ImageView ivPrevWeek,
      LinearLayout llGoBack, ConstraintLayout llTopBar, ConstraintLayout todayStepsHolder,
      TextView tvCurrentWeek, TextView tvTitle, TextView tvToday, TextView tvTodayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalData = additionalData;
    this.avgBedTime = avgBedTime;
    this.barChartView = barChartView;
    this.caloriesBurnt = caloriesBurnt;
    this.distanceCovered = distanceCovered;
    this.filters = filters;
    this.goalReached = goalReached;
    this.goalReachedHolder = goalReachedHolder;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.todayStepsHolder = todayStepsHolder;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTodayText = tvTodayText;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind for its data to reach
   * the views.
   */
  public abstract void setViewModel(@Nullable StepsHomeFragmentViewModel viewModel);

  @Nullable
  public StepsHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityStepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepsHomeBinding>inflateInternal(inflater, R.layout.activity_steps_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root, e.g. by making it the
   * activity content.
   */
  @NonNull
  public static ActivityStepsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepsHomeBinding>inflateInternal(inflater, R.layout.activity_steps_home, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_steps_home; uses the default binding component.
   */
  public static ActivityStepsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since the binding is resolved by the
    // layout id passed here.
    return (ActivityStepsHomeBinding)bind(component, view, R.layout.activity_steps_home);
  }
}
