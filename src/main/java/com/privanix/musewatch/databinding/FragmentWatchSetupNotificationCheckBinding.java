/*
 * Exposes the four id'd views of the fragment_watch_setup_notification_check layout and stores a
 * fragment and a view model as bindable variables. Static inflate and bind entry points funnel
 * into ViewDataBinding with this fixed layout id; overloads without a component fill in
 * DataBindingUtil's default. Setting the variables is left abstract to a subclass, and the getters
 * return whatever it stored.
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
import com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.WatchSetupNotificationsCheckFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.WatchSetupNotificationCheckViewModel;

public abstract class FragmentWatchSetupNotificationCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvButtonSubmit;

  @NonNull
  public final TextView tvInfoText;

  @Bindable
  protected WatchSetupNotificationsCheckFragment mFragment;

  @Bindable
  protected WatchSetupNotificationCheckViewModel mViewModel;

  /**
   * Field order differs from parameter order only by name; each argument is assigned to the field
   * of the same name, so a subclass must pass views in this parameter order.
   */
  protected FragmentWatchSetupNotificationCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView8, TextView tvButtonSubmit,
      TextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView8 = textView8;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvInfoText = tvInfoText;
  }

  public abstract void setViewModel(
      @Nullable WatchSetupNotificationCheckViewModel viewModel);

  @Nullable
  public WatchSetupNotificationCheckViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  public abstract void setFragment(@Nullable WatchSetupNotificationsCheckFragment fragment);

  @Nullable
  public WatchSetupNotificationsCheckFragment getFragment() {
    // Returns null until a fragment has been set.
    return mFragment;
  }

  @NonNull
  public static FragmentWatchSetupNotificationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSetupNotificationCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; the generic argument fixes the
    // return type.
    return ViewDataBinding.<FragmentWatchSetupNotificationCheckBinding>inflateInternal(inflater, R.layout.fragment_watch_setup_notification_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchSetupNotificationCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSetupNotificationCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the caller gets a detached root that must be added to a
    // hierarchy later.
    return ViewDataBinding.<FragmentWatchSetupNotificationCheckBinding>inflateInternal(inflater, R.layout.fragment_watch_setup_notification_check, null, false, component);
  }

  public static FragmentWatchSetupNotificationCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchSetupNotificationCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout; a view from another layout produces a binding
    // of another type.
    return (FragmentWatchSetupNotificationCheckBinding)bind(component, view, R.layout.fragment_watch_setup_notification_check);
  }
}
