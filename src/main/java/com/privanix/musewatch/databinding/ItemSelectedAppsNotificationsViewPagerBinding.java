/*
 * Holds the two views of the item_selected_apps_notifications_view_pager layout: a RecyclerView of
 * selected apps and an add-more text view. It has no bindable variables, so callers fill the list
 * and attach click handling themselves through these fields. Instances come only from the static
 * inflate and bind factories, which forward to ViewDataBinding with this layout's resource id and
 * cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class ItemSelectedAppsNotificationsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreApps;

  /**
   * This class sets no adapter, so the caller supplies one before any items appear.
   */
  @NonNull
  public final RecyclerView selectedAppsContainer;

  /**
   * Receives the views in the order the concrete subclass located them.
   */
  protected ItemSelectedAppsNotificationsViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMoreApps, RecyclerView selectedAppsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreApps = addMoreApps;
    this.selectedAppsContainer = selectedAppsContainer;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true. When root is given, it also
   * supplies layout params for the inflated root view.
   */
  @NonNull
  public static ItemSelectedAppsNotificationsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedAppsNotificationsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedAppsNotificationsViewPagerBinding>inflateInternal(inflater, R.layout.item_selected_apps_notifications_view_pager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout params from the XML are not applied until it is
   * added to a parent.
   */
  @NonNull
  public static ItemSelectedAppsNotificationsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedAppsNotificationsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedAppsNotificationsViewPagerBinding>inflateInternal(inflater, R.layout.item_selected_apps_notifications_view_pager, null, false, component);
  }

  /**
   * The view must already be the root of this layout.
   */
  @NonNull
  public static ItemSelectedAppsNotificationsViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedAppsNotificationsViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectedAppsNotificationsViewPagerBinding)bind(component, view, R.layout.item_selected_apps_notifications_view_pager);
  }
}
