/*
 * Declares the binding contract for the fragment_muse_gtag_activation layout. It holds final
 * references to seventeen of its views, among them page-indicator images, previous and next
 * arrows, a ViewPager2 and a Lottie animation view. It also holds two bindable variables, a
 * fragment and an ActivateGtagViewModel, whose setters the concrete subclass supplies. The static
 * inflate and bind overloads without a component forward to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * this layout resource, which build the concrete binding and return it as this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.activation.MuseGTagActivationFragment;
import com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel;

public abstract class FragmentMuseGtagActivationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activatedText;

  @NonNull
  public final TextView btGetStarted;

  @NonNull
  public final ConstraintLayout clActivating;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPageIndicator1;

  @NonNull
  public final ImageView ivPageIndicator2;

  @NonNull
  public final ImageView ivPageIndicator3;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpImages;

  @NonNull
  public final View whiteOverlay;

  /**
   * Written only by the subclass's setFragment. It is null until set, and getFragment returns it
   * as is.
   */
  @Bindable
  protected MuseGTagActivationFragment mFragment;

  /**
   * Written only by the subclass's setViewModel. It is null until set, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected ActivateGtagViewModel mViewModel;

  /**
   * The concrete subclass passes the views already cast from mapped slots, in the same order as
   * these parameters. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentMuseGtagActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activatedText, TextView btGetStarted,
      ConstraintLayout clActivating, ImageView ivNext, ImageView ivPageIndicator1,
      ImageView ivPageIndicator2, ImageView ivPageIndicator3, ImageView ivPrev,
      LinearLayout llControls, LinearLayout llGoBack, LottieAnimationView lottieAnimation,
      TextView tvDescription, TextView tvDescription2, TextView tvHeader, TextView tvTitle,
      ViewPager2 vpImages, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatedText = activatedText;
    this.btGetStarted = btGetStarted;
    this.clActivating = clActivating;
    this.ivNext = ivNext;
    this.ivPageIndicator1 = ivPageIndicator1;
    this.ivPageIndicator2 = ivPageIndicator2;
    this.ivPageIndicator3 = ivPageIndicator3;
    this.ivPrev = ivPrev;
    this.llControls = llControls;
    this.llGoBack = llGoBack;
    this.lottieAnimation = lottieAnimation;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The concrete subclass decides whether setting the fragment marks the binding dirty or requests
   * a rebind.
   */
  public abstract void setFragment(@Nullable MuseGTagActivationFragment fragment);

  @Nullable
  public MuseGTagActivationFragment getFragment() {
    return mFragment;
  }

  /**
   * Left to the concrete subclass, which also decides whether a change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ActivateGtagViewModel viewModel);

  @Nullable
  public ActivateGtagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater: root supplies layout parameters, and attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentMuseGtagActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which concrete binding class inflateInternal creates for this
    // call.
    return ViewDataBinding.<FragmentMuseGtagActivationBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagActivationBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activation, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentMuseGtagActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, matched by the layout resource id.
    return (FragmentMuseGtagActivationBinding)bind(component, view, R.layout.fragment_muse_gtag_activation);
  }
}
