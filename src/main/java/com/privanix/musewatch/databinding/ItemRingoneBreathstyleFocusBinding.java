/*
 * Wraps the item_ringone_breathstyle_focus layout and exposes its single tvFocus text view, with
 * no bindable variables, so callers set the text directly. inflate builds a new view tree and bind
 * wraps an existing one, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class ItemRingoneBreathstyleFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFocus;

  /**
   * tvFocus is passed in already located inside _root and stays fixed for the life of the binding.
   */
  protected ItemRingoneBreathstyleFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFocus = tvFocus;
  }

  @NonNull
  public static ItemRingoneBreathstyleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingoneBreathstyleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the newly inflated layout view; attachToRoot only decides
    // whether it is also added to root.
    return ViewDataBinding.<ItemRingoneBreathstyleFocusBinding>inflateInternal(inflater, R.layout.item_ringone_breathstyle_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingoneBreathstyleFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingoneBreathstyleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemRingoneBreathstyleFocusBinding>inflateInternal(inflater, R.layout.item_ringone_breathstyle_focus, null, false, component);
  }

  @NonNull
  public static ItemRingoneBreathstyleFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingoneBreathstyleFocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_ringone_breathstyle_focus layout.
    return (ItemRingoneBreathstyleFocusBinding)bind(component, view, R.layout.item_ringone_breathstyle_focus);
  }
}
