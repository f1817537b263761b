/*
 * Binding type for the dialog_choose_image layout, exposing two TextViews, tvGallery and
 * tvTakePhoto, so callers can set their listeners or text directly. Each static factory passes
 * this layout's resource id to ViewDataBinding, either to inflate it or to bind an existing root,
 * and casts the result to this type.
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

public abstract class DialogChooseImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Both TextViews arrive already located in the inflated tree; _localFieldCount is handed on to
   * ViewDataBinding.
   */
  protected DialogChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGallery, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGallery = tvGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root, so
   * root must be non-null.
   */
  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component instead of the default.
   */
  @NonNull
  @Deprecated
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseImageBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.dialog_choose_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller attaches the root.
   */
  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseImageBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.dialog_choose_image, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to succeed.
   */
  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseImageBinding)bind(component, view, com.privanix.musewatch.R.layout.dialog_choose_image);
  }
}
