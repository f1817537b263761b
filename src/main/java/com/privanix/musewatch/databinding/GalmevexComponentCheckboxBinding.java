package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_checkbox. formCheckBox is its single view reference.
 */
public abstract class GalmevexComponentCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox formCheckBox;

  /**
   * formCheckBox is assigned once here and is never null afterwards.
   */
  protected GalmevexComponentCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox formCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCheckBox = formCheckBox;
  }

  @NonNull
  public static GalmevexComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root. When it is false, root only shapes
    // its layout params.
    return ViewDataBinding.<GalmevexComponentCheckboxBinding>inflateInternal(inflater, R.layout.galmevex_component_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so container layout params apply only once the caller adds the view.
    return ViewDataBinding.<GalmevexComponentCheckboxBinding>inflateInternal(inflater, R.layout.galmevex_component_checkbox, null, false, component);
  }

  public static GalmevexComponentCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a galmevex_component_checkbox layout.
    return (GalmevexComponentCheckboxBinding)bind(component, view, R.layout.galmevex_component_checkbox);
  }
}
