/*
 * Gives typed handles to the id-bearing views of the pairing screen, plus two bindable variables,
 * a PairingViewModel and a PairingActivity, that a concrete subclass turns into view updates.
 * Callers get an instance from one of the static inflate or bind factories, all of which hand
 * R.layout.activity_pairing to the data binding library. They then set the variables through the
 * abstract setters. The view fields are final and assigned once in the constructor, so they never
 * change for the binding's lifetime, while the variables can be replaced at any time.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.PairingActivity;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;

public abstract class ActivityPairingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCompletedParent;

  @NonNull
  public final ConstraintLayout clLoadingParent;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llUnauthorized;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimation2;

  @NonNull
  public final LottieAnimationView lottieAnimationCompleted;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvCompleteWatchSetup;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final View whiteOverlay;

  /**
   * Backing store for the viewModel variable. Only the subclass's setViewModel writes it and
   * getViewModel returns it unchanged, so it stays null until one is set.
   */
  @Bindable
  protected PairingViewModel mViewModel;

  /**
   * Backing store for the activity variable. Like mViewModel, it is null until a setter assigns
   * it.
   */
  @Bindable
  protected PairingActivity mActivity;

  /**
   * Receives views the subclass has already resolved and keeps them in the public fields.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCompletedParent, ConstraintLayout clLoadingParent, Guideline guideline1,
      LinearLayout llUnauthorized, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimation2, LottieAnimationView lottieAnimationCompleted,
      LottieAnimationView pbLoading, RelativeLayout rlParent, TextView textView47,
      TextView tvCompleteWatchSetup, TextView tvExit, TextView tvHeading, TextView tvLoadingContent,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompletedParent = clCompletedParent;
    this.clLoadingParent = clLoadingParent;
    this.guideline1 = guideline1;
    this.llUnauthorized = llUnauthorized;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimation2 = lottieAnimation2;
    this.lottieAnimationCompleted = lottieAnimationCompleted;
    this.pbLoading = pbLoading;
    this.rlParent = rlParent;
    this.textView47 = textView47;
    this.tvCompleteWatchSetup = tvCompleteWatchSetup;
    this.tvExit = tvExit;
    this.tvHeading = tvHeading;
    this.tvLoadingContent = tvLoadingContent;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the subclass decides whether assigning the variable also schedules a rebind of the
   * views that depend on it.
   */
  public abstract void setViewModel(@Nullable PairingViewModel viewModel);

  @Nullable
  public PairingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PairingActivity activity);

  @Nullable
  public PairingActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPairingBinding>inflateInternal(inflater, R.layout.activity_pairing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Root-element layout attributes that need a parent are not applied,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPairingBinding>inflateInternal(inflater, R.layout.activity_pairing, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_pairing instead of inflating a new one.
   * The deprecated overload below lets the caller pass its own component.
   */
  public static ActivityPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPairingBinding)bind(component, view, R.layout.activity_pairing);
  }
}
