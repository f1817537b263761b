/*
 * Declares the typed binding for the batching-country layout and exposes three of its views as
 * fields: the spinner, the features container and the next TextView. The static inflate and bind
 * methods pass R.layout.fragment_ring_pay_batching_country to ViewDataBinding. The concrete
 * subclass locates the views, hands them to this constructor and implements setFragment. Callers
 * set the fragment after inflating so the layout's click handlers have a target.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.batching.RingPayBatchingCountryFragment;

/**
 * Binding for fragment_ring_pay_batching_country: the country spinner, the features shown once a
 * country is picked, and tvNext, which calls the fragment's next.
 */
public abstract class FragmentRingPayBatchingCountryBinding extends ViewDataBinding {
  /**
   * These fields are public and final, so the fragment can read or fill the views directly. Each
   * is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout llFeaturesContainer;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvNext;

  /**
   * The target of the click handlers. It stays null until setFragment is called.
   */
  @Bindable
  protected RingPayBatchingCountryFragment mFragment;

  /**
   * The views arrive already located by the subclass. Its call passes slots 4, 3 and 2 of its
   * bindings array, in the order of these parameters, so reordering them needs the same change
   * there.
   */
  protected FragmentRingPayBatchingCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeaturesContainer,
      Spinner spCountry,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeaturesContainer = llFeaturesContainer;
    this.spCountry = spCountry;
    this.tvNext = tvNext;
  }

  public abstract void setFragment(@Nullable RingPayBatchingCountryFragment fragment);

  @Nullable
  public RingPayBatchingCountryFragment getFragment() {
    // Returns the last value given to setFragment, or null if it was never set.
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayBatchingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayBatchingCountryBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayBatchingCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<FragmentRingPayBatchingCountryBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_batching_country, null, false, component);
  }

  @NonNull
  public static FragmentRingPayBatchingCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayBatchingCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout instead of inflating a new one. The cast
    // assumes the view came from fragment_ring_pay_batching_country.
    return (FragmentRingPayBatchingCountryBinding)bind(component, view, R.layout.fragment_ring_pay_batching_country);
  }
}
