/*
 * Holds the fragment that this layout's click handlers call and offers static entry points that
 * either inflate fragment_ring_pay_card_type or attach to a view already inflated from it, each
 * returning the binding the data binding library builds for that layout. Callers get a binding
 * first, then pass the fragment through setFragment; getFragment returns whatever was set last, or
 * null before that.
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardTypeFragment;

/**
 * Binding for fragment_ring_pay_card_type: the debit and credit card tiles call the fragment's
 * onDebitCard and onCreditCard.
 */
public abstract class FragmentRingPayCardTypeBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click handlers at click time rather than copied into the listeners, so
   * replacing it takes effect on the next click.
   */
  @Bindable
  protected RingPayCardTypeFragment mFragment;

  protected FragmentRingPayCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable RingPayCardTypeFragment fragment);

  @Nullable
  public RingPayCardTypeFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentRingPayCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentRingPayCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardTypeBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ring_pay_card_type layout.
   */
  @NonNull
  public static FragmentRingPayCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingPayCardTypeBinding)bind(component, view, R.layout.fragment_ring_pay_card_type);
  }
}
