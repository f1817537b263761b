/*
 * Declares the footer binding's single exposed view, the TextView with id tv_footer_close, along
 * with static entry points that inflate component_activity_footer or bind a view already inflated
 * from it. No bindable variables are declared.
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

import com.privanix.musewatch.R;

/**
 * Binding for component_activity_footer: the closing line under the cards of a home tab.
 */
public abstract class ComponentActivityFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooterClose;

  /**
   * The subclass passes the view from slot 1 of its mapped array.
   */
  protected ComponentActivityFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooterClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooterClose = tvFooterClose;
  }

  @NonNull
  public static ComponentActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent.
    return ViewDataBinding.<ComponentActivityFooterBinding>inflateInternal(inflater, R.layout.component_activity_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the root comes back on its own.
    return ViewDataBinding.<ComponentActivityFooterBinding>inflateInternal(inflater, R.layout.component_activity_footer, null, false, component);
  }

  @NonNull
  public static ComponentActivityFooterBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload casts the base result to the footer
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActivityFooterBinding)bind(component, view, R.layout.component_activity_footer);
  }
}
