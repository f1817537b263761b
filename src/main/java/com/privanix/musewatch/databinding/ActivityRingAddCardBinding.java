/*
 * Binds the add-card layout, exposing only its FragmentContainerView under the name
 * navHostFragmentRingSetup. With no variables, the binding does nothing after construction except
 * hand out that view. Each static factory passes R.layout.activity_ring_add_card to the data
 * binding library; the deprecated ones let the caller choose the component.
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

public abstract class ActivityRingAddCardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentRingSetup;

  /**
   * Assigns the single container once. The final field keeps it fixed for the lifetime of the
   * binding.
   */
  protected ActivityRingAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentRingSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentRingSetup = navHostFragmentRingSetup;
  }

  @NonNull
  public static ActivityRingAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingAddCardBinding>inflateInternal(inflater, R.layout.activity_ring_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingAddCardBinding>inflateInternal(inflater, R.layout.activity_ring_add_card, null, false, component);
  }

  /**
   * Reuses a view already inflated from R.layout.activity_ring_add_card rather than building new
   * views.
   */
  public static ActivityRingAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingAddCardBinding)bind(component, view, R.layout.activity_ring_add_card);
  }
}
