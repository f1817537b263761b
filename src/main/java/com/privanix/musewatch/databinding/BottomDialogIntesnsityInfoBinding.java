/*
 * Gives typed access to the bottom_dialog_intesnsity_info layout: each inflate and bind overload
 * resolves to the layout id through ViewDataBinding, and the one field exposes the OK text view
 * for the caller.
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
 * Binding for bottom_dialog_intesnsity_info: explains the colours of the intensity graph.
 */
public abstract class BottomDialogIntesnsityInfoBinding extends ViewDataBinding {
  /**
   * The only view exposed by id; the caller attaches its click handling here.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Called by the implementing class once the views are mapped; the count is the number of
   * observed fields, zero there.
   */
  protected BottomDialogIntesnsityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated root is added to
   * root.
   */
  @NonNull
  public static BottomDialogIntesnsityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogIntesnsityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogIntesnsityInfoBinding>inflateInternal(inflater, R.layout.bottom_dialog_intesnsity_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogIntesnsityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static BottomDialogIntesnsityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogIntesnsityInfoBinding>inflateInternal(inflater, R.layout.bottom_dialog_intesnsity_info, null, false, component);
  }

  @NonNull
  public static BottomDialogIntesnsityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogIntesnsityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from bottom_dialog_intesnsity_info.
    return (BottomDialogIntesnsityInfoBinding)bind(component, view, R.layout.bottom_dialog_intesnsity_info);
  }
}
