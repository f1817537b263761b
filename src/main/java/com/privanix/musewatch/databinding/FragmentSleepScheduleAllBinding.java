/*
 * Holds typed references to the views of the screen that lists all sleep schedules and one
 * bindable SleepScheduleAllFragment. The static inflate methods build an instance from
 * R.layout.fragment_sleep_schedule_all, and the bind methods attach one to a view that is already
 * inflated. The concrete subclass implements setFragment, which decides how a new fragment is
 * stored and rebound.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.health.sleep.SleepScheduleAllFragment;

public abstract class FragmentSleepScheduleAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSleepSchedule;

  @NonNull
  public final RecyclerView allSleepSchedulesHolder;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvSleepSchedules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected SleepScheduleAllFragment mFragment;

  /**
   * Each view parameter is assigned to the public field of the same name, so the subclass must
   * pass the views in this exact order. _localFieldCount is the number of observable fields it
   * tracks.
   */
  protected FragmentSleepScheduleAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSleepSchedule, RecyclerView allSleepSchedulesHolder,
      LinearLayout constraintLayout, LinearLayout llGoBack, ConstraintLayout llTopBar,
      TextView tvSleepSchedules, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSleepSchedule = addSleepSchedule;
    this.allSleepSchedulesHolder = allSleepSchedulesHolder;
    this.constraintLayout = constraintLayout;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tvSleepSchedules = tvSleepSchedules;
    this.tvTitle = tvTitle;
  }

  /**
   * A null argument is allowed by the annotation. How the subclass handles clicks when it is null
   * is decided there.
   */
  public abstract void setFragment(@Nullable SleepScheduleAllFragment fragment);

  @Nullable
  public SleepScheduleAllFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the component is.
    return ViewDataBinding.<FragmentSleepScheduleAllBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepScheduleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the tree is not attached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentSleepScheduleAllBinding>inflateInternal(inflater, R.layout.fragment_sleep_schedule_all, null, false, component);
  }

  @NonNull
  public static FragmentSleepScheduleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepScheduleAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sleep_schedule_all, since
    // that layout id selects the binding type that is created.
    return (FragmentSleepScheduleAllBinding)bind(component, view, R.layout.fragment_sleep_schedule_all);
  }
}
