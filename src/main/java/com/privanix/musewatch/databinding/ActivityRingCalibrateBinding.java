/*
 * Binds the ring-calibrate layout and exposes its single FragmentContainerView, which hosts the
 * calibration screen's fragments. It declares no variables, so after construction it only hands
 * out that container. Every static factory passes R.layout.activity_ring_calibrate to the data
 * binding library, inflating new views or wrapping an existing one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

public abstract class ActivityRingCalibrateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentRingCalibrate;

  /**
   * Keeps the container resolved by the caller in a final field, so it never changes afterwards.
   */
  protected ActivityRingCalibrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentRingCalibrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentRingCalibrate = navHostFragmentRingCalibrate;
  }

  @NonNull
  public static ActivityRingCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards root and attachToRoot as they are.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingCalibrateBinding>inflateInternal(inflater, R.layout.activity_ring_calibrate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingCalibrateBinding>inflateInternal(inflater, R.layout.activity_ring_calibrate, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_ring_calibrate instead of creating new
   * views.
   */
  public static ActivityRingCalibrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingCalibrateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingCalibrateBinding)bind(component, view, R.layout.activity_ring_calibrate);
  }
}
