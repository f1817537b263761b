/*
 * Declares the binding for the breathing sessions layout. It exposes ten views as non-null final
 * fields, holds a bindable fragment and workout view model, and provides static inflate and bind
 * factories. Calls without a component use DataBindingUtil's default component. The inflate paths
 * use inflateInternal with the fragment_ring_log_breathing_sessions layout. Both setters are
 * abstract, so how a new fragment or view model reaches the views is decided by the subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.log.RingLogBreathingStyleFragment;
import com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel;

import eightbitlab.com.blurview.BlurView;

/**
 * Callers reach views through the final fields and pass the fragment and view model in through the
 * abstract setters.
 */
public abstract class FragmentRingLogBreathingSessionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BlurView blurButton;

  @NonNull
  public final ConstraintLayout clBlurSource;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView recyStyles;

  @NonNull
  public final NestedScrollView scrollView4;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View whiteOverlay;

  /**
   * Marked bindable so the subclass can announce a change of fragment with notifyPropertyChanged.
   */
  @Bindable
  protected RingLogBreathingStyleFragment mFragment;

  /**
   * The getter returns whatever the subclass setter last stored, or null before any call.
   */
  @Bindable
  protected RingWorkoutViewModel mViewModel;

  protected FragmentRingLogBreathingSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurButton, ConstraintLayout clBlurSource,
      ConstraintLayout clButtonContainer, ConstraintLayout constraintLayout15,
      LinearLayout llGoBack, RecyclerView recyStyles, NestedScrollView scrollView4,
      TextView textView88, View viewLine, View whiteOverlay) {
    // The base class receives the local field count that the subclass chose for the observables it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurButton = blurButton;
    this.clBlurSource = clBlurSource;
    this.clButtonContainer = clButtonContainer;
    this.constraintLayout15 = constraintLayout15;
    this.llGoBack = llGoBack;
    this.recyStyles = recyStyles;
    this.scrollView4 = scrollView4;
    this.textView88 = textView88;
    this.viewLine = viewLine;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(
      @Nullable RingLogBreathingStyleFragment Fragment);

  @Nullable
  public RingLogBreathingStyleFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(
      @Nullable RingWorkoutViewModel ViewModel);

  @Nullable
  public RingWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingLogBreathingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, attaching to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingLogBreathingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the breathing sessions layout and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentRingLogBreathingSessionsBinding>inflateInternal(inflater, R.layout.fragment_ring_log_breathing_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingLogBreathingSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingLogBreathingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentRingLogBreathingSessionsBinding>inflateInternal(inflater, R.layout.fragment_ring_log_breathing_sessions, null, false, component);
  }

  public static FragmentRingLogBreathingSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingLogBreathingSessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind returns, and the cast relies on it being
    // this type.
    return (FragmentRingLogBreathingSessionsBinding)bind(component, view, R.layout.fragment_ring_log_breathing_sessions);
  }
}
