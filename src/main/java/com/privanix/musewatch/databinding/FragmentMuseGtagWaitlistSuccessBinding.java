package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.landing.GTagWaitlistSuccessFragment;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of fragment_muse_gtag_waitlist_success and a single bindable fragment variable.
 * The fragment fades the number and goals containers in after the animation.
 */
public abstract class FragmentMuseGtagWaitlistSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWaitlistGoals;

  @NonNull
  public final LinearLayout llWaitlistNumber;

  @NonNull
  public final LottieAnimationView lotAnim;

  @NonNull
  public final RecyclerView recyGoals;

  @NonNull
  public final TextView tvWaitlistNumber;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected GTagWaitlistSuccessFragment mFragment;

  protected FragmentMuseGtagWaitlistSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWaitlistGoals, LinearLayout llWaitlistNumber, LottieAnimationView lotAnim, RecyclerView recyGoals, TextView tvWaitlistNumber, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWaitlistGoals = llWaitlistGoals;
    this.llWaitlistNumber = llWaitlistNumber;
    this.lotAnim = lotAnim;
    this.recyGoals = recyGoals;
    this.tvWaitlistNumber = tvWaitlistNumber;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable GTagWaitlistSuccessFragment fragment);

  @Nullable
  public GTagWaitlistSuccessFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagWaitlistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_muse_gtag_waitlist_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagWaitlistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagWaitlistSuccessBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_waitlist_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagWaitlistSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_muse_gtag_waitlist_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagWaitlistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagWaitlistSuccessBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_waitlist_success, null, false, component);
  }

  public static FragmentMuseGtagWaitlistSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMuseGtagWaitlistSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMuseGtagWaitlistSuccessBinding)bind(component, view, R.layout.fragment_muse_gtag_waitlist_success);
  }
}
