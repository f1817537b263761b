/*
 * Base binding for the activity_sleep_goal_streak layout. It exposes the layout's views as final
 * fields and holds two bindable values: a SleepGoalStreakFragmentViewModel and a
 * SleepGoalStreakActivity. The views form a weekly grid, with a TextView label, an ArcProgress and
 * a progress TextView for each day name from Monday to Sunday, plus previous and next week arrows,
 * current-week labels and goal summary holders. Callers inflate or bind through the static
 * factories, then pass the view model and activity to the abstract setters that a concrete
 * subclass implements. The getters return whatever was last stored.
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
import com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity;
import com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class ActivitySleepGoalStreakBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgGoalReached;

  @NonNull
  public final ConstraintLayout avgGoalReachedHolder;

  @NonNull
  public final ConstraintLayout constraintLayout10;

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
  public final TextView monday;

  /**
   * The seven ArcProgress fields come from the lzyzsd circleprogress library and pair with the
   * progressText fields of the same day name.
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

  /**
   * tvCurrentWeek and tvCurrentWeekBottom are two separate TextViews, so setting one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvCurrentWeekBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wednesday;

  @Bindable
  protected SleepGoalStreakFragmentViewModel mViewModel;

  /**
   * Held alongside the view model. The two setters are independent, so either value may be null
   * while the other is set.
   */
  @Bindable
  protected SleepGoalStreakActivity mActivity;

  /**
   * All thirty-four view parameters are ordered alphabetically by field name, so the day fields
   * run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday rather than in calendar
   * order. Many share a type, so passing them out of order compiles but wires the wrong view to a
   * field.
   */
  protected ActivitySleepGoalStreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avgGoalReached, ConstraintLayout avgGoalReachedHolder,
      ConstraintLayout constraintLayout10, TextView friday, TextView goalStreak,
      ConstraintLayout goalStreakHolder, TextView goalStreakTitle, ImageView ivNextWeek,
      ImageView ivPrevWeek, LinearLayout llGoBack, LinearLayout llStepsGoalStreakHolder,
      TextView monday, ArcProgress progressBarCircularFriday,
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
    this.constraintLayout10 = constraintLayout10;
    this.friday = friday;
    this.goalStreak = goalStreak;
    this.goalStreakHolder = goalStreakHolder;
    this.goalStreakTitle = goalStreakTitle;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llStepsGoalStreakHolder = llStepsGoalStreakHolder;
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
   * Left to the concrete subclass. getViewModel only reads mViewModel, so it returns whatever that
   * implementation stores.
   */
  public abstract void setViewModel(@Nullable SleepGoalStreakFragmentViewModel viewModel);

  /**
   * Also implemented by the subclass; getActivity returns mActivity as it stands.
   */
  public abstract void setActivity(@Nullable SleepGoalStreakActivity activity);

  @Nullable
  public SleepGoalStreakFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SleepGoalStreakActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySleepGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path reaches inflateInternal with
    // R.layout.activity_sleep_goal_streak.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the tree joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySleepGoalStreakBinding>inflateInternal(inflater, R.layout.activity_sleep_goal_streak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepGoalStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached tree, and the caller has to place the returned root itself.
    return ViewDataBinding.<ActivitySleepGoalStreakBinding>inflateInternal(inflater, R.layout.activity_sleep_goal_streak, null, false, component);
  }

  public static ActivitySleepGoalStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepGoalStreakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding resolves for this view and layout id, cast to this
    // class.
    return (ActivitySleepGoalStreakBinding)bind(component, view, R.layout.activity_sleep_goal_streak);
  }
}
