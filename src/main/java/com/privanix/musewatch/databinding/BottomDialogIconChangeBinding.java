/*
 * Exposes the icon ImageView and OK TextView of the icon-change dialog, with static factories for
 * its layout. The no-component inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated Object overloads. Those
 * overloads pass R.layout.bottom_dialog_icon_change to ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_icon_change: tells that the app icon changed and shows the new one.
 */
public abstract class BottomDialogIconChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass decides which inflated view goes into each parameter; here they are only stored.
   */
  protected BottomDialogIconChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewIcon,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewIcon = ivNewIcon;
    this.tvOk = tvOk;
  }

  @NonNull
  public static BottomDialogIconChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogIconChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root, if any, only
    // shapes the root's layout params.
    return ViewDataBinding.<BottomDialogIconChangeBinding>inflateInternal(inflater, R.layout.bottom_dialog_icon_change, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogIconChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogIconChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller adds it where needed.
    return ViewDataBinding.<BottomDialogIconChangeBinding>inflateInternal(inflater, R.layout.bottom_dialog_icon_change, null, false, component);
  }

  @NonNull
  public static BottomDialogIconChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogIconChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id over an already inflated
    // view; the cast narrows it to this type.
    return (BottomDialogIconChangeBinding)bind(component, view, R.layout.bottom_dialog_icon_change);
  }
}
