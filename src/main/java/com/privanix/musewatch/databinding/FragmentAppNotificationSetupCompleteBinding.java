/*
 * Holds the six views of the fragment_app_notification_setup_complete layout and a bindable
 * AppNotificationSetupCompleteFragment reference. Instances come from the static inflate and bind
 * factories, which pass this layout's resource id and a binding component to ViewDataBinding. The
 * subclass fills the view fields through the protected constructor and supplies setFragment.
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
import com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.AppNotificationSetupCompleteFragment;

public abstract class FragmentAppNotificationSetupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvButtonSubmit;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView willDoItLater;

  /**
   * Written only by the subclass's setFragment; getFragment returns whatever was stored last, or
   * null before any call.
   */
  @Bindable
  protected AppNotificationSetupCompleteFragment mFragment;

  /**
   * The local field count goes straight to ViewDataBinding; each view is stored as given.
   */
  protected FragmentAppNotificationSetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView17, TextView textView8,
      TextView tvButtonSubmit, TextView tvInfoText, TextView willDoItLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView17 = textView17;
    this.textView8 = textView8;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvInfoText = tvInfoText;
    this.willDoItLater = willDoItLater;
  }

  public abstract void setFragment(@Nullable AppNotificationSetupCompleteFragment fragment);

  @Nullable
  public AppNotificationSetupCompleteFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAppNotificationSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, giving the same result as the
    // four-argument form called with it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppNotificationSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_app_notification_setup_complete, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAppNotificationSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppNotificationSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_app_notification_setup_complete, null, false, component);
  }

  public static FragmentAppNotificationSetupCompleteBinding bind(@NonNull View view) {
    // Binds to an existing root view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppNotificationSetupCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentAppNotificationSetupCompleteBinding)bind(component, view, R.layout.fragment_app_notification_setup_complete);
  }
}
