/*
 * Binding type for the custom_ring_settings_tab_add_case layout, which exposes no view fields and
 * no variables. Each static factory either inflates that layout or attaches to an existing view,
 * passing the same layout resource to ViewDataBinding. Callers can therefore reach the view tree
 * only through getRoot.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRingSettingsTabAddCaseBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields because nothing is observed.
   */
  protected CustomRingSettingsTabAddCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root,
   * which must then be non-null.
   */
  @NonNull
  public static CustomRingSettingsTabAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRingSettingsTabAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRingSettingsTabAddCaseBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_ring_settings_tab_add_case, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static CustomRingSettingsTabAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRingSettingsTabAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRingSettingsTabAddCaseBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_ring_settings_tab_add_case, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @NonNull
  public static CustomRingSettingsTabAddCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads accept an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static CustomRingSettingsTabAddCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomRingSettingsTabAddCaseBinding)bind(component, view, com.privanix.musewatch.R.layout.custom_ring_settings_tab_add_case);
  }
}
