/*
 * Holds typed references to the views of the activity_ringone_pairing layout, plus two bindable
 * variables: a PairingViewModel and the RingOnePairingActivity. A concrete subclass fills these
 * in. Callers get an instance through the static inflate or bind factories, which pass the layout
 * id to ViewDataBinding and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). After creation, callers supply the view model and
 * activity through the abstract setters, and the subclass pushes their data into the views.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.privanix.musewatch.ui.activity.ring.setup.RingOnePairingActivity;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;

/**
 * Every view field is final and non-null and is fixed once by the constructor, so it can be read
 * right after inflate or bind without a null check.
 */
public abstract class ActivityRingonePairingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCompletedParent;

  @NonNull
  public final ConstraintLayout clFinished;

  @NonNull
  public final ConstraintLayout clLoadingParent;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivRingImage;

  @NonNull
  public final ImageView ivRingStatus;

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
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLinkCase;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View whiteOverlay;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected PairingViewModel mViewModel;

  /**
   * Holds the activity passed to setActivity, null until set; the subclass reads it when a click
   * arrives rather than when views are bound.
   */
  @Bindable
  protected RingOnePairingActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * pairing subclass passes 2; the view arguments arrive in the same order as the fields they
   * fill.
   */
  protected ActivityRingonePairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCompletedParent, ConstraintLayout clFinished,
      ConstraintLayout clLoadingParent, Guideline guideline1, ImageView ivRingImage,
      ImageView ivRingStatus, LinearLayout llUnauthorized, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimation2, LottieAnimationView lottieAnimationCompleted,
      LottieAnimationView pbLoading, RelativeLayout rlParent, TextView textView47,
      TextView tvCompleteWatchSetup, TextView tvContentInfo, TextView tvExit, TextView tvHeading,
      TextView tvLinkCase, TextView tvLoadingContent, TextView tvSkip, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompletedParent = clCompletedParent;
    this.clFinished = clFinished;
    this.clLoadingParent = clLoadingParent;
    this.guideline1 = guideline1;
    this.ivRingImage = ivRingImage;
    this.ivRingStatus = ivRingStatus;
    this.llUnauthorized = llUnauthorized;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimation2 = lottieAnimation2;
    this.lottieAnimationCompleted = lottieAnimationCompleted;
    this.pbLoading = pbLoading;
    this.rlParent = rlParent;
    this.textView47 = textView47;
    this.tvCompleteWatchSetup = tvCompleteWatchSetup;
    this.tvContentInfo = tvContentInfo;
    this.tvExit = tvExit;
    this.tvHeading = tvHeading;
    this.tvLinkCase = tvLinkCase;
    this.tvLoadingContent = tvLoadingContent;
    this.tvSkip = tvSkip;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass implements this by storing the value in mViewModel and scheduling a rebind,
   * rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable PairingViewModel viewModel);

  @Nullable
  public PairingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable RingOnePairingActivity activity);

  @Nullable
  public RingOnePairingActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRingonePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingonePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingonePairingBinding>inflateInternal(inflater, R.layout.activity_ringone_pairing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityRingonePairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingonePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingonePairingBinding>inflateInternal(inflater, R.layout.activity_ringone_pairing, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ringone_pairing; the cast assumes the binding
   * found for that view is of this type.
   */
  public static ActivityRingonePairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingonePairingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingonePairingBinding)bind(component, view, R.layout.activity_ringone_pairing);
  }
}
