/*
 * Holds typed references to nine views of the fragment_ring_breathing_feedback layout, plus the
 * fragment and view model variables for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload in
 * ViewDataBinding.bind, so the object returned is the binding the library makes for that layout.
 * The abstract setters leave storing the variables and scheduling a rebind to that subclass.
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
import com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFeedbackFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding for the breathing session feedback screen, with the fragment and the workout view model
 * as variables.
 */
public abstract class FragmentRingBreathingFeedbackBinding extends ViewDataBinding {
  /**
   * blurButton is a BlurView from the BlurView library and is held like any other view; nothing
   * here configures its blur.
   */
  @NonNull
  public final BlurView blurButton;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvStopped;

  @NonNull
  public final View whiteOverlay;

  /**
   * Changed only through setFragment in the subclass; the getter returns it unchanged, and it is
   * null until first set.
   */
  @Bindable
  protected RingBreathingFeedbackFragment mFragment;

  @Bindable
  protected RingWorkoutViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are stored as given, with no
   * checks.
   */
  protected FragmentRingBreathingFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurButton, ConstraintLayout clButtonContainer,
      ConstraintLayout clLoading, ConstraintLayout constraintLayout15, ImageView imageView57,
      ImageView ivLoading, TextView textView88, TextView tvStopped, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurButton = blurButton;
    this.clButtonContainer = clButtonContainer;
    this.clLoading = clLoading;
    this.constraintLayout15 = constraintLayout15;
    this.imageView57 = imageView57;
    this.ivLoading = ivLoading;
    this.textView88 = textView88;
    this.tvStopped = tvStopped;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingBreathingFeedbackFragment fragment);

  @Nullable
  public RingBreathingFeedbackFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingWorkoutViewModel viewModel);

  @Nullable
  public RingWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingBreathingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static FragmentRingBreathingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the binding is still returned
    // rather than root.
    return ViewDataBinding.<FragmentRingBreathingFeedbackBinding>inflateInternal(inflater, R.layout.fragment_ring_breathing_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBreathingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBreathingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentRingBreathingFeedbackBinding>inflateInternal(inflater, R.layout.fragment_ring_breathing_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_breathing_feedback layout, or the cast fails.
   */
  public static FragmentRingBreathingFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingBreathingFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout and returns the general binding type, which is cast
    // here.
    return (FragmentRingBreathingFeedbackBinding)bind(component, view, R.layout.fragment_ring_breathing_feedback);
  }
}
