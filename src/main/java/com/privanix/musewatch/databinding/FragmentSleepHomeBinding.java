/*
 * Holds typed references to the views of the sleep home screen layout and two bindable variables:
 * a SleepHomeFragment that receives clicks and a SleepHomeFragmentViewModel that supplies the
 * displayed state. The static inflate methods create an instance by inflating
 * R.layout.fragment_sleep_home, and the bind methods attach one to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * The variable setters are abstract, so the concrete subclass decides how a new value marks views
 * for refresh; the getters return the stored field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepHomeFragment;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel;

public abstract class FragmentSleepHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSleepSchedule;

  @NonNull
  public final RecyclerView allSleepSchedulesHolder;

  @NonNull
  public final ConstraintLayout allSleepSchedulesHolderHolder;

  @NonNull
  public final ConstraintLayout clSleepSetup;

  @NonNull
  public final ConstraintLayout clSleepSummary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivSleepIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final ConstraintLayout nextSleepSchedule;

  @NonNull
  public final TextView setupSleep2;

  @NonNull
  public final TextView sleepGoal;

  @NonNull
  public final TextView sleepSummary;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvAwakeTimeTitle;

  @NonNull
  public final TextView tvBedTime;

  @NonNull
  public final TextView tvBedTimeTitle;

  @NonNull
  public final TextView tvEditSchedule;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvNextTitle2;

  @NonNull
  public final TextView tvSleepSchedules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFragment runs, and set only through that setter. The subclass reads it when a
   * click arrives, not when the view is bound.
   */
  @Bindable
  protected SleepHomeFragment mFragment;

  /**
   * Null until setViewModel runs. While it is null, the subclass binds default values: false, null
   * text and no switch listener.
   */
  @Bindable
  protected SleepHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 3. Each view parameter is assigned to the public field of the same name, so the argument order
   * used by the subclass must match this parameter list exactly.
   */
  protected FragmentSleepHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSleepSchedule, RecyclerView allSleepSchedulesHolder,
      ConstraintLayout allSleepSchedulesHolderHolder, ConstraintLayout clSleepSetup,
      ConstraintLayout clSleepSummary, ConstraintLayout constraintLayout, Guideline guideline6,
      ImageView ivSleepIcon, LinearLayout llGoBack, ConstraintLayout llTopBar,
      ConstraintLayout nextSleepSchedule, TextView setupSleep2, TextView sleepGoal,
      TextView sleepSummary, TextView tvAwakeTime, TextView tvAwakeTimeTitle, TextView tvBedTime,
      TextView tvBedTimeTitle, TextView tvEditSchedule, TextView tvNextTitle,
      TextView tvNextTitle2, TextView tvSleepSchedules, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSleepSchedule = addSleepSchedule;
    this.allSleepSchedulesHolder = allSleepSchedulesHolder;
    this.allSleepSchedulesHolderHolder = allSleepSchedulesHolderHolder;
    this.clSleepSetup = clSleepSetup;
    this.clSleepSummary = clSleepSummary;
    this.constraintLayout = constraintLayout;
    this.guideline6 = guideline6;
    this.ivSleepIcon = ivSleepIcon;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.nextSleepSchedule = nextSleepSchedule;
    this.setupSleep2 = setupSleep2;
    this.sleepGoal = sleepGoal;
    this.sleepSummary = sleepSummary;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle = tvAwakeTimeTitle;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeTitle = tvBedTimeTitle;
    this.tvEditSchedule = tvEditSchedule;
    this.tvNextTitle = tvNextTitle;
    this.tvNextTitle2 = tvNextTitle2;
    this.tvSleepSchedules = tvSleepSchedules;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the fragment and request a rebind. A null argument is allowed and turns
   * every click into a no-op.
   */
  public abstract void setFragment(@Nullable SleepHomeFragment fragment);

  @Nullable
  public SleepHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model and mark every view-model-driven view for refresh,
   * including the LiveData observers that must move to the new object.
   */
  public abstract void setViewModel(@Nullable SleepHomeFragmentViewModel viewModel);

  @Nullable
  public SleepHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and wraps it. The component is typed as Object and handed
    // straight through to ViewDataBinding.
    return ViewDataBinding.<FragmentSleepHomeBinding>inflateInternal(inflater, R.layout.fragment_sleep_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSleepHomeBinding>inflateInternal(inflater, R.layout.fragment_sleep_home, null, false, component);
  }

  @NonNull
  public static FragmentSleepHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sleep_home, because the layout id passed here
    // selects which binding class is created for it.
    return (FragmentSleepHomeBinding)bind(component, view, R.layout.fragment_sleep_home);
  }
}
