/*
 * Declares the binding type for the activity_gtag_set_goal layout, exposing its fragment container
 * and an overlay view, with static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component to the component-taking ones. Those hand the
 * layout id to ViewDataBinding, which inflates or binds the view tree.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityGtagSetGoalBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * A plain View from the layout, held alongside the fragment container.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of fields the concrete binding
   * observes.
   */
  protected ActivityGtagSetGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static ActivityGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGtagSetGoalBinding>inflateInternal(inflater, R.layout.activity_gtag_set_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGtagSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the inflated tree unattached.
    return ViewDataBinding.<ActivityGtagSetGoalBinding>inflateInternal(inflater, R.layout.activity_gtag_set_goal, null, false, component);
  }

  public static ActivityGtagSetGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGtagSetGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_gtag_set_goal layout; the library result is cast to
    // this type.
    return (ActivityGtagSetGoalBinding)bind(component, view, R.layout.activity_gtag_set_goal);
  }
}
