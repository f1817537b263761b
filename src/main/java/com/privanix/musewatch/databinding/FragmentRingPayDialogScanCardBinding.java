/*
 * Typed handle for the scan-card dialog layout. It exposes the camera PreviewView as a final field
 * and holds the fragment variable, whose setter a subclass supplies. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout resource, and the
 * library picks the concrete class.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayDialogScanCardFragment;

/**
 * Binding for fragment_ring_pay_dialog_scan_card: the camera preview, a back button and the
 * link to enter the card by hand.
 */
public abstract class FragmentRingPayDialogScanCardBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  /**
   * Protected so the implementing class can assign it in setFragment; getFragment only reads it,
   * so it returns null until a fragment is set.
   */
  @Bindable
  protected RingPayDialogScanCardFragment mFragment;

  protected FragmentRingPayDialogScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setFragment(@Nullable RingPayDialogScanCardFragment fragment);

  @Nullable
  public RingPayDialogScanCardFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayDialogScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component and then delegate to
    // the deprecated variant, so all paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: with true the inflated tree is added to root,
    // with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentRingPayDialogScanCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayDialogScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRingPayDialogScanCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_dialog_scan_card, null, false, component);
  }

  @NonNull
  public static FragmentRingPayDialogScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayDialogScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (FragmentRingPayDialogScanCardBinding)bind(component, view, R.layout.fragment_ring_pay_dialog_scan_card);
  }
}
