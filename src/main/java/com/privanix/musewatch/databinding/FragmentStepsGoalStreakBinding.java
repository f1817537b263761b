/*
 * Declares the view fields and bindable variables for the steps goal-streak layout, plus static
 * factories that create a binding for it. The inflate overloads build
 * R.layout.fragment_steps_goal_streak through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The non-deprecated forms of both supply
 * DataBindingUtil.getDefaultComponent(). The constructor receives each view already located and
 * stores it in a final field. Setting the view model and activity is left to a subclass, while the
 * getters read the protected fields directly.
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity;
import com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class FragmentStepsGoalStreakBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgGoalReached;

  @NonNull
  public final ConstraintLayout avgGoalReachedHolder;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView goalStreak;

  @NonNull
  public final ConstraintLayout goalStreakHolder;

  @NonNull
  public final TextView goalStreakTitle;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llStepsGoalStreakHolder;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView monday;

  /**
   * The seven ArcProgress fields and the seven progressText fields are named per weekday, Monday
   * through Sunday, next to the weekday label text views.
   */
  @NonNull
  public final ArcProgress progressBarCircularFriday;

  @NonNull
  public final ArcProgress progressBarCircularMonday;

  @NonNull
  public final ArcProgress progressBarCircularSaturday;

  @NonNull
  public final ArcProgress progressBarCircularSunday;

  @NonNull
  public final ArcProgress progressBarCircularThursday;

  @NonNull
  public final ArcProgress progressBarCircularTuesday;

  @NonNull
  public final ArcProgress progressBarCircularWednesday;

  @NonNull
  public final TextView progressTextFriday;

  @NonNull
  public final TextView progressTextMonday;

  @NonNull
  public final TextView progressTextSaturday;

  @NonNull
  public final TextView progressTextSunday;

  @NonNull
  public final TextView progressTextThursday;

  @NonNull
  public final TextView progressTextTuesday;

  @NonNull
  public final TextView progressTextWednesday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvCurrentWeekBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wednesday;

  /**
   * Written only through the abstract setter's implementation. getViewModel returns the stored
   * value, which is null until a view model has been set.
   */
  @Bindable
  protected StepsGoalStreakFragmentViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel, for the activity variable read by getActivity.
   */
  @Bindable
  protected StepsGoalStreakActivity mActivity;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass will use. The views arrive as positional parameters in alphabetical order, so a
   * caller that swaps two of the same type would silently assign them to the wrong fields.
   */
  protected FragmentStepsGoalStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgGoalReached, ConstraintLayout avgGoalReachedHolder, TextView friday, TextView goalStreak,
      ConstraintLayout goalStreakHolder, TextView goalStreakTitle, ImageView ivNextWeek,
      ImageView ivPrevWeek, LinearLayout llGoBack, LinearLayout llStepsGoalStreakHolder,
      ConstraintLayout llTopBar, TextView monday, ArcProgress progressBarCircularFriday,
      ArcProgress progressBarCircularMonday, ArcProgress progressBarCircularSaturday,
      ArcProgress progressBarCircularSunday, ArcProgress progressBarCircularThursday,
      ArcProgress progressBarCircularTuesday, ArcProgress progressBarCircularWednesday,
      TextView progressTextFriday, TextView progressTextMonday, TextView progressTextSaturday,
      TextView progressTextSunday, TextView progressTextThursday, TextView progressTextTuesday,
      TextView progressTextWednesday, TextView saturday, TextView sunday, TextView thursday,
      TextView tuesday, TextView tvCurrentWeek, TextView tvCurrentWeekBottom, TextView tvTitle,
      TextView wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgGoalReached = avgGoalReached;
    this.avgGoalReachedHolder = avgGoalReachedHolder;
    this.friday = friday;
    this.goalStreak = goalStreak;
    this.goalStreakHolder = goalStreakHolder;
    this.goalStreakTitle = goalStreakTitle;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llStepsGoalStreakHolder = llStepsGoalStreakHolder;
    this.llTopBar = llTopBar;
    this.monday = monday;
    this.progressBarCircularFriday = progressBarCircularFriday;
    this.progressBarCircularMonday = progressBarCircularMonday;
    this.progressBarCircularSaturday = progressBarCircularSaturday;
    this.progressBarCircularSunday = progressBarCircularSunday;
    this.progressBarCircularThursday = progressBarCircularThursday;
    this.progressBarCircularTuesday = progressBarCircularTuesday;
    this.progressBarCircularWednesday = progressBarCircularWednesday;
    this.progressTextFriday = progressTextFriday;
    this.progressTextMonday = progressTextMonday;
    this.progressTextSaturday = progressTextSaturday;
    this.progressTextSunday = progressTextSunday;
    this.progressTextThursday = progressTextThursday;
    this.progressTextTuesday = progressTextTuesday;
    this.progressTextWednesday = progressTextWednesday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvCurrentWeekBottom = tvCurrentWeekBottom;
    this.tvTitle = tvTitle;
    this.wednesday = wednesday;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the view model affects the bound views.
   * setActivity is left open in the same way.
   */
  public abstract void setViewModel(@Nullable StepsGoalStreakFragmentViewModel viewModel);

  @Nullable
  public StepsGoalStreakFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable StepsGoalStreakActivity activity);

  @Nullable
  public StepsGoalStreakActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. It passes this layout's id to
   * inflateInternal, which inflates the layout and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepsGoalStreakBinding>inflateInternal(inflater, R.layout.fragment_steps_goal_streak, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the single-argument form. It fixes the parent to null and
   * attachToRoot to false in the same way.
   */
  @NonNull
  @Deprecated
  public static FragmentStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepsGoalStreakBinding>inflateInternal(inflater, R.layout.fragment_steps_goal_streak, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout, using the default component.
   */
  public static FragmentStepsGoalStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. It casts the result of ViewDataBinding.bind,
   * which is looked up by this layout's id.
   */
  @Deprecated
  public static FragmentStepsGoalStreakBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepsGoalStreakBinding)bind(component, view, R.layout.fragment_steps_goal_streak);
  }
}
