/*
 * Exposes the app icon, the check mark image and the name text of item_watchmode_apps, together
 * with two bindable variables: a WatchModeAppClickListener and a WatchModeAppJoined model. The
 * subclass implements both setters. The getters return whatever those setters stored. The static
 * factories inflate or bind this layout, using the default component when none is passed.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.utils.listeners.WatchModeAppClickListener;

public abstract class ItemWatchmodeAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvAppName;

  /**
   * This field is set only by setClickListener. The implementation reads it when a tap arrives.
   */
  @Bindable
  protected WatchModeAppClickListener mClickListener;

  /**
   * This field is set only by setModel. It is the value handed to the listener on a click.
   */
  @Bindable
  protected WatchModeAppJoined mModel;

  protected ItemWatchmodeAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, ImageView ivChecked, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.ivChecked = ivChecked;
    this.tvAppName = tvAppName;
  }

  /**
   * Implementations must store the value in mClickListener, or getClickListener will return stale
   * data.
   */
  public abstract void setClickListener(@Nullable WatchModeAppClickListener clickListener);

  @Nullable
  public WatchModeAppClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations must store the value in mModel, or getModel will return stale data.
   */
  public abstract void setModel(@Nullable WatchModeAppJoined model);

  @Nullable
  public WatchModeAppJoined getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWatchmodeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchmodeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflater uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWatchmodeAppsBinding>inflateInternal(inflater, R.layout.item_watchmode_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchmodeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchmodeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemWatchmodeAppsBinding>inflateInternal(inflater, R.layout.item_watchmode_apps, null, false, component);
  }

  public static ItemWatchmodeAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchmodeAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding resolving to this layout's binding type.
    return (ItemWatchmodeAppsBinding)bind(component, view, R.layout.item_watchmode_apps);
  }
}
