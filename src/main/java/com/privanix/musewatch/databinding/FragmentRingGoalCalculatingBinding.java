/*
 * Declares the typed binding for the ring-goal-calculating layout: final references to six of its
 * views, plus fragment and view model variables that a subclass stores and binds. The static
 * inflate and bind factories create that subclass for R.layout.fragment_ring_goal_calculating
 * through DataBindingUtil. The factories without a component argument pass the default component.
 * The getters return whatever value was last set, which is null before any set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.score_calculating.RingGoalCalculatingFragment;
import com.privanix.musewatch.viewmodels.ring.setup.RingInfoViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingGoalCalculatingBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final TextView tv9;

  /**
   * Written by the subclass setter, which decides whether a change schedules a rebind.
   */
  @Bindable
  protected RingInfoViewModel mViewModel;

  @Bindable
  protected RingGoalCalculatingFragment mFragment;

  /**
   * The views arrive already resolved from the inflated tree. The local field count tells the base
   * class how many observable fields the subclass may register.
   */
  protected FragmentRingGoalCalculatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, TextView btContinue, CardView cardView5,
      ImageView imageView49, ImageView imageView55, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btContinue = btContinue;
    this.cardView5 = cardView5;
    this.imageView49 = imageView49;
    this.imageView55 = imageView55;
    this.tv9 = tv9;
  }

  /**
   * Abstract, so each subclass chooses whether setting the view model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable RingInfoViewModel viewModel);

  @Nullable
  public RingInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingGoalCalculatingFragment fragment);

  @Nullable
  public RingGoalCalculatingFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentRingGoalCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingGoalCalculatingBinding.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentRingGoalCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; component may be null.
    return ViewDataBinding.<FragmentRingGoalCalculatingBinding>inflateInternal(inflater, R.layout.fragment_ring_goal_calculating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingGoalCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingGoalCalculatingBinding.inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static FragmentRingGoalCalculatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentRingGoalCalculatingBinding>inflateInternal(inflater, R.layout.fragment_ring_goal_calculating, null, false, component);
  }

  @NonNull
  public static FragmentRingGoalCalculatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use FragmentRingGoalCalculatingBinding.bind(view)
   */
  @Deprecated
  public static FragmentRingGoalCalculatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (FragmentRingGoalCalculatingBinding)bind(component, view, R.layout.fragment_ring_goal_calculating);
  }
}
