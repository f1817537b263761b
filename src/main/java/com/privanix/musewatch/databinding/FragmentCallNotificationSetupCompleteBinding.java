/*
 * Holds the seven views of the call notification setup complete layout, plus a bindable view model
 * and fragment. It also has static helpers that inflate
 * R.layout.fragment_call_notification_setup_complete or bind an existing view. Both setters are
 * abstract, so a subclass decides which views change when either object is set. The getters return
 * the stored fields, null until set. Every inflate overload ends in inflateInternal with this
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.CallNotificationSetupCompleteFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.CallNotificationSetupCompleteViewModel;

public abstract class FragmentCallNotificationSetupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView2;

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
   * Written by a subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected CallNotificationSetupCompleteViewModel mViewModel;

  /**
   * Written by a subclass's setFragment and read back through getFragment.
   */
  @Bindable
  protected CallNotificationSetupCompleteFragment mFragment;

  /**
   * A subclass passes the views in this parameter order; they are stored in final fields and
   * cannot be swapped after construction.
   */
  protected FragmentCallNotificationSetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ScrollView scrollView2, TextView textView17,
      TextView textView8, TextView tvButtonSubmit, TextView tvInfoText, TextView willDoItLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView2 = scrollView2;
    this.textView17 = textView17;
    this.textView8 = textView8;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvInfoText = tvInfoText;
    this.willDoItLater = willDoItLater;
  }

  public abstract void setViewModel(@Nullable CallNotificationSetupCompleteViewModel ViewModel);

  @Nullable
  public CallNotificationSetupCompleteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CallNotificationSetupCompleteFragment Fragment);

  @Nullable
  public CallNotificationSetupCompleteFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCallNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallNotificationSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_call_notification_setup_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallNotificationSetupCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentCallNotificationSetupCompleteBinding>inflateInternal(inflater, R.layout.fragment_call_notification_setup_complete, null, false, component);
  }

  public static FragmentCallNotificationSetupCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallNotificationSetupCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (FragmentCallNotificationSetupCompleteBinding)bind(component, view, R.layout.fragment_call_notification_setup_complete);
  }
}
