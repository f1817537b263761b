/*
 * Gives typed access to the views of the fragment_ring_breathing layout and declares the fragment
 * and view model variables that a subclass fills in. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout, so each entry point yields the same
 * kind of object. setFragment and setViewModel are abstract, which leaves storing the value and
 * scheduling a rebind to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;

/**
 * Binding for the guided breathing session screen: the breathing animation, the breath state
 * with its seconds, the session timer in the footer and the overlay under dialogs.
 */
public abstract class FragmentRingBreathingBinding extends ViewDataBinding {
  /**
   * This and the other view fields are final and set once by the constructor, so they point at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final ImageView ivBreathingImage;

  @NonNull
  public final LinearLayout llSessionFooter;

  @NonNull
  public final TextView tvBreathMode;

  @NonNull
  public final TextView tvBreathSeconds;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View whiteOverlay;

  /**
   * The getters return this as it is, and the subclass's click handlers read it at click time, so
   * it should change only through setFragment, which also requests a rebind.
   */
  @Bindable
  protected RingBreathingFragment mFragment;

  @Bindable
  protected RingWorkoutViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * references are stored only after super returns.
   */
  protected FragmentRingBreathingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBreathingImage, LinearLayout llSessionFooter, TextView tvBreathMode,
      TextView tvBreathSeconds, TextView tvTimer, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreathingImage = ivBreathingImage;
    this.llSessionFooter = llSessionFooter;
    this.tvBreathMode = tvBreathMode;
    this.tvBreathSeconds = tvBreathSeconds;
    this.tvTimer = tvTimer;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingBreathingFragment fragment);

  @Nullable
  public RingBreathingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingWorkoutViewModel viewModel);

  @Nullable
  public RingWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingBreathingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentRingBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentRingBreathingBinding>inflateInternal(inflater, R.layout.fragment_ring_breathing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the binding's root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingBreathingBinding>inflateInternal(inflater, R.layout.fragment_ring_breathing, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_breathing layout, or the cast fails.
   */
  public static FragmentRingBreathingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingBreathingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingBreathingBinding)bind(component, view, R.layout.fragment_ring_breathing);
  }
}
