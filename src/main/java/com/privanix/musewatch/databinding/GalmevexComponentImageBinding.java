package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_image. Its single view reference is imageView.
 */
public abstract class GalmevexComponentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is assigned once here and stays non-null for the life of the binding.
   */
  protected GalmevexComponentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static GalmevexComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<GalmevexComponentImageBinding>inflateInternal(inflater, R.layout.galmevex_component_image, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so container layout params apply only after the caller adds the
    // view.
    return ViewDataBinding.<GalmevexComponentImageBinding>inflateInternal(inflater, R.layout.galmevex_component_image, null, false, component);
  }

  public static GalmevexComponentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a galmevex_component_image layout for this cast to hold.
    return (GalmevexComponentImageBinding)bind(component, view, R.layout.galmevex_component_image);
  }
}
