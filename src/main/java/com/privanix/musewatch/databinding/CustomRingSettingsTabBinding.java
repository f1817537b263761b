/*
 * Binding type for the custom_ring_settings_tab layout that exposes its single TextView,
 * tvContent. Every inflate and bind factory passes that layout resource to ViewDataBinding and
 * casts the result to this type. The subclass constructor stores the view found during mapping.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRingSettingsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent arrives already located in the inflated tree; nothing is looked up here.
   */
  protected CustomRingSettingsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root, so
   * root must then be non-null.
   */
  @NonNull
  public static CustomRingSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static CustomRingSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRingSettingsTabBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_ring_settings_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must attach
   * the root itself.
   */
  @NonNull
  public static CustomRingSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRingSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRingSettingsTabBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_ring_settings_tab, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @NonNull
  public static CustomRingSettingsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRingSettingsTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRingSettingsTabBinding)bind(component, view, com.privanix.musewatch.R.layout.custom_ring_settings_tab);
  }
}
