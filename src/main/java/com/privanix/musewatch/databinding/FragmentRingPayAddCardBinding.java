/*
 * Declares the typed binding for the add-card layout. Its static inflate and bind methods hand the
 * work to ViewDataBinding with R.layout.fragment_ring_pay_add_card, and a concrete subclass
 * supplies setFragment and the binding pass. A caller inflates or binds first and then calls
 * setFragment, so the click handler has a target. getFragment returns whatever was last set.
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayAddCardFragment;

/**
 * Binding for fragment_ring_pay_add_card: the first page of adding a card. Its next button
 * calls the fragment's onNext.
 */
public abstract class FragmentRingPayAddCardBinding extends ViewDataBinding {
  /**
   * The fragment that click handlers call into. It stays null until setFragment runs, and the
   * subclass's setter writes it here.
   */
  @Bindable
  protected RingPayAddCardFragment mFragment;

  protected FragmentRingPayAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable RingPayAddCardFragment fragment);

  @Nullable
  public RingPayAddCardFragment getFragment() {
    // Returns the field itself. It is null before the first setFragment call or after
    // setFragment(null).
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, so every binding made through this
    // overload shares that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayAddCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentRingPayAddCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_add_card, null, false, component);
  }

  @NonNull
  public static FragmentRingPayAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ring_pay_add_card, so the object built
    // for that layout id is this binding's subclass.
    return (FragmentRingPayAddCardBinding)bind(component, view, R.layout.fragment_ring_pay_add_card);
  }
}
