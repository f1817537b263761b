/*
 * Holds the edit and reset text views of the layout_menu_ring_sleep_edit layout and offers static
 * factories that build it. The inflate overloads create the views from that layout, and the bind
 * overloads attach to an existing view. Both kinds end in ViewDataBinding calls with the layout id
 * and use DataBindingUtil's default component unless one is given.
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

public abstract class LayoutMenuRingSleepEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReset;

  /**
   * Both views are stored once in final fields, so they stay the same objects for this binding's
   * lifetime.
   */
  protected LayoutMenuRingSleepEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEdit, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvReset = tvReset;
  }

  @NonNull
  public static LayoutMenuRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutMenuRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing root together with attachToRoot lets the inflater attach the new view to root
    // immediately when the flag is true.
    return ViewDataBinding.<LayoutMenuRingSleepEditBinding>inflateInternal(inflater, R.layout.layout_menu_ring_sleep_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutMenuRingSleepEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutMenuRingSleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given here, so the result is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutMenuRingSleepEditBinding>inflateInternal(inflater, R.layout.layout_menu_ring_sleep_edit, null, false, bindingComponent);
  }

  public static LayoutMenuRingSleepEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMenuRingSleepEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the layout id resolves to a binding of this class.
    return (LayoutMenuRingSleepEditBinding)bind(bindingComponent, view, R.layout.layout_menu_ring_sleep_edit);
  }
}
