/*
 * Exposes the two views of the watch setup screen: a FrameLayout container and the fragment host
 * for user detail navigation. The binding is created from activity_watch_setup, either by
 * inflating or by wrapping an existing view. The overloads without a component use
 * DataBindingUtil's default and delegate to deprecated versions that hold the layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Carries no bindable variables, only view references filled in by the constructor.
 */
public abstract class ActivityWatchSetupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentUserDetail;

  /**
   * The argument order must match the field order expected by the subclass that calls this
   * constructor.
   */
  protected ActivityWatchSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentContainerView navHostFragmentUserDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostFragmentUserDetail = navHostFragmentUserDetail;
  }

  @NonNull
  public static ActivityWatchSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under an optional parent; attachToRoot controls whether the root is added to that
    // parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSetupBinding>inflateInternal(inflater, R.layout.activity_watch_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchSetupBinding>inflateInternal(inflater, R.layout.activity_watch_setup, null, false, component);
  }

  public static ActivityWatchSetupBinding bind(@NonNull View view) {
    // Expects a view whose layout is activity_watch_setup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchSetupBinding)bind(component, view, R.layout.activity_watch_setup);
  }
}
