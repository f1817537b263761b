/*
 * Connects the ring case pairing layout to a PairingViewModel and the RingCasePairingActivity
 * through Android data binding. This abstract base keeps one final field for each view with an id
 * (layouts, images, Lottie animations, texts and an overlay) plus the last value given to each
 * variable. Static inflate and bind methods build or attach the view tree and return the concrete
 * binding, and the subclass implements the setters and the view updates.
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
import com.privanix.musewatch.ui.activity.ring.setup.RingCasePairingActivity;
import com.privanix.musewatch.viewmodels.watch.PairingViewModel;

/**
 * Callers reach views through these public fields instead of findViewById, and the fields never
 * change after construction.
 */
public abstract class ActivityRingCasePairingBinding extends ViewDataBinding {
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

  /**
   * Typed only as View, so the code here gives it no behavior beyond that of a plain View.
   */
  @NonNull
  public final View whiteOverlay;

  /**
   * Null until setViewModel is called; getViewModel returns exactly this field.
   */
  @Bindable
  protected PairingViewModel mViewModel;

  @Bindable
  protected RingCasePairingActivity mActivity;

  /**
   * Each view is resolved before this runs and assigned once to its final field, so the binding
   * keeps the same view objects for its whole life.
   */
  protected ActivityRingCasePairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCompletedParent, ConstraintLayout clFinished,
      ConstraintLayout clLoadingParent, Guideline guideline1, ImageView ivRingImage,
      ImageView ivRingStatus, LinearLayout llUnauthorized, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimation2, LottieAnimationView lottieAnimationCompleted,
      LottieAnimationView pbLoading, RelativeLayout rlParent, TextView textView47,
      TextView tvCompleteWatchSetup, TextView tvContentInfo, TextView tvExit, TextView tvHeading,
      TextView tvLinkCase, TextView tvLoadingContent, View whiteOverlay) {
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
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the model and requests a rebind, so views change on the next binding pass
   * rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PairingViewModel viewModel);

  @Nullable
  public PairingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only the stored reference changes here; what the layout does with the activity depends on the
   * subclass's bindings.
   */
  public abstract void setActivity(@Nullable RingCasePairingActivity activity);

  @Nullable
  public RingCasePairingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRingCasePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCasePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ring_case_pairing under root and adds it to root only when attachToRoot is
    // true, as LayoutInflater does.
    return ViewDataBinding.<ActivityRingCasePairingBinding>inflateInternal(inflater, R.layout.activity_ring_case_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingCasePairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCasePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view,
    // for example with setContentView.
    return ViewDataBinding.<ActivityRingCasePairingBinding>inflateInternal(inflater, R.layout.activity_ring_case_pairing, null, false, component);
  }

  public static ActivityRingCasePairingBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingCasePairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ring_case_pairing; a view from another
    // layout would not yield this binding type.
    return (ActivityRingCasePairingBinding)bind(component, view, R.layout.activity_ring_case_pairing);
  }
}
