/*
 * Gives typed access to the app icon image and the parent linear layout of the
 * item_watchmode_view_apps layout. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with that layout id and returns the binding for the layout. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemWatchmodeViewAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Subclasses pass in views already resolved from the layout. The fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected ItemWatchmodeViewAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.llParent = llParent;
  }

  @NonNull
  public static ItemWatchmodeViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWatchmodeViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWatchmodeViewAppsBinding>inflateInternal(inflater, R.layout.item_watchmode_view_apps, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWatchmodeViewAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWatchmodeViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ItemWatchmodeViewAppsBinding>inflateInternal(inflater, R.layout.item_watchmode_view_apps, null, false, bindingComponent);
  }

  public static ItemWatchmodeViewAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWatchmodeViewAppsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout. The cast relies on the layout id resolving
    // to a binding of this type.
    return (ItemWatchmodeViewAppsBinding)bind(bindingComponent, view, R.layout.item_watchmode_view_apps);
  }
}
