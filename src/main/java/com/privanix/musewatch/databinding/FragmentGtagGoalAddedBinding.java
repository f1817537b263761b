/*
 * Gives typed access to five views of the fragment_gtag_goal_added layout and to one bindable
 * GoalAddedGtagFragment variable. FragmentGtagGoalAddedBindingImpl extends it: it fills the fields
 * from a mapped view array and implements setFragment, while getFragment here reads the field that
 * setter writes. The inflate and bind factories all resolve the same layout id, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalAddedGtagFragment;

public abstract class FragmentGtagGoalAddedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView tvGoalDescription;

  @NonNull
  public final TextView tvGoalTitle;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Written by FragmentGtagGoalAddedBindingImpl.setFragment and read on every click to decide
   * whether the back or proceed action runs.
   */
  @Bindable
  protected GoalAddedGtagFragment mFragment;

  /**
   * FragmentGtagGoalAddedBindingImpl passes 0 for _localFieldCount, matching that it tracks no
   * observable fields.
   */
  protected FragmentGtagGoalAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout21, LinearLayout llGoBack, TextView tvGoalDescription,
      TextView tvGoalTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout21 = linearLayout21;
    this.llGoBack = llGoBack;
    this.tvGoalDescription = tvGoalDescription;
    this.tvGoalTitle = tvGoalTitle;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable GoalAddedGtagFragment fragment);

  @Nullable
  public GoalAddedGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagGoalAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalAddedBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_added, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGoalAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false, so the returned root is detached.
    return ViewDataBinding.<FragmentGtagGoalAddedBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_added, null, false, component);
  }

  @NonNull
  public static FragmentGtagGoalAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentGtagGoalAddedBinding)bind(component, view, R.layout.fragment_gtag_goal_added);
  }
}
