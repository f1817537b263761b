/*
 * Binding type for the custom_tab_item_with_colors layout, exposing an ImageView ivNew and a
 * TextView tvTitle. Its factories either inflate the layout or bind an existing root, and each one
 * delegates to ViewDataBinding with the same layout resource. The subclass constructor fills both
 * final fields from the mapped views.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTabItemWithColorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views arrive already located in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CustomTabItemWithColorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root,
   * which must then be non-null.
   */
  @NonNull
  public static CustomTabItemWithColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default.
   */
  @NonNull
  @Deprecated
  public static CustomTabItemWithColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabItemWithColorsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_tab_item_with_colors, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent, so the caller must add getRoot to a container.
   */
  @NonNull
  public static CustomTabItemWithColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabItemWithColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTabItemWithColorsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_tab_item_with_colors, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @NonNull
  public static CustomTabItemWithColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabItemWithColorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomTabItemWithColorsBinding)bind(component, view, com.privanix.musewatch.R.layout.custom_tab_item_with_colors);
  }
}
