/*
 * Gives typed access to the views of the activity_splash_screen layout. The static inflate methods
 * build the view tree from that layout. The bind methods wrap a tree that was already inflated
 * from it. Each path goes through ViewDataBinding, using the default binding component unless the
 * caller passes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * Every view field is final and declared non-null, and the constructor sets it once, so it keeps
   * the same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clMainSwipe;

  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final LottieAnimationView lottieHello;

  @NonNull
  public final LinearLayout lyHelloText;

  @NonNull
  public final LinearLayout lyLottie;

  @NonNull
  public final TextView textView39;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainSwipe, LinearLayout llSwipe, LottieAnimationView lottieHello,
      LinearLayout lyHelloText, LinearLayout lyLottie, TextView textView39) {
    // The base class takes the binding component, root view and local field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainSwipe = clMainSwipe;
    this.llSwipe = llSwipe;
    this.lottieHello = lottieHello;
    this.lyHelloText = lyHelloText;
    this.lyLottie = lyLottie;
    this.textView39 = textView39;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree, which the caller must add to a parent or set
    // as content itself.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from activity_splash_screen, the
    // layout id passed here.
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
