/*
 * Holds typed references to four views of the bottom_dialog_enable_nfc layout: the root
 * LinearLayout, addNewDevice, textView9 and tvEnableNfc. It declares no bindable variable, so
 * callers only inflate or bind it and then use the fields directly.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogEnableNfcBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewDevice;

  @NonNull
  public final LinearLayout llDialogParent;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEnableNfc;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount gives the number of
   * observable slots the base class sets up.
   */
  protected BottomDialogEnableNfcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewDevice, LinearLayout llDialogParent, TextView textView9,
      TextView tvEnableNfc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDevice = addNewDevice;
    this.llDialogParent = llDialogParent;
    this.textView9 = textView9;
    this.tvEnableNfc = tvEnableNfc;
  }

  @NonNull
  public static BottomDialogEnableNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. With attachToRoot true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEnableNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogEnableNfcBinding>inflateInternal(inflater, R.layout.bottom_dialog_enable_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogEnableNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEnableNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<BottomDialogEnableNfcBinding>inflateInternal(inflater, R.layout.bottom_dialog_enable_nfc, null, false, component);
  }

  public static BottomDialogEnableNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogEnableNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on bottom_dialog_enable_nfc selecting this
    // binding class.
    return (BottomDialogEnableNfcBinding)bind(component, view, R.layout.bottom_dialog_enable_nfc);
  }
}
