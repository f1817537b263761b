/*
 * Wraps the single fragment host of the notification setup screen and builds it from
 * activity_watch_setup_notifications. The convenience overloads pass DataBindingUtil's default
 * component to deprecated counterparts, which call ViewDataBinding with this layout id. Callers
 * reach the host through navHostFragmentActivityWatchSetupNotifications, for example to look up
 * its navigation fragment, once inflation or binding has returned.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Abstract, so callers obtain it from inflate or bind.
 */
public abstract class ActivityWatchSetupNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentActivityWatchSetupNotifications;

  /**
   * _localFieldCount is forwarded unchanged, and the host reference is fixed for the life of the
   * binding.
   */
  protected ActivityWatchSetupNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FragmentContainerView navHostFragmentActivityWatchSetupNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentActivityWatchSetupNotifications = navHostFragmentActivityWatchSetupNotifications;
  }

  @NonNull
  public static ActivityWatchSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSetupNotificationsBinding>inflateInternal(inflater, R.layout.activity_watch_setup_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller is responsible for placing the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSetupNotificationsBinding>inflateInternal(inflater, R.layout.activity_watch_setup_notifications, null, false, component);
  }

  public static ActivityWatchSetupNotificationsBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSetupNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatchSetupNotificationsBinding)bind(component, view, R.layout.activity_watch_setup_notifications);
  }
}
