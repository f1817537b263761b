/*
 * Exposes the four views of the bottom_dialog_no_camera_found layout as public final fields, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding call that carries this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead. No bindable variables are declared, so callers only read the view fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogNoCameraFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvScanManual;

  @NonNull
  public final TextView tvServiceOnTitle;

  protected BottomDialogNoCameraFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView textView38, TextView tvScanManual,
      TextView tvServiceOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView38 = textView38;
    this.tvScanManual = tvScanManual;
    this.tvServiceOnTitle = tvServiceOnTitle;
  }

  @NonNull
  public static BottomDialogNoCameraFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogNoCameraFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogNoCameraFoundBinding>inflateInternal(inflater, R.layout.bottom_dialog_no_camera_found, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogNoCameraFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogNoCameraFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new tree is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<BottomDialogNoCameraFoundBinding>inflateInternal(inflater, R.layout.bottom_dialog_no_camera_found, null, false, component);
  }

  @NonNull
  public static BottomDialogNoCameraFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogNoCameraFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // bottom_dialog_no_camera_found.
    return (BottomDialogNoCameraFoundBinding)bind(component, view, R.layout.bottom_dialog_no_camera_found);
  }
}
