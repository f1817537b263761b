/*
 * Declares the typed handle for the activity_steps_goal_streak layout: one final field per view
 * with an id, plus two bindable variables, a screen view model and the hosting activity. The
 * static inflate and bind factories pass that layout id to the data binding library, which returns
 * the concrete subclass built for it. That subclass fills the view fields once through the
 * protected constructor. It also implements the two abstract setters that store the variables and
 * schedule a rebind.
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

/**
 * Abstract so that the setters, and the code that writes data into the views, live in the
 * subclass; callers only see these fields and factories.
 */
public abstract class ActivityStepsGoalStreakBinding extends ViewDataBinding {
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
   * The seven ArcProgress fields pair with the seven progressText and seven day-name TextView
   * fields, one triple per weekday from Sunday to Saturday.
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
   * Written only by the subclass's setViewModel; stays null until a view model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected StepsGoalStreakFragmentViewModel mViewModel;

  /**
   * Also set through the subclass's setter, and likewise null until then.
   */
  @Bindable
  protected StepsGoalStreakActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 3, one for each LiveData it watches.
   */
  protected ActivityStepsGoalStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgGoalReached, ConstraintLayout avgGoalReachedHolder, TextView friday,
      TextView goalStreak, ConstraintLayout goalStreakHolder, TextView goalStreakTitle,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack,
      LinearLayout llStepsGoalStreakHolder, ConstraintLayout llTopBar, TextView monday,
      ArcProgress progressBarCircularFriday, ArcProgress progressBarCircularMonday,
      ArcProgress progressBarCircularSaturday, ArcProgress progressBarCircularSunday,
      ArcProgress progressBarCircularThursday, ArcProgress progressBarCircularTuesday,
      ArcProgress progressBarCircularWednesday, TextView progressTextFriday,
      TextView progressTextMonday, TextView progressTextSaturday, TextView progressTextSunday,
      TextView progressTextThursday, TextView progressTextTuesday, TextView progressTextWednesday,
      TextView saturday, TextView sunday, TextView thursday, TextView tuesday, TextView tvCurrentWeek,
      TextView tvCurrentWeekBottom, TextView tvTitle, TextView wednesday) {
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
   * Implementations must store the value in mViewModel and request a rebind so the views pick up
   * its data.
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
   * Uses the default binding component, so no custom binding adapters are supplied.
   */
  @NonNull
  public static ActivityStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root (if any) only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepsGoalStreakBinding>inflateInternal(inflater, R.layout.activity_steps_goal_streak, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached to anything; the caller must add
   * it, for example as the activity content.
   */
  @NonNull
  public static ActivityStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsGoalStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepsGoalStreakBinding>inflateInternal(inflater, R.layout.activity_steps_goal_streak, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_steps_goal_streak, such as one set as content
   * by the activity itself.
   */
  public static ActivityStepsGoalStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsGoalStreakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the binding is looked up by the
    // layout id given here.
    return (ActivityStepsGoalStreakBinding)bind(component, view, R.layout.activity_steps_goal_streak);
  }
}
