/*
 * Wraps the "your day" schedule layout in a typed binding that exposes three card views and holds
 * a fragment and a view model for its binding expressions. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, which builds the concrete subclass. The setters
 * are abstract, so that subclass decides when views update; the getters return the stored fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setup.day.MuseGTagScheduleYourDayFragment;
import com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel;

public abstract class FragmentMuseGtagScheduleYourDayBinding extends ViewDataBinding {
  @NonNull
  public final CardView activityCard;

  @NonNull
  public final CardView focusCard;

  @NonNull
  public final CardView sleepCard;

  @Bindable
  protected MuseGTagScheduleYourDayFragment mFragment;

  @Bindable
  protected MuseGTagScheduleDayViewModel mViewModel;

  /**
   * Cards arrive already resolved from the inflated tree; _localFieldCount is the number of
   * observable slots the subclass asks the base class to track.
   */
  protected FragmentMuseGtagScheduleYourDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView activityCard, CardView focusCard, CardView sleepCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCard = activityCard;
    this.focusCard = focusCard;
    this.sleepCard = sleepCard;
  }

  /**
   * The subclass stores the value and decides whether views change; getFragment returns whatever
   * it last stored, possibly null.
   */
  public abstract void setFragment(@Nullable MuseGTagScheduleYourDayFragment fragment);

  @Nullable
  public MuseGTagScheduleYourDayFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MuseGTagScheduleDayViewModel viewModel);

  @Nullable
  public MuseGTagScheduleDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMuseGtagScheduleYourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleYourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMuseGtagScheduleYourDayBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_your_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagScheduleYourDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagScheduleYourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMuseGtagScheduleYourDayBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_schedule_your_day, null, false, component);
  }

  public static FragmentMuseGtagScheduleYourDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagScheduleYourDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this binding's layout id.
    return (FragmentMuseGtagScheduleYourDayBinding)bind(component, view, R.layout.fragment_muse_gtag_schedule_your_day);
  }
}
