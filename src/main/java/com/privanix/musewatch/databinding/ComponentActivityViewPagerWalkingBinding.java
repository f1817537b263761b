/*
 * Holds typed references to the views of the component_activity_view_pager_walking layout and the
 * ActivityCardsViewModel bound to them. The binding work is left to a subclass that implements
 * setWalkingActivityModel. Its fields and factories match the sleeping card binding, except that
 * it holds no lottieCloud3 view. Each inflate and bind overload resolves through a ViewDataBinding
 * helper keyed by this layout's id, and the overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class ComponentActivityViewPagerWalkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityType;

  @NonNull
  public final ArcProgress arcProgressBar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgGoalGift;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final LottieAnimationView lottieCloud2;

  @NonNull
  public final LinearLayout progressCircular;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView stepsProgress;

  @NonNull
  public final TextView stepsTarget;

  @NonNull
  public final TextView tvMarquee;

  @Bindable
  protected ActivityCardsViewModel mWalkingActivityModel;

  /**
   * Takes views already found in the inflated hierarchy by the subclass, and passes
   * _localFieldCount so the base class sizes its listener slots for observed fields.
   */
  protected ComponentActivityViewPagerWalkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityType, ArcProgress arcProgressBar, ImageView imageView13,
      ImageView imageView14, ImageView imageView16, ImageView imageView9, ImageView imgGoalGift,
      LinearLayout linearLayout4, LottieAnimationView lottieAnimationView2,
      LottieAnimationView lottieAnimationView3, LottieAnimationView lottieCloud2,
      LinearLayout progressCircular, ShimmerFrameLayout shimmerViewContainer, TextView stepsProgress,
      TextView stepsTarget, TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityType = activityType;
    this.arcProgressBar = arcProgressBar;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.imgGoalGift = imgGoalGift;
    this.linearLayout4 = linearLayout4;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.lottieCloud2 = lottieCloud2;
    this.progressCircular = progressCircular;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stepsProgress = stepsProgress;
    this.stepsTarget = stepsTarget;
    this.tvMarquee = tvMarquee;
  }

  /**
   * Implementations decide how a new model marks views dirty and whether a rebind is scheduled.
   */
  public abstract void setWalkingActivityModel(@Nullable ActivityCardsViewModel walkingActivityModel);

  @Nullable
  public ActivityCardsViewModel getWalkingActivityModel() {
    return mWalkingActivityModel;
  }

  @NonNull
  public static ComponentActivityViewPagerWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root; with attachToRoot false, root only supplies layout parameters and the
    // result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityViewPagerWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through the base inflate helper with this layout's id and casts the result to this
    // abstract type, whichever concrete subclass is built.
    return ViewDataBinding.<ComponentActivityViewPagerWalkingBinding>inflateInternal(inflater, R.layout.component_activity_view_pager_walking, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityViewPagerWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityViewPagerWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached hierarchy, so no parent layout parameters reach
    // its root view.
    return ViewDataBinding.<ComponentActivityViewPagerWalkingBinding>inflateInternal(inflater, R.layout.component_activity_view_pager_walking, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated component_activity_view_pager_walking
   * hierarchy.
   */
  public static ComponentActivityViewPagerWalkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivityViewPagerWalkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind lookup keyed by this layout's id and casts the binding it
    // returns.
    return (ComponentActivityViewPagerWalkingBinding)bind(component, view, R.layout.component_activity_view_pager_walking);
  }
}
