/*
 * Wraps the single TextView of the galmevex_component_text layout, with static factories that
 * either inflate that layout or bind a view already inflated from it. Each public overload passes
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with the layout id and types the result as this class.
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

public abstract class GalmevexComponentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected GalmevexComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GalmevexComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalmevexComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalmevexComponentTextBinding>inflateInternal(inflater, R.layout.galmevex_component_text, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalmevexComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalmevexComponentTextBinding>inflateInternal(inflater, R.layout.galmevex_component_text, null, false, component);
  }

  public static GalmevexComponentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to galmevex_component_text, so the
   * view must have been inflated from that layout.
   */
  @Deprecated
  public static GalmevexComponentTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalmevexComponentTextBinding)bind(component, view, R.layout.galmevex_component_text);
  }
}
