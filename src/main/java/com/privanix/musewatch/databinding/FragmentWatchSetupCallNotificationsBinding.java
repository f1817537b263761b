/*
 * Gives typed access to the views of the fragment_watch_setup_call_notifications layout and holds
 * two bindable variables, a fragment and a view model. Each inflate overload without a component
 * passes DataBindingUtil's default component to its component-taking twin, which calls
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the same path
 * over an existing view. The variable setters are abstract, so a subclass decides how values are
 * stored and whether a rebind follows; the getters read the protected fields.
 */
package com.privanix.musewatch.databinding;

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
import com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.WatchSetupCallNotificationsFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.WatchSetupCallNotificationsViewModel;

public abstract class FragmentWatchSetupCallNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvKnowHowToControlYourCalls;

  @NonNull
  public final TextView tvLetsDoIt;

  @NonNull
  public final TextView tvQuickDemo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected WatchSetupCallNotificationsFragment mFragment;

  @Bindable
  protected WatchSetupCallNotificationsViewModel mViewModel;

  /**
   * Each view argument is stored once in its matching final field. _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields the binding can track.
   */
  protected FragmentWatchSetupCallNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout llGoBack, TextView textView16,
      TextView textView17, TextView textView8, TextView tvKnowHowToControlYourCalls,
      TextView tvLetsDoIt, TextView tvQuickDemo, TextView tvSkip, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llGoBack = llGoBack;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView8 = textView8;
    this.tvKnowHowToControlYourCalls = tvKnowHowToControlYourCalls;
    this.tvLetsDoIt = tvLetsDoIt;
    this.tvQuickDemo = tvQuickDemo;
    this.tvSkip = tvSkip;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setViewModel(
      @Nullable WatchSetupCallNotificationsViewModel viewModel);

  @Nullable
  public WatchSetupCallNotificationsViewModel getViewModel() {
    // Stays null until a setViewModel implementation stores a value, because the field starts
    // unset.
    return mViewModel;
  }

  public abstract void setFragment(@Nullable WatchSetupCallNotificationsFragment fragment);

  @Nullable
  public WatchSetupCallNotificationsFragment getFragment() {
    // Like getViewModel, this returns null until a fragment has been stored.
    return mFragment;
  }

  @NonNull
  public static FragmentWatchSetupCallNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSetupCallNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches this class's view
    // fields.
    return ViewDataBinding.<FragmentWatchSetupCallNotificationsBinding>inflateInternal(inflater, R.layout.fragment_watch_setup_call_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchSetupCallNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchSetupCallNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentWatchSetupCallNotificationsBinding>inflateInternal(inflater, R.layout.fragment_watch_setup_call_notifications, null, false, component);
  }

  public static FragmentWatchSetupCallNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchSetupCallNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from this same layout; another layout yields a
    // different binding type.
    return (FragmentWatchSetupCallNotificationsBinding)bind(component, view, R.layout.fragment_watch_setup_call_notifications);
  }
}
