/*
 * Binding type for the custom_tab_item_with_dot layout, giving callers direct references to its
 * ImageView ivNew and TextView tvTitle. Every inflate and bind factory ends in ViewDataBinding
 * with this layout's resource id and returns the result cast to this type. The subclass
 * constructor fills the two final fields.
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

public abstract class CustomTabItemWithDotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed in already found in the inflated hierarchy; this constructor only stores
   * them.
   */
  protected CustomTabItemWithDotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot set to true, the inflated view joins root, so
   * root must not be null.
   */
  @NonNull
  public static CustomTabItemWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated variants take an explicit component rather than the default one.
   */
  @NonNull
  @Deprecated
  public static CustomTabItemWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabItemWithDotBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_tab_item_with_dot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller places the root itself.
   */
  @NonNull
  public static CustomTabItemWithDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabItemWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTabItemWithDotBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.custom_tab_item_with_dot, null, false, component);
  }

  /**
   * Expects the root view of this layout, otherwise the cast does not hold.
   */
  @NonNull
  public static CustomTabItemWithDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabItemWithDotBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabItemWithDotBinding)bind(component, view, com.privanix.musewatch.R.layout.custom_tab_item_with_dot);
  }
}
