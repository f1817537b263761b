package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_edit. It pairs an EditText with the TextView titled
 * textInputTitle.
 */
public abstract class GalmevexComponentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textInputTitle;

  /**
   * Parameters follow alphabetical id order: editText, then textInputTitle. Both are assigned once
   * and are never null afterwards.
   */
  protected GalmevexComponentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputTitle = textInputTitle;
  }

  @NonNull
  public static GalmevexComponentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return ViewDataBinding.<GalmevexComponentEditBinding>inflateInternal(inflater, R.layout.galmevex_component_edit, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params apply until the caller attaches the view.
    return ViewDataBinding.<GalmevexComponentEditBinding>inflateInternal(inflater, R.layout.galmevex_component_edit, null, false, component);
  }

  public static GalmevexComponentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a galmevex_component_edit layout.
    return (GalmevexComponentEditBinding)bind(component, view, R.layout.galmevex_component_edit);
  }
}
