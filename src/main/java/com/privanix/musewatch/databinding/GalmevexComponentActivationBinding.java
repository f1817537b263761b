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
 * Binding for R.layout.galmevex_component_activation. The retry action is a TextView rather than a
 * Button, so click handling is set on that TextView.
 */
public abstract class GalmevexComponentActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView retryActionButton;

  /**
   * Both views are assigned once here and stay non-null for the life of the binding.
   */
  protected GalmevexComponentActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTextView, TextView retryActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.retryActionButton = retryActionButton;
  }

  @NonNull
  public static GalmevexComponentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once. With false, root only supplies
    // layout params.
    return ViewDataBinding.<GalmevexComponentActivationBinding>inflateInternal(inflater, R.layout.galmevex_component_activation, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params apply only after the caller adds the view.
    return ViewDataBinding.<GalmevexComponentActivationBinding>inflateInternal(inflater, R.layout.galmevex_component_activation, null, false, component);
  }

  public static GalmevexComponentActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a galmevex_component_activation layout for this cast to hold.
    return (GalmevexComponentActivationBinding)bind(component, view, R.layout.galmevex_component_activation);
  }
}
