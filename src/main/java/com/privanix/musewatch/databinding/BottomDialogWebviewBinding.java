/*
 * Gives typed access to the close label and the web view of the bottom_dialog_webview layout, each
 * held in a final field. Callers get an instance in one of two ways: the static inflate overloads
 * create the layout together with its binding, and bind wraps a view that was already inflated.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the longer
 * ones.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView wbContent;

  /**
   * _localFieldCount goes to the superclass unchanged. Each view is assigned here only once, so
   * both fields are set from the moment the instance exists.
   */
  protected BottomDialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.wbContent = wbContent;
  }

  @NonNull
  public static BottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogWebviewBinding>inflateInternal(inflater, R.layout.bottom_dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach inflate the layout on its own, without layout parameters
    // from any container.
    return ViewDataBinding.<BottomDialogWebviewBinding>inflateInternal(inflater, R.layout.bottom_dialog_webview, null, false, component);
  }

  public static BottomDialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the bottom_dialog_webview layout id and narrows it
    // to this type.
    return (BottomDialogWebviewBinding)bind(component, view, R.layout.bottom_dialog_webview);
  }
}
