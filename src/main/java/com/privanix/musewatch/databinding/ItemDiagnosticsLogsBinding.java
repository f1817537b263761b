/*
 * Holds typed references to three views of the item_diagnostics_logs layout. It creates them
 * either by inflating that layout or by binding a view already inflated from it. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. No bindable
 * variables are declared.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemDiagnosticsLogsBinding extends ViewDataBinding {
  @NonNull
  public final View imageView10;

  @NonNull
  public final RadioButton selected;

  @NonNull
  public final TextView tvLogDate;

  protected ItemDiagnosticsLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView10, RadioButton selected, TextView tvLogDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.selected = selected;
    this.tvLogDate = tvLogDate;
  }

  @NonNull
  public static ItemDiagnosticsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosticsLogsBinding>inflateInternal(inflater, R.layout.item_diagnostics_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosticsLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ItemDiagnosticsLogsBinding>inflateInternal(inflater, R.layout.item_diagnostics_logs, null, false, component);
  }

  public static ItemDiagnosticsLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosticsLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_diagnostics_logs, since bind looks
    // up the binding for that layout id.
    return (ItemDiagnosticsLogsBinding)bind(component, view, R.layout.item_diagnostics_logs);
  }
}
