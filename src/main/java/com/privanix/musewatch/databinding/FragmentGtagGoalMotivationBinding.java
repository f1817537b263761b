/*
 * Holds typed references to the views of the goal motivation layout, and offers factory methods
 * that either inflate that layout or bind a view that is already inflated, returning this binding
 * type. The concrete subclass fills the final view fields through the protected constructor. It
 * also implements setFragment, which stores the fragment that click handlers call into. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, so every route ends in inflateInternal or bind with the same layout resource.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.GoalMotivationGtagFragment;

public abstract class FragmentGtagGoalMotivationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoalMotivation;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * Fragment that clicks are forwarded to. It is null until setFragment stores one, and
   * getFragment returns whatever was last stored.
   */
  @Bindable
  protected GoalMotivationGtagFragment mFragment;

  /**
   * Receives each view after the subclass has located it in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentGtagGoalMotivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGoalMotivation, LinearLayout linearLayout21,
      LinearLayout llGoBack, TextView textView89, TextView textView90, TextView tvGoalTitle,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoalMotivation = etGoalMotivation;
    this.linearLayout21 = linearLayout21;
    this.llGoBack = llGoBack;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.tvGoalTitle = tvGoalTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind, so the new value is
   * used on the next binding pass.
   */
  public abstract void setFragment(@Nullable GoalMotivationGtagFragment Fragment);

  @Nullable
  public GoalMotivationGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGtagGoalMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. Root may be null, in
    // which case there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalMotivationBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_motivation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGoalMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalMotivationBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_motivation, null, false, component);
  }

  public static FragmentGtagGoalMotivationBinding bind(@NonNull View view) {
    // The view should be the root of the goal motivation layout, because the lookup uses that
    // layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagGoalMotivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGtagGoalMotivationBinding)bind(component, view, R.layout.fragment_gtag_goal_motivation);
  }
}
