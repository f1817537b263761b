/*
 * Declares the typed handle for the setup-activity-goals-and-track-activity layout. It exposes
 * seven identified views as public final fields, plus two bindable fields for a view model and a
 * fragment. The views are fixed once by the constructor, while the view model and fragment arrive
 * later through abstract setters that a concrete subclass implements. The inflate overloads build
 * a new view tree from the layout resource, and the bind overloads wrap an existing one. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityViewModel;

public abstract class FragmentSetupActivityGoalsAndTrackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView goAhead;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvSkip;

  /**
   * Bindable, so a setter can announce changes to it; read back through getViewModel and written
   * by the subclass's setViewModel.
   */
  @Bindable
  protected SetupActivityGoalsAndTrackActivityViewModel mViewModel;

  /**
   * Holds the owning fragment once setFragment has run, or null before that.
   */
  @Bindable
  protected SetupActivityGoalsAndTrackActivityFragment mFragment;

  /**
   * _localFieldCount tells the base binding how many observable fields to track. The caller must
   * pass each view already cast to the exact declared type, in this parameter order.
   */
  protected FragmentSetupActivityGoalsAndTrackActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goAhead, ImageView imageView4,
      ConstraintLayout linearLayout16, TextView textView21, TextView textView22, TextView textView23,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goAhead = goAhead;
    this.imageView4 = imageView4;
    this.linearLayout16 = linearLayout16;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvSkip = tvSkip;
  }

  /**
   * The subclass decides whether a new view model raises a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SetupActivityGoalsAndTrackActivityViewModel viewModel);

  @Nullable
  public SetupActivityGoalsAndTrackActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the implementing subclass decides how a new fragment reaches the
   * views.
   */
  public abstract void setFragment(@Nullable SetupActivityGoalsAndTrackActivityFragment fragment);

  @Nullable
  public SetupActivityGoalsAndTrackActivityFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSetupActivityGoalsAndTrackActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root and root supplies its layout
    // parameters; with false, root only supplies the parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupActivityGoalsAndTrackActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupActivityGoalsAndTrackActivityBinding>inflateInternal(inflater, R.layout.fragment_setup_activity_goals_and_track_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupActivityGoalsAndTrackActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupActivityGoalsAndTrackActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<FragmentSetupActivityGoalsAndTrackActivityBinding>inflateInternal(inflater, R.layout.fragment_setup_activity_goals_and_track_activity, null, false, component);
  }

  public static FragmentSetupActivityGoalsAndTrackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupActivityGoalsAndTrackActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the views already under view rather than inflating new ones, using the given
    // component.
    return (FragmentSetupActivityGoalsAndTrackActivityBinding)bind(component, view, R.layout.fragment_setup_activity_goals_and_track_activity);
  }
}
