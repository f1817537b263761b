/*
 * Holds typed references to six views of the internet-check layout and offers static factories
 * that inflate that layout or attach to an existing view. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one, which
 * delegates to ViewDataBinding using R.layout.fragment_internet_check. The class is abstract, so
 * the object the factories return is a concrete subclass chosen by the data binding library.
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

public abstract class FragmentInternetCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LottieAnimationView imageView6;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final View whiteOverlay;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the six views are stored as final fields
   * and never reassigned.
   */
  protected FragmentInternetCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LottieAnimationView imageView6, LinearLayout llGoBack,
      TextView textView7, TextView tvContinue, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imageView6 = imageView6;
    this.llGoBack = llGoBack;
    this.textView7 = textView7;
    this.tvContinue = tvContinue;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentInternetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInternetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetCheckBinding>inflateInternal(inflater, R.layout.fragment_internet_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInternetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<FragmentInternetCheckBinding>inflateInternal(inflater, R.layout.fragment_internet_check, null, false, component);
  }

  public static FragmentInternetCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  public static FragmentInternetCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // bind on ViewDataBinding does the lookup for this layout id; the cast narrows its result to
    // this binding type.
    return (FragmentInternetCheckBinding)bind(component, view, R.layout.fragment_internet_check);
  }
}
