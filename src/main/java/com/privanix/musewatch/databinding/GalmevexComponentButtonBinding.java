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
 * Binding for R.layout.galmevex_component_button. Its only view is tvButton, a TextView used as the
 * button, so listeners go on that TextView.
 */
public abstract class GalmevexComponentButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButton;

  /**
   * tvButton is assigned once here and is never null afterwards.
   */
  protected GalmevexComponentButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
  }

  @NonNull
  public static GalmevexComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false gives layout params only. With true, the inflated view is also
    // added to root.
    return ViewDataBinding.<GalmevexComponentButtonBinding>inflateInternal(inflater, R.layout.galmevex_component_button, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the view before container layout params
    // apply.
    return ViewDataBinding.<GalmevexComponentButtonBinding>inflateInternal(inflater, R.layout.galmevex_component_button, null, false, component);
  }

  public static GalmevexComponentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a galmevex_component_button layout.
    return (GalmevexComponentButtonBinding)bind(component, view, R.layout.galmevex_component_button);
  }
}
