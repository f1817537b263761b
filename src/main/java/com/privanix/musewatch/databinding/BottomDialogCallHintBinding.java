/*
 * Lets the call-hint sheet be inflated from R.layout.bottom_dialog_call_hint, or bound to a view
 * already inflated from it. The binding exposes no view fields, only its root through the base
 * class. Each factory without a component hands DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_call_hint: the hint sheet of the call notification setup. It holds no
 * view that the code reaches.
 */
public abstract class BottomDialogCallHintBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout has none with an id; only the root and the local field count
   * go to the base class.
   */
  protected BottomDialogCallHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomDialogCallHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogCallHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view tree joins root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<BottomDialogCallHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_call_hint, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogCallHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogCallHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<BottomDialogCallHintBinding>inflateInternal(inflater, R.layout.bottom_dialog_call_hint, null, false, component);
  }

  @NonNull
  public static BottomDialogCallHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogCallHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast narrows
    // the result to this type.
    return (BottomDialogCallHintBinding)bind(component, view, R.layout.bottom_dialog_call_hint);
  }
}
