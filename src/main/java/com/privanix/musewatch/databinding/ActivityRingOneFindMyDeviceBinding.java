/*
 * Gives typed access to the activity_ring_one_find_my_device layout through the data binding
 * library. The static inflate overloads build the view tree and the bind overloads attach to an
 * existing one, and every path ends in a ViewDataBinding call keyed to that layout id. The class
 * declares no bindable variables and exposes only the fragment container, so callers inflate or
 * bind and then read navHostFragment.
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

public abstract class ActivityRingOneFindMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the table of
   * observed fields.
   */
  protected ActivityRingOneFindMyDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityRingOneFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingOneFindMyDeviceBinding>inflateInternal(inflater, R.layout.activity_ring_one_find_my_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingOneFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOneFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false mean the returned root is not attached to anything,
    // so the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityRingOneFindMyDeviceBinding>inflateInternal(inflater, R.layout.activity_ring_one_find_my_device, null, false, component);
  }

  public static ActivityRingOneFindMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingOneFindMyDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must be the root of
    // activity_ring_one_find_my_device.
    return (ActivityRingOneFindMyDeviceBinding)bind(component, view, R.layout.activity_ring_one_find_my_device);
  }
}
