/*
 * Exposes the animation view of item_ring_pay_verfying_anim as the public lottieCheck field, so
 * callers drive the animation through it directly; the layout binds no variables. The inflate and
 * bind overloads all end in the library's inflateInternal or bind with this layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

/**
 * Binding for item_ring_pay_verfying_anim: the looping animation shown while a card is being
 * verified.
 */
public abstract class ItemRingPayVerfyingAnimBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view it finds by R.id.lottie_check.
   */
  @NonNull
  public final LottieAnimationView lottieCheck;

  protected ItemRingPayVerfyingAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieCheck = lottieCheck;
  }

  @NonNull
  public static ItemRingPayVerfyingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingPayVerfyingAnimBinding>inflateInternal(inflater, R.layout.item_ring_pay_verfying_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingPayVerfyingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemRingPayVerfyingAnimBinding>inflateInternal(inflater, R.layout.item_ring_pay_verfying_anim, null, false, component);
  }

  @NonNull
  public static ItemRingPayVerfyingAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root, or creates one for a view inflated
    // from this layout.
    return (ItemRingPayVerfyingAnimBinding)bind(component, view, R.layout.item_ring_pay_verfying_anim);
  }
}
