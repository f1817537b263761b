/*
 * Declares the view references and one bindable Dialog for the bottom_dialog_ring_log_stop layout,
 * which holds a message text, a divider view and two text buttons in a constraint layout. Static
 * factories either inflate the layout or bind a view that already exists, and each returns the
 * library's implementation behind this abstract type. setDialog is abstract and left to the
 * implementation, while getDialog only returns the stored field.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogRingLogStopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewLine;

  /**
   * Nullable; stored by the implementation's setter and returned unchanged by getDialog.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The implementation calls this with views already taken from the inflated layout; the fields
   * are final and non-null, so they are fixed for the binding's lifetime.
   */
  protected BottomDialogRingLogStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btConfirm, ConstraintLayout clParent,
      LinearLayout linearLayout32, TextView tvMessage, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.clParent = clParent;
    this.linearLayout32 = linearLayout32;
    this.tvMessage = tvMessage;
    this.viewLine = viewLine;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingLogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingLogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for this layout id and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomDialogRingLogStopBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_log_stop, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingLogStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingLogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<BottomDialogRingLogStopBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_log_stop, null, false, component);
  }

  public static BottomDialogRingLogStopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingLogStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching implementation for the existing view.
    return (BottomDialogRingLogStopBinding)bind(component, view, R.layout.bottom_dialog_ring_log_stop);
  }
}
