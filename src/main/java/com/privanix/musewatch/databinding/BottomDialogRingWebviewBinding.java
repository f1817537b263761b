/*
 * Exposes the loading bar, the close text and the WebView of the webview sheet as public final
 * fields. It declares no Dialog variable, so unlike the other sheet bindings it has no setDialog
 * or getDialog. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.bottom_dialog_ring_webview, and the non-deprecated ones supply the process-wide default
 * component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_ring_webview: a full-height sheet that shows a web page, with its close
 * button and a loading bar.
 */
public abstract class BottomDialogRingWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView wbContent;

  protected BottomDialogRingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress,
      TextView tvClose,
      WebView wbContent) {
    // Each view is assigned once to a final field, so a binding keeps these views for its whole
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvClose = tvClose;
    this.wbContent = wbContent;
  }

  @NonNull
  public static BottomDialogRingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the sheet's root is added to root. Either way, root can supply its
    // layout parameters.
    return ViewDataBinding.<BottomDialogRingWebviewBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<BottomDialogRingWebviewBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_webview, null, false, component);
  }

  @NonNull
  public static BottomDialogRingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's concrete binding.
    return (BottomDialogRingWebviewBinding)bind(component, view, R.layout.bottom_dialog_ring_webview);
  }
}
