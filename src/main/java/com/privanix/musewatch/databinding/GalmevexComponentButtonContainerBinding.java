package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_button_container. It exposes one LinearLayout,
 * buttonHolderLayout, which is the only view kept by reference.
 */
public abstract class GalmevexComponentButtonContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonHolderLayout;

  /**
   * buttonHolderLayout is assigned once here and stays non-null for the life of the binding.
   */
  protected GalmevexComponentButtonContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonHolderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHolderLayout = buttonHolderLayout;
  }

  @NonNull
  public static GalmevexComponentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<GalmevexComponentButtonContainerBinding>inflateInternal(inflater, R.layout.galmevex_component_button_container, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means layout params from a container are not applied until the caller
    // adds the view.
    return ViewDataBinding.<GalmevexComponentButtonContainerBinding>inflateInternal(inflater, R.layout.galmevex_component_button_container, null, false, component);
  }

  public static GalmevexComponentButtonContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentButtonContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a galmevex_component_button_container layout, or the cast to this
    // type does not hold.
    return (GalmevexComponentButtonContainerBinding)bind(component, view, R.layout.galmevex_component_button_container);
  }
}
