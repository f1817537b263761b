/*
 * Gives typed inflate and bind entry points for item_ring_pay_card_image. Each overload ends in
 * the library's inflateInternal or bind with that layout id and returns an instance of the
 * concrete subclass.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for item_ring_pay_card_image: the card picture, with no variables or views of its
 * own.
 */
public abstract class ItemRingPayCardImageBinding extends ViewDataBinding {
  /**
   * The layout observes no fields, and the subclass passes 0 for _localFieldCount.
   */
  protected ItemRingPayCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRingPayCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingPayCardImageBinding>inflateInternal(inflater, R.layout.item_ring_pay_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingPayCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemRingPayCardImageBinding>inflateInternal(inflater, R.layout.item_ring_pay_card_image, null, false, component);
  }

  @NonNull
  public static ItemRingPayCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root, or creates one for a view inflated
    // from this layout.
    return (ItemRingPayCardImageBinding)bind(component, view, R.layout.item_ring_pay_card_image);
  }
}
