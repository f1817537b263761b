/*
 * Gives the gap layout a binding type with no exposed views and no variables. The constructor only
 * forwards to ViewDataBinding. The static methods inflate component_activity_gap or bind a view
 * already inflated from it.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for component_activity_gap: the space between two cards of a home tab.
 */
public abstract class ComponentActivityGapBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through; with no views to store, this constructor adds
   * nothing to the base class.
   */
  protected ComponentActivityGapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentActivityGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and the given parent settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityGapBinding>inflateInternal(inflater, R.layout.component_activity_gap, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the caller decides where the returned root goes.
    return ViewDataBinding.<ComponentActivityGapBinding>inflateInternal(inflater, R.layout.component_activity_gap, null, false, component);
  }

  @NonNull
  public static ComponentActivityGapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout to the gap type.
    return (ComponentActivityGapBinding)bind(component, view, R.layout.component_activity_gap);
  }
}
