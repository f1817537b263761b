/*
 * Binding type for the dialog_fragment_loader layout, exposing a Lottie LottieAnimationView,
 * laLoader, and a TextView, tvLoadingContent. Callers can use these to drive the animation and set
 * the loading text. Every factory passes the same layout resource to ViewDataBinding to inflate it
 * or bind an existing root, and the subclass constructor fills both final fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogFragmentLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laLoader;

  @NonNull
  public final TextView tvLoadingContent;

  /**
   * laLoader and tvLoadingContent arrive already located in the inflated hierarchy; this
   * constructor only keeps them.
   */
  protected DialogFragmentLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView laLoader, TextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laLoader = laLoader;
    this.tvLoadingContent = tvLoadingContent;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root, so
   * root must then be non-null.
   */
  @NonNull
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads replace the default component with an explicit one.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLoaderBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.dialog_fragment_loader, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLoaderBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.dialog_fragment_loader, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @NonNull
  public static DialogFragmentLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLoaderBinding)bind(component, view, com.privanix.musewatch.R.layout.dialog_fragment_loader);
  }
}
