/*
 * Exposes the five views of the fragment_ring_goal_calculated layout as final fields and declares
 * a fragment variable and a RingInfoViewModel variable. The inflate overloads all inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * root through ViewDataBinding.bind. Storing either variable is left to the subclass.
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
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatedFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;

/**
 * Binding for the goal calculated screen. The root is the swipe-up container.
 */
public abstract class FragmentRingGoalCalculatedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwipeUp;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final TextView tvStrainDescription;

  @NonNull
  public final TextView tvTodaySleepScore;

  /**
   * Null until setFragment is called; getFragment returns whatever was last set, including null.
   */
  @Bindable
  protected RingGoalCalculatedFragment mFragment;

  @Bindable
  protected RingInfoViewModel mViewModel;

  /**
   * Each view argument is stored as given; the constructor neither checks nor changes them.
   */
  protected FragmentRingGoalCalculatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSwipeUp, ImageView imageView49, ImageView ivSwipeUp,
      TextView tvStrainDescription, TextView tvTodaySleepScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwipeUp = clSwipeUp;
    this.imageView49 = imageView49;
    this.ivSwipeUp = ivSwipeUp;
    this.tvStrainDescription = tvStrainDescription;
    this.tvTodaySleepScore = tvTodaySleepScore;
  }

  public abstract void setFragment(@Nullable RingGoalCalculatedFragment fragment);

  @Nullable
  public RingGoalCalculatedFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingInfoViewModel viewModel);

  @Nullable
  public RingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingGoalCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static FragmentRingGoalCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the new root
    // view.
    return ViewDataBinding.<FragmentRingGoalCalculatedBinding>inflateInternal(inflater, R.layout.fragment_ring_goal_calculated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingGoalCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingGoalCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRingGoalCalculatedBinding>inflateInternal(inflater, R.layout.fragment_ring_goal_calculated, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_goal_calculated layout, or the cast fails.
   */
  public static FragmentRingGoalCalculatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingGoalCalculatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout, which is cast to this type.
    return (FragmentRingGoalCalculatedBinding)bind(component, view, R.layout.fragment_ring_goal_calculated);
  }
}
