/*
 * Gives typed access to the divider view and the name text view of the item_gtag_activity_type
 * layout, and declares no bindable variables. The static inflate methods create a new view tree
 * and the bind methods wrap an existing one; the overloads that take no component pass
 * DataBindingUtil's default component.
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

public abstract class ItemGtagActivityTypeBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two view references handed in by a subclass, and passes the local field count
   * straight to the base class.
   */
  protected ItemGtagActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivDivider, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout on its own, so the returned root
    // view has no parent until the caller adds it.
    return ViewDataBinding.<ItemGtagActivityTypeBinding>inflateInternal(inflater, R.layout.item_gtag_activity_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGtagActivityTypeBinding>inflateInternal(inflater, R.layout.item_gtag_activity_type, root, attachToRoot, bindingComponent);
  }

  public static ItemGtagActivityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagActivityTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_gtag_activity_type and casts the base result to this
    // type.
    return (ItemGtagActivityTypeBinding)bind(bindingComponent, view, R.layout.item_gtag_activity_type);
  }
}
