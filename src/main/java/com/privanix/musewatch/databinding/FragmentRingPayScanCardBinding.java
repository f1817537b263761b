/*
 * Declares the views and the fragment variable of the scan card layout, and provides the ways to
 * get a binding for it. The inflate overloads inflate R.layout.fragment_ring_pay_scan_card through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete
 * wiring, including setFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayScanCardFragment;

public abstract class FragmentRingPayScanCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View viewCameraFrame;

  /**
   * Returned by getFragment and written by the subclass's setFragment; it stays null until a
   * fragment is set.
   */
  @Bindable
  protected RingPayScanCardFragment mFragment;

  protected FragmentRingPayScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoBack, PreviewView previewView, View viewCameraFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.previewView = previewView;
    this.viewCameraFrame = viewCameraFrame;
  }

  public abstract void setFragment(@Nullable RingPayScanCardFragment Fragment);

  @Nullable
  public RingPayScanCardFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingPayScanCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingPayScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRingPayScanCardBinding>inflateInternal(inflater, R.layout.fragment_ring_pay_scan_card, null, false, component);
  }

  public static FragmentRingPayScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingPayScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_ring_pay_scan_card. The layout id is what
    // selects the matching binding class.
    return (FragmentRingPayScanCardBinding)bind(component, view, R.layout.fragment_ring_pay_scan_card);
  }
}
