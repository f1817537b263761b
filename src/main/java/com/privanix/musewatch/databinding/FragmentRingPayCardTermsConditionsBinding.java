/*
 * Declares the typed binding for the card terms-and-conditions layout. It exposes no view fields,
 * only the fragment variable. The static inflate and bind methods pass
 * R.layout.fragment_ring_pay_card_terms_conditions to ViewDataBinding, and the concrete subclass
 * implements setFragment and wires the clickable views. A caller sets the fragment after inflating
 * so clicks reach it.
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayCardTermsAndCondtionsFragment;

/**
 * Binding for fragment_ring_pay_card_terms_conditions: back, close and accept buttons that call
 * the fragment's goBack, stopFlow and onNext.
 */
public abstract class FragmentRingPayCardTermsConditionsBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which writes it in setFragment and reads it on every click. It stays
   * null until set.
   */
  @Bindable
  protected RingPayCardTermsAndCondtionsFragment mFragment;

  /**
   * Takes no views because the layout exposes none as fields; the subclass keeps its clickable
   * views private.
   */
  protected FragmentRingPayCardTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable RingPayCardTermsAndCondtionsFragment fragment);

  @Nullable
  public RingPayCardTermsAndCondtionsFragment getFragment() {
    // Returns the stored fragment, or null.
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayCardTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayCardTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayCardTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentRingPayCardTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_card_terms_conditions, null, false, component);
  }

  @NonNull
  public static FragmentRingPayCardTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayCardTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast assumes the view came from
    // fragment_ring_pay_card_terms_conditions.
    return (FragmentRingPayCardTermsConditionsBinding)bind(component, view, R.layout.fragment_ring_pay_card_terms_conditions);
  }
}
