/*
 * Gives typed access to the app-row views of the item_all_apps layout and declares three bindable
 * variables: a PackageManager, an AppNotificationsEntity row model and an AppClickListener. The
 * static inflate and bind methods resolve this layout through ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given. Storing the variables is abstract, so a
 * subclass decides how they reach the views; the getters return the protected fields, which are
 * null until set.
 */
package com.privanix.musewatch.databinding;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.utils.listeners.AppClickListener;

public abstract class ItemAllAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llSingleApp;

  @NonNull
  public final TextView tvAppName;

  @Bindable
  protected PackageManager mPackageManager;

  @Bindable
  protected AppNotificationsEntity mAllAppsModel;

  @Bindable
  protected AppClickListener mClickListener;

  /**
   * Stores the four view references in the same-named final fields; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemAllAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, ImageView ivChecked, LinearLayout llSingleApp, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.ivChecked = ivChecked;
    this.llSingleApp = llSingleApp;
    this.tvAppName = tvAppName;
  }

  public abstract void setPackageManager(@Nullable PackageManager packageManager);

  @Nullable
  public PackageManager getPackageManager() {
    // Null until setPackageManager has stored one.
    return mPackageManager;
  }

  public abstract void setAllAppsModel(@Nullable AppNotificationsEntity allAppsModel);

  @Nullable
  public AppNotificationsEntity getAllAppsModel() {
    // Null until a row model has been set, as with the other variables.
    return mAllAppsModel;
  }

  public abstract void setClickListener(@Nullable AppClickListener clickListener);

  @Nullable
  public AppClickListener getClickListener() {
    // Returns the listener last stored, or null before any set.
    return mClickListener;
  }

  @NonNull
  public static ItemAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAppsBinding>inflateInternal(inflater, R.layout.item_all_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row because no parent is given, so the caller must add the root itself.
    return ViewDataBinding.<ItemAllAppsBinding>inflateInternal(inflater, R.layout.item_all_apps, null, false, component);
  }

  public static ItemAllAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as this type only for a view built from item_all_apps.
    return (ItemAllAppsBinding)bind(component, view, R.layout.item_all_apps);
  }
}
