/*
 * Holds typed references to the two views of the fragment_account_created layout, a Lottie
 * animation view and a text view, and offers static factories that build the binding either by
 * inflating that layout or by wrapping a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, so that id and these fields
 * have to stay in step with the layout.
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
import com.privanix.musewatch.R;

public abstract class FragmentAccountCreatedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView createdAnimation;

  @NonNull
  public final TextView tvAccountCreated;

  /**
   * Both view fields are final and set only here, after the superclass has recorded the component,
   * the root and the count of watched fields.
   */
  protected FragmentAccountCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView createdAnimation, TextView tvAccountCreated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAnimation = createdAnimation;
    this.tvAccountCreated = tvAccountCreated;
  }

  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here with the default component; passing a root with
   * attachToRoot false lets the inflater use that root for layout parameters without adding the
   * view to it.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_account_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_account_created, null, false, component);
  }

  public static FragmentAccountCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountCreatedBinding)bind(component, view, R.layout.fragment_account_created);
  }
}
