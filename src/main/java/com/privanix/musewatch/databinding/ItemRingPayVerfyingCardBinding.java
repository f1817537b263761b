/*
 * Declares the typed handle for the card type choice row. Its single variable is the
 * RingPayCardVerifyTypeFragment that receives both taps. The field lives here, while the
 * subclass's setFragment stores it and schedules a rebind. The inflate and bind overloads all end
 * in the library's inflateInternal or bind with item_ring_pay_verfying_card.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardVerifyTypeFragment;

/**
 * Binding for item_ring_pay_verfying_card: the verified card, whose two choices call the
 * fragment's onDebitCard and onCreditCard.
 */
public abstract class ItemRingPayVerfyingCardBinding extends ViewDataBinding {
  /**
   * Null is allowed, and the subclass ignores taps while it is null.
   */
  @Bindable
  protected RingPayCardVerifyTypeFragment mFragment;

  protected ItemRingPayVerfyingCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, notifies observers of the property and requests a rebind.
   */
  public abstract void setFragment(@Nullable RingPayCardVerifyTypeFragment fragment);

  @Nullable
  public RingPayCardVerifyTypeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemRingPayVerfyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingPayVerfyingCardBinding>inflateInternal(inflater, R.layout.item_ring_pay_verfying_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingPayVerfyingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemRingPayVerfyingCardBinding>inflateInternal(inflater, R.layout.item_ring_pay_verfying_card, null, false, component);
  }

  @NonNull
  public static ItemRingPayVerfyingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingPayVerfyingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root, or creates one for a view inflated
    // from this layout.
    return (ItemRingPayVerfyingCardBinding)bind(component, view, R.layout.item_ring_pay_verfying_card);
  }
}
