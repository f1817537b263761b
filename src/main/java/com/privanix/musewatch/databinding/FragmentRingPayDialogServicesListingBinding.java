/*
 * Typed handle for the services-listing dialog layout. It declares no view fields, only the
 * fragment variable, whose setter a subclass supplies. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout resource, and the library picks the
 * concrete class.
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
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogServicesListingFragment;

/**
 * Binding for fragment_ring_pay_dialog_services_listing: its close button calls the fragment's
 * cancel.
 */
public abstract class FragmentRingPayDialogServicesListingBinding extends ViewDataBinding {
  /**
   * Protected so the implementing class can assign it; getFragment returns null until a fragment
   * is set.
   */
  @Bindable
  protected RingPayDialogServicesListingFragment mFragment;

  /**
   * The layout exposes no views by id, so the constructor only forwards to ViewDataBinding.
   */
  protected FragmentRingPayDialogServicesListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable RingPayDialogServicesListingFragment fragment);

  @Nullable
  public RingPayDialogServicesListingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayDialogServicesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogServicesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRingPayDialogServicesListingBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_services_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayDialogServicesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogServicesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view is neither attached nor sized by a parent.
    return ViewDataBinding.<FragmentRingPayDialogServicesListingBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_services_listing, null, false, component);
  }

  @NonNull
  public static FragmentRingPayDialogServicesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogServicesListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (FragmentRingPayDialogServicesListingBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_services_listing);
  }
}
